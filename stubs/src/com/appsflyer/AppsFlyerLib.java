/*
 * Stand-in for AppsFlyer (com.appsflyer:af-android-sdk), whose service is not reached from this
 * machine: the members the app calls, which record nothing and send nothing (as the SDK does
 * offline). A purchase validation reports failure, as it would with no connection.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private AppsFlyerInAppPurchaseValidatorListener validatorListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        validatorListener = listener;
    }

    public void validateAndLogInAppPurchase(Context context, String publicKey, String signature, String purchaseData,
                                            String price, String currency, Map<String, String> additionalParameters) {
        if (validatorListener != null) validatorListener.onValidateInAppFailure("no connection");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
