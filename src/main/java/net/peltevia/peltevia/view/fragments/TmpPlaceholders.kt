package net.peltevia.peltevia.view.fragments
// TEMPORARY (not to be committed): members of other areas the my-page tab calls
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.view.activities.MainActivity
val UserShareds.isPremium: Boolean get() = false // TEMP main
fun MainActivity.updateTabs(index: Int) {} // TEMP main
