/*
 * Shows a paged list of notices fetched through NetworkManager, filtered by the language from
 * LocaleHelper. Each page is appended to the list given to the adapter, and scrolling to the
 * bottom loads the next page unless a request is in flight or a short page has marked the end. The
 * companion flag is static and shared by all instances; when it is set, onResume clears the
 * highlighted new-notice id once and then resets the flag.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.adpater.NoticeSubAdapter
import net.peltevia.peltevia.databinding.ActivityNoticeBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.NoticeViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class NoticeActivity : BaseActivity() {

    companion object {

        private var reloadOnResume = false

        fun setReloadOnResume(value: Boolean) {
            reloadOnResume = value
        }
    }

    private val binding : ActivityNoticeBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_notice)
    }

    private val notices = ArrayList<NoticeData>()

    /**
     * Pages start at 1 and advance only after a successful load, so after a failure the next
     * scroll retries the same page.
     */
    private var page = 1
    private var pageSize = 20
    // true once a page came back shorter than pageSize
    private var lastPageReached = false
    private var loading = false
    private var filter: Language? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = NoticeViewModel()

        binding.adapter = NoticeSubAdapter(notices)
        // Highlights the notice whose id the application holds as new.
        binding.adapter?.selectNotice(pelteviaApplication?.getNewNoticeId())

        filter = LocaleHelper(this).getLanguage()

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false at the bottom of the list; the loading check
                // stops a second request while one is pending.
                if (!lastPageReached && !recyclerView.canScrollVertically(1) && !loading) {
                    loadPage()
                }
            }
        })

        observeBackNavigation()

        loadPage()
    }

    private fun observeBackNavigation() {
        // getContentIfNotHandled yields null for an event already consumed, so each event is acted
        // on once; only type "back" closes the screen.
        binding.viewModel?.getEvent()?.observe(this, Observer { event ->
            val action = event.getContentIfNotHandled() ?: return@Observer
            if ((action as BaseEventData).type == "back") {
                finish()
            }
        })
    }

    private fun loadPage() {
        // Cleared in the callback on both success and error.
        loading = true
        showLoadingDialog()

        NetworkManager.getInstance(this).getNoticeList(page, pageSize, filter) { t, error ->
                val message = error?.errorCode
                hideLoadingDialog()
                loading = false
                if (t != null) {
                    // The size before appending is the start index of the inserted range, e.g. 20
                    // existing plus 20 new gives notifyItemRangeInserted(20, 20).
                    val count : Int = notices.size
                    val data = t

                    notices.addAll(data)

                    binding.getAdapter()?.notifyItemRangeInserted(count, data.size)

                    page++

                    lastPageReached = !(data != null && pageSize == data.size)

                    loading = false
                } else {
                    if (message == "check.login") {
                        openLoginPage()
                    } else {
                        showErrorDialog(message)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            // The highlight is cleared only when the list already has items.
            if (binding.getAdapter() != null && notices.size > 0) {
                pelteviaApplication?.setNewNoticeId("")
                binding.getAdapter()?.selectNotice("")
            }
            reloadOnResume = false
        }
    }
}
