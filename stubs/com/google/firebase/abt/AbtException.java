// Stand-in for com.google.firebase.abt.AbtException (firebase-abt, not served): the checked
// failure of A/B-testing experiment bookkeeping.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }

    public AbtException(String message, Exception cause) {
        super(message, cause);
    }
}
