/*
 * Supplies the two pages of a ViewPager2 for one user: page 0 is a StudyFragment and page 1 a
 * PostFragment, both given the same userSeq.
 */
package net.peltevia.peltevia.adpater

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.peltevia.peltevia.view.activities.BasicActivity
import net.peltevia.peltevia.view.fragments.PostFragment
import net.peltevia.peltevia.view.fragments.StudyFragment

class OtherInfoAdapter(fa : BasicActivity, userSeq: String?) : FragmentStateAdapter(fa) {
    private var studyFragment: StudyFragment = StudyFragment(userSeq)
    private var postFragment: PostFragment = PostFragment(userSeq)
    private val seq: String? = userSeq
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Builds a fresh fragment on every call and stores it in the matching field, replacing the one
     * made at construction; any position other than 0 or 1 returns the current studyFragment.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment = studyFragment
        when(position) {
            0 -> {
                studyFragment = StudyFragment(seq)
                fragment = studyFragment
            }

            1 -> {
                postFragment = PostFragment(seq)
                fragment = postFragment
            }

        }
        return fragment
    }

}
