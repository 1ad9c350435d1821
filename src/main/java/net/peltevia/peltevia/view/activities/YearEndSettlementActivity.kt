/*
 * Shows a user's year-end learning summary that is built from one network response. loadSettlement
 * fetches the response, stores it in response, and then runs the binding steps. Those steps fill
 * texts, images and the weekday bar chart, start the particle animations, attach the click
 * handlers and set up the scroll handling. Layout callbacks record the scroll offset at which each
 * counter or chart comes into view. The scroll listener then starts each animation once, guarded
 * by a boolean flag. bindWeekBars must run before any bar animation because it sets maxBarValue,
 * which animateBarTo divides by.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.amplitude.ampli.StudyReminderEntered
import com.amplitude.ampli.ampli
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.floor
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityYearEndSettlementBinding
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.enums.StudyLanguage
import net.peltevia.peltevia.enums.YearEndButton
import net.peltevia.peltevia.enums.YearEndInner
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AnimationManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.YearEndSettlementResponse
import net.peltevia.peltevia.request.YearEndInnerRequest
import net.peltevia.peltevia.util.DateUtils
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getSerializableExtraCompat
import net.peltevia.peltevia.util.getViewTopOffset
import net.peltevia.peltevia.util.getWindowHeight
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.shareImage
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrlCroppedRounded
import net.peltevia.peltevia.util.loadImageUri
import net.peltevia.peltevia.view.activities.base.BaseActivity

class YearEndSettlementActivity : BaseActivity() {

    /**
     * Stays null until the network callback delivers a settlement, and every reader falls back to
     * a default through the Elvis operator.
     */
    private var response: YearEndSettlementResponse? = null

    /**
     * Each flag is set to true before its animation starts, so later scroll events skip that view
     * and each counter animates at most once.
     */
    private var userCountAnimated = false
    private var studyCountAnimated = false
    private var speakCountAnimated = false
    private var streakAnimated = false
    private var studyDayAnimated = false
    private var studyTimeAnimated = false
    private var daysAnimated = false

    /**
     * Holds the largest weekday lesson count, set by collectMaxBar and used as the divisor in
     * animateBarTo. A zero day never reaches the division, so an all-zero week does not divide by
     * zero.
     */
    private var maxBarValue = 0
    /**
     * Read from the launching intent and may be null; it is sent as is with the share request.
     */
    private var pathType: YearEndInner? = null

    /**
     * The first access inflates the layout and makes it the content view, which happens at the
     * first binding use in onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityYearEndSettlementBinding>(this, R.layout.activity_year_end_settlement) }

    /**
     * Each threshold is the scroll offset at which the view's top meets the bottom of the window.
     * While a value is still -1, any scrollY of 0 or more passes the check.
     */
    private var userCountY = -1
    private var studyCountY = -1
    private var speakCountY = -1
    private var streakY = -1
    private var studyDayY = -1
    private var studyTimeY = -1
    private var daysY = -1
    /**
     * Hold every bar and label tied for the highest weekday count, so that all of them get the
     * highlight.
     */
    private var barViews: ArrayList<View> = arrayListOf()
    private var tagViews: ArrayList<AppCompatTextView> = arrayListOf()

    /**
     * Cached local Uri of the card image, filled asynchronously by loadImages or by shareResult,
     * so that later shares skip reloading.
     */
    private var shareUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        pathType = intent.getSerializableExtraCompat(
            "pathType",
            YearEndInner::class.java
        )
        loadSettlement()
        binding.statistics.reminderView.visibility = if (LocaleHelper(this).isRestrictedLocale())
            View.GONE else
            View.VISIBLE
    }

    /** 정산 데이터 로드 */
    private fun loadSettlement() {
        // The dialog is hidden after either branch. If both settlement and error are null, nothing
        // is bound and no error is shown.
        showLoadingDialog()
        NetworkManager.getInstance(this).getYearEndSettlement {
                settlement, error ->
            if (settlement != null) {
                response = settlement

                // bindWeekBars runs before setupScrollAnimations so that maxBarValue is final
                // before any bar can animate.
                bindTexts()
                loadImages()
                bindWeekBars()
                startParticleAnimations()
                bindClickListeners()
                setupScrollAnimations()
            } else if (error != null) {
                showErrorDialog(error.errorCode)
            }
            hideLoadingDialog()
        }

    }

    private fun setupScrollAnimations() {
        recordViewY(binding.total.userCount)
        recordViewY(binding.total.studyCount)
        recordViewY(binding.total.speakCount)
        recordViewY(binding.statistics.streakDay)
        recordViewY(binding.statistics.studyDay)
        recordViewY(binding.statistics.studyTime)
        recordViewY(binding.statistics.days)
        // For example, if a counter's top offset is 2400 px and the window is 1800 px tall, its
        // threshold is 600 and the count starts on the first scroll event past 600.
        binding.scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (!userCountAnimated && userCountY < scrollY) {
                userCountAnimated = true
                AnimationManager().startCountAnimation(binding.total.userCount,
                    response?.annualSignupTotalCount?:0)
            }
            if (!studyCountAnimated && studyCountY < scrollY) {
                studyCountAnimated = true
                AnimationManager().startCountAnimation(binding.total.studyCount,
                    response?.annualStreakTotalCount?:0)
            }
            if (!speakCountAnimated && speakCountY < scrollY) {
                speakCountAnimated = true
                AnimationManager().startCountAnimation(binding.total.speakCount,
                    response?.annualSpeakingSentenceTotalCount?:0)
            }
            if (!streakAnimated && streakY < scrollY) {
                streakAnimated = true
                AnimationManager().startCountAnimation(binding.statistics.streakDay,
                    response?.annualUserStatistics?.streakMaxCount?:0)
            }
            if (!studyDayAnimated && studyDayY < scrollY) {
                studyDayAnimated = true
                AnimationManager().startCountAnimation(binding.statistics.studyDay,
                    response?.annualUserStatistics?.streakTotalCount?:0)
            }
            if (!studyTimeAnimated && studyTimeY < scrollY) {
                studyTimeAnimated = true
                AnimationManager().startCountAnimation(binding.statistics.studyTime,
                    response?.annualUserStatistics?.completedLessonTotalCount?:0)
            }
            if (!daysAnimated && daysY < scrollY) {
                daysAnimated = true
                // All seven bars start together, once the days chart threshold is passed.
                val days = response?.annualUserStatistics?.annualMostLearningLessonDays
                animateBarTo(binding.statistics.mon, days?.monday?:0)
                animateBarTo(binding.statistics.tue, days?.tuesday?:0)
                animateBarTo(binding.statistics.wed, days?.wednesday?:0)
                animateBarTo(binding.statistics.thu, days?.thursday?:0)
                animateBarTo(binding.statistics.fri, days?.friday?:0)
                animateBarTo(binding.statistics.sat, days?.saturday?:0)
                animateBarTo(binding.statistics.sun, days?.sunday?:0)
            }
        })
    }

    /**
     * The target height is the chart area height scaled by data / maxBarValue, minus a fixed
     * offset dimension. For example, an area of 300 px, a max of 20 and a value of 10 give 150 px
     * minus the offset. A zero value gives 0.
     */
    private fun animateBarTo(view: View, data: Int) {
        val targetHeight = data.takeIf { it != 0 }?.let {
            (binding.statistics.barChartArea.height * (data.toFloat() / maxBarValue)).toInt() -
                resources.getDimensionPixelSize(R.dimen.year_end_bar_offset)
        }?:0
        AnimationManager().startBarAnimation(view, 0, targetHeight)
    }

    /** 스크롤 애니메이션 시작 위치 기록 */
    private fun recordViewY(view: View) {
        // The listener removes itself on the first layout pass, so the offset is measured once,
        // after the views have real positions.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The view's top offset comes from getViewTopOffset, and the window height is
                    // subtracted so the animation triggers as the view scrolls into sight.
                    val y = binding.getViewTopOffset(view) - getWindowHeight()
                    // Views are matched by equality against the binding's fields, and any other
                    // view is ignored.
                    when (view) {
                        binding.total.userCount -> userCountY = y
                        binding.total.studyCount -> studyCountY = y
                        binding.total.speakCount -> speakCountY = y
                        binding.statistics.streakDay -> streakY = y
                        binding.statistics.studyDay -> studyDayY = y
                        binding.statistics.studyTime -> studyTimeY = y
                        binding.statistics.days -> daysY = y
                    }
                }
            }
        )
    }

    /** 입자 애니메이션 시작 */
    private fun startParticleAnimations() {
        // These animations start as soon as the data is bound, not on scroll.
        AnimationManager().startTextAnimation(binding.intro.time)
        AnimationManager().startParticleAnimation(binding.intro.bigParticle)
        AnimationManager().startParticleAnimation(binding.intro.particle)
        AnimationManager().startParticleAnimation(binding.intro.shadowStar)
        AnimationManager().startParticleAnimation(binding.intro.shadowStar1)
        AnimationManager().startParticleAnimation(binding.intro.shadowStar2)
        AnimationManager().startParticleAnimation(binding.statistics.graphParticle)
        AnimationManager().startParticleAnimation(binding.statistics.graphParticle1)
        AnimationManager().startParticleAnimation(binding.statistics.graphParticle2)
        AnimationManager().startParticleAnimation(binding.share.shadowStar)
        AnimationManager().startParticleAnimation(binding.share.shadowStar1)
        AnimationManager().startParticleAnimation(binding.share.shadowStar2)
    }

    /** 바 차트 데이터 바인딩 */
    private fun bindWeekBars() {
        // Each day feeds collectMaxBar in order. For example, with Mon 5, Tue 8 and Wed 8, Monday
        // is collected, Tuesday clears it, and Wednesday is appended, which leaves max 8 with
        // Tuesday and Wednesday highlighted.
        val days = response?.annualUserStatistics?.annualMostLearningLessonDays
        collectMaxBar(days?.monday?:0, binding.statistics.mon, binding.statistics.monday)
        collectMaxBar(days?.tuesday?:0, binding.statistics.tue, binding.statistics.tuesday)
        collectMaxBar(days?.wednesday?:0, binding.statistics.wed, binding.statistics.wednesday)
        collectMaxBar(days?.thursday?:0, binding.statistics.thu, binding.statistics.thursday)
        collectMaxBar(days?.friday?:0, binding.statistics.fri, binding.statistics.friday)
        collectMaxBar(days?.saturday?:0, binding.statistics.sat, binding.statistics.saturday)
        collectMaxBar(days?.sunday?:0, binding.statistics.sun, binding.statistics.sunday)

        tagViews.forEach {
            it.setTextColor(getColorCompat(R.color.year_end_highlight))
        }
        barViews.forEach {
            it.setBackgroundResource(R.drawable.bg_year_end_max_bar)
        }
        // The grade bar height depends on colorBackground's measured height, so it is computed in
        // a one-shot layout listener.
        binding.statistics.colorBackground.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.statistics.colorBackground.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lessonGradeRankRatio = response?.annualUserStatistics?.lessonGradeRankRatio?:0.0
                    // Groups the percentile into tens. For example, 37.5 gives category 3, 2
                    // separator lines and 30 percent of the bar.
                    val category = (floor(lessonGradeRankRatio / 10)).toInt()
                    val lineCount = if (category == 0) 0 else category - 1
                    val lineHeight = if(lineCount != 0) {
                        resources.getDimensionPixelSize(R.dimen.year_end_grade_line_height) * lineCount
                    } else 0
                    // Pixels per percent after taking out the nine separator lines. For example, a
                    // 1000 px background with 10 px lines gives (1000 - 90) / 100 = 9.1.
                    val totalColorHeight =
                        (binding.statistics.colorBackground.height - resources.getDimensionPixelSize(R.dimen.year_end_grade_line_height)*9)/100.toDouble()
                    // Continuing the example, 9.1 × 30 = 273 plus 2 × 10 px of lines gives 293 px.
                    // Category 0 is treated as 10 percent with no lines.
                    val height = (totalColorHeight * (ifOrElse(category == 0, 1, category) * 10)).toInt() + lineHeight
                    // Global layout callbacks arrive on the UI thread, so runOnUiThread runs this
                    // block right away.
                    runOnUiThread{
                        val params = binding.statistics.ycandLayout.layoutParams
                        params.height = height
                        binding.statistics.ycandLayout.layoutParams = params
                    }
                }
            }
        )
    }

    /** 카드 이미지 로드 & 공유용 Uri 저장 */
    private fun loadImages() {
        // Falls back to an empty string for the two image views, while loadImageUri receives the
        // nullable URL unchanged.
        val imageUrl = response?.annualUserStatistics?.annualCardImageUrl?:""
        binding.intro.image.loadUrlCroppedRounded(
            imageUrl,
            16
        )
        binding.share.image.loadUrlCroppedRounded(
            imageUrl,
            16
        )
        // Runs asynchronously, so a share can happen before shareUri is set, and shareResult
        // covers that case.
        loadImageUri(this, response?.annualUserStatistics?.annualCardImageUrl) { uri->
            // 공유용 Uri 저장
            shareUri = uri
        }
    }

    /** 텍스트 치환 및 스타일 적용 */
    private fun bindTexts() {
        // Only Japanese and Mexican Spanish get their own language name, and every other study
        // language uses the default string.
        val language = UserShareds.getInstance(this).getStudyLanguage()
        binding.intro.titleSentence.text = String.format(
            getString(R.string.year_end_title_format),
            when(language) {
                StudyLanguage.JA_JP -> getString(R.string.study_language_japanese)
                StudyLanguage.ES_MX -> getString(R.string.study_language_spanish)
                else -> getString(R.string.study_language_default)
            }
        )
        binding.statistics.cardName.text =
            response?.annualUserStatistics?.annualCardTitle

        // Groups thousands, so 12345 becomes "12,345" with the default locale's separator. A
        // missing count is shown as 100.
        val formatter = DecimalFormat("###,###")
        val cardCount = formatter
            .format(response?.annualTryLessonTotalCount?:100)
        binding.total.shareSentence.text = SpannableStringBuilder(
            String.format(
                getString(R.string.year_end_total_count_format),
                cardCount
            )
        ).apply {
            // The span covers the first occurrence of the formatted count in the sentence.
            val cardCountIndex1 = indexOf(cardCount)
            val cardCountIndex2 = indexOf(cardCount) + cardCount.length
            setSpan(
                ForegroundColorSpan(
                    getColorCompat(R.color.year_end_highlight)
                ),
                cardCountIndex1,
                cardCountIndex2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        val dateUtils = DateUtils(this)
        // Japanese users get a pattern of year and month with localized suffixes, and everyone
        // else gets the full month name followed by the year.
        val date = dateUtils.formatDate(
            pelteviaApplication
                ?.getServerDate(),
            ifOrElse(
                LocaleHelper(this).getLanguage() == Language.JA,
                "yyyy"+getString(R.string.year_suffix)+"MM"+getString(R.string.month_suffix),
                "MMMM, yyyy"
            )
        )
        binding.statistics.calendarSentence.text = SpannableStringBuilder(
            String.format(
                getString(R.string.year_end_calendar_format),
                date
            )
        ).apply {
            // The accent span is placed on the first occurrence of the formatted date.
            val dateIndex1 = indexOf(date)
            val dateIndex2 = indexOf(date) + date.length
            setSpan(
                ForegroundColorSpan(getColorCompat(R.color.year_end_accent)),
                dateIndex1, dateIndex2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        // ratio.toString() keeps Double's own rendering, for example 37.5 becomes "37.5", while
        // Locale.US only governs the format string's own specifiers.
        val ratio = (response?.annualUserStatistics?.lessonGradeRankRatio?:0.0)
        val base = Locale.US
        binding.statistics.gradeRate.text = String.format(
            base,
            getString(R.string.year_end_rate_format),
            ratio.toString()
        )
        binding.statistics.graphRate.text = String.format(
            base,
            getString(R.string.year_end_rate_format),
            ratio.toString()
        )
        binding.statistics.numberOfParticipants.text = SpannableStringBuilder(
            getString(R.string.year_end_participants)
        ).apply {
            // Colors the fixed highlight phrase wherever it first occurs inside the participants
            // sentence.
            val indexStart = indexOf(getString(R.string.year_end_participants_highlight))
            val indexEnd = indexOf(getString(R.string.year_end_participants_highlight)) + getString(R.string.year_end_participants_highlight).length
            setSpan(ForegroundColorSpan(getColorCompat(R.color.year_end_accent)), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    /** 버튼 클릭 리스너 및 공유 처리 */
    private fun bindClickListeners() {

        binding.intro.close.setOnSingleClickListener {
            finish()
        }
        // This logs the study reminder entry event with the event page as its entry point.
        binding.statistics.sendRemind.setOnSingleClickListener {
            // Amplitude 코드, 공부알림 진입 케이스 중, 연말정산 케이스
            ampli.studyReminderEntered(
                StudyReminderEntered.StudyReminderPageEntryPoint.EVENT_PAGE
            )
            // Its screen, settings/WhiteRemindAlarmActivity, is out of the build (hidden names).
        }
        // The share tap first reports a SHARE button event with pathType to the server, then
        // starts sharing.
        binding.share.titleText.setOnSingleClickListener {
            NetworkManager.getInstance(it.context)
                .sendYearEndInner(YearEndInnerRequest(
                    pathType,
                    YearEndButton.SHARE
                ))
            shareResult()
        }
    }

    private fun shareResult() {
        // With a cached Uri, the image is shared at once. Otherwise the image is loaded, cached
        // for later taps and then shared in the callback.
        shareUri?.apply {
            shareImage(
                this@YearEndSettlementActivity,
                getString(R.string.share_title),
                getString(R.string.share_message),
                this
            )
        }?:run {
            val url = response?.annualUserStatistics?.annualCardImageUrl
            loadImageUri(this, url) {
                shareUri = it
                shareImage(
                    this@YearEndSettlementActivity,
                    getString(R.string.share_title),
                    getString(R.string.share_message),
                    it
                )
            }
        }
    }

    /** 최대값 요일 막대 수집 */
    private fun collectMaxBar(v: Int, bv: View, tv: AppCompatTextView) {
        // Ties are kept with <= and only a strictly larger value clears the list. Because
        // maxBarValue starts at 0, an all-zero week highlights all seven days.
        if(maxBarValue <= v) {
            if(maxBarValue < v) {
                barViews.clear()
                tagViews.clear()
            }
            barViews.add(bv)
            tagViews.add(tv)
            maxBarValue = v
        }
    }

}
