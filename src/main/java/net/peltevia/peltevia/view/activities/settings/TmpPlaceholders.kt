package net.peltevia.peltevia.view.activities.settings
// TEMPORARY (not to be committed): classes of other areas in this package, so issue 10 compiles.
import net.peltevia.peltevia.view.activities.base.BaseActivity
class RemindAlarmActivity : BaseActivity() // TEMP settings
