// Stand-in for the ads service's ad request and its builder: it holds the test device ids.
package com.google.android.gms.ads;

import java.util.HashSet;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    public final HashSet<String> testDevices = new HashSet<>();

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addTestDevice(String deviceId) {
            request.testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
