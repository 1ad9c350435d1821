/*
 * Picks and shows full-screen ads through one shared manager, trying several ad sources in a fixed
 * priority and reporting each outcome to a server. getOrCreate builds the instance once and starts
 * every ad SDK with that first context, then rebinds the context, activity and listener on each
 * later call. preloadAd fills each SDK source and asks the server for a house video ad, and showAd
 * then shows the first source that is ready. In priority order these are the house ad once its
 * video player reports completion, AdMob, Audience Network (interstitial only), Unity, and
 * ironSource (reward only). Dismiss and completion callbacks report the outcome through
 * reportAdEvent, and most of them also preload the next ad.
 */
package net.peltevia.peltevia.manager

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

import net.peltevia.peltevia.enums.AdType
import net.peltevia.peltevia.interfaced.AdShowManagerListener
import net.peltevia.peltevia.interfaced.CompletionListener
import net.peltevia.peltevia.modelKt.FreeAdData
import net.peltevia.peltevia.modelKt.PelteviaAdData
import net.peltevia.peltevia.modelKt.PelteviaDatas
import net.peltevia.peltevia.util.AudienceNetworkInitializeHelper
import net.peltevia.peltevia.util.Constants
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.isTestMode
import net.peltevia.peltevia.util.toLoadErrorMessage
import net.peltevia.peltevia.util.player.AdVideoPlayerExo
import net.peltevia.peltevia.view.activities.AdActivity
import net.peltevia.peltevia.view.activities.BasicActivity

/**
 * Keeps one manager per process, reached only through getOrCreate; the init block throws if a
 * second one is constructed after the first is stored.
 */
class AdShowManager(context: Context) {

    companion object {
        /**
         * Set once and never cleared, so the SDK setup in initAds only ever sees the first context
         * passed in.
         */
        private var instance: AdShowManager? = null

        /**
         * Synchronized so two threads cannot both see null and each build an instance.
         */
        @Synchronized
        fun getOrCreate(context: Context): AdShowManager? {
            if (instance == null) {
                Dlog.debug("AdShowManager instance is null")
                instance = AdShowManager(context)
                // initAds runs with the first context only, and initIronSource casts it to
                // Activity, so the first caller must pass an Activity or that cast throws.
                instance?.initAds()
            }
            // Every call replaces the stored context, so later loads, shows and the `context as
            // Activity` casts use whichever context was passed last. A screen passing itself is also
            // the activity that shows the ads, and hears the flow when it is a listener.
            instance?.context = context
            // With as?, a context that is not a BasicActivity leaves activity null, and the
            // house-ad launches in showAd then start nothing.
            instance?.activity = context as? BasicActivity
            instance?.listener = context as? AdShowManagerListener

            return instance
        }
    }

    private var context: Context = context
    /**
     * Shared record sent to AdActivity and to the listener; its seq goes with every report, and
     * its isReward flag is reset before each rewarded show and set by the reward callbacks.
     */
    private var freeAdData: FreeAdData = FreeAdData()

    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    private var facebookInterstitialAd: com.facebook.ads.InterstitialAd? = null

    private var listener: AdShowManagerListener? = null

    /**
     * Blocks a second interstitial while one is up; showAd sets it, and the dismiss and failure
     * callbacks of the interstitial SDKs clear it.
     */
    private var isShowingAd = false

    private var activity: BasicActivity? = null
    /**
     * House ads from the server; a non-null id makes one usable, launching clears it, and a video
     * error clears both.
     */
    private var rewardAdData: PelteviaAdData? = null
    private var interstitialAdData: PelteviaAdData? = null

    /**
     * Shared by both house ad types: it turns true only when the current video player completes,
     * so it gates whichever type holds data.
     */
    private var isAdDataReady = false
    private var videoPlayer: AdVideoPlayerExo? = null

    /**
     * While true, a second AdMob load is not started; each load callback clears it on success and
     * on failure.
     */
    private var isInterstitialLoading = false
    private var isRewardLoading = false
    private var isUnityLoading = false
    /**
     * True after a Unity placement loads, false again once it is shown or fails to load, and it
     * also gates further loads.
     */
    private var isUnityInterstitialReady = false
    private var isUnityRewardedReady = false

    /**
     * One listener serves both Unity placements and tells them apart by placement id; any other id
     * is ignored.
     */
    private val unityShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowStart(placementId: String?) {}
        override fun onUnityAdsShowClick(placementId: String?) {}

        override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?
        ) {
            Dlog.v("onUnityAdsFinish $placementId  $state")
            // For the interstitial, a skipped ad counts like a completed one and reports event 3;
            // any other state, null included, reports event 9.
            if (placementId == "peltevia_interstitial") {
                isShowingAd = false
                isUnityInterstitialReady = false

                when (state) {
                    UnityAds.UnityAdsShowCompletionState.COMPLETED,
                    UnityAds.UnityAdsShowCompletionState.SKIPPED -> {
                        reportAdEvent(
                            seq = freeAdData.seq,
                            event = 3
                        )
                    }
                    else -> {
                        reportAdEvent(
                            seq = freeAdData.seq,
                            event = 9
                        )
                    }
                }

            } else if (placementId == "peltevia_rewarded") {
                isUnityRewardedReady = false

                // For the reward, only COMPLETED reports event 3, so a skipped rewarded video
                // reports event 9. No preload follows here, unlike the other SDKs.
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    reportAdEvent(
                        seq = freeAdData.seq,
                        event = 3
                    )
                } else {
                    reportAdEvent(
                        seq = freeAdData.seq,
                        event = 9
                    )
                }
            }
        }

        // Only the interstitial releases the show guard; no event is reported and the ready flag
        // is left as it was.
        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
        ) {
            Dlog.v("onUnityAdsError")
            if (placementId == "peltevia_interstitial") {
                isShowingAd = false
            }
        }
    }

    /**
     * Reward is tracked through freeAdData.isReward: showAd clears it before showing,
     * onRewardedVideoAdRewarded sets it, and the close callback reads it to choose the event.
     */
    private val rewardedVideoListener = object : RewardedVideoListener {
        override fun onRewardedVideoAdOpened() {}
        override fun onRewardedVideoAdStarted() {}
        override fun onRewardedVideoAdEnded() {}
        override fun onRewardedVideoAdClosed() {
            // The next reward sources start loading before the outcome is reported.
            preloadAd(
                type = AdType.REWARD
            )

            // Example: the rewarded callback fires and then the user closes, giving event 3 and
            // then onFreeAdReceived; a close without the reward gives event 9, and the flow ends
            // there.
            if (freeAdData.isReward == true) {
                reportAdEvent(
                    seq = freeAdData.seq,
                    event = 3
                )
            } else {
                reportAdEvent(
                    seq = freeAdData.seq,
                    event = 9
                )
            }
        }

        override fun onRewardedVideoAvailabilityChanged(p0: Boolean) {}
        override fun onRewardedVideoAdRewarded(p0: Placement?) {
            freeAdData.isReward = true
        }

        override fun onRewardedVideoAdShowFailed(p0: IronSourceError?) {}
        override fun onRewardedVideoAdClicked(p0: Placement?) {}
    }

    /**
     * Attached on each load config built in preloadAd. Only the dismiss callback reports, and both
     * dismiss and error release the show guard.
     */
    private val interstitialListener: InterstitialAdListener = object : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad?) {
            Dlog.v("onInterstitialDisplayed")
        }

        override fun onInterstitialDismissed(ad: Ad?) {
            Dlog.v("onInterstitialDismissed")
            isShowingAd = false
            preloadAd(
                type = AdType.INTERSTITIAL
            )
            reportAdEvent(
                seq = freeAdData.seq,
                event = 3
            )
        }

        // No event and no reload here; isAdLoaded stays false, so the next preloadAd asks for a
        // new ad.
        override fun onError(ad: Ad?, adError: AdError?) {
            Dlog.v("onError : ${adError?.errorMessage}")
            isShowingAd = false
        }

        override fun onAdLoaded(ad: Ad?) {
            Dlog.v("onAdLoaded")
        }

        override fun onAdClicked(ad: Ad?) {
            Dlog.v("onAdClicked")
        }

        override fun onLoggingImpression(ad: Ad?) {
            Dlog.v("onLoggingImpression")
        }
    }


    /**
     * getOrCreate stores instance only after the constructor returns, so its own construction
     * passes this check.
     */
    init {
        if (instance != null) {
            throw RuntimeException("Use getInstance() method to get the single instance of this class.")
        }
    }

    // region Code For Ad Report

    fun reportFreeAdState(state: Int) {
        // Reports any state for the current seq. Example: reportFreeAdState(2) passes no
        // rewardEarned, so once the server accepts it a reward ad is shown.
        reportAdEvent(
            seq = freeAdData.seq,
            event = state
        )
    }

    // Sends the state to the server; on success, state 2 shows the next ad and state 3 hands the result to the listener
    private fun reportAdEvent(
        seq: String?,
        event: Int,
        rewardEarned: Boolean? = null
    ) {
        // Marks a request as in flight; the completion below sends false whether or not the call
        // succeeded.
        listener?.onShowChanged(true)

        // Chooses the house ad id to send: the interstitial id wins when both types hold data, and
        // null is sent when neither does.
        var id: String? = if (hasAdData(AdType.REWARD)) {
            rewardAdData?.id
        } else {
            null
        }

        if (hasAdData(AdType.INTERSTITIAL)) {
            id = interstitialAdData?.id
        }

        ApiManager.getOrCreate(context)
            .requestCtsFreeAdUpdate(
                seq,
                event,
                id,
                object :
                    CompletionListener<PelteviaDatas<FreeAdData, Class<*>>> {
                    override fun onCompletion(
                        result: PelteviaDatas<FreeAdData, Class<*>>?,
                        success: Boolean,
                        errorDesc: String?
                    ) {
                        listener?.onShowChanged(false)

                        // On failure nothing is retried and the listener hears only
                        // onShowChanged(false).
                        if (success) {
                            when (event) {
                                // Event 2 shows an interstitial only when rewardEarned is true;
                                // false or the default null shows a reward ad.
                                2 -> {
                                    if (rewardEarned == true) {
                                        showAd(
                                            type = AdType.INTERSTITIAL
                                        )
                                    } else {
                                        showAd(
                                            type = AdType.REWARD
                                        )
                                    }
                                }

                                // Event 3 hands freeAdData to the listener; every other event, 9
                                // included, ends here.
                                3 -> {
                                    listener?.onFreeAdReceived(freeAdData)
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Only the id counts: a record with a null id is treated as no data.
     */
    private fun hasAdData(type: AdType): Boolean {
        return if (type == AdType.REWARD) {
            rewardAdData?.id != null
        } else {
            interstitialAdData?.id != null
        }
    }

    // endregion

    // region Code For Ad Show, Receiver, Loader

    private fun initAds() {
        // onInitialized ignores the status, so the loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(context) {
            onInitialized(
                status = it
            )
        }

        loadInterstitialAd()
        loadRewardedAd()
        // The Audience Network SDK is set up before initFacebookAd creates the interstitial
        // object.
        AudienceNetworkInitializeHelper.initialize(context)

        initFacebookAd()
        initIronSource()
        initUnityAds()
    }

    private fun onInitialized(status: InitializationStatus) {

    }

    // Code for Audience Network
    private fun initFacebookAd() {
        // Created once here; preloadAd loads it on demand, and showAd shows it only when
        // isAdLoaded is true.
        facebookInterstitialAd = com.facebook.ads.InterstitialAd(
            context,
            "YOUR_AUDIENCE_NETWORK_PLACEMENT_ID"
        )
    }

    // Code for AdMob
    private fun loadInterstitialAd() {
        // Skips when an ad is already held; preloadAd also checks isInterstitialLoading so a load
        // in flight is not repeated.
        if (interstitialAd == null) {
            isInterstitialLoading = true
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                Constants.interstitialAdUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        Dlog.i("initInterstitialAd Ad was loaded.")
                        // Held until it is shown or fails to show; both callbacks null it, so the
                        // next preload loads a new one.
                        interstitialAd = ad
                        isInterstitialLoading = false
                    }

                    // No retry here; the next preloadAd starts the next attempt.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                        isInterstitialLoading = false
                        val error = "domain: ${adError.domain}, code: ${adError.code}, " +
                                " message: ${adError.message}"
                        Dlog.i(error)
                    }
                }
            )
        }
    }

    private fun initIronSource() {
        // The user id is set before init, and only the rewarded video unit is initialized.
        IronSource.setUserId("YOUR_IRONSOURCE_USER_ID")
        IronSource.init(
            context as Activity,
            "YOUR_IRONSOURCE_APP_KEY",
            IronSource.AD_UNIT.REWARDED_VIDEO
        )
        // This one listener handles every ironSource rewarded show started from showAd.
        IronSource.setRewardedVideoListener(rewardedVideoListener)
    }

    private fun loadRewardedAd() {
        // Same guard as the interstitial: nothing loads while an ad is held, and preloadAd checks
        // isRewardLoading before calling.
        if (rewardedAd == null) {
            isRewardLoading = true
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                context,
                Constants.rewardedAdUnitId,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        Dlog.i("initRewardedAd Ad was loaded.")
                        rewardedAd = ad
                        isRewardLoading = false
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Dlog.i(error.message)
                        isRewardLoading = false
                        rewardedAd = null
                    }
                }
            )
        }
    }

    private fun initUnityAds() {
        // isTestMode() decides whether Unity runs in test mode.
        UnityAds.initialize(
            context,
            "YOUR_UNITY_GAME_ID",
            isTestMode()
        )
    }

    private fun loadUnityInterstitial() {
        // Loads only when nothing is ready; the flag turns true in onUnityAdsAdLoaded and false
        // again after the ad is shown.
        if (!isUnityInterstitialReady) {
            isUnityLoading = true

            UnityAds.load(
                "peltevia_interstitial",
                object : IUnityAdsLoadListener {
                    override fun onUnityAdsAdLoaded(placementId: String?) {
                        isUnityInterstitialReady = true
                        isUnityLoading = false
                    }

                    override fun onUnityAdsFailedToLoad(
                        placementId: String?,
                        error: UnityAds.UnityAdsLoadError?,
                        message: String?
                    ) {
                        Dlog.i(
                            toLoadErrorMessage(
                                error
                            )
                        )

                        isUnityInterstitialReady = false
                        isUnityLoading = false
                    }
                }
            )
        }
    }

    private fun loadUnityRewarded() {
        // Same pattern as the interstitial, for the rewarded placement.
        if (!isUnityRewardedReady) {
            isUnityLoading = true

            UnityAds.load(
                "peltevia_rewarded",
                object : IUnityAdsLoadListener {
                    override fun onUnityAdsAdLoaded(placementId: String?) {
                        isUnityRewardedReady = true
                        isUnityLoading = false
                    }

                    override fun onUnityAdsFailedToLoad(
                        placementId: String?,
                        error: UnityAds.UnityAdsLoadError?,
                        message: String?
                    ) {
                        Dlog.i(
                            toLoadErrorMessage(
                                error
                            )
                        )

                        isUnityRewardedReady = false
                        isUnityLoading = false
                    }
                }
            )
        }
    }

    /**
     * For interstitials a house ad is requested at position B only when isBranded is true, so the
     * dismiss callbacks, which pass no isBranded, never request one. For rewards, position F is
     * requested whenever no house ad is held.
     */
    fun preloadAd(
        type: AdType,
        isBranded: Boolean? = null
    ) {
        if (type == AdType.INTERSTITIAL) {
            if (!hasAdData(type = type) && isBranded == true) {
                requestPelteviaAd(
                    type = type,
                    position = "B"
                )
            }

            if (interstitialAd == null && !isInterstitialLoading) {
                loadInterstitialAd()
            }

            if (!isUnityInterstitialReady) {
                loadUnityInterstitial()
            }

            // A loaded Audience Network ad is left alone until shown; otherwise a new load is
            // made, with the listener attached.
            facebookInterstitialAd?.let {
                if (!it.isAdLoaded) {
                    val loadAdConfig = it.buildLoadAdConfig()
                        ?.withAdListener(interstitialListener)
                        ?.build()
                    it.loadAd(loadAdConfig)
                }
            }
        } else if (type == AdType.REWARD) {
            if (!hasAdData(type = type)) {
                requestPelteviaAd(
                    type = type,
                    position = "F"
                )
            }

            if (!isUnityRewardedReady) {
                loadUnityRewarded()
            }

            if (rewardedAd == null && !isRewardLoading) {
                loadRewardedAd()
            }
        }
    }

    /**
     * Asks the server for a house ad at a position and buffers its video; a reply without a
     * non-empty videoUrl leaves the current house data as it was.
     */
    private fun requestPelteviaAd(type: AdType, position: String) {
        ApiManager.getOrCreate(context)
            .requestCtsFreePelteviaAdCheck(
                position,
                object : CompletionListener<PelteviaDatas<PelteviaAdData, Class<*>>> {
                    override fun onCompletion(
                        result: PelteviaDatas<PelteviaAdData, Class<*>>?,
                        success: Boolean,
                        errorDesc: String?
                    ) {
                        // The listener hears false whatever the outcome.
                        listener?.onShowChanged(false)

                        if (success) {
                            result?.item?.let { data ->
                                data.videoUrl?.let {
                                    if (it.isNotEmpty()) {
                                        // One player serves both types, so a reply for either type
                                        // replaces the player the other type's video was using.
                                        videoPlayer = AdVideoPlayerExo(context)
                                        // Readiness is dropped when a new video replaces the
                                        // player, so a stale video is never treated as ready
                                        // for the new data.
                                        isAdDataReady = false

                                        if (type == AdType.REWARD) {
                                            rewardAdData = data

                                            rewardAdData?.videoUrl
                                                ?.let(videoPlayer!!::setVideoUrl)

                                        } else {
                                            interstitialAdData = data

                                            interstitialAdData?.videoUrl
                                                ?.let(videoPlayer!!::setVideoUrl)
                                        }

                                        // Callbacks are wired only when the player object exists;
                                        // completion makes the house ad launchable, and an error
                                        // drops both house ads so showAd falls back to the SDKs.
                                        videoPlayer?.player?.let {
                                            videoPlayer?.prepare()

                                            videoPlayer?.setOnCompletion {
                                                videoPlayer?.release()
                                                isAdDataReady = true
                                            }

                                            videoPlayer?.setOnError {
                                                videoPlayer?.release()
                                                isAdDataReady = false

                                                rewardAdData = null
                                                interstitialAdData = null
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Sends the house ad and freeAdData to AdActivity as extras, which needs both types to be
     * Parcelable or Serializable, then clears the data so the same house ad is not launched twice.
     */
    private fun launchInterstitialActivity() {
        Intent(activity, AdActivity::class.java).apply {
            putExtra("ad_data", interstitialAdData)
            putExtra("feed_data", freeAdData)

            // With a null activity nothing starts, yet the player is still released and the data
            // cleared.
            activity?.startActivity(this)
            videoPlayer?.release()

            interstitialAdData = null
        }
    }

    /**
     * Same steps as the interstitial launch, using the reward house ad.
     */
    private fun launchRewardActivity() {
        Intent(activity, AdActivity::class.java).apply {
            putExtra("ad_data", rewardAdData)
            putExtra("feed_data", freeAdData)

            activity?.startActivity(this)

            rewardAdData = null
            videoPlayer?.release()
        }
    }

    private fun showInterstitialAd() {
        interstitialAd?.let {
            // The callback is set before show so it receives the dismissal or failure.
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Dlog.i("showInterstitialAd Ad was dismissed.")
                    interstitialAd = null

                    isShowingAd = false

                    preloadAd(
                        type = AdType.INTERSTITIAL
                    )

                    // Reported after the preload, so the server hears event 3 for every dismissed
                    // AdMob interstitial.
                    reportAdEvent(
                        seq = freeAdData.seq,
                        event = 3
                    )
                }

                // Clears the held ad and the guard without reporting or reloading.
                override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    Dlog.i("showInterstitialAd onAdFailedToShowFullScreenContent")
                    interstitialAd = null
                    isShowingAd = false
                }

                override fun onAdShowedFullScreenContent() {
                    Dlog.i("showInterstitialAd Ad showed fullscreen content.")
                }
            }
            // Needs the current context to be an Activity, or the cast throws.
            interstitialAd?.show(context as Activity)
        } ?: loadInterstitialAd()
    }


    private fun showRewardAd() {
        rewardedAd?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Dlog.i("showRewardAd Ad was dismissed.")
                    rewardedAd = null

                    preloadAd(
                        type = AdType.REWARD
                    )

                    // Example: reward earned, then dismissed, gives event 3 and the listener gets
                    // freeAdData; dismissed early gives event 9.
                    if (freeAdData.isReward == true) {
                        reportAdEvent(
                            seq = freeAdData.seq,
                            event = 3
                        )
                    } else {
                        reportAdEvent(
                            seq = freeAdData.seq,
                            event = 9
                        )
                    }
                }

                override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
                    super.onAdFailedToShowFullScreenContent(error)
                    Dlog.i("showRewardAd Ad failed to show.")
                    // Clears the held ad without reporting; the next preloadAd loads again.
                    rewardedAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    Dlog.i("showRewardAd Ad showed fullscreen content.")
                }
            }
            // Reset before the show so a reward from an earlier show cannot carry into this
            // report; onUserEarnedReward sets it again.
            freeAdData.isReward = false
            rewardedAd?.show(context as Activity, ::onUserEarnedReward)
        }
    }

    private fun onUserEarnedReward(item: RewardItem) {
        Dlog.i("User earned the reward.")
        freeAdData.isReward = true
    }

    fun showAd(type: AdType) {
        // Only interstitials are blocked by the guard; a reward request goes ahead even while an
        // interstitial is up.
        if (type == AdType.INTERSTITIAL && isShowingAd) {
            return
        }

        isShowingAd = true

        when (type) {
            AdType.INTERSTITIAL -> {
                if (hasAdData(type) && isAdDataReady) {
                    // The house ad runs in AdActivity, so the guard is released at once instead of
                    // waiting for an SDK callback.
                    isShowingAd = false
                    // startActivity is posted to the UI thread of the bound activity.
                    activity?.runOnUiThread {
                        launchInterstitialActivity()
                    }
                } else if (interstitialAd != null && !isInterstitialLoading) {
                    // AdMob comes first among the SDKs; while a reload is in flight this branch is
                    // skipped and the next source is tried.
                    showInterstitialAd()
                } else if (
                    facebookInterstitialAd != null
                    && facebookInterstitialAd?.isAdLoaded == true
                ) {
                    // Its listener clears the guard on dismiss or error.
                    facebookInterstitialAd?.show()
                } else if (isUnityInterstitialReady) {
                    // The show listener clears the guard and the ready flag when this placement
                    // finishes.
                    UnityAds.show(
                        activity,
                        "peltevia_interstitial",
                        unityShowListener
                    )
                } else {
                    // No source was ready, so the guard is released and a later call can try
                    // again.
                    isShowingAd = false
                }
            }
            AdType.REWARD -> {
                // Same priority as the interstitial, without Audience Network and with ironSource
                // last.
                if (hasAdData(type = type) && isAdDataReady) {
                    activity?.runOnUiThread {
                        launchRewardActivity()
                    }
                } else if (rewardedAd != null && !isRewardLoading) {
                    showRewardAd()
                } else if (isUnityRewardedReady) {
                    UnityAds.show(
                        activity,
                        "peltevia_rewarded",
                        unityShowListener
                    )
                } else if (IronSource.isRewardedVideoAvailable()) {
                    // Reset before ironSource shows, so only onRewardedVideoAdRewarded decides
                    // between events 3 and 9 at close.
                    freeAdData.isReward = false
                    IronSource.showRewardedVideo()
                }
            }
            else -> {}
        }

        // Interstitial SDK shows keep the flag set until their callbacks clear it; other paths
        // clear it. When no source had an ad ready, nothing is shown and no event is reported.
        if (type != AdType.INTERSTITIAL) {
            // A reward never holds the guard past this call, whichever path it took.
            isShowingAd = false
        }
    }

    // endregion
}
