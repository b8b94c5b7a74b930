// Stand-in for the Facebook Audience Network SDK's AdError: why a load failed.
package com.facebook.ads;

public class AdError {

    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
