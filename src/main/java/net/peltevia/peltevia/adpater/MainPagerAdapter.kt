/*
 * Supplies the main screen's pages to a ViewPager2 and picks both the page count and the page
 * order from languageType. KO_EN and KO_JA get 4 pages, ES_EN, JA_EN, KO_PT, KO_VI and KO_TW get
 * 3, and any other value, including null, gets 0. The fragments are built once when the adapter is
 * constructed, and createFragment returns those same instances.
 */
package net.peltevia.peltevia.adpater

import android.content.Intent

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import net.peltevia.peltevia.enums.LanguageType
import net.peltevia.peltevia.util.chooseFragment
import net.peltevia.peltevia.view.fragments.BaseFragment
import net.peltevia.peltevia.view.fragments.CommunityFragment
import net.peltevia.peltevia.view.fragments.CurriculumFragment
import net.peltevia.peltevia.view.fragments.MyInfoFragment
import net.peltevia.peltevia.view.fragments.StoryFragment

class MainPagerAdapter(
    lifecycle: Lifecycle,
    fragment: FragmentManager,
    private val languageType: LanguageType?,
    intent: Intent
) : FragmentStateAdapter(fragment, lifecycle) {
    private var curriculumFragment = CurriculumFragment.newInstance(intent)
    /**
     * True for ES_EN, JA_EN, KO_EN and KO_JA. KO_EN and KO_JA also satisfy isKOEN, so those two
     * types match both flags.
     */
    private fun isES(): Boolean {
        return (languageType == LanguageType.ES_EN
                || languageType == LanguageType.JA_EN
                || languageType == LanguageType.KO_EN
                || languageType == LanguageType.KO_JA)
    }

    private fun isKOEN(): Boolean {
        return (languageType == LanguageType.KO_EN
                || languageType == LanguageType.KO_JA)
    }

    private var storyFragment = StoryFragment.newInstance()
    private var communityFragment = CommunityFragment.newInstance()
    private var myInfoFragment = MyInfoFragment.newInstance()

    /**
     * Positions 0 to 2 (3 pages) or 0 to 3 (4 pages) are requested. Position 3 is reached only for
     * KO_EN and KO_JA.
     */
    override fun getItemCount(): Int =
        when (languageType) {
            LanguageType.ES_EN, LanguageType.JA_EN, LanguageType.KO_PT, LanguageType.KO_VI, LanguageType.KO_TW -> {
                3
            }
            LanguageType.KO_EN, LanguageType.KO_JA -> {
                4
            }
            else -> {
                0
            }

        }

    /**
     * Example: with KO_VI there are 3 pages, and both isES and isKOEN are false. With KO_EN there
     * are 4 pages, both flags are true, and position 3 returns myInfoFragment.
     */
    override fun createFragment(position: Int): BaseFragment =
        when (position) {
            1 -> {
                chooseFragment(
                    isKOEN(),
                    storyFragment,
                    communityFragment
                )
            }
            2 -> {
                chooseFragment(
                    isKOEN(),
                    communityFragment,
                    myInfoFragment
                )
            }
            3 -> {
                myInfoFragment
            }
            else -> {
                chooseFragment(
                    isES(),
                    curriculumFragment,
                    storyFragment
                )
            }
        }
}
