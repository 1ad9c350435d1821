/*
 * Stand-in for the Facebook Graph API (see AccessToken): the "me" request answers, on the main
 * thread, with the signed-in account's id, and its email when the "fields" parameter asks for it.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            try {
                // Only id, and email if asked for, are returned; the real Graph API also returns
                // name by default, plus any other requested fields.
                me.put("id", token.getUserId());
                String fields = parameters.getString("fields", "");
                if (fields.contains("email") && token.getEmail() != null) {
                    me.put("email", token.getEmail());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // The response is empty, with no error or raw data, unlike the SDK's.
            callback.onCompleted(me, new GraphResponse());
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
