/*
 * An in-app message with optional extras and a required body. Equality checks the hash first, then
 * the extras, then the body.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

public final class FirebaseInAppMessage extends MessageContent {
   public NameValuePair extras;
   public ActionData messageBody;

   @Override
   public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof FirebaseInAppMessage)) {
         return false;
      } else {
         FirebaseInAppMessage that = (FirebaseInAppMessage)o;
         NameValuePair otherExtras = that.extras;
         // Differing hashes reject early, before the field comparisons.
         if (this.hashCode() != that.hashCode()) {
            return false;
         }

         NameValuePair ownExtras = this.extras;
         // Null extras equal only null extras; non-null extras are compared with their equals.
         if (ownExtras == null && otherExtras != null || ownExtras != null && !ownExtras.equals(otherExtras)) {
            return false;
         }

         if (this.messageBody.equals(that.messageBody)) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      NameValuePair extras = this.extras;
      int extrasHash = extras != null ? extras.hashCode() : 0;
      // Only the body's url and the extras feed the hash, with 0 for null extras, so bodies with
      // the same url hash alike.
      return this.messageBody.url.hashCode() + extrasHash;
   }

   @Override
   public final ActionData getExtra() {
      return this.messageBody;
   }

   public FirebaseInAppMessage(KeysetBuilder contentDuration, MessageType messageType) {
      super(contentDuration, messageType);
   }
}
