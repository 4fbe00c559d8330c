// Stand-in for Google Mobile Ads: the real SDK cannot be had here; this one never fills. See README.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
