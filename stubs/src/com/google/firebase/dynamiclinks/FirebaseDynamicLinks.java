/*
 * Stand-in for Firebase Dynamic Links (the service is not reachable from this machine). It reads a
 * dynamic link from the intent that opened the app, in the link's long form
 * (https://<domain>/?link=<deep link>&utm_source=...): the deep link is its "link" parameter and
 * the UTM parameters are its utm_* parameters. An intent without such a link gives null.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        if (link == null) {
            return Tasks.forResult(null);
        }
        Bundle utm = new Bundle();
        for (String name : data.getQueryParameterNames()) {
            if (name.startsWith("utm_")) {
                utm.putString(name, data.getQueryParameter(name));
            }
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link), utm));
    }
}
