/*
 * Builds a profile's achievements card and fills it from a network request made each time the view
 * is created. The adapter shares the fragment's achievements list, so the callback refills that
 * list in place and notifies the adapter. The see-all button hands the same list to
 * AchievementsActivity.
 */
package net.peltevia.peltevia.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.MyPageAchievementAdapter
import net.peltevia.peltevia.databinding.FragmentStudyBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.Achievement
import net.peltevia.peltevia.view.activities.AchievementsActivity

/**
 * The study section of a profile (userSeq; none: the signed-in user's own): the user's
 * achievements, the first three on a card, all of them on AchievementsActivity.
 */
class StudyFragment(private val userSeq: String? = null) : BaseFragment() {
    private val achievements = ArrayList<Achievement>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentStudyBinding>(inflater, R.layout.fragment_study, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // This is the friend view only when a userSeq is given and differs from the signed-in
        // user's. A null userSeq, or the user's own, gives the own view. If the signed-in data is
        // missing, any given userSeq counts as a friend.
        val isFriend = userSeq != null && userSeq != userShareds?.getMeData()?.userSeq?.toString()
        binding.achievementsLayout.achievementList.adapter = MyPageAchievementAdapter(achievements, isFriend)
        binding.achievementsLayout.seeAll.setOnSingleClickListener {
            startActivity(
                Intent(it.context, AchievementsActivity::class.java)
                    .putExtra(getString(R.string.extra_achievements), achievements)
            )
        }
        NetworkManager.getInstance(inflater.context).getAchievements(userSeq) { response, error ->
            if (response != null) {
                // Cleared first, so a repeated response replaces the list instead of appending to
                // it. If both response and error are null, nothing changes.
                achievements.clear()
                achievements.addAll(response)
                binding.achievementsLayout.achievementList.adapter?.notifyDataSetChanged()
            } else if (error != null) {
                showError(error.errorCode)
            }
        }
        return binding.root
    }
}
