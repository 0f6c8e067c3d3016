package com.elranor.tecmark.api;

/**
 * Server settings for a build environment. FlavorEnvironment.ENV picks the active one.
 */
public interface Environment {

    /**
     * Base URL of the loyalty service; it must end with "/".
     */
    String getApiUrl();
    /**
     * Sent raw when requesting the device token, and inside the Basic auth header after that.
     */
    String getClientKey();
    String getClientSecret();

    /**
     * Values come from Java system properties, so a run can point the app at another server
     * without a rebuild.
     */
    enum Environments implements Environment {

        PROD {
            @Override
            public String getApiUrl() {
                return System.getProperty("tecmark.api.url", "http://localhost:8080/");
            }

            @Override
            public String getClientKey() {
                return System.getProperty("tecmark.client.key", "client-key");
            }

            @Override
            public String getClientSecret() {
                return System.getProperty("tecmark.client.secret", "client-secret");
            }
        }
    }
}
