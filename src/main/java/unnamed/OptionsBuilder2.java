/*
 * Builder for PrimitiveFieldsMessage. Setters are not shown, but fields hold pending values and
 * bitFlags records which ones are present. buildPartial copies every value into a new message and
 * translates the presence bits, while build also rejects uninitialized results. mergeFrom copies
 * only the fields a message marks present, and mergeFromStream parses a message from input and
 * merges it, keeping partial data on failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class OptionsBuilder2 extends AbstractBuilder implements HolderProvider {
   /**
    * Presence bits: 1 unit, 2 timestamp, 4 scale, 8 offsetY, 16 width, 32 rowCount, 64
    * columnCount, 128 mode8, 512 offsetX, 1024 height; 256 instead means items is a mutable list
    * owned by this builder.
    */
   public int bitFlags;
   public ValueType unit;
   public long timestamp;
   public float scale;
   public double offsetY;
   public int width;
   public int rowCount;
   public int columnCount;
   public NestedMessageList mode8;
   /**
    * May be shared with a message or be the immutable empty list; it is changed in place only
    * while bit 256 is set.
    */
   public List items;
   public int offsetX;
   public int height;

   /**
    * Sets the defaults for unit, mode8 and items with no presence bits set, so an immediate build
    * yields defaults only.
    */
   public static OptionsBuilder2 create() {
      OptionsBuilder2 builder = new OptionsBuilder2();
      builder.unit = ValueType.BYTE;
      builder.mode8 = NestedMessageList.DEFAULT_INSTANCE;
      builder.items = Collections.emptyList();
      return builder;
   }

   @Override
   public final AbstractBuilder mergeFrom(ParamFactory other) {
      this.mergeFrom((PrimitiveFieldsMessage)other);
      return this;
   }

   @Override
   public final Object clone() {
      // Repeats create's defaults, then merges a partial build of this builder, so only present
      // fields and the items list carry over, and the clone shares that list until it first
      // appends.
      OptionsBuilder2 result = new OptionsBuilder2();
      result.unit = ValueType.BYTE;
      result.mode8 = NestedMessageList.DEFAULT_INSTANCE;
      result.items = Collections.emptyList();
      result.mergeFrom(this.buildPartial());
      return result;
   }

   /** As for the message: its nested annotation and array elements are complete. */
   @Override
   public final boolean isInitialized() {
      return this.buildPartial().isInitialized();
   }

   @Override
   public final AbstractRouter resolve() {
      // Same as build, so it throws UninitializedMessageException for an uninitialized result.
      return this.build();
   }

   @Override
   public final AbstractRouter build() {
      PrimitiveFieldsMessage result = this.buildPartial();
      if (!result.isInitialized()) {
         throw new UninitializedMessageException();
      } else {
         return result;
      }
   }

   public final PrimitiveFieldsMessage buildPartial() {
      PrimitiveFieldsMessage result = new PrimitiveFieldsMessage(this);
      // Every value is copied whether or not its bit is set; an unset field carries the builder's
      // default and has no bit in the message.
      int from_bitField0_ = this.bitFlags;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      result.enumValue = this.unit;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.timestamp = this.timestamp;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }

      result.score = this.scale;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }

      result.ratio = this.offsetY;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }

      result.count = this.width;
      if ((from_bitField0_ & 32) == 32) {
         to_bitField0_ |= 32;
      }

      result.priority = this.rowCount;
      if ((from_bitField0_ & 64) == 64) {
         to_bitField0_ |= 64;
      }

      result.sequenceNo = this.columnCount;
      if ((from_bitField0_ & 128) == 128) {
         to_bitField0_ |= 128;
      }

      result.nestedMessage = this.mode8;
      // Freezes the owned list and clears bit 256, so a later mergeFrom copies into a new
      // ArrayList instead of changing the list the message now holds.
      if ((this.bitFlags & 256) == 256) {
         this.items = Collections.unmodifiableList(this.items);
         this.bitFlags &= -257;
      }

      // The builder keeps bit 256 for the list, so the later bits shift down by one in the message.
      result.items = this.items;
      // Builder bit 512 (offsetX) becomes message bit 256 (mode), and builder bit 1024 (height)
      // becomes message bit 512 (sizeHint).
      if ((from_bitField0_ & 512) == 512) {
         to_bitField0_ |= 256;
      }

      result.mode = this.offsetX;
      if ((from_bitField0_ & 1024) == 1024) {
         to_bitField0_ |= 512;
      }

      result.sizeHint = this.height;
      result.bitField0 = to_bitField0_;
      return result;
   }

   public final void mergeFrom(PrimitiveFieldsMessage other) {
      // Merging the default instance is a no-op, unknown fields included.
      if (other == PrimitiveFieldsMessage.DEFAULT_INSTANCE) {
         return;
      }

      if ((other.bitField0 & 1) == 1) {
         ValueType value = other.enumValue;
         // A present enum field with a null value throws NullPointerException before any state
         // changes.
         if (value == null) {
            throw new NullPointerException();
         }

         this.bitFlags |= 1;
         this.unit = value;
      }

      int otherBits = other.bitField0;
      if ((otherBits & 2) == 2) {
         this.bitFlags |= 2;
         this.timestamp = other.timestamp;
      }

      if ((otherBits & 4) == 4) {
         this.bitFlags |= 4;
         this.scale = other.score;
      }

      if ((otherBits & 8) == 8) {
         this.bitFlags |= 8;
         this.offsetY = other.ratio;
      }

      if ((otherBits & 16) == 16) {
         this.bitFlags |= 16;
         this.width = other.count;
      }

      if ((otherBits & 32) == 32) {
         this.bitFlags |= 32;
         this.rowCount = other.priority;
      }

      if ((otherBits & 64) == 64) {
         this.bitFlags |= 64;
         this.columnCount = other.sequenceNo;
      }

      if ((otherBits & 128) == 128) {
         NestedMessageList value = other.nestedMessage;
         // When both sides have a nested message and the current one is not the default, they are
         // merged field by field; otherwise the incoming one replaces it.
         if ((this.bitFlags & 128) == 128 && this.mode8 != NestedMessageList.DEFAULT_INSTANCE) {
            VisibilityBuilder builder = VisibilityBuilder.create();
            builder.mergeFrom(this.mode8);
            builder.mergeFrom(value);
            this.mode8 = builder.buildPartial();
         } else {
            this.mode8 = value;
         }

         this.bitFlags |= 128;
      }

      // An empty builder list adopts the other list without copying and clears bit 256; a
      // non-empty one is copied once into an ArrayList and then appended to, so [a] merged with
      // [b, c] gives [a, b, c].
      if (!other.items.isEmpty()) {
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitFlags &= -257;
         } else {
            if ((this.bitFlags & 256) != 256) {
               this.items = new ArrayList(this.items);
               this.bitFlags |= 256;
            }

            ((List)this.items).addAll(other.items);
         }
      }

      int laterBits = other.bitField0;
      // Message bits 256 and 512 map back to builder bits 512 and 1024.
      if ((laterBits & 256) == 256) {
         this.bitFlags |= 512;
         this.offsetX = other.mode;
      }

      if ((laterBits & 512) == 512) {
         this.bitFlags |= 1024;
         this.height = other.sizeHint;
      }

      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }

   @Override
   public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) {
      try {
         PrimitiveFieldsMessage parsedMessage = null;
         PrimitiveFieldsMessage message;
         try {
            try {
               message = new PrimitiveFieldsMessage(input, extensionRegistry);
            } catch (Throwable e) {
               if (e instanceof InvalidProtocolBufferException) {
                  // The exception's unfinished message holds whatever was read before the failure.
                  parsedMessage = (PrimitiveFieldsMessage)((InvalidProtocolBufferException) e).unfinishedMessage;
               }
               throw e;
            }
         } catch (Throwable e) {
            // Keep whatever was read before the failure.
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }
            throw e;
         }
         this.mergeFrom(message);
         return this;
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, including a checked parse exception.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
