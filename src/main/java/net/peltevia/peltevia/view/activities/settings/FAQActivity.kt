/*
 * Shows the FAQ list with a category filter. onCreate fills categories with an all-categories
 * entry followed by the application's FAQ categories. It wires the category adapter's selection
 * callback to filterNotices and the FAQ adapter to filteredNotices, then starts the back-event
 * observer and the network load. loadNotices keeps the full set in notices, copies each matching
 * category's name onto its notice and shows everything; filterNotices later rebuilds
 * filteredNotices from notices. filteredNotices is only cleared and refilled, never reassigned,
 * and each change is followed by notifyDataSetChanged.
 */
package net.peltevia.peltevia.view.activities.settings

import android.os.Bundle
import android.os.SystemClock
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adapter.WhiteCategoryAdapter
import net.peltevia.peltevia.adapter.WhiteFAQAdapter
import net.peltevia.peltevia.databinding.ActivityFaqBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.FAQViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class FAQActivity : BaseActivity(true) {

    /**
     * Full list from the last load; filterNotices always selects from this list and never calls
     * the network itself.
     */
    private var notices = arrayListOf<NoticeData>()
    private var filteredNotices = arrayListOf<NoticeData>()
    /**
     * Entry 0 is built from the category_all string, which filterNotices compares against id to
     * let every notice through; nullable entries are handled with safe calls.
     */
    private var categories = arrayListOf<CommunityCategory?>()

    private val binding by bindingView<ActivityFaqBinding>(R.layout.activity_faq)

    private fun initObserve() {
        binding.viewModel?.getEvent()?.let { event ->
            // events arriving within 500 ms of the last handled one are ignored
            var deleteTime = 0L
            try {
                event.observe(this) {
                    it.getContentIfNotHandled()?.let { eventData ->
                        val now = SystemClock.uptimeMillis()
                        // Example: an event at 10,000 ms is handled; one at 10,300 ms is dropped
                        // (300 ≤ 500) without moving deleteTime, so one at 10,600 ms is handled
                        // because it is 600 ms after the last handled event.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        categories.add(
            CommunityCategory(
                getString(R.string.category_all),
                getString(R.string.category_all),
                true
            )
        )
        categories.addAll(
            pelteviaApplication?.faqCategories() ?: arrayListOf()
        )

        binding.apply {
            lifecycleOwner = this@FAQActivity
            viewModel = FAQViewModel()

            setCategoryAdapter(WhiteCategoryAdapter(categories) {
                filterNotices(it)
            })
            faqAdapter = WhiteFAQAdapter(filteredNotices)
        }
        initObserve()
        loadNotices()
    }

    private fun filterNotices(category: CommunityCategory?) {
        filteredNotices.clear()
        notices.forEach {
            // A null category matches only notices whose category is also null.
            if (category?.id == it.category || category?.id == getString(R.string.category_all)) {
                filteredNotices.add(it)
            }
        }
        binding.faqAdapter?.notifyDataSetChanged()
    }

    private fun loadNotices() {
        showLoadingDialog()
        NetworkManager.getInstance(this).getFaqList { response, error ->
            hideLoadingDialog()

            // Cleared on every callback, failures included, before the response is checked.
            notices.clear()
            if (response != null) {
                notices.addAll(response.data ?: arrayListOf())
                notices.forEach { notice ->
                    run {
                        // The first category whose id matches wins; a notice with no match keeps
                        // its categoryName unchanged.
                        for (c in categories) {
                            if (notice.category == c?.id) {
                                notice.categoryName = c?.name
                                break
                            }
                        }
                    }
                }

                // Resets the view to all notices regardless of the category picked earlier.
                filteredNotices.clear()
                filteredNotices.addAll(
                    response.data ?: arrayListOf()
                )
                binding.faqAdapter?.notifyDataSetChanged()
            } else if (error != null) {
                // A check.login error sends the user to the login page; any other code is shown in
                // an error dialog.
                if (error.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(error.errorCode)
                }
            }
        }
    }
}
