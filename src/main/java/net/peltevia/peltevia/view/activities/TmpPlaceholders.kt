package net.peltevia.peltevia.view.activities
// TEMPORARY (not to be committed)
import net.peltevia.peltevia.view.activities.base.BaseActivity
