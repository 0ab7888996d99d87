/*
 * Abstract base for in-app message content that pairs a Firebase In-App Messaging MessageType with
 * a KeysetBuilder payload, both fixed at construction.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

public abstract class MessageContent {

  public final MessageType messageType;

  public final KeysetBuilder payload;

  public final KeysetBuilder getPayload() {
    return payload;
  }

  /**
   * Returns null unless a subclass overrides it, so callers must handle a missing extra.
   */
  public ActionData getExtra() {
    return null;
  }

  public final MessageType getMessageType() {
    return messageType;
  }

  public MessageContent(KeysetBuilder payload, MessageType messageType) {
    this.payload = payload;
    this.messageType = messageType;
  }
}
