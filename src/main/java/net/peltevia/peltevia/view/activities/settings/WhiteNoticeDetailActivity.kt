/*
 * Shows one notice or FAQ entry. The intent's mode picks which detail request is sent for the
 * given id, and the response's date, title and HTML content fill the binding. onCreate reads the
 * extras, clears the application's remembered selection when it matches this id, starts the
 * request and subscribes to the view model's events, where "back" finishes the screen. Both
 * request methods share the loading dialog, display and error handling and differ only in the
 * NetworkManager call.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityWhiteNoticeDetailBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.viewModel.NoticeDetailViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class WhiteNoticeDetailActivity : BasicActivity(true) {
    companion object

    /**
     * A value of 0 requests the notice detail and 1 requests the FAQ detail; a missing extra reads
     * as 0.
     */
    private var mode: Int? = null
    private var noticeId: String? = null

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWhiteNoticeDetailBinding>(this, R.layout.activity_white_notice_detail)
    }


    private fun showNotice(notice: NoticeData?) {
        binding.dateText.text = notice?.date
        binding.titleText.text = notice?.title
        binding.webView.visibility = View.VISIBLE
        // Null content becomes an empty HTML page, and the web view is made visible only once a
        // response arrives.
        binding.webView.loadDataWithBaseURL(null, notice?.content ?: "", "text/html", "UTF-8", null)
    }


    private fun observeEvents() {
        binding.viewModel?.getEvent()?.let {
            var mLastClickTime: Long = 0
            it.observe(this, Observer { event ->
                event.data?.let { data ->
                    val now = SystemClock.uptimeMillis()
                    // Same 500 ms guard as the other settings screens: a repeat within half a
                    // second is dropped and still moves the stamp.
                    val elapsedTime = now - mLastClickTime
                    mLastClickTime = now // 중복 발생시 시간 보관
                    if (elapsedTime <= 500) { // 0.5초 안에 중복 클릭시
                        return@Observer
                    }

                    when ((data as BaseEventData).action) {
                        "back" -> { finish() }
                    }
                }
            })
        }
    }


    private fun requestFaqView() {
        showLoadingDialog()
        NetworkManager.getInstance(this).getFaqDetail(noticeId) { response, error ->
            hideLoadingDialog()

            response?.let {
                showNotice(it.notice)
            } ?: kotlin.run {
                error?.let {
                    // "check.login" opens the login page, any other code shows an error dialog,
                    // and a null error does nothing.
                    if (it.errorCode == "check.login") {
                        openLoginPage()
                    } else {
                        showErrorDialog(it.errorCode)
                    }
                }
            }
        }
    }


    private fun requestNoticeView() {
        showLoadingDialog()
        NetworkManager.getInstance(this).getNoticeDetail(noticeId) { response, error ->
            hideLoadingDialog()

            response?.let {
                showNotice(it.notice)
            } ?: kotlin.run {
                error?.let {
                    if (it.errorCode == "check.login") {
                        openLoginPage()
                    } else {
                        showErrorDialog(it.errorCode)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = NoticeDetailViewModel()

        mode = intent.getIntExtra(getString(R.string.extra_notice_mode), 0)
        noticeId = intent.getStringExtra(getString(R.string.extra_notice_seq))

        // After this, the notice list passes an empty selection to its adapter when it is next
        // created.
        if (pelteviaApplication?.selectedSeq == noticeId) {
            pelteviaApplication?.selectedSeq = ""
        }

        // Any mode other than 0 or 1 sends no request, so the screen keeps only what the layout
        // shows.
        when (mode) {
            0 -> requestNoticeView()
            1 -> requestFaqView()
        }

        binding.webView.settings.javaScriptEnabled = true

        observeEvents()
    }
}
