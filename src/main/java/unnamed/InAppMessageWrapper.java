/*
 * Passes a headless in-app message and its Firebase MessageType straight to MessageContent, adding
 * nothing.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

public final class InAppMessageWrapper
extends MessageContent {
    public InAppMessageWrapper(KeysetBuilder headlessInAppMessage, MessageType messageType) {
        super(headlessInAppMessage, messageType);
    }
}
