/*
 * Keeps the state that screens share for the life of the process, reached through the one instance
 * the companion stores in onCreate. Screens set and clear the public fields and flags directly.
 * The two category lists change only when loadSettingCategories receives an answer, and they leave
 * only as copies. requestMe and loadSettingCategories go through NetworkManager with this context
 * and store what comes back in UserShareds or in the lists.
 */
package net.peltevia.peltevia

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.amplitude.ampli.ampli
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.EventPopup
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.modelKt.MeData
import net.peltevia.peltevia.request.CategoryRequest
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.view.activities.BasicActivity

/**
 * The application: the signed-in user's session, the screens that are open, and the state the
 * screens share while the app runs.
 */
class PelteviaApplication : Application() {
    /**
     * getActivityList hands out this list itself, so callers add, remove and clear screens in
     * place.
     */
    private val activityList = ArrayList<BasicActivity>()
    private var pendingData: Bundle? = null
    private var mainShown = false

    override fun onCreate() {
        super.onCreate()
        // Stored before the analytics load, so the companion's helpers answer from this instance
        // from here on; until this line runs, they fall back to their defaults.
        instance = this
        ampli.load(this)
    }

    /**
     * Looked up through UserShareds.getInstance on every call rather than kept in a field.
     */
    fun getUserShareds(): UserShareds = UserShareds.getInstance(this)

    /** The screens that are to be closed together when the user moves to main or to login. */
    fun getActivityList(): ArrayList<BasicActivity> = activityList

    fun setPendingData(data: Bundle?) {
        pendingData = data
    }

    /** Main reports when it opens and closes: while it is open, the app is running. */
    fun onMain(shown: Boolean) {
        mainShown = shown
    }

    /**
     * True only between onMain(true) and the next onMain(false); false before main has ever
     * reported.
     */
    fun isAppRunning(): Boolean = mainShown

    /** Loads the signed-in user from the backend and keeps it; null when that fails. */
    fun requestMe(callback: (MeData?) -> Unit) {
        // Only a non-null answer replaces the saved MeData, so a failed request leaves the stored
        // user as it was. The callback gets the result either way, and the error detail is
        // dropped.
        NetworkManager.getInstance(this).getMe { meData, _ ->
            if (meData != null) getUserShareds().setMeData(meData)
            callback(meData)
        }
    }

    // region account
    // endregion

    // region main
    /** Keys the user has left, as the last key operation answered. */
    var keys: Int? = null

    /** Set when the home must load its units and chapters again on its next resume. */
    var needsRefresh = false

    /** Set when the chapter screen must load its chapter again on its next resume. */
    var needReloadChapter = false

    var shareChapterSeq: String? = null

    /** Set when the branded tab must load its content again on its next resume. */
    var shouldRefreshAds = false

    var popupUrl: String? = null

    /** The event popups the main screen shows, first one first. */
    var eventPopups: ArrayList<EventPopup>? = null

    /** The weekly update the tab bar marks, or null. */
    var releaseId: String? = null

    /** The branded content the branded tab shows, or null when there is none. */
    var brandedKey: String? = null

    /**
     * True as soon as any key is set; setting brandedKey back to null turns branding off.
     */
    fun isBranded(): Boolean = brandedKey != null

    /** A user who has just signed up (the server says so): the home greets them. */
    fun isNewUser(): Boolean = getUserShareds().getMeData()?.isNewUser == true
    // endregion

    // region lesson
    // endregion

    // region conversation
    // endregion

    // region vocab
    // endregion

    // region settings
    private val faqCategories = ArrayList<CommunityCategory>()
    private val feedbackCategories = ArrayList<CommunityCategory>()
    private var newNoticeId: String? = null

    /** The FAQ's categories, as the backend last listed them (empty until loaded). */
    fun faqCategories(): ArrayList<CommunityCategory> = ArrayList(faqCategories.map { it.copy() })

    /** The kinds of feedback the user can send, as the backend last listed them. */
    fun feedbackCategories(): ArrayList<CommunityCategory> = ArrayList(feedbackCategories.map { it.copy() })

    /** Loads the FAQ and feedback categories the settings screens offer. */
    fun loadSettingCategories() {
        // The two requests run side by side and may answer in any order, and each fills only its
        // own list. An answer without a categoryList leaves its list as it was. Until the first
        // answers arrive, the getters hand out empty lists, and each getter copies every element
        // with copy().
        listOf("faq" to faqCategories, "feedback" to feedbackCategories).forEach { (type, list) ->
            NetworkManager.getInstance(this).getCategory(CategoryRequest(type)) { response, _ ->
                response?.categoryList?.let { list.clear(); list.addAll(it) }
            }
        }
    }

    /** The notice the notice list marks as new (from a push), or null. */
    fun getNewNoticeId(): String? = newNoticeId

    /**
     * Null clears the mark.
     */
    fun setNewNoticeId(noticeId: String?) {
        newNoticeId = noticeId
    }
    // endregion

    // region premium
    /** A time-limited sale is running: the payment page shows its banner and countdown. */
    var isSubscribing = false
    /** When the sale banner may show (ms), and when the sale's countdown ends (ms). */
    var bannerTimestamp: Long? = null
    var trialTimestamp: Long? = null
    /** Days left of premium from which the premium tab counts them down ("D-n"). */
    var dDayLimit = 0
    // endregion

    // region community
    /** The backend's present time (ms since the epoch); the backend sends none, so this device's clock. */
    fun getServerDate(): Long = System.currentTimeMillis()
    // endregion

    companion object {
        private var instance: PelteviaApplication? = null

        /** 1 = QA, 2 = test, 3 = real, as chosen on the server screen. */
        fun getServerType(): Int = instance?.getUserShareds()?.serverType ?: 3

        // Before onCreate the flags read as 0, so the answer is false. The infix and binds more
        // tightly than !=, so the mask is applied before the comparison.
        fun isDebug(): Boolean =
            (instance?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
