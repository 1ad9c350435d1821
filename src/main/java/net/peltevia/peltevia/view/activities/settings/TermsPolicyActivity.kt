/*
 * Shows a terms or privacy notice. onCreate reads the policy type from the intent, hooks the view
 * model's event stream and then requests the notice for that type. The network callback hides the
 * loading dialog. It then stores the returned notice and renders its title and HTML body in a
 * JavaScript-enabled WebView, or routes an error to the login page or an error dialog.
 */
package net.peltevia.peltevia.view.activities.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityTermsPolicyBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.modelKt.NoticeDataResponse
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.TermsPolicyViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class TermsPolicyActivity : BaseActivity() {

    private val binding by bindingView<ActivityTermsPolicyBinding>(R.layout.S)

    /**
     * Sent to the server as the notice type; "terms" also selects the terms page title, and any
     * other value selects the other title.
     */
    private var policyType: String = "privacy"
    private var notice: NoticeData? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this@TermsPolicyActivity
        binding.viewModel = TermsPolicyViewModel()

        policyType = intent.getStringExtra("policy_type") ?: "privacy"

        binding.webView.settings.javaScriptEnabled = true

        observeModel()
        fetchNotice()
    }

    private fun observeModel() {
        // View Model
        binding.viewModel?.let {
            it.getEvent().let {
                // Captured and updated by the observer lambda, so this throttle state belongs to
                // this one observer only.
                var lastEventTime = 0L
                try {
                    it.observe(this@TermsPolicyActivity,
                        Observer<Event> { event ->
                            event.getContentIfNotHandled()?.let { data ->
                                val thisEventTime = SystemClock.uptimeMillis()

                                // An event arriving 500 ms or less after the last accepted one is
                                // consumed and dropped; only "finish" has any effect.
                                if (thisEventTime - lastEventTime > 500) {

                                    lastEventTime = thisEventTime

                                    val eventData = data as BaseEventData
                                    when (eventData.type) {
                                        "finish" -> {
                                            finish()
                                        }

                                    }
                                }
                            }
                        })
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun fetchNotice() {

        showLoadingDialog()

        NetworkManager.getInstance(this@TermsPolicyActivity)
            .getNotice(policyType) { noticeDataResponse: NoticeDataResponse?,
                              errorResponse: BaseResponse? ->
                hideLoadingDialog()

                // A non-null response wins even if an error is also passed; if both are null, only
                // the loading dialog is hidden.
                noticeDataResponse?.let {
                    notice = it.data
                    showNotice()
                } ?: run {
                    errorResponse?.let {
                        // The "check.login" code sends the user to login; every other code is
                        // shown in an error dialog.
                        if(it.errorCode == "check.login") {
                            openLoginPage()
                        } else {
                            showErrorDialog(it.errorCode)
                        }
                    }
                }
            }
    }

    private fun showNotice() {

        binding.viewModel?.pageTitle?.postValue(
            getString(
                if(policyType == "terms")
                    R.string.y4 else R.string.a3)
        )

        binding.viewModel?.noticeTitle?.postValue(
            notice?.title
        )

        binding.webView.visibility = View.VISIBLE

        // The HTML body is loaded from the notice string itself, not fetched from a URL.
        binding.webView.loadDataWithBaseURL(
            null,
            notice?.content ?: "", // empty when there is no content
            "text/html",
            "UTF-8",
            null );
    }

    companion object {
    }
}
