package net.peltevia.peltevia.view.activities.settings
// TEMPORARY (not to be committed)
import net.peltevia.peltevia.view.activities.base.BaseActivity
class TermsPolicyActivity : BaseActivity() // TEMP settings (issue 8)
