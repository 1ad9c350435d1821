/* Stand-in for Google AdMob (com.google.android.gms:play-services-ads), which cannot run here: every load fails with "no fill"; callbacks fire on the main thread. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
