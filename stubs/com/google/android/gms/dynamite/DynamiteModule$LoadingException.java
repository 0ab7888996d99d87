// Stand-in for play-services-basement's DynamiteModule.LoadingException (the app names it by its
// binary name DynamiteModule$LoadingException): a Google Play services module could not be loaded.
package com.google.android.gms.dynamite;

public class DynamiteModule$LoadingException extends Exception {
    public DynamiteModule$LoadingException(String message) {
        super(message);
    }

    public DynamiteModule$LoadingException(String message, Throwable cause) {
        super(message, cause);
    }

    DynamiteModule$LoadingException(String message, byte[] unused) {
        this(message);
    }

    DynamiteModule$LoadingException(String message, Throwable cause, byte[] unused) {
        this(message, cause);
    }
}
