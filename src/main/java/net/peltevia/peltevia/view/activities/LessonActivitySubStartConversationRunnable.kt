/*
 * Starts the held Intent from the lesson activity when an executor runs it.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent

internal class LessonActivitySubStartConversationRunnable(private val activity: LessonActivitySub, private val intent: Intent) :
        Runnable {
    override fun run() {
        activity.startActivity(intent)
    }
}
