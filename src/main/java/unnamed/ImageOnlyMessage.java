package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

/**
 * Image-only in-app message: the image (messageBody, required once built) and the action a tap on
 * it runs (extras, may be null).
 */
public final class ImageOnlyMessage extends MessageContent {
   public ActionData messageBody;
   public NameValuePair extras;

   public ImageOnlyMessage(KeysetBuilder campaign, MessageType messageType) {
      super(campaign, messageType);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof ImageOnlyMessage)) {
         return false;
      }
      ImageOnlyMessage message = (ImageOnlyMessage) other;
      if (this.hashCode() != message.hashCode()) {
         return false;
      }
      if (this.extras == null ? message.extras != null : !this.extras.equals(message.extras)) {
         return false;
      }
      return this.messageBody == null ? message.messageBody == null : this.messageBody.equals(message.messageBody);
   }

   @Override
   public final int hashCode() {
      int actionHash = this.extras != null ? this.extras.hashCode() : 0;
      int imageHash = this.messageBody != null ? this.messageBody.hashCode() : 0;
      return imageHash + actionHash;
   }

   @Override
   public final ActionData getExtra() {
      return this.messageBody;
   }
}
