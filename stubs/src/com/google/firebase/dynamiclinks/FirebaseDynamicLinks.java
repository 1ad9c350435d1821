/*
 * Stand-in for Firebase Dynamic Links (the service is not reachable from this machine). It reads a
 * dynamic link from the intent that opened the app, in the link's long form
 * (https://<domain>/?link=<deep link>&utm_source=...): the deep link is its "link" parameter and
 * the UTM parameters are its utm_* parameters. An intent without such a link gives null. The link
 * is in the intent itself, so the task it returns is done at once and hands its result to each
 * listener as it is added.
 */
package com.google.firebase.dynamiclinks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        if (link == null) {
            return new ReadLink(null);
        }
        Bundle utm = new Bundle();
        for (String name : data.getQueryParameterNames()) {
            if (name.startsWith("utm_")) {
                utm.putString(name, data.getQueryParameter(name));
            }
        }
        return new ReadLink(new PendingDynamicLinkData(Uri.parse(link), utm));
    }

    /** A link read from the intent: done and successful from the start. */
    private static final class ReadLink extends Task<PendingDynamicLinkData> {
        private final PendingDynamicLinkData result;

        ReadLink(PendingDynamicLinkData result) {
            this.result = result;
        }

        /**
         * The listener is called at once, on the caller's thread; a Play services Task calls it on
         * the main thread.
         */
        @Override
        public Task<PendingDynamicLinkData> addOnSuccessListener(OnSuccessListener<? super PendingDynamicLinkData> listener) {
            listener.onSuccess(result);
            return this;
        }

        /**
         * The activity is ignored here; a Play services Task removes the listener when that
         * activity stops.
         */
        @Override
        public Task<PendingDynamicLinkData> addOnSuccessListener(Activity activity, OnSuccessListener<? super PendingDynamicLinkData> listener) {
            return addOnSuccessListener(listener);
        }

        @Override
        public Task<PendingDynamicLinkData> addOnSuccessListener(Executor executor, OnSuccessListener<? super PendingDynamicLinkData> listener) {
            executor.execute(() -> listener.onSuccess(result));
            return this;
        }

        @Override
        public Task<PendingDynamicLinkData> addOnFailureListener(OnFailureListener listener) {
            return this;
        }

        @Override
        public Task<PendingDynamicLinkData> addOnFailureListener(Activity activity, OnFailureListener listener) {
            return this;
        }

        @Override
        public Task<PendingDynamicLinkData> addOnFailureListener(Executor executor, OnFailureListener listener) {
            return this;
        }

        @Override
        public Exception getException() {
            return null;
        }

        @Override
        public PendingDynamicLinkData getResult() {
            return result;
        }

        @Override
        public <X extends Throwable> PendingDynamicLinkData getResult(Class<X> type) {
            return result;
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }
    }
}
