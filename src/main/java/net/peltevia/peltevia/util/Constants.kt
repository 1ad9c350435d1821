/*
 * Holds app-wide values that are built once, when Constants is first accessed: ad unit IDs chosen
 * by PelteviaApplication.isDebug(), three four-step size lists run through dpToPx, a per-language
 * website map and the voice scale percentages.
 */
package net.peltevia.peltevia.util

import net.peltevia.peltevia.PelteviaApplication

object Constants {

    /**
     * isDebug() is read only during that one initialization, so each ad unit ID stays fixed for
     * the process: debug builds get the string marked test, and all other builds get the second
     * string.
     */
    val bannerAdUnitId = if (PelteviaApplication.isDebug()) {
        "ca-app-pub-3940256099942544/6300978111" // test
    } else {
        "YOUR_BANNER_AD_UNIT_ID"
    }

    val interstitialAdUnitId = if (PelteviaApplication.isDebug()) {
        "ca-app-pub-3940256099942544/1033173712" // test
    } else {
        "YOUR_INTERSTITIAL_AD_UNIT_ID"
    }

    val rewardedAdUnitId = if (PelteviaApplication.isDebug()) {
        "ca-app-pub-3940256099942544/5224354917" // test
    } else {
        "YOUR_REWARDED_AD_UNIT_ID"
    }

    /**
     * Sizes go up in 3dp steps, 53 to 62; like the other lists, this is a mutable ArrayList, so a
     * change made by one caller is seen by all.
     */
    val compactSizes = arrayListOf(
        53f.dpToPx(),
        56f.dpToPx(),
        59f.dpToPx(),
        62f.dpToPx(),
    )

    /**
     * Sizes go up in 5dp steps, 85 to 100.
     */
    val wideSizes = arrayListOf(
        85f.dpToPx(),
        90f.dpToPx(),
        95f.dpToPx(),
        100f.dpToPx(),
    )

    /**
     * Sizes go up in 3dp steps, 40 to 49.
     */
    val narrowSizes = arrayListOf(
        40f.dpToPx(),
        43f.dpToPx(),
        46f.dpToPx(),
        49f.dpToPx(),
    )

    /** The app's website by language, offered by the home's website popup. */
    val WEBSITE_URL = mapOf(
        "EN" to "https://peltevia.app/en",
        "VI" to "https://peltevia.app/vi",
        "PT" to "https://peltevia.app/pt",
        "JA" to "https://peltevia.app/ja"
    )
    /** The voice circle's scale in percent for each voice level 0..5 (SpeakListener.onRmsChanged). */
    val voiceScales = arrayListOf(100, 110, 120, 130, 140, 150)
}
