package net.peltevia.peltevia.adpater

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.peltevia.peltevia.view.fragments.BaseFragment
import net.peltevia.peltevia.view.fragments.PostFragment
import net.peltevia.peltevia.view.fragments.StudyFragment

/**
 * Two pages: position 1 is the post page and any other position is the study page. Each call
 * creates a new fragment.
 */
class MyInfoAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var studyFragment: StudyFragment = StudyFragment()
    private var postFragment: PostFragment = PostFragment()

    override fun createFragment(position: Int): BaseFragment {
        return if (position == 1) PostFragment() else StudyFragment()
    }

    override fun getItemCount(): Int {
        // Must match the positions handled in createFragment.
        return 2
    }
}
