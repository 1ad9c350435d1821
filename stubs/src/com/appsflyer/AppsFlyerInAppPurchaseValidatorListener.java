/* Stand-in for AppsFlyer (com.appsflyer:af-android-sdk): see AppsFlyerLib. */
package com.appsflyer;

public interface AppsFlyerInAppPurchaseValidatorListener {
    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
