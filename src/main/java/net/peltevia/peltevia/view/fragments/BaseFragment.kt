package net.peltevia.peltevia.view.fragments

import androidx.fragment.app.Fragment
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.view.activities.BasicActivity

/**
 * Parent of the app's fragments (the main screen's tabs): the shared data, and loading and error
 * dialogs shown by the activity that holds the fragment.
 */
open class BaseFragment : Fragment() {
    val userShareds: UserShareds? get() = context?.let { UserShareds.getInstance(it) }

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
    // endregion

    // region community (issue 10)
    // endregion
}
