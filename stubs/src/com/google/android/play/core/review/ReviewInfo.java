/*
 * Stand-in for Play In-App Review's review token (Google Play is not on this machine).
 */
package com.google.android.play.core.review;

public final class ReviewInfo {
    private ReviewInfo() {
    }
}
