package net.peltevia.peltevia.view.activities
// TEMPORARY (not to be committed)
import net.peltevia.peltevia.view.activities.base.BaseActivity
class MainActivity : BaseActivity()
class EditUserInfoActivitySub : BaseActivity()
class LoginMainActivity : BaseActivity()
class SelectMyCoursesActivity : BaseActivity()
