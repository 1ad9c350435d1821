/*
 * Shows notices fetched from the network and filters them by category. Categories come from the
 * application, after one leading entry. The category adapter's callback rebuilds visibleNotices
 * from allNotices, and requestFaqList fills both lists once at start-up. WhiteFAQAdapter is given
 * visibleNotices, so each change refills that list and notifies the adapter.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.WhiteCategoryAdapter
import net.peltevia.peltevia.adpater.WhiteFAQAdapter
import net.peltevia.peltevia.databinding.ActivityWhiteFaqBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.viewModel.FAQViewModel

class WhiteFAQActivity : BasicActivity(true) {
  private val binding: ActivityWhiteFaqBinding by lazy {
    DataBindingUtil.setContentView(this, R.layout.Y)
  }

  /**
   * Holds the full result of the last request; visibleNotices holds the shown subset of the same
   * objects.
   */
  private val allNotices = ArrayList<NoticeData>()
  private val visibleNotices = ArrayList<NoticeData>()
  private val categories = ArrayList<CommunityCategory?>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This entry uses one string as both name and id, and the filter below lets that id match
    // every notice.
    categories.add(CommunityCategory(getString(R.string.i), getString(R.string.i), true))
    val items = pelteviaApplication?.faqCategories() ?: ArrayList()
    categories.addAll(items)

    binding.lifecycleOwner = this
    binding.viewModel = FAQViewModel()
    binding.categoryAdapter = WhiteCategoryAdapter(categories) {
      visibleNotices.clear()
      allNotices.forEach { notice ->
        if (it?.id == notice.categoryId || it?.id == getString(R.string.i)) {
          visibleNotices.add(notice)
        }
      }
      binding.faqAdapter?.notifyDataSetChanged()
    }
    binding.faqAdapter = WhiteFAQAdapter(visibleNotices)

    observeEvents()
    requestFaqList()
  }

  private fun observeEvents() {
    // This time is shared by every event and is updated even for dropped events, so taps under 500
    // ms apart keep being ignored.
    var clickTime = 0L
    binding.viewModel?.eventLiveData?.observe(this, {
      it.data?.let { eventData ->
        val curTime = SystemClock.uptimeMillis()
        val elapsedTime = curTime - clickTime
        clickTime = curTime
        // Ignore events repeated within 500 ms
        if (elapsedTime <= 500) return@let

        when (eventData.type) {
          "back" -> finish()
        }
      }
    })
  }

  private fun requestFaqList() {
    showLoadingDialog()
    NetworkManager.getService(this).noticeList { response, errorResponse ->
      hideLoadingDialog()
      allNotices.clear()

      if (response != null) {
        allNotices.addAll(response.notices ?: ArrayList())
        // Each notice takes the name of the first category with the same id; unmatched notices
        // keep their categoryName.
        allNotices.forEach { notice ->
          for (category in categories) {
            if (notice.categoryId == category?.id) {
              notice.categoryName = category?.name
              break
            }
          }
        }

        visibleNotices.clear()
        // After a load every notice is shown, whatever category is selected.
        visibleNotices.addAll(response.notices ?: ArrayList())
        binding.faqAdapter?.notifyDataSetChanged()

      } else {
        // A null errorResponse leaves both lists empty and shows no dialog.
        errorResponse?.let {
          if (it.errorCode == "check.login") {
            openLoginPage()
          } else {
            showErrorDialog(it.errorCode)
          }
        }
      }
    }
  }
}
