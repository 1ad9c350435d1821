/*
 * Runs the app's main screen: it builds the tab fragments, loads home data and branded content
 * from the network, and switches tabs in response to taps and intent extras. HomeFragment is added
 * first without a back stack entry, and every other tab is pushed on the fragment back stack by
 * showFragment, so an empty stack always means home. A back-stack listener maps the top fragment
 * back to a tab index and calls updateTabs, which restyles the bottom icons, the purchase button
 * and the countdown banner. Network replies update shared values on the application object, such
 * as the release id, event popups and branded key, which the tab bar then reads.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityMainSubBinding
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.fragment.EventPopupDialog
import net.peltevia.peltevia.view.fragments.BaseFragment
import net.peltevia.peltevia.view.fragments.BrandedFragment
import net.peltevia.peltevia.view.fragments.HomeFragment
import net.peltevia.peltevia.view.fragments.PremiumFragmentSub
import net.peltevia.peltevia.view.fragments.SettingFragmentSub

import org.json.JSONObject

/**
 * The main screen. Its tabs host the home (HomeFragment, which stays under the other tabs), the
 * premium tab, the my-page tab and the branded tab; it also shows the event popup.
 */
class MainActivity : BaseActivity() {

    companion object {
    }

    /**
     * The first access inflates the layout and sets it as the content view, so binding must not be
     * touched before super.onCreate; onCreate's first use of it does the inflation.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMainSubBinding>(
            this,
            R.layout.activity_main_sub
        )
    }
    // true while the home tab is shown
    private var scrollResetPending = true
    /**
     * Kept in a field so one listener object is the one registered with the fragment manager.
     */
    private val backStackListener =
        FragmentManager.OnBackStackChangedListener { onBackStackChanged() }

    private var homeFragment: HomeFragment? = null
    private var premiumFragment: PremiumFragmentSub? = null
    private var settingFragment: SettingFragmentSub? = null
    private var brandedFragment: BrandedFragment? = null
    /**
     * Time left on the countdown banner; the banner stays hidden while it is 0 or less.
     */
    private var remainingMillis: Long = 0L
    private var fragmentManager: FragmentManager? = null
    private var pendingTransaction: FragmentTransaction? = null

    /** The home data the main screen itself shows: the week's update mark and the event popups. */
    fun loadHomeData() {
        // The reply arrives in a callback; a null result sends the error code to routeTo, which
        // either opens login or shows an error.
        NetworkManager.getInstance(this).getHomeData { ret, error ->
            if (ret != null) {
                // The release id is stored only when it has text, so a blank reply keeps the
                // earlier one.
                if (!ret.data?.item?.releaseId.isNullOrBlank()) pelteviaApplication?.releaseId = ret.data?.item?.releaseId
                // Replaced on every successful reply, even with null, so a reply without popups
                // clears the earlier list and no event popup shows.
                pelteviaApplication?.eventPopups = ret.data?.item?.eventPopup?.popups
                // Reads the stored release id, so an earlier non-blank id keeps the week mark
                // visible even when this reply had none.
                binding.tapMenu.weekLayout.visibility = if (pelteviaApplication?.releaseId?.trim()?.isNotEmpty() == true) View.VISIBLE else View.GONE
                showEventPopupThen { }
            } else {
                routeTo(error?.errorCode)
            }
        }
    }

    /**
     * Opens the chapter the main screen was started for (a link or a push names it), once.
     */
    fun handleNewIntentData() {
        // Returns with nothing done when the extra is absent, which is also the case on every call
        // after the first.
        val chapterId = intent.getStringExtra(getString(R.string.j4)) ?: return
        // The extra is removed once read, so the chapter opens only once.
        intent.removeExtra(getString(R.string.j4))
        // Logs the chapter open with entry point navigation before leaving; the premium flag is
        // null when userShareds is null.
        MixpanelDataManager.getInstance(this).trackChapterOpen("navigation", "", chapterId, false, userShareds?.isPremium)
        routeToChapter(chapterId)
    }


    private fun bindBackStack() {
        fragmentManager = supportFragmentManager
        fragmentManager?.addOnBackStackChangedListener(backStackListener)
    }

    /**
     * An empty back stack means home is shown. Otherwise the top fragment's class name picks the
     * tab; anything that is not premium or setting maps to branded (3).
     */
    private fun onBackStackChanged() {
        // The count covers only entries pushed by showFragment, never the home fragment added in
        // initFragments.
        if (supportFragmentManager.backStackEntryCount == 0) {
            updateTabs(0)
            return
        }

        val fragments = fragmentManager?.fragments
        // The last fragment in the manager's list is taken as the one shown, for example the
        // SettingFragmentSub after the my-page tab was opened, which gives 2.
        val last = fragments?.lastOrNull()
        val className = last?.javaClass?.simpleName

        // A BrandedFragment on top matches neither name and gives 3, as would any other class.
        val position = when (className) {
            // The branch names the class only when the fragment exists; a null fragment gives a
            // null branch that never matches a name.
            premiumFragment?.let { PremiumFragmentSub::class.java.simpleName } -> 1
            settingFragment?.let { SettingFragmentSub::class.java.simpleName } -> 2
            else -> 3
        }

        updateTabs(position)
    }

    private fun initFragments() {
        homeFragment = HomeFragment.create(intent)
        // commitNow attaches home synchronously, before the other fragments are made, and without
        // addToBackStack, so it stays under every tab and is never popped.
        supportFragmentManager.beginTransaction().add(R.id.main_activity_container, homeFragment!!).commitNow()
        premiumFragment = PremiumFragmentSub.newInstance()
        settingFragment = SettingFragmentSub.newInstance()
        // The listener is registered after home is added, so only later changes reach
        // onBackStackChanged.
        bindBackStack()
    }

    private fun showEventPopupThen(onComplete: () -> Unit) {
        // The event popup shows once, and not after the user chose not to see it again; when a
        // fragment is open no popup appears, and in that case onComplete does not run.
        if (!pelteviaApplication?.eventPopups.isNullOrEmpty() && !LocaleHelper(this).isEventPopupHidden()) {
            if (supportFragmentManager.backStackEntryCount == 0) {
                EventPopupDialog().showNow(supportFragmentManager, "event popup")
            }
        } else {
            onComplete()
        }
    }

    /**
     * Called from the tab views; the home tab pops every stacked tab and restyles at once, and the
     * listener calls updateTabs(0) again once the pops finish.
     */
    fun mOnTabClick(view: View) {
        when (view.id) {
            R.id.bottom_branded -> {
                showFragment(3, false)
            }
            R.id.bottom_home -> {
                clearBackStack()
                updateTabs(0)
            }
            R.id.bottom_mypage -> {
                showFragment(2, false)
            }
            R.id.bottom_primium -> {
                // A failure building or sending the analytics event is printed and ignored, so the
                // premium tab still opens.
                try {
                    val params = JSONObject()
                    params.put("entry_point", "navigation")
                    MixpanelDataManager.getInstance(this).track("purchaseInfoEntered", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showFragment(1, false)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with onMain(false) in onDestroy.
        pelteviaApplication?.onMain(true)

        binding.lifecycleOwner = this
        binding.tapMenu.root.visibility = View.VISIBLE

        // Styles the tabs for home before the fragments exist, matching the home fragment added
        // next.
        updateTabs(0)

        initFragments()
        loadHomeData()
        // Both loads reply later; showBrandedTab at the end of onCreate runs first with whatever
        // branded state the application already has, and loadBrandedContent calls it again when
        // its reply arrives.
        loadBrandedContent()

        binding.purchase.setOnClickListener {
            // On the home tab the button opens the premium tab; on the premium tab it hands off to
            // the fragment's pay or purchase flow.
            if (scrollResetPending) {
                showFragment(1, false)
            } else {
                premiumFragment?.clickGetPremium()
            }
        }

        // A move_fragment extra of 1, 2 or 3 opens that tab at start, with open_payment passed as
        // the premium fragment's purchase flag; 0 or a missing extra stays on home.
        val moveIdx = intent.getIntExtra("move_fragment", 0)
        if (moveIdx != 0) {
            showFragment(moveIdx, intent.getBooleanExtra("open_payment", false))
        }
        showBrandedTab()
    }

    /** The branded tab shows only for English with branded content. */
    private fun showBrandedTab() {
        if (LocaleHelper(this).getLanguage() == Language.EN) {
            // Hidden only when isBranded() returns false; if the application object is null the
            // comparison is not false and the tab stays visible.
            binding.tapMenu.layout.visibility = if (pelteviaApplication?.isBranded() == false) View.GONE else View.VISIBLE
        } else {
            binding.tapMenu.layout.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        pelteviaApplication?.onMain(false)
        super.onDestroy()
    }


    fun updateTabs(index: Int) {
        // Every icon is reset, then one gets full alpha 255 while the rest are dimmed to 100, so
        // the chosen tab stands out whichever tab was chosen before.
        binding.tapMenu.tapMenuIconHome.setImageResource(R.drawable.ic_tab_home)
        binding.tapMenu.tapMenuIconBranded.setImageResource(R.drawable.ic_tab_branded)
        binding.tapMenu.tapMenuIconPremium.setImageResource(R.drawable.ic_tab_purchase)
        binding.tapMenu.tapMenuIconMe.setImageResource(R.drawable.ic_tab_settings)
        if (pelteviaApplication?.releaseId?.trim()?.isNotEmpty() == true) {
            binding.tapMenu.weekLayout.visibility = View.VISIBLE
        } else {
            binding.tapMenu.weekLayout.visibility = View.GONE
        }

        val homeDrawable = binding.tapMenu.tapMenuIconHome.drawable
        val brandedDrawable = binding.tapMenu.tapMenuIconBranded.drawable
        val purchaseDrawable = binding.tapMenu.tapMenuIconPremium.drawable
        val settingDrawable = binding.tapMenu.tapMenuIconMe.drawable

        when (index) {
            0 -> {
                binding.purchase.text = getString(R.string.click_now)
                // On home the countdown shows only while time remains; otherwise its controls are
                // hidden.
                if (!(remainingMillis > 0L)) {
                    hideBannerControls(true)
                } else {
                    updateCountdownVisibility(true)
                }
                scrollResetPending = true

                homeDrawable.alpha = 255
                brandedDrawable.alpha = 100
                purchaseDrawable.alpha = 100
                settingDrawable.alpha = 100
            }
            1 -> {

                binding.purchase.text = getString(R.string.buy_now)
                binding.countdownBoxInner.visibility = View.GONE


                // On the premium tab the countdown box shows without its inner part, and only
                // while the pay page is shown.
                if (premiumFragment?.isBottomNavHidden() == false) {
                    hideBannerControls(true)
                } else {
                    updateCountdownVisibility(false)
                }
                // From here the purchase button calls the premium fragment's clickGetPremium
                // instead of opening the tab.
                scrollResetPending = false

                homeDrawable.alpha = 100
                brandedDrawable.alpha = 100
                purchaseDrawable.alpha = 255
                settingDrawable.alpha = 100
            }
            2 -> {
                // The my-page and branded tabs always hide the banner together with its inner
                // part.
                hideBannerControls(true)
                scrollResetPending = false

                homeDrawable.alpha = 100
                brandedDrawable.alpha = 100
                purchaseDrawable.alpha = 100
                settingDrawable.alpha = 255
            }
            3 -> {
                hideBannerControls(true)
                scrollResetPending = false

                homeDrawable.alpha = 100
                brandedDrawable.alpha = 255
                purchaseDrawable.alpha = 100
                settingDrawable.alpha = 100
            }
        }
    }

    fun updateCountdownVisibility(show: Boolean) {
        // With no time left nothing is shown, even when show is true.
        if (remainingMillis <= 0L) return
        // With show false the inner part keeps its current visibility; only the wrapper and box
        // are made visible.
        if (show) {
            binding.countdownBoxInner.visibility = View.VISIBLE
        }
        binding.countdownBoxWrapper.visibility = View.VISIBLE
        binding.countdownBox.visibility = View.VISIBLE
    }

    fun hideBannerControls(resetCountdown: Boolean) {
        // With resetCountdown false the inner part keeps its visibility while the wrapper and box
        // are hidden.
        if (resetCountdown) {
            binding.countdownBoxInner.visibility = View.GONE
        }
        binding.countdownBoxWrapper.visibility = View.GONE
        binding.countdownBox.visibility = View.GONE
    }


    private fun loadBrandedContent() {
        NetworkManager.getInstance(this).requestBranded { ret, _ ->
                if (ret != null) {
                    // Only the first item of the reply is used: its key becomes the application's
                    // branded key and the BrandedFragment's id, an empty string when the key is
                    // null; an empty list leaves any earlier fragment in place.
                    if (ret.size > 0) {
                        pelteviaApplication?.brandedKey = ret[0].keyId
                        brandedFragment = BrandedFragment.create(ret[0].keyId ?: "")
                    }
                    // Runs for any non-null reply, so the tab visibility is recomputed after the
                    // branded state may have changed; a null reply changes nothing.
                    showBrandedTab()
                }
        }
    }


    /**
     * Index 1 is premium, 2 my-page and 3 branded; any other index, or a tab whose fragment does
     * not exist yet, such as branded before its content has loaded, returns without a transaction.
     */
    fun showFragment(index: Int, purchase: Boolean) {

        val fragment: BaseFragment?
        when (index) {
            1 -> {
                val b = Bundle()
                b.putBoolean("purchase", purchase)
                // The premium fragment instance is reused, so its arguments are replaced each time
                // to carry the latest purchase flag.
                premiumFragment?.arguments = b

                fragment = premiumFragment
            }
            2 -> {
                fragment = settingFragment
            }
            3 -> {
                fragment = brandedFragment
            }
            else -> {
                fragment = null
            }
        }

        if (fragment == null) return

        // commit is asynchronous, so the tab icons update only when the back-stack listener runs
        // after the transaction executes.
        pendingTransaction = fragmentManager?.beginTransaction()
        // Each shown tab is a new back stack entry named after its class; clearBackStack pops one
        // entry for each that exists.
        pendingTransaction?.replace(R.id.main_activity_container, fragment)?.addToBackStack(
            fragment.javaClass.simpleName
        )?.commit()
    }

    private fun routeTo(routeUrl: String?) {
        // The check.login reply means a login is required; any other code is shown as an error.
        if (routeUrl == "check.login") {
            openLoginPage()
        } else {
            showErrorDialog(routeUrl)
        }
    }


    private fun clearBackStack() {
        if (fragmentManager == null) return
        // The count is read once before the loop and each popBackStack queues one asynchronous
        // pop, so three stacked tabs give three pops and the stack ends empty.
        for (i in 0 until (fragmentManager?.backStackEntryCount ?: 0)) {
            fragmentManager?.popBackStack()
        }
    }


    private fun routeToChapter(keyId: String?) {
        // The chapter screen gets the id under the same extra key that handleNewIntentData reads,
        // and is started from the executor's task rather than in the calling method.
        DiskIOThreadExecutor().execute {
            val intent = Intent(this, ChapterDetailActivity::class.java)
            intent.putExtra(getString(R.string.j4), keyId)
            startActivity(intent)
        }
    }
}
