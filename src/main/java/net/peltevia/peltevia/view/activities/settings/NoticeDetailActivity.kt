/*
 * Shows one notice, identified by an intent extra. onCreate binds the view model, clears the
 * application's new-notice marker when it points to this notice, starts the detail request and
 * enables JavaScript in the WebView. The response's title and subtitle go into text views and its
 * HTML content into the WebView. A back event finishes the activity, and a check.login error opens
 * the login page instead of an error dialog.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityNoticeDetailBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.NoticeDetailViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class NoticeDetailActivity : BaseActivity(true) {

    private val binding by bindingView<ActivityNoticeDetailBinding>(R.layout.activity_notice_detail)

    /**
     * Null when the extra is missing; it is passed to getNoticeDetail as is.
     */
    private var noticeId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@NoticeDetailActivity
            viewModel = NoticeDetailViewModel()
        }
        noticeId = intent.getStringExtra(getString(R.string.extra_notice_id))

        pelteviaApplication?.let {
            // Only a matching id is cleared, so opening another notice leaves the marker set.
            if (it.getNewNoticeId() == noticeId) {
                it.setNewNoticeId("")
            }
        }

        loadNotice()

        binding.webView.settings.javaScriptEnabled = true
        initObserve()
    }

    private fun initObserve() {
        binding.viewModel?.getEvent()?.let { event ->
            // events arriving within 500 ms of the last handled one are ignored
            var deleteTime = 0L
            try {
                event.observe(this) {
                    it.getContentIfNotHandled()?.let { eventData ->
                        val now = SystemClock.uptimeMillis()
                        // Dropped events return before deleteTime is updated, so the window is
                        // measured from the last handled event, not the last received one.
                        if (now - deleteTime <= 500) {
                            return@observe
                        }
                        deleteTime = now

                        if ((eventData as BaseEventData).type == "back") {
                            finish()
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    private fun loadNotice() {
        showLoadingDialog()
        NetworkManager.getInstance(this).getNoticeDetail(noticeId) { response, error ->
            hideLoadingDialog()

            if (response != null) {
                showNotice(response.data)
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(error.errorCode)
                }
            }
        }
    }

    private fun showNotice(data: NoticeData?) {
        binding.apply {
            subtitle.text = data?.subtitle
            title.text = data?.title

            // The WebView is shown only once a response arrives; null content loads an empty page
            // with no base URL, and null data sets both text views to null.
            webView.visibility = View.VISIBLE
            webView.loadDataWithBaseURL(null, data?.content ?: "", "text/html", "UTF-8", null)
        }
    }
}
