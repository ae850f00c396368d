// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads): why an ad request failed.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    /**
     * Lacks the SDK's domain, cause and response info.
     */
    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
