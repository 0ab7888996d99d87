/*
 * Mutable builder for a ParsedMessage with five fields, one Mode2 visibility and four OptionValue
 * entries, whose bits field records which have been set: bit 1 for visibility, then 2, 4, 8 and 16
 * for minimum, maximum, preferred and fallback. Values arrive by merging another ParsedMessage or
 * by parsing from a CodedInputStream, which also ends in a merge. buildPartial snapshots the
 * fields and bits into a new message, build also rejects an uninitialized result, and clone copies
 * through buildPartial and mergeFrom.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class SettingsBuilder extends AbstractBuilder implements HolderProvider {
   public Mode2 visibility;
   public OptionValue minimum;
   public OptionValue maximum;
   public OptionValue preferred;
   public OptionValue fallback;
   /**
    * Presence mask: a field whose bit is clear is replaced outright on the next merge rather than
    * merged into.
    */
   public int bits;

   /**
    * Every field starts at its type's default instance with no bits set, so the first merge of any
    * field replaces it.
    */
   public static SettingsBuilder newInstance() {
      SettingsBuilder builder = new SettingsBuilder();
      builder.visibility = Mode2.DEFAULT_INSTANCE;
      OptionValue defaultValue = OptionValue.defaultInstance;

      builder.minimum = defaultValue;
      builder.maximum = defaultValue;
      builder.preferred = defaultValue;
      builder.fallback = defaultValue;

      return builder;
   }

   @Override
   public final AbstractBuilder mergeFrom(ParamFactory message) {
      this.mergeFrom((ParsedMessage) message);
      return this;
   }

   @Override
   public final Object clone() {
      // The fresh builder has no bits set, so mergeFrom copies over exactly the fields whose bits
      // are set here.
      SettingsBuilder copy = newInstance();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   // No field is required.
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractRouter resolve() {
      return build();
   }

   /**
    * All five values are copied whatever their presence, but only the low five bits carry into
    * bitField0, so bits of 37 (32 + 4 + 1) gives 5.
    */
   public final ParsedMessage buildPartial() {
      ParsedMessage message = new ParsedMessage(this);
      int fromBits = this.bits;
      int toBits = 1;
      if ((fromBits & 1) != 1) {
         toBits = 0;
      }

      message.first = this.visibility;
      if ((fromBits & 2) == 2) {
         toBits |= 2;
      }

      message.second = this.minimum;
      if ((fromBits & 4) == 4) {
         toBits |= 4;
      }

      message.third = this.maximum;
      if ((fromBits & 8) == 8) {
         toBits |= 8;
      }

      message.fourth = this.preferred;
      int finalBits = (fromBits & 16) == 16 ? toBits | 16 : toBits;

      message.fifth = this.fallback;
      message.bitField0 = finalBits;

      return message;
   }

   @Override
   public final AbstractRouter build() {
      ParsedMessage message = this.buildPartial();
      if (!message.isInitialized()) {
         throw new UninitializedMessageException();
      }
      return message;
   }

   // Set fields of the other message are merged into, or replace, the fields of this builder.
   public final void mergeFrom(ParsedMessage other) {
      // Merging the shared default message changes nothing, not even unknown fields.
      if (other == ParsedMessage.DEFAULT_INSTANCE) {
         return;
      }

      if ((other.bitField0 & 1) == 1) {
         Mode2 otherVisibility = other.first;
         Mode2 current;
         // A field already set to a non-default value is merged with the incoming one through a
         // builder that applies the incoming value second; otherwise the incoming value simply
         // replaces it.
         if ((bits & 1) == 1 && (current = this.visibility) != Mode2.DEFAULT_INSTANCE) {
            ModeBuilder merged = ModeBuilder.create();
            merged.mergeFrom(current);
            merged.mergeFrom(otherVisibility);
            this.visibility = merged.buildPartial();
         } else {
            this.visibility = otherVisibility;
         }
         bits |= 1;
      }

      if ((other.bitField0 & 2) == 2) {
         OptionValue otherMinimum = other.second;
         OptionValue current;
         if ((bits & 2) == 2 && (current = this.minimum) != OptionValue.defaultInstance) {
            OptionValueBuilder merged = OptionValue.newBuilder(current);
            merged.mergeFrom(otherMinimum);
            this.minimum = merged.buildPartial();
         } else {
            this.minimum = otherMinimum;
         }
         bits |= 2;
      }

      // Presence of the third field is tested through hasThird() rather than a mask check, but the
      // merge steps match those of the other four fields.
      if (other.hasThird()) {
         OptionValue otherMaximum = other.third;
         OptionValue current;
         if ((bits & 4) == 4 && (current = this.maximum) != OptionValue.defaultInstance) {
            OptionValueBuilder merged = OptionValue.newBuilder(current);
            merged.mergeFrom(otherMaximum);
            this.maximum = merged.buildPartial();
         } else {
            this.maximum = otherMaximum;
         }
         bits |= 4;
      }

      if ((other.bitField0 & 8) == 8) {
         OptionValue otherPreferred = other.fourth;
         OptionValue current;
         if ((bits & 8) == 8 && (current = this.preferred) != OptionValue.defaultInstance) {
            OptionValueBuilder merged = OptionValue.newBuilder(current);
            merged.mergeFrom(otherPreferred);
            this.preferred = merged.buildPartial();
         } else {
            this.preferred = otherPreferred;
         }
         bits |= 8;
      }

      if ((other.bitField0 & 16) == 16) {
         OptionValue otherFallback = other.fifth;
         OptionValue current;
         if ((bits & 16) == 16 && (current = this.fallback) != OptionValue.defaultInstance) {
            OptionValueBuilder merged = OptionValue.newBuilder(current);
            merged.mergeFrom(otherFallback);
            this.fallback = merged.buildPartial();
         } else {
            this.fallback = otherFallback;
         }
         bits |= 16;
      }

      // Unknown fields accumulate across merges rather than being replaced.
      unknownFields = unknownFields.concat(other.unknownFields);
   }

   @Override
   public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap registry) {
      try {
         ParsedMessage unfinished = null;

         try {
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }

            ParsedMessage parsed = new ParsedMessage(input, registry);
            this.mergeFrom(parsed);
         } catch (InvalidProtocolBufferException e) {
            unfinished = (ParsedMessage) e.getUnfinishedMessage();
            throw e;
         } finally {
            // a partially parsed message is still merged before the error propagates
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }
         }

         return this;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
