package net.peltevia.peltevia.viewModel
// TEMPORARY (not to be committed): members of other areas the settings view models call
import net.peltevia.peltevia.util.UserShareds
val UserShareds.isPremium: Boolean get() = false // TEMP main
