/*
 * Loads the user's study-language courses from the network, lists them with the saved language
 * preselected, and on a continue event saves the choice and restarts the main page. Both
 * showCourses and the adapter's tap callback write selectedCourse, which the continue handler
 * reads. A logout event clears user data and opens the login page.
 */
package net.peltevia.peltevia.view.activities

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.CoursesAdapter
import net.peltevia.peltevia.databinding.ActivitySelectMyCoursesBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.CoursesData
import net.peltevia.peltevia.modelKt.StudyLanguageData
import net.peltevia.peltevia.request.StudyLanguageRequest
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.SelectMyCoursesViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class SelectMyCoursesActivity : BaseActivity() {
    /**
     * The layout is inflated and set as content on first access, so that access must come after
     * super.onCreate, as onCreate does.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivitySelectMyCoursesBinding>(this, R.layout.activity_select_my_courses) }

    /**
     * Null until a course is preselected or tapped; the continue event does nothing while it is
     * null.
     */
    private var selectedCourse: CoursesData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pelteviaApplication?.getActivityList()?.add(this)
        binding.lifecycleOwner = this
        binding.viewModel = SelectMyCoursesViewModel()

        observeEvents()
        loadMyCourses()
    }

    private fun loadMyCourses() {
        NetworkManager.getInstance(this).getMyCourses { r, e ->
            if (r != null) {
                // A null studyLanguages list shows an empty list; if both result and error are
                // null, nothing happens.
                showCourses(r.studyLanguages ?: ArrayList())
            } else if (e != null) {
                showErrorDialog(e.errorCode)
            }
        }
    }

    private fun showCourses(languageData: ArrayList<StudyLanguageData>) {
        val lang = LocaleHelper(this).studyLanguage
        val courses = ArrayList<CoursesData>().apply {
            languageData.forEach {
                // A course is checked when its type equals the locally saved study language.
                add(CoursesData(it.iconUrl, it.label, lang == it.studyLanguageType, it.studyLanguageType))
            }
        }

        // With no saved language, the button keeps its layout state and nothing is selected;
        // otherwise the last checked course becomes the selection.
        if (lang != null) {
            binding.mButton.isEnabled = true
            courses.forEach {
                if (it.isCheck) {
                    selectedCourse = it
                }
            }
        }

        binding.mRecyclerView.adapter = CoursesAdapter(courses, true) {
            binding.mButton.isEnabled = true
            selectedCourse = it
        }
    }

    private fun observeEvents() {
        binding.viewModel?.event?.observe(this, object : Observer<Event> {
            var eventTime = 0L
            override fun onChanged(event: Event) {
                handleEvent(event)
            }

            private fun handleEvent(event: Event) {
                event.getContentIfNotHandled()?.let {
                    // ignore events fired within 500 ms of the previous one
                    val time = SystemClock.uptimeMillis()
                    // Skipped events leave eventTime unchanged: events at 1000 and 1300 ms are 300
                    // apart, so the second is dropped, while one at 1600 is 600 after 1000 and
                    // runs.
                    if (time - eventTime <= 500L) {
                        return
                    }
                    eventTime = time

                    when ((it as BaseEventData).type) {
                        "logout" -> {
                            userShareds?.clearUserData()
                            openLoginPage()
                        }
                        "continue" -> {
                            selectedCourse?.let {
                                LocaleHelper(this@SelectMyCoursesActivity).saveStudyLanguage(it.enum)
                                val data = StudyLanguageRequest(it.enum)
                                // The server is updated asynchronously; the shared user data gets
                                // the language only when a response arrives, and the error
                                // argument is ignored.
                                NetworkManager.getInstance(this@SelectMyCoursesActivity).updateStudyLanguage(data) { r, _ ->
                                    if (r != null) {
                                        userShareds?.saveStudyLanguage(it.enum)
                                    }
                                }

                                // Runs right after the request is sent, without waiting for its
                                // callback.
                                restartMainPage(isFirstLogin = true)
                            }
                        }

                    }
                }

            }
        })

    }
}
