/* Stand-in for the Yandex Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.yandex.mobile.ads.common;

public class AdRequestConfiguration {

    public final String adUnitId;

    private AdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId);
        }
    }
}
