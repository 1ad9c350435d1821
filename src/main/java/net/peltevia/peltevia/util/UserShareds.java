package net.peltevia.peltevia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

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

    private UserShareds(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The one instance of the running application. */
    public static synchronized UserShareds getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new UserShareds(context);
        }
        return instance;
    }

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

    public void saveToken(String token) {
        setToken(token);
    }

    public void saveFcmToken(String token) {
        put("fcm_token", token);
    }

    public String getDeviceToken() {
        return string("fcm_token");
    }

    /** A random id made once per installation. */
    public String getDeviceId() {
        String id = string("device_id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            put("device_id", id);
        }
        return id;
    }

    public int getServerType() {
        return prefs.getInt("server_type", 3);
    }

    public void setServerType(int serverType) {
        prefs.edit().putInt("server_type", serverType).apply();
    }

    // endregion

    // region deep link and UTM

    /** Keeps the sign-in data a dynamic link carries: its login code, user name and language. */
    public void saveDeepLinkLogin(String crossKey, String referralCode, String language) {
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
        return prefs.getBoolean("utm_saved", false);
    }

    public boolean isUtmInfoSent() {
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
        HashMap<String, String> info = new HashMap<>();
        info.put("source", string("utm_source"));
        info.put("medium", string("utm_medium"));
        info.put("campaign", string("utm_campaign"));
        return info;
    }

    public String getPushText(String messageId) {
        return string("push_text_" + messageId);
    }

    // endregion

    // region user

    public MeData getMeData() {
        String json = string("me_data");
        return json == null ? null : gson.fromJson(json, MeData.class);
    }

    public void setMeData(MeData meData) {
        put("me_data", meData == null ? null : gson.toJson(meData));
    }

    public void saveReviewShown() {
        put("review_shown", true);
    }

    // endregion

    // region account (issue 3)
    // endregion

    // region main (issue 4)
    // endregion

    // region lesson (issue 5)
    // endregion

    // region conversation (issue 6)
    // endregion

    // region vocab (issue 7)
    // endregion

    // region settings (issue 8)
    // endregion

    // region premium (issue 9)

    /** Whether the server's order check has made the user premium (set only from its answer). */
    public boolean isPremium() {
        return prefs.getBoolean("premium", false);
    }

    public void setPremium(boolean premium) {
        put("premium", premium);
    }

    /** The order being paid and the store's purchase token, kept until the server has checked them. */
    public void set_payment_that_item(String paymentSeq, String purchaseToken) {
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
        prefs.edit().putInt("purchase_status", status).putString("purchase_seq", paymentSeq).apply();
    }

    public int get_mBillingClientResponseCode() {
        return prefs.getInt("purchase_status", 0);
    }

    public String getLastPaymentCode() {
        return string("purchase_seq");
    }

    // endregion

    // region community (issue 10)
    // endregion
}
