/*
 * Watches one-time LiveData events for the home screen and acts only on events whose content has
 * not yet been handled. Each accepted event passes a 500 ms throttle kept in a shared Ref.LongRef
 * timestamp. It is then routed by its BaseEventData type string to lock the drawer closed, open
 * the chapter detail page, or track and open a new chapter. onChanged only forwards to
 * handleEvent.
 */
package net.peltevia.peltevia.view.fragments

import android.content.Intent
import android.os.SystemClock
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

import net.peltevia.peltevia.R
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.goToChapterDetailPage
import net.peltevia.peltevia.view.activities.ChapterDetailActivity
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class EventObserver<T>(
    private val ref: Ref.LongRef,
    private val homeFragment: HomeFragment
) : Observer<Event<T>> {

    fun handleEvent(event: Event<T>) {
        val eventData = event.getContentIfNotHandled()

        // If the content is null, the event is skipped completely and the timestamp is left
        // unchanged.
        if (eventData != null) {
            // Ignore events arriving within 500 ms of the previous one
            SystemClock.uptimeMillis().also {
                val elapsed = it - ref.element
                // The timestamp is stored before the check, so dropped events also push the window
                // forward. For example, with a stored value of 1000, an event at 1400 gives an
                // elapsed time of 400, stores 1400 and is dropped. An event at 1800 then also
                // gives 400 and is dropped too.
                ref.element = it
                if (elapsed <= 500L) return
            }

            // The content is cast to BaseEventData. A type string that matches none of the
            // branches does nothing.
            when ((eventData as BaseEventData).type) {
                "close drawer" -> {
                    homeFragment.mDataBinding.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    )
                }

                "click top banner" -> {
                    homeFragment.activity?.also {
                        it.goToChapterDetailPage(
                            homeFragment.isUnlocked
                        )
                    }
                }

                "new chapter" -> {
                    homeFragment.handleNewChapter()

                    // The banner's tag, read as a string, becomes the chapter id extra. If the tag
                    // is null or empty, nothing is tracked, saved or opened, but handleNewChapter
                    // has already run.
                    homeFragment.mDataBinding.newChapterBanner.tag?.toString()?.also {
                        if (it.isNotEmpty()) {
                            MixpanelDataManager.getInstance(homeFragment.context).trackPopup(
                                "main_popup",
                                homeFragment.banner?.title,
                                homeFragment.banner?.chapterId,
                                false,
                                homeFragment.userShareds?.isPremium()
                            )
                            homeFragment.userShareds?.saveLastChapterId(homeFragment.banner?.chapterId)

                            // Building the intent and calling startActivity are handed to
                            // DiskIOThreadExecutor, and this happens after the last chapter id has
                            // been saved.
                            DiskIOThreadExecutor().execute {
                                val intent = Intent(homeFragment.context, ChapterDetailActivity::class.java)
                                intent.putExtra(
                                    homeFragment.mDataBinding.root.context
                                        .getString(R.string.extra_chapter_id),
                                    it
                                )

                                homeFragment.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onChanged(value: Event<T>) {
        handleEvent(
            event = value
        )
    }

}
