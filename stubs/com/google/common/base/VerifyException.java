// Stand-in for com.google.common.base.VerifyException (guava 33.4.0-jre; guava is left off the class path
// because the code carries its own copy of the parts it uses): a failed verify() check. The code calls the
// default-argument form (message, mask).
package com.google.common.base;

public class VerifyException extends RuntimeException {
    public VerifyException() {
    }

    public VerifyException(String message) {
        super(message);
    }

    public VerifyException(Throwable cause) {
        super(cause);
    }

    public VerifyException(String message, Throwable cause) {
        super(message, cause);
    }

    // mask bit 1 set means the cause was left out (null).
    public VerifyException(String message, int mask) {
        super(message);
    }
}
