// Stand-in for the AppLovin SDK: the real SDK cannot be had here; this one never fills. See README.
package com.applovin.sdk;

public interface AppLovinAd {
}
