/*
 * Gives fragments access to shared data and to the hosting activity's dialogs. Every member goes
 * through the current context or activity. So each one returns null or does nothing when the
 * fragment is detached or its activity is not a BasicActivity.
 */
package net.peltevia.peltevia.view.fragments

import androidx.fragment.app.Fragment
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.dialog.AlertDialog

/**
 * Parent of the app's fragments (the main screen's tabs): the shared data, and loading and error
 * dialogs shown by the activity that holds the fragment.
 */
open class BaseFragment : Fragment() {
    /**
     * Null while the fragment has no context, for example before attach or after detach.
     */
    val userShareds: UserShareds? get() = context?.let { UserShareds.getInstance(it) }

    /**
     * Null when detached, or when the application object is some other type, because of the safe
     * cast.
     */
    val pelteviaApplication: PelteviaApplication? get() = activity?.application as? PelteviaApplication

    fun showLoading() {
        (activity as? BasicActivity)?.showLoadingDialog()
    }

    fun hideLoading() {
        (activity as? BasicActivity)?.hideLoadingDialog()
    }

    fun showError(errorCode: String?) {
        (activity as? BasicActivity)?.showErrorDialog(errorCode)
    }

    // region account
    // endregion

    // region main
    // endregion

    // region lesson
    // endregion

    // region conversation
    // endregion

    // region vocab
    // endregion

    // region settings
    /** A dialog that invites the user to sign in; its button opens the login page. */
    fun showLoginPrompt(title: String?, content: String?, button: String?) {
        val activity = activity as? BasicActivity ?: return
        val dialog = AlertDialog(activity)
        // Null texts become empty strings. The button's action closes the dialog before opening
        // the login page.
        dialog.setData(title ?: "", content ?: "", button ?: "", null, {
            dialog.dismiss()
            activity.openLoginPage()
        }, null)
        dialog.show()
    }
    // endregion

    // region premium
    // endregion

    // region community
    // endregion
}
