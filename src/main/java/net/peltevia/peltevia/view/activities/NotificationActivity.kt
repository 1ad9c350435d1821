/*
 * Shows a paged notification list loaded from the network, with two option rows and a bottom sheet
 * driven by view-model events. onCreate binds the layout, gives the adapter the shared
 * notifications list, subscribes to events and requests the first page. onResume refreshes both
 * option states and adds a scroll listener that asks for more at the bottom. Paging state (cursor,
 * endReached, loading) lives in the activity and changes only in the network callback, which
 * appends to the list the adapter reads and reports the inserted range.
 */
package net.peltevia.peltevia.view.activities

import android.os.Bundle
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.NotificationAdapter
import net.peltevia.peltevia.databinding.ActivityNotificationBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.NotificationListData
import net.peltevia.peltevia.request.NotificationListRequest
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.isNotificationEnabled
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.bottomsheet.NotificationBottomSheet
import net.peltevia.peltevia.viewModel.NotificationViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class NotificationActivity : BaseActivity(true) {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityNotificationBinding>(
            this, R.layout.activity_notification
        )
    }

    /**
     * The adapter reads this same list, so items appended here appear once notifyRangeInserted
     * runs. Nothing here clears it.
     */
    private val notifications = ArrayList<NotificationListData>()

    /**
     * Null before the first response. It is sent with each request, and a value of -1 marks the
     * last page.
     */
    private var cursor: Long? = null
    private var endReached = false
    /**
     * Blocks overlapping requests when scroll callbacks fire repeatedly at the bottom.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@NotificationActivity
            viewModel = NotificationViewModel()
            adapter = NotificationAdapter(
                notifications
            )
        }

        observeEvents()
        fetchNotifications()
    }

    override fun onResume() {
        super.onResume()

        setupListeners()
    }

    private fun fetchNotifications() {
        if (endReached || loading) {
            return
        }

        loading = true

        NetworkManager.getInstance(this).getNotificationList(
            NotificationListRequest(cursor)
        ) { response, error ->
            if (response != null) {
                val oldSize = notifications.size
                // Holds the item count of this page, not of the whole list.
                val oldDataSize = response.data?.data?.size ?: 0

                cursor = response.data?.cursor
                // An empty page that is not the last one: ask for the next page right away
                if (cursor != null && cursor != -1L && oldDataSize == 0) {
                    // Must be reset before the recursive call, or the guard at the top would
                    // return at once. For example, an empty page with cursor 42 triggers a request
                    // with cursor 42.
                    loading = false
                    fetchNotifications()
                    return@getNotificationList
                } else {
                    // Only the first non-empty page stores its first item's id as the latest
                    // notification id, or -1 if that id is null.
                    if (notifications.size == 0 && response.data?.data?.size
                            ?: 0 > 0
                    ) {
                        LocaleHelper(this@NotificationActivity).setLatestNotificationId(
                            response.data?.data?.get(0)?.id ?: -1L
                        )
                    }
                    notifications.addAll(
                        response.data?.data ?: ArrayList()
                    )

                    // With 20 items already shown and a page of 10, this reports 10 items inserted
                    // from position 20.
                    notifyRangeInserted(oldSize, oldDataSize)
                    // Only -1 ends paging. A null cursor leaves endReached false, so a later
                    // scroll requests again with null.
                    endReached = cursor != null && cursor == -1L
                }
            } else {
                // On failure the cursor is unchanged and loading is reset below, so the next
                // bottom scroll retries the same page.
                error?.let { showErrorDialog(it.errorCode) }
            }

            loading = false
        }
    }

    private fun setupListeners() {
        val pushEnabled = LocaleHelper(this@NotificationActivity).isPushEnabled()
        val reminderEnabled = LocaleHelper(this@NotificationActivity).isReminderEnabled()
        binding.viewModel?.setOptionOne(
            pushEnabled || reminderEnabled, getString(R.string.notification_option_one)
        )

        binding.viewModel?.setOptionTwo(
            NotificationManagerCompat.from(this@NotificationActivity)
                .isNotificationEnabled(),
            getString(R.string.notification_option_two)
        )

        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A false result for direction 1 means the list cannot scroll further down, so the
                // bottom is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    fetchNotifications()
                }
            }
        })
    }

    private fun observeEvents() {
        // This local is captured by the observer, so it keeps the last accepted time across
        // events.
        var mLastClickTime: Long = 0
        binding.viewModel?.event?.observe(this) { event ->
            val content = event.getContentIfNotHandled()
            if (content != null) {
                val currentTime = SystemClock.uptimeMillis()
                // Ignore events that arrive within 500 ms of the previous one
                if (currentTime - mLastClickTime <= 500L) {
                    return@observe
                }
                mLastClickTime = currentTime
                // "finish" closes the screen and "more" opens the bottom sheet. Any other type is
                // ignored but still updates the last accepted time.
                when ((content as BaseEventData).type) {
                    "finish" -> finish()
                    "more" -> NotificationBottomSheet().show(
                        this@NotificationActivity.supportFragmentManager,
                        "notification"
                    )
                }
            }
        }
    }

    private fun notifyRangeInserted(startPosition: Int, size: Int) {
        // postValue applies the update asynchronously on the main thread.
        binding.viewModel?.hasItems?.postValue(notifications.size != 0)
        binding.adapter?.notifyItemRangeInserted(startPosition, size)
    }
}
