package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import h6.NoticeAdapter
import i6.NoticeBinding
import k6.ResponseCallback
import l6.NetworkClient
import m6.ApiError
import m6.ApiResponse
import m6.Notice
import m6.ReadState
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.Language
import q6.DialogUtils
import q6.LanguageResolver
import r6.BaseActivity
import w6.NoticeViewModel

class NoticeActivity : BaseActivity() {

    companion object {

        /**
         * Lives in the companion, so it is shared by every instance and survives this activity;
         * onResume clears it after reading it once.
         */
        private var reloadOnResume = false

        fun setReloadOnResume(value: Boolean) {
            reloadOnResume = value
        }
    }

    private val binding : NoticeBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_notice)
    }

    private val notices = ArrayList<Notice>()
    private var readStates = ArrayList<ReadState>()

    private var page = 1
    private var pageSize = 20
    // true once a page came back shorter than pageSize
    private var lastPageReached = false
    private var loading = false
    private var filter: Language? = null
    private val sessionKey: String = DialogUtils.sessionKey()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = NoticeViewModel()

        binding.adapter = NoticeAdapter(notices)
        binding.adapter?.setSessionKey(pelteviaApplication()?.getSessionKey())

        filter = LanguageResolver(this).resolve()

        readStates.addAll(pelteviaApplication()?.getReadStates() ?: ArrayList())

        binding.noticeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Loads the next page only when the list cannot scroll further down, no request is
                // in flight and the last page has not been reached.
                if (!lastPageReached && !recyclerView.canScrollVertically(1) && !loading) {
                    loadPage()
                }
            }
        })

        observeBackNavigation()

        loadPage()
    }

    private fun observeBackNavigation() {
        binding.navigation?.events?.observe(this, Observer { event ->
            val action = event.getContentIfNotHandled() ?: return@Observer
            if (action.action == "back") {
                finish()
            }
        })
    }

    private fun loadPage() {
        loading = true
        showLoading()

        val client = NetworkClient.getInstance(this)
        client.fetchNotices(page, pageSize, filter, sessionKey, "", object : ResponseCallback<ApiResponse<ApiError, Notice>> {
            override fun onResult(t: ApiResponse<ApiError, Notice>?, ok: Boolean, message: String) {
                hideLoading()
                if (ok) {
                    // Size before appending, so the inserted range starts at the first new row:
                    // with 20 rows and 20 new notices, positions 20 to 39 are inserted.
                    val count : Int = notices.size
                    val data = t?.getData() ?: ArrayList()

                    data.forEach { notice ->
                        notice?.setReadState(notice.getId())

                        readStates.forEach {
                            if (it?.getNoticeId() == notice?.getId()) {
                                notice?.setReadState(it?.getValue())
                            }
                        }
                    }

                    notices.addAll(data)

                    binding.getAdapter()?.notifyItemRangeInserted(count, data.size)

                    // The page number advances only after a successful response.
                    page++

                    lastPageReached = !(data != null && pageSize == data.size)

                    loading = false
                } else {
                    if (message == "check.login") {
                        navigateToLogin()
                    } else {
                        showError(message)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            if (binding.getAdapter() != null && notices.size > 0) {
                pelteviaApplication()?.setSessionKey("")
                binding.getAdapter()?.setSessionKey("")
            }
            reloadOnResume = false
        }
    }
}
