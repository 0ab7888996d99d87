// Stand-in for com.google.firebase.inappmessaging.model.MessageType (firebase-inappmessaging, not
// served): the kinds of in-app message layouts.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    UNSUPPORTED,
    MODAL,
    IMAGE_ONLY,
    BANNER,
    CARD
}
