/*
 * Shows the notice list. onCreate wires a NoticeViewModel and a WhiteNoticeAdapter built on the
 * notices list, copies the community categories from the application object, then calls
 * requestNoticeList. The response refills notices in place, fills in each notice's category name
 * from the copied categories and refreshes the adapter. A login error opens the login page and any
 * other error shows an error dialog. The companion flag lets onResume clear the remembered
 * selected item once.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.WhiteNoticeAdapter
import net.peltevia.peltevia.databinding.ActivityWhiteNoticeBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.viewModel.NoticeViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class WhiteNoticeActivity : BasicActivity(true) {
    companion object {
        // 설정되어 있으면 다시 보일 때 선택 표시를 초기화
        private var pendingSearchReset = false
    }

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWhiteNoticeBinding>(this, R.layout.activity_white_notice)
    }

    /**
     * The adapter holds this same list, so requestNoticeList changes it in place and calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private val notices = ArrayList<NoticeData>()
    private val noticeResults = ArrayList<NoticeData>()
    private var categories = ArrayList<CommunityCategory>()


    private fun observeEvents() {
        binding.viewModel?.getEvent()?.let {
            var mLastClickTime: Long = 0
            it.observe(this, Observer { event ->
                event.data?.let { data ->
                    val now = SystemClock.uptimeMillis()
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


    private fun requestNoticeList() {
        showLoadingDialog()
        NetworkManager.getInstance(this).getNoticeList { response, error ->
            hideLoadingDialog()

            notices.clear()
            if (response != null) {
                notices.addAll(response.notices ?: ArrayList())
                // For each notice, the first category with the same code supplies the name; a
                // notice with no match keeps whatever categoryName it already had.
                for (noticeData in notices) {
                    for (category in categories) {
                        if (noticeData.categoryCode == category?.code) {
                            noticeData.categoryName = category?.name
                            break
                        }
                    }
                }

                noticeResults.clear()
                noticeResults.addAll(response.notices ?: ArrayList())
                binding.adapter?.notifyDataSetChanged()
            } else {
                // A null response together with a null error does nothing beyond hiding the
                // loading dialog.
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
        binding.viewModel = NoticeViewModel()
        binding.adapter = WhiteNoticeAdapter(notices)
        binding.adapter?.setSelectedSeq(pelteviaApplication?.selectedSeq)

        val tempCategories = pelteviaApplication?.communityCategories ?: ArrayList<CommunityCategory>()
        // Filled before requestNoticeList runs so the category lookup in the response handler has
        // data to match against.
        categories.addAll(tempCategories)

        observeEvents()
        requestNoticeList()
    }


    override fun onResume() {
        super.onResume()

        if (pendingSearchReset) {
            // The flag is cleared even when the list is empty, in which case the selection is left
            // as it is.
            if (binding.adapter != null && notices.size > 0) {
                pelteviaApplication?.selectedSeq = ""
                binding.adapter?.setSelectedSeq("")
            }

            pendingSearchReset = false
        }
    }
}
