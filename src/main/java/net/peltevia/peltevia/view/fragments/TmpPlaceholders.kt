package net.peltevia.peltevia.view.fragments
// TEMPORARY (not to be committed): the main screen's tabs of other areas, with what MainActivity calls
// TEMP premium
class PremiumFragmentSub : BaseFragment() {
    companion object { fun newInstance() = PremiumFragmentSub() }
    fun clickGetPremium() {}
    fun isBottomNavHidden() = false
}
