/*
 * Shows the study languages fetched from the server as a selectable list and lets the user switch
 * their current study language. onCreate wires the close button and calls loadStudyLanguages,
 * whose callback passes the list to showCourses. showCourses builds CoursesData rows, marking the
 * one that matches the stored language, and installs the continue handler. selectedCourse is
 * shared between the adapter's click callback and that handler. Continuing with a different
 * language sends an update, reports it to analytics, saves it locally and moves to main; the same
 * language just closes the screen.
 */
package net.peltevia.peltevia.view.activities

import android.os.Bundle
import com.amplitude.ampli.Identify
import com.amplitude.ampli.ampli
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adapter.CoursesAdapter
import net.peltevia.peltevia.databinding.ActivityMyCoursesBinding
import net.peltevia.peltevia.enums.StudyLanguage
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.CoursesData
import net.peltevia.peltevia.modelKt.StudyLanguageData
import net.peltevia.peltevia.request.StudyLanguageRequest
import net.peltevia.peltevia.view.activities.base.BaseActivity

class MyCoursesActivity : BaseActivity() {

    private val binding: ActivityMyCoursesBinding by bindingView<ActivityMyCoursesBinding>(R.layout.activity_my_courses)

    /**
     * Set only by the adapter's click callback, which also enables the continue button; stays null
     * until a row is tapped.
     */
    private var selectedCourse: CoursesData? = null

    // loading courses
    private fun loadStudyLanguages() {
        NetworkManager.getInstance(this).getStudyLanguages { data, error ->
            when {
                data != null -> {
                    // A response with a null list shows an empty list instead of failing.
                    val languages: ArrayList<StudyLanguageData> = data.studyLanguages ?: arrayListOf()

                    showCourses(languages)
                }
                // If both data and error are null, nothing is shown.
                error != null -> showErrorMessage(error.code)
            }
        }
    }

    private fun showCourses(languageData: ArrayList<StudyLanguageData>) {
        val curLang = getUserShareds()?.getStudyLanguage()

        val languages = arrayListOf<CoursesData>()
        languageData.forEach { course ->
            languages.add(
                CoursesData(
                    course.iconUrl,
                    course.label,
                    curLang == course.studyLanguageType,
                    course.studyLanguageType
                )
            )
        }

        binding.coursesList.adapter = CoursesAdapter(languages) { course ->
            selectedCourse = course
            binding.btnContinue.isEnabled = true
        }

        binding.btnContinue.setOnSingleClickListener {
            // With no selection, selectedCourse?.language is null; if curLang is non-null the
            // branch is taken and the guard below returns without a request.
            if (curLang != selectedCourse?.language) {
                val curCourse = selectedCourse ?: return@setOnSingleClickListener
                NetworkManager.getInstance(this@MyCoursesActivity).updateStudyLanguage(
                    StudyLanguageRequest(curCourse.language)
                ) { data, error ->
                    when {
                        data != null -> {
                            // Analytics failures are swallowed so the language is still saved and
                            // navigation still happens.
                            try {
                                // Any language other than ES_MX and JA_JP is reported as KO_KR.
                                val ampliLanguage = when (curCourse.language) {
                                    StudyLanguage.ES_MX -> Identify.StudyingLanguage.ES_MX
                                    StudyLanguage.JA_JP -> Identify.StudyingLanguage.JA_JP
                                    else -> Identify.StudyingLanguage.KO_KR
                                }

                                ampli.identify(
                                    getUserShareds()?.getUserId(), Identify(
                                        studyingLanguage = ampliLanguage
                                    )
                                )

                                ampli.e0()
                            } catch (_: Exception) {
                                // ignored
                            }

                            // Stored locally only after the server accepted the change.
                            getUserShareds()?.setStudyLanguage(curCourse.language)

                            this.moveToMain()
                        }
                        else -> {
                            // 인증 실패 시
                            if (error?.code == "token.find.failure") {
                                // Only this error code is handled; any other failure leaves the
                                // screen unchanged with no message.
                                this.onTokenFindFailure()
                            }
                        }
                    }
                }
            } else {
                this.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        binding.close.setOnSingleClickListener {
            this.finish()
        }

        // loading courses
        loadStudyLanguages()
    }
}
