/*
 * Amplitude's generated tracking plan (ampli), which is not published: written here with only the
 * events the app calls, each handed on to the Amplitude SDK.
 */
package com.amplitude.ampli

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import net.peltevia.peltevia.R

/**
 * The single shared instance that event calls go through; until load has been called on it, each
 * event call sends nothing.
 */
val ampli = Ampli()

/** A story/expression lesson was started. */
class StoryExpressionStarted {
    // The enums go out only as their constant names: a call puts premiumState.name into the
    // properties, so FREETRIAL is sent as "FREETRIAL", and renaming a constant changes the value
    // recorded.
    enum class PremiumState { PREMIUM, FREETRIAL, FREE }
    enum class SourceLanguage { EN, JA, VI, PT, TW, KO }
    enum class StudyingLanguage { KO_KR, JA_JP, ES_MX }
}

/** A story/expression lesson was finished. */
class StoryExpressionCompleted {
    /**
     * These are the same constants as StoryExpressionStarted's but separate types, so a value from
     * one event's enum can't be passed to another event's call.
     */
    enum class PremiumState { PREMIUM, FREETRIAL, FREE }
    enum class SourceLanguage { EN, JA, VI, PT, TW, KO }
    enum class StudyingLanguage { KO_KR, JA_JP, ES_MX }
}

/** A story/expression lesson was left before its end. */
class StoryExpressionQuit {
    enum class PremiumState { PREMIUM, FREETRIAL, FREE }
    enum class SourceLanguage { EN, JA, VI, PT, TW, KO }
    enum class StudyingLanguage { KO_KR, JA_JP, ES_MX }
}

/** The study reminder page was entered. */
class StudyReminderEntered {
    /**
     * Its only constant is sent as the string "EVENT_PAGE" under entry_point.
     */
    enum class StudyReminderPageEntryPoint { EVENT_PAGE }
}

class Ampli {
    /**
     * Null until load runs; the private setter keeps every other class from replacing it.
     */
    var client: Amplitude? = null
        private set

    /** Makes the SDK client once; events before it are dropped, as the generated code does. */
    fun load(context: Context) {
        // The null check keeps the first client on repeated load calls instead of building a
        // second one.
        if (client == null) {
            // The API key is read from a string resource, and the client gets the application
            // context rather than the context the caller passed in.
            client = Amplitude(Configuration(context.getString(R.string.amplitude_api_key), context.applicationContext))
        }
    }

    private fun track(event: String, properties: Map<String, Any?>) {
        // The safe call means that while client is null an event is dropped without error or
        // queueing.
        client?.track(event, properties)
    }

    /**
     * Property keys are snake_case; enum arguments are sent by name and strings as given.
     */
    fun storyExpressionStarted(
        contentId: String,
        premiumState: StoryExpressionStarted.PremiumState,
        sourceLanguage: StoryExpressionStarted.SourceLanguage,
        studyingLanguage: StoryExpressionStarted.StudyingLanguage,
        title: String,
    ) = track("Story Expression Started", mapOf(
        "content_id" to contentId, "premium_state" to premiumState.name, "source_language" to sourceLanguage.name,
        "studying_language" to studyingLanguage.name, "title" to title,
    ))

    fun storyExpressionCompleted(
        contentId: String,
        premiumState: StoryExpressionCompleted.PremiumState,
        sourceLanguage: StoryExpressionCompleted.SourceLanguage,
        studyingLanguage: StoryExpressionCompleted.StudyingLanguage,
        title: String,
    ) = track("Story Expression Completed", mapOf(
        "content_id" to contentId, "premium_state" to premiumState.name, "source_language" to sourceLanguage.name,
        "studying_language" to studyingLanguage.name, "title" to title,
    ))

    /**
     * Besides the shared properties, this adds play_time and the nullable expression and
     * item_number, which go into the map as null when absent.
     */
    fun storyExpressionQuit(
        contentId: String,
        premiumState: StoryExpressionQuit.PremiumState,
        sourceLanguage: StoryExpressionQuit.SourceLanguage,
        studyingLanguage: StoryExpressionQuit.StudyingLanguage,
        playTime: Int,
        title: String,
        expression: String?,
        itemNumber: Int?,
    ) = track("Story Expression Quit", mapOf(
        "content_id" to contentId, "premium_state" to premiumState.name, "source_language" to sourceLanguage.name,
        "studying_language" to studyingLanguage.name, "play_time" to playTime, "title" to title,
        "expression" to expression, "item_number" to itemNumber,
    ))

    /**
     * Sends entry_point as its only property.
     */
    fun studyReminderEntered(entryPoint: StudyReminderEntered.StudyReminderPageEntryPoint) =
        track("Study Reminder Entered", mapOf("entry_point" to entryPoint.name))
}
