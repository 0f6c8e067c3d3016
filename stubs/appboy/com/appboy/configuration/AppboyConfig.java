// Plain stand-in for the Braze (Appboy) SDK class of this name, which is not served: only the members
// the app calls; it sends nothing anywhere.
// The builder takes the settings the app passes and keeps none of them.
package com.appboy.configuration;

public class AppboyConfig {

    public static class Builder {

        public Builder setApiKey(String apiKey) {
            return this;
        }

        public Builder setDisableUilImageCache(boolean disable) {
            return this;
        }

        public Builder setFrescoLibraryEnabled(boolean enabled) {
            return this;
        }

        public Builder setSessionTimeout(int seconds) {
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean handle) {
            return this;
        }

        public Builder setSmallNotificationIcon(String iconName) {
            return this;
        }

        public Builder setLargeNotificationIcon(String iconName) {
            return this;
        }

        public Builder setTriggerActionMinimumTimeIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setEnableBackgroundLocationCollection(boolean enable) {
            return this;
        }

        public Builder setDisableLocationCollection(boolean disable) {
            return this;
        }

        public Builder setLocationUpdateDistance(int meters) {
            return this;
        }

        public Builder setNewsfeedVisualIndicatorOn(boolean on) {
            return this;
        }

        public Builder setDefaultNotificationAccentColor(int color) {
            return this;
        }

        public Builder setBadNetworkDataFlushInterval(int seconds) {
            return this;
        }

        public Builder setGoodNetworkDataFlushInterval(int seconds) {
            return this;
        }

        public Builder setGreatNetworkDataFlushInterval(int seconds) {
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig();
        }
    }
}
