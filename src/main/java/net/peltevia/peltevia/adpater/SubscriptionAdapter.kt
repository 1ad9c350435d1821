/*
 * Supplies the pages of the subscription screen to a ViewPager2. Page 0 is always the premium
 * benefit page. isCancel and isFree are combined through ternary to give the page count, and the
 * same two flags decide which fragment fills position 1. The four fragments are built once per
 * adapter, and createFragment hands back these same instances. productFragment is public so the
 * host can reach it.
 */
package net.peltevia.peltevia.adpater

import androidx.viewpager2.adapter.FragmentStateAdapter
import net.peltevia.peltevia.util.ternary
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.activities.premium.CancelSubscriptionFragment
import net.peltevia.peltevia.view.activities.premium.FreeTrialFragment
import net.peltevia.peltevia.view.activities.premium.PremiumBenefitFragment
import net.peltevia.peltevia.view.activities.premium.ProductFragment
import net.peltevia.peltevia.view.fragments.BaseFragment

class SubscriptionAdapter(
        activity : BaseActivity,
        private val isCancel : Boolean,
        private val isFree : Boolean) : FragmentStateAdapter(activity) {
    private val premiumBenefitFragment = PremiumBenefitFragment()
    private val freeTrialFragment = FreeTrialFragment()
    val productFragment = ProductFragment()
    private val cancelSubscriptionFragment = CancelSubscriptionFragment()

    /**
     * The count is 2 or 3, chosen from the same flags that createFragment uses for position 1.
     */
    override fun getItemCount(): Int = isCancel.ternary(2, isFree.ternary(3, 2))

    override fun createFragment(position: Int): BaseFragment {

        return when (position) {
            0 -> premiumBenefitFragment
            // Any position past 1 falls to productFragment.
            1 -> isCancel.ternary(cancelSubscriptionFragment, isFree.ternary(freeTrialFragment, productFragment))
            else -> productFragment
        }
    }

}
