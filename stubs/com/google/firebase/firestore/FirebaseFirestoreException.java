// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firebase-firestore, not
// served). The app passes its own renamed copy of the error-code enum, so the code is kept as an
// Object.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    private final Object code;

    public FirebaseFirestoreException(String message, Object code) {
        super(message);
        this.code = code;
    }

    public FirebaseFirestoreException(String message, Object code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public Object getCode() {
        return code;
    }
}
