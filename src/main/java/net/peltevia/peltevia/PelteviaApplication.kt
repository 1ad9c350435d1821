package net.peltevia.peltevia

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.MeData
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.view.activities.BasicActivity

/**
 * The application: the signed-in user's session, the screens that are open, and the state the
 * screens share while the app runs.
 */
class PelteviaApplication : Application() {
    private val activityList = ArrayList<BasicActivity>()
    private var pendingData: Bundle? = null
    private var mainShown = false

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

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

    fun isAppRunning(): Boolean = mainShown

    /** Loads the signed-in user from the backend and keeps it; null when that fails. */
    fun requestMe(callback: (MeData?) -> Unit) {
        NetworkManager.getInstance(this).getMe { meData, _ ->
            if (meData != null) getUserShareds().setMeData(meData)
            callback(meData)
        }
    }

    // region account (issue 3)
    // endregion

    // region main (issue 4)
    // endregion

    // region lesson (issue 5)
    // endregion

    // region conversation (issue 6)
    // endregion

    // region vocab (issue 7)
    // endregion

    // region settings (issue 8)
    // endregion

    // region premium (issue 9)
    /** A time-limited sale is running: the payment page shows its banner and countdown. */
    var isSubscribing = false
    /** When the sale banner may show (ms), and when the sale's countdown ends (ms). */
    var bannerTimestamp: Long? = null
    var trialTimestamp: Long? = null
    /** Days left of premium from which the premium tab counts them down ("D-n"). */
    var dDayLimit = 0
    // endregion

    // region community (issue 10)
    // endregion

    companion object {
        private var instance: PelteviaApplication? = null

        /** 1 = QA, 2 = test, 3 = real, as chosen on the server screen. */
        fun getServerType(): Int = instance?.getUserShareds()?.serverType ?: 3

        fun isDebug(): Boolean =
            (instance?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
