package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class SettingsBuilder extends AbstractBuilder implements HolderProvider {
   public Mode2 visibility;
   public IntPairMessage minimum;
   public IntPairMessage maximum;
   public IntPairMessage preferred;
   public IntPairMessage fallback;
   public int bits;

   public static SettingsBuilder newInstance() {
      SettingsBuilder builder = new SettingsBuilder();
      builder.visibility = Mode2.DEFAULT_INSTANCE;
      IntPairMessage defaultValue = IntPairMessage.DEFAULT_INSTANCE;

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
      SettingsBuilder copy = newInstance();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   public final ParsedMessage buildPartial() {
      ParsedMessage message = new ParsedMessage(this);
      int fromBits = this.bits;
      int toBits = 1;
      if ((fromBits & 1) != 1) {
         toBits = 0;
      }

      message.visibility = this.visibility;
      if ((fromBits & 2) == 2) {
         toBits |= 2;
      }

      message.minimum = this.minimum;
      if ((fromBits & 4) == 4) {
         toBits |= 4;
      }

      message.maximum = this.maximum;
      if ((fromBits & 8) == 8) {
         toBits |= 8;
      }

      message.preferred = this.preferred;
      int finalBits = (fromBits & 16) == 16 ? toBits | 16 : toBits;

      message.fallback = this.fallback;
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
      if (other == ParsedMessage.DEFAULT_INSTANCE) {
         return;
      }

      if ((other.bitField0 & 1) == 1) {
         Mode2 otherVisibility = other.visibility;
         Mode2 current;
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
         IntPairMessage otherMinimum = other.minimum;
         IntPairMessage current;
         if ((bits & 2) == 2 && (current = this.minimum) != IntPairMessage.DEFAULT_INSTANCE) {
            ProtoBuilder6 merged = IntPairMessage.newBuilder(current);
            merged.mergeFrom(otherMinimum);
            this.minimum = merged.buildPartial();
         } else {
            this.minimum = otherMinimum;
         }
         bits |= 2;
      }

      if (other.hasMaximum()) {
         IntPairMessage otherMaximum = other.maximum;
         IntPairMessage current;
         if ((bits & 4) == 4 && (current = this.maximum) != IntPairMessage.DEFAULT_INSTANCE) {
            ProtoBuilder6 merged = IntPairMessage.newBuilder(current);
            merged.mergeFrom(otherMaximum);
            this.maximum = merged.buildPartial();
         } else {
            this.maximum = otherMaximum;
         }
         bits |= 4;
      }

      if ((other.bitField0 & 8) == 8) {
         IntPairMessage otherPreferred = other.preferred;
         IntPairMessage current;
         if ((bits & 8) == 8 && (current = this.preferred) != IntPairMessage.DEFAULT_INSTANCE) {
            ProtoBuilder6 merged = IntPairMessage.newBuilder(current);
            merged.mergeFrom(otherPreferred);
            this.preferred = merged.buildPartial();
         } else {
            this.preferred = otherPreferred;
         }
         bits |= 8;
      }

      if ((other.bitField0 & 16) == 16) {
         IntPairMessage otherFallback = other.fallback;
         IntPairMessage current;
         if ((bits & 16) == 16 && (current = this.fallback) != IntPairMessage.DEFAULT_INSTANCE) {
            ProtoBuilder6 merged = IntPairMessage.newBuilder(current);
            merged.mergeFrom(otherFallback);
            this.fallback = merged.buildPartial();
         } else {
            this.fallback = otherFallback;
         }
         bits |= 16;
      }

      unknownFields = unknownFields.concat(other.unknownFields);
   }

   @Override
   public final AbstractBuilder mergeFromStream(MessageInput input, RegistryMap registry) {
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
