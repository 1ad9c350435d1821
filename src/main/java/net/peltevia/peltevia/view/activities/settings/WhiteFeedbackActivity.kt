/*
 * Collects a feedback message and a category and sends them to the server. onCreate loads
 * categories from the application and preselects the first one. The category adapter's callback
 * only updates selectedCategory, which submitFeedback reads along with the view model's message
 * when a "submit" event arrives. A successful save shows a dialog whose confirm button closes the
 * activity.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adapter.WhiteCategoryAdapter
import net.peltevia.peltevia.databinding.ActivityWhiteFeedbackBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.request.SaveFeedbackRequest
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.dialog.fragment.WhiteAlertDialog
import net.peltevia.peltevia.viewModel.FeedbackViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class WhiteFeedbackActivity : BasicActivity(true) {
  private val binding: ActivityWhiteFeedbackBinding by lazy {
    DataBindingUtil.setContentView(this, R.layout.Z)
  }

  private val categories = ArrayList<CommunityCategory?>()
  /**
   * This stays null when the application supplies no categories, and the request is then sent with
   * a null id.
   */
  private var selectedCategory: CommunityCategory? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    categories.addAll(pelteviaApplication?.feedbackCategories() ?: ArrayList())
    if (categories.size > 0) {
      categories[0]?.isSelected = true
      selectedCategory = categories[0]
    }

    binding.lifecycleOwner = this
    binding.viewModel = FeedbackViewModel(this)
    binding.setCategoryAdapter(WhiteCategoryAdapter(categories) {
      selectedCategory = it
    })

    observeEvents()
  }

  private fun observeEvents() {
    var clickTime = 0L
    binding.viewModel?.getEvent()?.observe(this, {
      (it.getContentIfNotHandled() as? BaseEventData)?.let { eventData ->
        val curTime = SystemClock.uptimeMillis()
        val elapsedTime = curTime - clickTime
        // clickTime is updated before the check, so repeated taps under 500 ms apart keep being
        // dropped.
        clickTime = curTime
        // Ignore events repeated within 500 ms
        if (elapsedTime <= 500) return@let

        when (eventData.type) {
          "back" -> finish()
          "submit" -> submitFeedback()
        }
      }
    })
  }

  private fun submitFeedback() {
    showLoadingDialog()
    NetworkManager.getInstance(this)
      .saveFeedback(SaveFeedbackRequest(selectedCategory?.id, binding.viewModel?.message)) { response, errorResponse ->
      hideLoadingDialog()

      // Any non-null response counts as success, and its content is not read.
      response?.let {
        showResultDialog(getString(R.string.f5), getString(R.string.r6))
      } ?: run {
        errorResponse?.let {
          showErrorDialog(it.errorCode)
        }
      }
    }
  }

  private fun showResultDialog(title: String, content: String) {
    val dialog = WhiteAlertDialog()
    dialog.setContent(title, content, getString(R.string.M2), null)
    dialog.setOnConfirmListener {
      dialog.dismiss()
      finish()
    }
    // launchWhenResumed waits until the activity is resumed, so the fragment transaction is not
    // committed after state has been saved.
    lifecycleScope.launchWhenResumed { dialog.show(supportFragmentManager, "logout") }
  }
}
