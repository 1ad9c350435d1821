/*
 * Handles a tap on the welcome bottom sheet. It tracks a welcome_popup event and saves the last
 * chapter id, both taken from the first entry of homeFragment.mainUnits. Then, through
 * DiskIOThreadExecutor, it opens that chapter's detail page unless the current unit is titled Unit
 * 0. The sheet is dismissed inside the executed block either way.
 */
package net.peltevia.peltevia.view.fragments

import android.content.Context
import android.content.Intent
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import net.peltevia.peltevia.R
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.view.activities.ChapterDetailActivity

class WelcomeBottomSheetClickListener(
    private val context: Context,
    private val homeFragment: HomeFragment,
    private val dialog: BottomSheetDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        onWelcomeClick(view)
    }

    fun onWelcomeClick(v: View) {
        MixpanelDataManager.getInstance(context).trackPopup(
            "welcome_popup",
            homeFragment.mainUnits[0]?.title,
            homeFragment.mainUnits[0]?.chapterId,
            false,
            homeFragment.userShareds?.isPremium()
        )
        homeFragment.userShareds?.saveLastChapterId(homeFragment.mainUnits[0]?.chapterId)
        val diskIOExecutor = DiskIOThreadExecutor()
        diskIOExecutor.execute {
            // The title must match exactly. A null current unit or title does not equal Unit 0, so
            // it leads to navigation.
            if (homeFragment.currentUnit?.title != "Unit 0") {
                val intent = Intent(context, ChapterDetailActivity::class.java)
                intent.putExtra(
                    homeFragment.mDataBinding.root.context
                        .getString(R.string.extra_chapter_id),
                    homeFragment.mainUnits[0]?.chapterId
                )
                // startActivity is submitted as a separate task to a new executor, so the order
                // between it and the dismiss below is not fixed by this code.
                DiskIOThreadExecutor().execute { homeFragment.startActivity(intent) }
            }
            dialog.dismiss()
        }
    }
}
