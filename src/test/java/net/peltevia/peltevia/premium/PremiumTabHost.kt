package net.peltevia.peltevia.premium

import android.os.Bundle
import android.widget.FrameLayout
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.fragments.PremiumFragmentSub

/** Holds the premium tab alone, as the main screen holds it, for the tab's tests. */
class PremiumTabHost : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs an id so the fragment can be added to it.
        setContentView(FrameLayout(this).apply { id = android.R.id.custom })
        // commitNow adds the fragment during onCreate, so the tab exists as soon as setup()
        // returns.
        supportFragmentManager.beginTransaction().add(android.R.id.custom, PremiumFragmentSub.newInstance()).commitNow()
    }
}
