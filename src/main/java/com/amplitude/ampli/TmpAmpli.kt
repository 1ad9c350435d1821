// TEMP analytics (issue 10): the generated Amplitude wrapper (com.amplitude.ampli) is not written
// yet; this holds only the member the year-end screen calls, and sends nothing.
package com.amplitude.ampli

object ampli {
    fun studyReminderEntered(entryPoint: StudyReminderEntered.StudyReminderPageEntryPoint) {}
}

class StudyReminderEntered {
    enum class StudyReminderPageEntryPoint { EVENT_PAGE }
}
