/*
 * Immutable card-type in-app message: the constructor hands the metadata and MessageType.CARD to
 * MessageContent, then keeps a title, an optional body, two optional ActionData values (background
 * image and extra data), a campaign id and a primary and optional secondary action. equals uses
 * the hash as a quick reject before comparing field by field, and getExtra exposes the background
 * image to code that works on MessageContent.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

public final class CardMessage extends MessageContent {
   public final StringPair2 title;
   public final StringPair2 body;
   public final ActionData backgroundImage;
   public final ActionData extraData;
   public final String campaignId;
   public final NameValuePair action;
   public final NameValuePair secondaryAction;

   /**
    * title, action and campaignId are dereferenced by equals and hashCode without null checks, so
    * they need to be non-null; body, both ActionData values and secondaryAction may be null.
    */
   public CardMessage(KeysetBuilder metadata, StringPair2 title, StringPair2 body, ActionData backgroundImage, ActionData extraData, String campaignId, NameValuePair action, NameValuePair secondaryAction) {
      super(metadata, MessageType.CARD);
      this.title = title;
      this.body = body;
      this.backgroundImage = backgroundImage;
      this.extraData = extraData;
      this.campaignId = campaignId;
      this.action = action;
      this.secondaryAction = secondaryAction;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof CardMessage)) {
         return false;
      }
      CardMessage message = (CardMessage) other;
      ActionData otherExtraData = message.extraData;
      ActionData otherBackgroundImage = message.backgroundImage;
      NameValuePair otherSecondaryAction = message.secondaryAction;
      StringPair2 otherBody = message.body;
      // Unequal hashes prove the messages differ, so this skips the field-by-field work; equal
      // hashes still need every comparison below.
      if (this.hashCode() != message.hashCode()) {
         return false;
      }
      StringPair2 body = this.body;
      // Null-aware comparison: two nulls match, a null against a value does not.
      if (body == null && otherBody != null || body != null && !body.equals(otherBody)) {
         return false;
      }
      NameValuePair secondaryAction = this.secondaryAction;
      if (secondaryAction == null && otherSecondaryAction != null || secondaryAction != null && !secondaryAction.equals(otherSecondaryAction)) {
         return false;
      }
      ActionData backgroundImage = this.backgroundImage;
      if (backgroundImage == null && otherBackgroundImage != null || backgroundImage != null && !backgroundImage.equals(otherBackgroundImage)) {
         return false;
      }
      ActionData extraData = this.extraData;
      if (extraData == null && otherExtraData != null || extraData != null && !extraData.equals(otherExtraData)) {
         return false;
      }
      // title, action and campaignId are compared without null checks, so they are expected
      // non-null here.
      if (!this.title.equals(message.title)) {
         return false;
      }
      if (!this.action.equals(message.action)) {
         return false;
      }
      if (this.campaignId.equals(message.campaignId)) {
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int bodyHash;
      if (this.body != null) {
         bodyHash = this.body.hashCode();
      } else {
         bodyHash = 0;
      }

      int secondaryActionHash;
      if (this.secondaryAction != null) {
         secondaryActionHash = this.secondaryAction.hashCode();
      } else {
         secondaryActionHash = 0;
      }

      int backgroundImageHash;
      // A present image needs a non-null url, because its hash is taken from url directly.
      if (this.backgroundImage != null) {
         // Both images hash through their url field, not through the ActionData object itself.
         backgroundImageHash = this.backgroundImage.url.hashCode();
      } else {
         backgroundImageHash = 0;
      }

      int extraDataHash;
      if (this.extraData != null) {
         extraDataHash = this.extraData.url.hashCode();
      } else {
         extraDataHash = 0;
      }

      // Component hashes are summed, so order does not matter, int overflow wraps, and absent
      // optional parts add 0. Example: a card with only title, campaignId and action hashes to the
      // sum of those three hashes.
      int titleSum = this.title.hashCode() + bodyHash;
      int campaignSum = this.campaignId.hashCode() + titleSum;
      return this.action.hashCode() + campaignSum + secondaryActionHash + backgroundImageHash + extraDataHash;
   }

   /**
    * Returns the background image, not extraData.
    */
   @Override
   public final ActionData getExtra() {
      return this.backgroundImage;
   }
}
