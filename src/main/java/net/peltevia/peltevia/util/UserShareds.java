/*
 * Stores the signed-in user's session, device identity, link attribution, cached profile, purchase
 * progress and many on/off options in the private SharedPreferences file named by PREFS. Callers
 * reach it through getInstance, and each accessor maps to one key, with a default supplied on read
 * when the key is missing. Small private helpers wrap the string and boolean writes; every write
 * ends in apply(), so it is visible in memory at once and reaches disk later. The cached MeData
 * and the push map are kept as JSON text and rebuilt with Gson on each read. clearUserData ends a
 * session while leaving device, attribution and settings keys in place.
 */
package net.peltevia.peltevia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import net.peltevia.peltevia.enums.StudyLanguage;
import net.peltevia.peltevia.modelKt.MeData;

import java.util.HashMap;
import java.util.UUID;

/**
 * The user's data kept on the device (SharedPreferences): session token, device ids, sign-in data
 * from deep links, the signed-in user and the app settings.
 */
public class UserShareds {
    private static final String PREFS = "peltevia_user";
    private static UserShareds instance;

    private final Context appContext;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    /**
     * Private so the only way in is getInstance; it keeps the application context rather than the
     * caller's, so the instance does not hold an activity alive.
     */
    private UserShareds(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The one instance of the running application. */
    public static synchronized UserShareds getInstance(Context context) {
        // A new instance is made when none exists or when the caller's application context differs
        // from the stored one; synchronized keeps two threads from both creating one at the same
        // time.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new UserShareds(context);
        }
        return instance;
    }

    /**
     * Null when the key was never written or was removed.
     */
    private String string(String key) {
        return prefs.getString(key, null);
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    // region session and device

    public String getToken() {
        return string("token");
    }

    public void setToken(String token) {
        put("token", token);
    }

    /**
     * Writes the same token key as setToken.
     */
    public void saveToken(String token) {
        setToken(token);
    }

    /**
     * The push token is stored under fcm_token and read back by getDeviceToken.
     */
    public void saveFcmToken(String token) {
        put("fcm_token", token);
    }

    public String getDeviceToken() {
        return string("fcm_token");
    }

    /** A random id made once per installation. */
    public String getDeviceId() {
        // Made on the first call and saved, so later calls return the same value until app data is
        // cleared; clearUserData leaves it in place.
        String id = string("device_id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            put("device_id", id);
        }
        return id;
    }

    public int getServerType() {
        // 3 until setServerType stores another value.
        return prefs.getInt("server_type", 3);
    }

    public void setServerType(int serverType) {
        prefs.edit().putInt("server_type", serverType).apply();
    }

    // endregion

    // region deep link and UTM

    /** Keeps the sign-in data a dynamic link carries: its login code, user name and language. */
    public void saveDeepLinkLogin(String crossKey, String referralCode, String language) {
        // All three values go into one editor, so they are applied together; a null argument
        // removes that key.
        prefs.edit()
                .putString("cross_key", crossKey)
                .putString("referral_code", referralCode)
                .putString("deep_link_language", language)
                .apply();
    }

    public String getCrossKey() {
        return string("cross_key");
    }

    public String getReferralCode() {
        return string("referral_code");
    }

    public boolean isUtmSaved() {
        // Set true only by saveUtmInfo, in the same edit as the three UTM values, so true means
        // they were written together.
        return prefs.getBoolean("utm_saved", false);
    }

    public boolean isUtmInfoSent() {
        // A separate flag from utm_saved that callers set through setUtmInfoSent, so both flags
        // true means the saved values need not be sent again.
        return prefs.getBoolean("utm_sent", false);
    }

    /** Keeps the UTM data of the link that brought the user, to be sent to the server once. */
    public void saveUtmInfo(String source, String medium, String campaign) {
        prefs.edit()
                .putString("utm_source", source)
                .putString("utm_medium", medium)
                .putString("utm_campaign", campaign)
                .putBoolean("utm_saved", true)
                .apply();
    }

    public void setUtmInfoSent(boolean sent) {
        put("utm_sent", sent);
    }

    public HashMap<String, String> getUtmInfo() {
        // Always returns a map with the three keys source, medium and campaign; a value is null
        // when no UTM data was saved.
        HashMap<String, String> info = new HashMap<>();
        info.put("source", string("utm_source"));
        info.put("medium", string("utm_medium"));
        info.put("campaign", string("utm_campaign"));
        return info;
    }

    public String getPushText(String messageId) {
        // One key per message, formed as push_text_ plus the message id, so a null id looks up
        // push_text_null.
        return string("push_text_" + messageId);
    }

    // endregion

    // region user

    public MeData getMeData() {
        String json = string("me_data");
        // Parsed fresh with Gson on every call, so each call returns a new object and edits to it
        // are kept only after setMeData; every MeData field is nullable, so fields missing from
        // the JSON stay null.
        return json == null ? null : gson.fromJson(json, MeData.class);
    }

    public void setMeData(MeData meData) {
        // Null is written as a null string, which SharedPreferences treats as removing the key, so
        // getMeData then returns null.
        put("me_data", meData == null ? null : gson.toJson(meData));
    }

    public void saveReviewShown() {
        put("review_shown", true);
    }

    // endregion

    // region account

    /** Forgets the signed-in user: session token, user data, deep-link sign-in data and course. */
    public void clearUserData() {
        // Device id, push token, UTM data, premium flag, payment keys and display settings stay;
        // only the session and account keys are removed, in one edit.
        prefs.edit()
                .remove("token")
                .remove("me_data")
                .remove("cross_key")
                .remove("referral_code")
                .remove("study_language")
                .apply();
    }

    /** The course (language to learn) of the user; Korean until another is saved. */
    public net.peltevia.peltevia.enums.StudyLanguage getStudyLanguage() {
        String saved = string("study_language");
        try {
            // A missing or unknown stored name both fall back to KO_KR, so this never returns
            // null.
            return saved == null ? StudyLanguage.KO_KR : StudyLanguage.valueOf(saved);
        } catch (IllegalArgumentException e) {
            return StudyLanguage.KO_KR;
        }
    }

    public void saveStudyLanguage(net.peltevia.peltevia.enums.StudyLanguage language) {
        // Null removes the key, after which getStudyLanguage gives KO_KR again.
        put("study_language", language == null ? null : language.name());
    }

    // endregion

    // region main

    /** The review popup's stage: 1 and 3 ask, 2 and 4 have asked. */
    public int getReviewPopupStatus() {
        // Starts at 0, which is none of the stages above, until a stage is saved.
        return prefs.getInt("review_popup_status", 0);
    }

    public void setReviewPopupStatus(int status) {
        prefs.edit().putInt("review_popup_status", status).apply();
    }

    /** The website popup's stage: 3 and 5 ask, 4 and 6 have asked, 7 was accepted. */
    public int getWebsitePopupStatus() {
        return prefs.getInt("website_popup_status", 0);
    }

    public void setWebsitePopupStatus(int status) {
        prefs.edit().putInt("website_popup_status", status).apply();
    }

    public boolean isBannerSeen(String code) {
        // Each banner code has its own key, banner_seen_ plus the code, so marking one banner seen
        // leaves the others false.
        return prefs.getBoolean("banner_seen_" + code, false);
    }

    public void setBannerSeen(String code) {
        put("banner_seen_" + code, true);
    }

    public String getTodayFreeChapterId() {
        return string("today_free_chapter");
    }

    public void setTodayFreeChapterId(String chapterId) {
        put("today_free_chapter", chapterId);
    }

    public void setLastChapterSeq(String chapterSeq) {
        put("last_chapter_seq", chapterSeq);
    }

    /** The push that opened the app ({type, <type>: value}), or null. */
    public HashMap<String, String> getPushData() {
        String json = string("push_data");
        // The TypeToken subclass carries the full generic type HashMap<String, String>, which a
        // plain class literal would lose to erasure, so Gson builds a map of strings.
        return json == null ? null : gson.fromJson(json, new com.google.gson.reflect.TypeToken<HashMap<String, String>>() {}.getType());
    }

    public int getChapterCompleteCount() {
        // Starts at 0; callers store the new total, and this class does no counting.
        return prefs.getInt("chapter_complete_count", 0);
    }

    public void setChapterCompleteCount(int count) {
        prefs.edit().putInt("chapter_complete_count", count).apply();
    }

    public String getSharedChapterSeq() {
        return string("shared_chapter_seq");
    }

    public void setSharedChapterSeq(String chapterSeq) {
        put("shared_chapter_seq", chapterSeq);
    }

    /** The branded tab introduces itself with a dialog until the user has closed it once. */
    public boolean isBrandedDialogShowing() {
        // Defaults to true, so the dialog shows on a fresh install until
        // setBrandedDialogShowing(false) is saved.
        return prefs.getBoolean("branded_dialog_showing", true);
    }

    public void setBrandedDialogShowing(boolean showing) {
        put("branded_dialog_showing", showing);
    }

    // endregion

    // region lesson

    /** The user's access as the analytics name it (SubscriptionPremiumState). */
    public String premiumState() {
        // Derived from the stored premium flag on each call, so it follows setPremium at once.
        return (isPremium() ? net.peltevia.peltevia.enums.SubscriptionPremiumState.PREMIUM
                : net.peltevia.peltevia.enums.SubscriptionPremiumState.FREE).name();
    }

    /** Lesson video options (the settings' video options write them): hints, translation, sounds. */
    public boolean isHintEnabled() {
        // All three default to true, so hints, translation and sound are on until false is stored.
        return prefs.getBoolean("hint_enabled", true);
    }

    public boolean isTranslationEnabled() {
        return prefs.getBoolean("translation_enabled", true);
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean("sound_enabled", true);
    }
    // endregion

    // region conversation

    /** Whether a learner's line starts listening at once on its first attempt (no record tap). */
    public boolean isAutoRecord() {
        return prefs.getBoolean("auto_record", true);
    }

    /** Whether a line's sample audio may be played from its turn. */
    public boolean isShowSampleButton() {
        return prefs.getBoolean("show_sample_button", true);
    }

    /** The adventure: whether a line's audio guide shows, and whether listening starts by itself. */
    public boolean isAutoAudio() {
        return prefs.getBoolean("auto_audio", true);
    }

    /**
     * Like the other conversation options it defaults to true when nothing is stored.
     */
    public boolean isAutoSpeak() {
        return prefs.getBoolean("auto_speak", true);
    }

    /** Whether the review lists show the bookmark buttons (the option sheet's switch). */
    public boolean getReviewBookmarkVisible() {
        return prefs.getBoolean("review_bookmark_visible", true);
    }
    // endregion

    // region vocab
    /** The curriculum content the user studied last. */
    public void saveLastContentId(Long contentId) {
        // A null id is stored as -1, since a long preference cannot hold null.
        prefs.edit().putLong("last_content_id", contentId == null ? -1L : contentId).apply();
    }

    /** Whether a practice group's audio plays by itself when the group shows (then the learner speaks). */
    public boolean isAutoPlay() {
        return prefs.getBoolean("auto_play", true);
    }
    // endregion

    // region word exercise
    /** The word exercise's tutorial (its first word played on request) was shown. */
    public void setWordTutorialShown(boolean shown) {
        prefs.edit().putBoolean("word_tutorial_shown", shown).apply();
    }
    // endregion

    // region settings

    /** The lessons' subtitles: Korean (the original track), the local language, romanization. */
    public boolean isShowKorean() {
        // All three subtitles default to shown, and each setter writes only its own key.
        return prefs.getBoolean("show_korean", true);
    }

    public void setShowKorean(boolean show) {
        put("show_korean", show);
    }

    public boolean isShowLocal() {
        return prefs.getBoolean("show_local", true);
    }

    public void setShowLocal(boolean show) {
        put("show_local", show);
    }

    public boolean isShowRomanization() {
        return prefs.getBoolean("show_romanization", true);
    }

    public void setShowRomanization(boolean show) {
        put("show_romanization", show);
    }

    /** Whether the video screens show the words of the scene (the video option sheet shows it). */
    public boolean getVocabSetting() {
        return prefs.getBoolean("vocab_setting", true);
    }

    // endregion

    // region premium

    /** Whether the server's order check has made the user premium (set only from its answer). */
    public boolean isPremium() {
        // False until setPremium is called; clearUserData does not reset it.
        return prefs.getBoolean("premium", false);
    }

    public void setPremium(boolean premium) {
        put("premium", premium);
    }

    /** The order being paid and the store's purchase token, kept until the server has checked them. */
    public void set_payment_that_item(String paymentSeq, String purchaseToken) {
        // Order and token go in one edit, so they are applied as a pair; a null value removes its
        // key.
        prefs.edit().putString("payment_seq", paymentSeq).putString("payment_token", purchaseToken).apply();
    }

    public String getPaymentOrderID() {
        return string("payment_seq");
    }

    public String getPaymentToken() {
        return string("payment_token");
    }

    /** Where the last purchase stands (0 none, 1 flow opened, 2 pending, 3 paid) and its order. */
    public void setPurcheseStatus(int status, String paymentSeq) {
        // Status and order are written in one edit, under keys separate from the payment_seq that
        // set_payment_that_item keeps.
        prefs.edit().putInt("purchase_status", status).putString("purchase_seq", paymentSeq).apply();
    }

    public int get_mBillingClientResponseCode() {
        // Reads the status stored by setPurcheseStatus, 0 when none was saved.
        return prefs.getInt("purchase_status", 0);
    }

    public String getLastPaymentCode() {
        // The order saved alongside that status, null before any call.
        return string("purchase_seq");
    }

    // endregion

    // region community
    /** Whether a comment the user wrote is still waiting to be sent. */
    public void setCommentPending(boolean pending) {
        put("comment_pending", pending);
    }
    // endregion
}
