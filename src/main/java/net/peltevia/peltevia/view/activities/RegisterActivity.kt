/*
 * Runs an email-and-password sign-up screen. onCreate adds the activity to the application's
 * activity list, binds a RegisterViewModel and subscribes to its events. Only for English, it
 * turns part of the terms text into a link that opens TermsPolicyActivity. View-model events are
 * debounced by 500 ms: "back" closes the screen, and "signup" calls requestSignUp unless
 * signUpInProgress says a request is still pending. The network callback hides the loading dialog.
 * On success it records Mixpanel properties, stores the token and goes home; on error it shows
 * either a dialog offering login or an error dialog. It then clears the guard and tracks the
 * result.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityRegisterBinding
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.SignUpLogRequest
import net.peltevia.peltevia.util.DateUtils
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.colorDrawable
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.activities.settings.TermsPolicyActivity
import net.peltevia.peltevia.view.dialog.LightDialog
import net.peltevia.peltevia.viewModel.RegisterViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import org.json.JSONObject

class RegisterActivity : BaseActivity() {

    /**
     * Set to true when a request starts and reset at the end of its callback, so repeated "signup"
     * events cannot send two requests at once.
     */
    private var signUpInProgress = false

    /**
     * The first access, in onCreate, inflates the layout and sets it as the content view.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityRegisterBinding>(this, R.layout.I)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pelteviaApplication?.getActivityList()?.add(this)

        binding.lifecycleOwner = this
        binding.viewModel = RegisterViewModel(this)

        observeEvents()

        // For any language other than English, the terms line is hidden and left without a link.
        if (LocaleHelper(this).getLanguage() != Language.EN) {
            binding.signUpTerms.visibility = View.GONE
        } else {
            binding.signUpTerms.visibility = View.VISIBLE
            val st = binding.signUpTerms.text
    
            val start = st.indexOf(getString(R.string.b4))
            val len = getString(R.string.b4).length
    
            // A start of -1 (not found) or 0 leaves the text plain; for example, start 25 and len
            // 5 make characters 25 to 29 clickable and colored.
            if (start > 0) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(this@RegisterActivity, TermsPolicyActivity::class.java)
                        intent.putExtra("policy_type", "terms")
                        startActivity(intent)
                    }
                }
    
                val spannableString = SpannableString(binding.signUpTerms.text)
                spannableString.setSpan(clickableSpan, start, start + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(getColorCompat(R.color.f0)), start, start + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    
                binding.signUpTerms.text = spannableString
                // Without a movement method, taps on the TextView never reach the ClickableSpan.
                binding.signUpTerms.movementMethod = LinkMovementMethod()
            }
        }
    }

    private fun observeEvents() {
        // The observer lambda captures this value, so it persists between events. Dropped events
        // do not update it: with events at 1000, 1400 and 1501 ms, only the first and third pass.
        var lastEventTime = 0L
        binding.viewModel?.event?.observe(this, Observer { event ->
            val content = event.getContentIfNotHandled() as? BaseEventData ?: return@Observer

            // Ignore events that arrive within 500 ms of the previous one
            val now = SystemClock.uptimeMillis()
            if (now - lastEventTime <= 500L) return@Observer
            lastEventTime = now

            val action = content.type
            if (action == "back") {
                finish()
            } else if (action == "signup") {
                // A "signup" event that arrives while a request is pending is ignored rather than
                // queued.
                if (!signUpInProgress) {
                    requestSignUp()
                }
            }
        })
    }

    private fun requestSignUp() {
        signUpInProgress = true
        showLoadingDialog()

        val email = binding.viewModel?.emailText
        val password = binding.viewModel?.passwordText
        val lang = LocaleHelper(this).getLanguage()
        // versionName comes from the installed package's info and is sent with the request.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        val activationOption = userShareds?.getReferralCode()

        NetworkManager.getInstance(this).signUp(
            SignUpLogRequest(
                email, password, null, null, null, lang.toString(), version, 0, null, UserShareds.getInstance(this).getDeviceId(), activationOption, null
            ), { data, error ->
                hideLoadingDialog()

                // A non-null data value counts as success, even when error is also set.
                if (data != null) {
                    //Mixpanel
                    try {
                        val properties = JSONObject()
                        properties.put("email", email)
                        properties.put("method", "email")
                        properties.put("signup_date", DateUtils(this).currentDate())
    
                        MixpanelDataManager.getInstance(this).setPeopleProperties(properties)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    
                    userShareds?.setToken(data.data?.token)
                    navigateToHome()
                } else if (error != null) {
                    // A callback with both data and error null only clears the guard and tracks
                    // the result.
                    val messages = error.errorCode
                    // Only "already.email" gets the dialog offering login; other codes go to
                    // showErrorDialog.
                    if (messages == "already.email") {
                        showLoginDialog(
                            getString(R.string.w0),
                            getString(R.string.z2)
                        )
                    } else {
                        showErrorDialog(error.errorCode)
                    }
                }

                // This reset runs after every outcome, so a failed attempt does not block the user
                // from signing up again.
                signUpInProgress = false

                // Runs after every response, passing whether data came back and the error code, if
                // any.
                MixpanelDataManager.getInstance(this).trackLogin(false, "email", data != null, error?.errorCode)
            })
    }

    private fun showLoginDialog(title: String, content: String?) {
        val dialog = LightDialog(this)
        dialog.apply {
            // Tapping outside the dialog cancels it, just like the second button.
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(colorDrawable(this@RegisterActivity, R.color.c0))
            setContent(
                title,
                content,
                getString(R.string.A1),
                getString(R.string.x),
                {
                    // This activity finishes first; the login screen is then started through
                    // DiskIOThreadExecutor.
                    finish()

                    DiskIOThreadExecutor().execute {
                        startActivity(Intent(this@RegisterActivity, LoginEmailActivity::class.java))
                    }
                }, {
                    // The second action only closes the dialog and leaves the user on this screen.
                    dismiss()
                })
            show()
        }
    }
}
