/*
 * Shows one reminder row built from values stored through LocaleHelper, and lets the user change
 * it in a bottom sheet or turn it on and off with a switch. onCreate links the view model's event
 * stream ("back" and "setting") through a 500 ms filter, sets a subtitle whose last 15 characters
 * are coloured, and builds the row only when the stored flag from q0() is true. Turning the switch
 * stores the flag, updates the description and sends the whole stored schedule through
 * NetworkManager; a non-empty reply rebuilds the row. The "isHome" extra decides whether f() may
 * run at creation and after the launched activity returns.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityWhiteLearningAlarmBinding
import net.peltevia.peltevia.databinding.ItemWhiteAlarmBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.RemindSettingData
import net.peltevia.peltevia.util.CommonKt
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.dialog.bottomsheet.WhiteLearningBottomSheet
import net.peltevia.peltevia.viewModel.LearningAlarmViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class WhiteRemindAlarmActivity : BasicActivity(true) {
    /**
     * The lazy delegate calls setContentView on first access, so the lifecycleOwner assignment in
     * onCreate is what inflates and attaches the layout.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWhiteLearningAlarmBinding>(
            this,
            R.layout.b0
        )
    }

    /**
     * Set only in onCreate from the "isHome" extra; resultLauncher reads it later, so it reflects
     * the intent that created this instance.
     */
    private var isFromHome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        // Each onCreate builds a new instance here, so view-model state does not survive
        // recreation of the activity.
        binding.viewModel = LearningAlarmViewModel()

        isFromHome = intent.getBooleanExtra("isHome", false)
        observeEvents()
        showHighlightedSubtitle()
        updateAlarmEnabled()

        // f() runs only for home launches and only when CommonKt.y returns true; resultLauncher
        // repeats the same check.
        if (isFromHome) {
            val notificationManager = NotificationManagerCompat.from(this)
            val isGranted = CommonKt.y(notificationManager)

            if (isGranted) {
                binding.viewModel?.f()
            }
        }
    }

    private fun updateAlarmEnabled() {
        val alarmEnabled = LocaleHelper(this).q0()

        // postValue delivers the value later on the main thread, while bindAlarmView below runs at
        // once.
        binding.viewModel?.g()?.postValue(alarmEnabled)

        if (alarmEnabled) bindAlarmView()
    }

    private fun observeEvents() {
        // Captured by the observer, so it persists between events. Events at 1000 and 1400 ms give
        // a delta of 400, so the second is dropped; one at 1600 gives 200 and is dropped too,
        // because dropped events still update lastClickTime.
        var lastClickTime = 0L
        binding.viewModel?.c()?.observe(this) { event ->
            val eventValue = event.a() ?: return@observe

            // Ignore events that arrive within 500 ms of the previous one
            val now = SystemClock.uptimeMillis()
            val delta = now - lastClickTime
            lastClickTime = now
            if (delta <= 500L) return@observe

            // The cast throws if the payload is not BaseEventData; keys other than "back" and
            // "setting" do nothing.
            val baseEvent = eventValue as BaseEventData
            when (baseEvent.c()) {
                "back" -> finish()
                "setting" -> showBottomSheet()
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts; the result
     * code and data are ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            val notificationManager = NotificationManagerCompat.from(this)
            val isGranted = CommonKt.y(notificationManager)

            if (isGranted && isFromHome) {
                binding.viewModel?.f()
            }
        }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from an activity started through
        // resultLauncher.
        CommonKt.Q1(this, resultLauncher) {
            finish()
        }
    }

    private fun sendRemindSetting(isOn: Boolean) {
        val localeHelper = LocaleHelper(binding.root.context)
        val timeType = localeHelper.k0()
        val hour = localeHelper.i0()
        val min = localeHelper.m0()
        val days = localeHelper.u0()
        // days is read Sunday first, at indices 0 to 6, in the same order as the RemindSettingData
        // arguments; u0() needs at least seven entries or indexing throws.
        val isSun = days[0]
        val isMon = days[1]
        val isTue = days[2]
        val isWed = days[3]
        val isThu = days[4]
        val isFri = days[5]
        val isSat = days[6]

        NetworkManager.e(binding.root.context).V0(
            RemindSettingData(
                CommonKt.h1(CommonKt.d1(timeType), null, timeType),
                hour,
                min,
                isSun,
                isMon,
                isTue,
                isWed,
                isThu,
                isFri,
                isSat,
                CommonKt.h1(isOn, "ON", "OFF")
            )
        ) { body, _ ->
            body?.let {
                // Nothing is refreshed when body is null or a() is empty, but the flag stored by
                // h1 in the switch listener stays changed.
                if (it.a().orEmpty().size > 0) {
                    CommonKt.L(this)
                    updateAlarmEnabled()
                    CommonKt.S1(
                        this,
                        getString(CommonKt.h1(isOn, R.string.l4, R.string.k4))
                    )
                }
            }
        }
    }

    private fun bindAlarmView() {
        val localeHelper = LocaleHelper(this)
        val alarmOn = localeHelper.o0()
        val days = localeHelper.u0()
        // A missing hour or minute becomes 0, shown as 12:00 AM.
        val hour = localeHelper.i0() ?: 0
        val min = localeHelper.m0() ?: 0

        val view = ItemWhiteAlarmBinding.inflate(
            LayoutInflater.from(this), binding.containerLayout, false
        )

        view.sun.visibility = if (days[0]) View.VISIBLE else View.GONE
        view.mon.visibility = if (days[1]) View.VISIBLE else View.GONE
        view.tue.visibility = if (days[2]) View.VISIBLE else View.GONE
        view.wed.visibility = if (days[3]) View.VISIBLE else View.GONE
        view.thu.visibility = if (days[4]) View.VISIBLE else View.GONE
        view.fri.visibility = if (days[5]) View.VISIBLE else View.GONE
        view.sat.visibility = if (days[6]) View.VISIBLE else View.GONE

        // Hour 0 shows 12 AM, 12 shows 12 PM and 13 shows 1 PM; minutes are padded, e.g. 9:05.
        view.timeText.text = String.format(
            Locale.US, "%d:%02d", if (hour % 12 == 0) 12 else hour % 12, min
        )

        view.amPmText.text = if (hour >= 12) "PM" else "AM"

        view.timeText.isSelected = alarmOn
        view.amPmText.isSelected = alarmOn
        view.mon.isSelected = alarmOn
        view.tue.isSelected = alarmOn
        view.wed.isSelected = alarmOn
        view.thu.isSelected = alarmOn
        view.fri.isSelected = alarmOn
        view.sat.isSelected = alarmOn
        view.sun.isSelected = alarmOn

        view.alarmSwitch.isChecked = alarmOn

        // Attached after isChecked is set, so the initial state does not fire it.
        view.alarmSwitch.setOnCheckedChangeListener { _, isChecked ->
            localeHelper.h1(isChecked)
            binding.descriptionText.text = CommonKt.h1(
                isChecked,
                String.format(Locale.US, getString(R.string.N3), getUserShareds()?.I1()),
                getString(R.string.O3)
            )

            sendRemindSetting(isChecked)
        }

        view.root.setOnSingleClickListener { showBottomSheet() }

        binding.descriptionText.text = CommonKt.h1(
            localeHelper.o0(),
            String.format(Locale.US, getString(R.string.N3), getUserShareds()?.I1()),
            getString(R.string.O3)
        )

        // Both branches leave view.root as the only child, so repeated calls to updateAlarmEnabled
        // replace the row instead of stacking rows.
        if (binding.containerLayout.childCount == 0) {
            binding.containerLayout.addView(view.root)
        } else {
            binding.containerLayout.removeAllViews()
            binding.containerLayout.addView(view.root)
        }
    }

    private fun showHighlightedSubtitle() {
        val fullText = String.format(
            Locale.US, getString(R.string.P3), getUserShareds()?.I1()
        )

        // Colour the last 15 characters of the subtitle
        SpannableString(fullText).apply {
            // The formatted text must be at least 15 characters long; a 40-character text colours
            // indices 25 to 39.
            val highlightLength = 15
            val start = this.length - highlightLength
            val end = this.length
            val highlightColor = CommonKt.k0(this@WhiteRemindAlarmActivity, R.color.J)

            setSpan(
                ForegroundColorSpan(highlightColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also {
            // The subtitle goes into the activity binding's timeText, not the row's.
            binding.timeText.text = it
        }
    }

    private fun showBottomSheet() {
        val bottomSheet = WhiteLearningBottomSheet()
        // After the sheet calls back, the row is rebuilt, and then S1 and L run.
        bottomSheet.k {
            updateAlarmEnabled()
            CommonKt.S1(this, getString(R.string.l4))
            CommonKt.L(this)
        }
        bottomSheet.show(supportFragmentManager, "learning")
    }
}
