// Stand-in for review's ReviewException: an in-app review request failed; the app builds it from a
// Status, the library from an error code.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ReviewException extends ApiException {
    public ReviewException(Status status) {
        super(status);
    }

    public ReviewException(int errorCode) {
        this(new Status(errorCode, "Review Error(" + errorCode + ")"));
    }

    public int getErrorCode() {
        return getStatusCode();
    }
}
