/*
 * Keeps per-device display and notification choices in the private SharedPreferences file
 * "peltevia_locale", with one key per setting. getLanguage resolves the display language from the
 * saved enum name first and the device locale second, and applyLocale and isRestrictedLocale build
 * on the same two-letter locale codes. Every setter uses apply(), so a value is visible to the
 * next getter at once while the disk write happens in the background. The study_language key here
 * lives in a different file from the one UserShareds keeps, so the two values are read and written
 * independently.
 */
package net.peltevia.peltevia.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.peltevia.peltevia.enums.Language;
import net.peltevia.peltevia.enums.StudyLanguage;

import java.util.Locale;

/**
 * The app's display language: the one the user chose, else the one the device locale names.
 */
public class LocaleHelper {
    private final SharedPreferences prefs;

    public LocaleHelper(Context context) {
        // Opened from the application context, so the helper holds no reference to the activity
        // that created it.
        prefs = context.getApplicationContext().getSharedPreferences("peltevia_locale", Context.MODE_PRIVATE);
    }

    public Language getLanguage() {
        String saved = prefs.getString("language", null);
        // A stored name that no longer matches a Language constant makes valueOf throw; the
        // exception is swallowed and the device locale decides instead, as if nothing were saved.
        if (saved != null) {
            try {
                return Language.valueOf(saved);
            } catch (IllegalArgumentException ignored) {
            }
        }
        Locale locale = Locale.getDefault();
        // Only the language code counts, not the country: every Chinese locale gives TW, and a
        // device set to French gives EN.
        switch (locale.getLanguage()) {
            case "ja": return Language.JA;
            case "vi": return Language.VI;
            case "pt": return Language.PT;
            case "ko": return Language.KO;
            case "zh": return Language.TW;
            default: return Language.EN;
        }
    }

    // region account

    /** Makes the app's language the default locale of the running app. */
    public void applyLocale() {
        // Takes the first two characters of the language's locale string as the language code, so
        // that string must be at least two characters long.
        Locale.setDefault(new Locale(getLanguage().getLocaleString().substring(0, 2)));
    }

    /** The course picked on this device (SelectMyCoursesActivity), or null before the pick. */
    public StudyLanguage getStudyLanguage() {
        String saved = prefs.getString("study_language", null);
        return saved == null ? null : StudyLanguage.valueOf(saved);
    }

    public void saveStudyLanguage(StudyLanguage language) {
        // A null course is stored as a null string, which SharedPreferences treats as removing the
        // key, so getStudyLanguage returns null again.
        prefs.edit().putString("study_language", language == null ? null : language.name()).apply();
    }

    // endregion

    // region main

    /** Set when the user chose not to see the event popup again. */
    public boolean isEventPopupHidden() {
        return prefs.getBoolean("event_popup_hidden", false);
    }

    public void setEventPopupHidden() {
        prefs.edit().putBoolean("event_popup_hidden", true).apply();
    }

    // endregion

    // region lesson

    /** Whether today's streak has been sent (a content finished today). */
    public boolean isStreakSent() {
        // LocalDate.toString gives the ISO day (year-month-day) in the device's zone, so the
        // stored day matches only until local midnight, after which this turns false without any
        // write.
        return java.time.LocalDate.now().toString().equals(prefs.getString("streak_sent_date", null));
    }

    public void setStreakSent() {
        prefs.edit().putString("streak_sent_date", java.time.LocalDate.now().toString()).apply();
    }
    // endregion

    // region conversation
    // endregion

    // region vocab
    // endregion

    // region settings

    /** Makes the language the app's display language (screens opened from now on use it). */
    public void setLanguage(Language language) {
        prefs.edit().putString("language", language.name()).apply();
    }

    /** Whether the user wants push notifications (on until turned off). */
    public boolean isPushEnabled() {
        // Defaults to true when nothing was saved, while the marketing and reminder flags default
        // to false.
        return prefs.getBoolean("push_enabled", true);
    }

    public void setPushEnabled(boolean enabled) {
        prefs.edit().putBoolean("push_enabled", enabled).apply();
    }

    /** Whether the user agreed to marketing notifications (off until turned on). */
    public boolean isMarketingNotificationEnabled() {
        return prefs.getBoolean("marketing_enabled", false);
    }

    public void setMarketingNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean("marketing_enabled", enabled).apply();
    }

    // endregion

    // region premium
    // endregion

    // region community
    /** Whether the study reminder is on (the reminder settings keep it). */
    public boolean isReminderEnabled() {
        return prefs.getBoolean("reminder_enabled", false);
    }

    /** Whether the device's language is none of the app's languages (the app then shows English). */
    public boolean isRestrictedLocale() {
        switch (Locale.getDefault().getLanguage()) {
            // Uses the same codes as getLanguage plus en, so true means getLanguage falls back to
            // EN for lack of a match, unless a saved language overrides it.
            case "en": case "ja": case "vi": case "pt": case "ko": case "zh": return false;
            default: return true;
        }
    }

    /** The id of the newest notice the inbox has shown. */
    public void setLatestNotificationId(long id) {
        prefs.edit().putLong("latest_notification_id", id).apply();
    }

    /** When (seconds since the epoch) the user last opened a post from a notification. */
    public void setNotificationTime(long seconds) {
        prefs.edit().putLong("notification_time", seconds).apply();
    }
    // endregion
}
