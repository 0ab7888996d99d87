/*
 * Holds one message of a protocol-buffer schema and converts it to and from the wire format. The
 * parsing constructor reads tags until tag 0 and records each present scalar or nested field by
 * setting its bit in bitField0_. It collects repeated fields into lists that it freezes at the
 * end, and keeps any tag it does not recognise as raw unknown-field bytes. getSerializedSize and
 * writeTo emit the same fields in the same order, guarded by the same presence bits, followed by
 * extensions and the unknown bytes. The shared defaultInstance is the value of each absent nested
 * message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoClass extends ExtendableMessage {
   /**
    * Presence bits for singular fields. The bits do not follow field-number order: 4096 marks
    * field 1 and 1 marks field 3. Parsing, sizing and writing must all use the same mapping.
    */
   public int bitField0_;
   public int classKind_;
   public ProtoClass companion_;
   public final UnknownFieldSet2 unknownFields;
   public int nameIndex_;
   public int fqNameIndex_;
   public int extraFlags_;
   public List members_;
   public int sealedCount_;
   public int inlineFlag_;
   public int visibility_;
   public boolean isInner_;
   public ProtoClass outerClass_;
   public ProtoClass superType_;
   public List annotations_;
   public int modality_;
   public int typeFlags_;
   /**
    * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Cached byte count from getSerializedSize; -1 means not yet computed.
    */
   public int memoizedSerializedSize = -1;
   /**
    * Shared empty message. After the static block runs, its three nested-message fields point to
    * itself.
    */
   public static final ProtoClass defaultInstance;
   public static final Parser2 PARSER = new Parser2((byte)15);

   /**
    * True when field 6 was present, which bitField0_ marks with bit 16.
    */
   public final boolean hasModality() {
      return (this.bitField0_ & 16) == 16;
   }

   /**
    * Parses one message from input. Each tag is the field number shifted left by 3 plus the wire
    * type, so 8 is field 1 as a varint, 18 is field 2 length-delimited, and 802 is field 100
    * length-delimited (100 * 8 + 2). Parsing stops at tag 0 or when mergeFieldFrom returns false.
    */
   public ProtoClass(CodedInputStream input, RegistryMap extensionRegistry) {
      try {
         // Defaults go in first, so fields absent from the input keep them.
         this.initFields();
         ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
         // Unknown fields are written through this stream into unknownFieldsOutput and turned into
         // bytes in the finally block.
         CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
         // Tracks which repeated-field lists this parse has already replaced with a fresh
         // ArrayList: bit 1 for members_, bit 16384 for annotations_.
         int mutableBitField0 = 0;
         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
               MessageBuilder6 builder = null;
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0_ |= 4096;
                     this.nameIndex_ = input.readInt32();
                     break;
                  case 18:
                     // The first occurrence swaps the shared empty list for a mutable one; later
                     // occurrences append to it.
                     if ((mutableBitField0 & 1) != 1) {
                        this.members_ = new ArrayList<>();
                        mutableBitField0 |= 1;
                     }
                     this.members_.add(input.readMessage(Options.PARSER, extensionRegistry));
                     break;
                  case 24:
                     this.bitField0_ |= 1;
                     // The value is read as a varint, and any nonzero value counts as true.
                     this.isInner_ = input.readInt64() != 0L;
                     break;
                  case 32:
                     this.bitField0_ |= 2;
                     this.visibility_ = input.readInt32();
                     break;
                  case 42: {
                     // A repeated occurrence of a singular message is merged rather than replaced.
                     // A builder is taken from the existing value, the newly read message is
                     // merged into it, and the merged result is stored.
                     if ((this.bitField0_ & 4) == 4) {
                        builder = toBuilder(this.outerClass_);
                     }
                     ProtoClass message = this.outerClass_ = (ProtoClass)input.readMessage(PARSER, extensionRegistry);
                     if (builder != null) {
                        builder.mergeFromMessage(message);
                        this.outerClass_ = builder.buildPartial();
                     }
                     this.bitField0_ |= 4;
                     break;
                  }
                  case 48:
                     this.bitField0_ |= 16;
                     this.modality_ = input.readInt32();
                     break;
                  case 56:
                     this.bitField0_ |= 32;
                     this.classKind_ = input.readInt32();
                     break;
                  case 64:
                     this.bitField0_ |= 8;
                     this.typeFlags_ = input.readInt32();
                     break;
                  case 72:
                     this.bitField0_ |= 64;
                     this.sealedCount_ = input.readInt32();
                     break;
                  case 82: {
                     if ((this.bitField0_ & 256) == 256) {
                        builder = toBuilder(this.companion_);
                     }
                     ProtoClass message = this.companion_ = (ProtoClass)input.readMessage(PARSER, extensionRegistry);
                     if (builder != null) {
                        builder.mergeFromMessage(message);
                        this.companion_ = builder.buildPartial();
                     }
                     this.bitField0_ |= 256;
                     break;
                  }
                  case 88:
                     this.bitField0_ |= 512;
                     this.fqNameIndex_ = input.readInt32();
                     break;
                  case 96:
                     this.bitField0_ |= 128;
                     this.extraFlags_ = input.readInt32();
                     break;
                  case 106: {
                     if ((this.bitField0_ & 1024) == 1024) {
                        builder = toBuilder(this.superType_);
                     }
                     ProtoClass message = this.superType_ = (ProtoClass)input.readMessage(PARSER, extensionRegistry);
                     if (builder != null) {
                        builder.mergeFromMessage(message);
                        this.superType_ = builder.buildPartial();
                     }
                     this.bitField0_ |= 1024;
                     break;
                  }
                  case 112:
                     this.bitField0_ |= 2048;
                     this.inlineFlag_ = input.readInt32();
                     break;
                  case 802:
                     if ((mutableBitField0 & 16384) != 16384) {
                        this.annotations_ = new ArrayList<>();
                        mutableBitField0 |= 16384;
                     }
                     this.annotations_.add(input.readMessage(NestedMessageList.PARSER, extensionRegistry));
                     break;
                  default:
                     // Unrecognised tags are copied into the unknown-field stream; a false result
                     // ends the loop.
                     if (!this.mergeFieldFrom(input, codedOutputStream, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the error before it propagates.
            e.unfinishedMessage = this;
            throw e;
         } catch (IOException e) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException with the same
            // message and the partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
         } finally {
            // Runs whether or not parsing succeeded. Lists created during this parse are wrapped
            // as unmodifiable, and the unknown bytes are captured even if flushing fails.
            if ((mutableBitField0 & 1) == 1) {
               this.members_ = Collections.unmodifiableList(this.members_);
            }
            if ((mutableBitField0 & 16384) == 16384) {
               this.annotations_ = Collections.unmodifiableList(this.annotations_);
            }
            try {
               codedOutputStream.flush();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.toByteString();
            }
            this.clear();
         }
      } catch (Throwable thrown) {
         // Every failure, checked or not, leaves the constructor unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Leaves every field at its Java default, with empty unknown fields. The static block calls
    * initFields on the instance it builds this way.
    */
   public ProtoClass() {
      this.unknownFields = UnknownFieldSet2.EMPTY;
   }

   /**
    * Takes the unknown fields from the builder.
    */
   public ProtoClass(MessageBuilder6 builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   /**
    * Returns the cached answer if there is one. Otherwise it checks each members_ entry, each
    * present nested message, each annotations_ entry and the extensions, caching 0 at the first
    * failure and 1 if all pass.
    */
   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      }
      if (isInitialized == 0) {
         return false;
      }
      for (int i = 0; i < this.members_.size(); i++) {
         if (!((Options)this.members_.get(i)).isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      if ((this.bitField0_ & 4) == 4 && !this.outerClass_.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if ((this.bitField0_ & 256) == 256 && !this.companion_.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if ((this.bitField0_ & 1024) == 1024 && !this.superType_.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      for (int i = 0; i < this.annotations_.size(); i++) {
         if (!((NestedMessageList)this.annotations_.get(i)).isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      if (!this.extensionsAreInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   /**
    * Sums the encoded size of each present field, each list entry, the extensions and the unknown
    * bytes, then caches the total. The order matches writeTo. Field 3 costs its tag plus 1 byte,
    * because writeTo emits it as a single raw byte 0 or 1.
    */
   @Override
   public final int getSerializedSize() {
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      }
      int size;
      if ((this.bitField0_ & 4096) == 4096) {
         size = CodedOutputStream.computeInt32Size(1, this.nameIndex_);
      } else {
         size = 0;
      }
      for (int i = 0; i < this.members_.size(); i++) {
         size += CodedOutputStream.computeMessageSize(2, (AbstractRouter)this.members_.get(i));
      }
      if ((this.bitField0_ & 1) == 1) {
         size += CodedOutputStream.computeTagSize(3) + 1;
      }
      if ((this.bitField0_ & 2) == 2) {
         size += CodedOutputStream.computeInt32Size(4, this.visibility_);
      }
      if ((this.bitField0_ & 4) == 4) {
         size += CodedOutputStream.computeMessageSize(5, this.outerClass_);
      }
      if ((this.bitField0_ & 16) == 16) {
         size += CodedOutputStream.computeInt32Size(6, this.modality_);
      }
      if ((this.bitField0_ & 32) == 32) {
         size += CodedOutputStream.computeInt32Size(7, this.classKind_);
      }
      if ((this.bitField0_ & 8) == 8) {
         size += CodedOutputStream.computeInt32Size(8, this.typeFlags_);
      }
      if ((this.bitField0_ & 64) == 64) {
         size += CodedOutputStream.computeInt32Size(9, this.sealedCount_);
      }
      if ((this.bitField0_ & 256) == 256) {
         size += CodedOutputStream.computeMessageSize(10, this.companion_);
      }
      if ((this.bitField0_ & 512) == 512) {
         size += CodedOutputStream.computeInt32Size(11, this.fqNameIndex_);
      }
      if ((this.bitField0_ & 128) == 128) {
         size += CodedOutputStream.computeInt32Size(12, this.extraFlags_);
      }
      if ((this.bitField0_ & 1024) == 1024) {
         size += CodedOutputStream.computeMessageSize(13, this.superType_);
      }
      if ((this.bitField0_ & 2048) == 2048) {
         size += CodedOutputStream.computeInt32Size(14, this.inlineFlag_);
      }
      for (int i = 0; i < this.annotations_.size(); i++) {
         size += CodedOutputStream.computeMessageSize(100, (AbstractRouter)this.annotations_.get(i));
      }
      int withExtensions = this.extensionsSerializedSize() + size;
      return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
   }

   /**
    * Writes fields in ascending field number, then extension entries through
    * writeEntriesBefore(200), then the unknown bytes. getSerializedSize is called first to fill
    * its cache; its result is not used here.
    */
   @Override
   public final void writeTo(CodedOutputStream output) {
      this.getSerializedSize();
      MultiRoleHolder extensionWriter = new MultiRoleHolder(this);
      if ((this.bitField0_ & 4096) == 4096) {
         output.writeInt32(1, this.nameIndex_);
      }
      for (int i = 0; i < this.members_.size(); i++) {
         output.writeMessage(2, (AbstractRouter)this.members_.get(i));
      }
      if ((this.bitField0_ & 1) == 1) {
         int isInner = this.isInner_ ? 1 : 0;
         output.writeTag(3, 0);
         output.writeRawByte(isInner);
      }
      if ((this.bitField0_ & 2) == 2) {
         output.writeInt32(4, this.visibility_);
      }
      if ((this.bitField0_ & 4) == 4) {
         output.writeMessage(5, this.outerClass_);
      }
      if ((this.bitField0_ & 16) == 16) {
         output.writeInt32(6, this.modality_);
      }
      if ((this.bitField0_ & 32) == 32) {
         output.writeInt32(7, this.classKind_);
      }
      if ((this.bitField0_ & 8) == 8) {
         output.writeInt32(8, this.typeFlags_);
      }
      if ((this.bitField0_ & 64) == 64) {
         output.writeInt32(9, this.sealedCount_);
      }
      if ((this.bitField0_ & 256) == 256) {
         output.writeMessage(10, this.companion_);
      }
      if ((this.bitField0_ & 512) == 512) {
         output.writeInt32(11, this.fqNameIndex_);
      }
      if ((this.bitField0_ & 128) == 128) {
         output.writeInt32(12, this.extraFlags_);
      }
      if ((this.bitField0_ & 1024) == 1024) {
         output.writeMessage(13, this.superType_);
      }
      if ((this.bitField0_ & 2048) == 2048) {
         output.writeInt32(14, this.inlineFlag_);
      }
      for (int i = 0; i < this.annotations_.size(); i++) {
         output.writeMessage(100, (AbstractRouter)this.annotations_.get(i));
      }
      extensionWriter.writeEntriesBefore(200, output);
      output.writeUnknownFields(this.unknownFields);
   }

   /**
    * Copies message into a fresh builder. The parser uses this to merge repeated singular
    * messages.
    */
   public static MessageBuilder6 toBuilder(ProtoClass message) {
      MessageBuilder6 builder = MessageBuilder6.create();
      builder.mergeFromMessage(message);
      return builder;
   }

   /**
    * Resets each field to its default: zero or false for scalars, the shared empty list for both
    * repeated fields, and defaultInstance for the three nested messages. It leaves bitField0_
    * unchanged.
    */
   public final void initFields() {
      List empty = this.members_ = Collections.EMPTY_LIST;
      this.isInner_ = false;
      this.visibility_ = 0;
      ProtoClass defaultMessage = defaultInstance;
      this.outerClass_ = defaultMessage;
      this.typeFlags_ = 0;
      this.modality_ = 0;
      this.classKind_ = 0;
      this.sealedCount_ = 0;
      this.extraFlags_ = 0;
      this.companion_ = defaultMessage;
      this.fqNameIndex_ = 0;
      this.superType_ = defaultMessage;
      this.inlineFlag_ = 0;
      this.nameIndex_ = 0;
      this.annotations_ = empty;
   }

   @Override
   public final AbstractBuilder newBuilderForType() {
      return MessageBuilder6.create();
   }

   @Override
   public final AbstractBuilder toBuilder() {
      return toBuilder(this);
   }

   @Override
   public final AbstractRouter getDefaultInstanceForType() {
      return defaultInstance;
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // defaultInstance is assigned before initFields runs, so initFields reads it and points the
      // default's nested-message fields at itself.
      defaultInstance = new ProtoClass();
      defaultInstance.initFields();
   }
}
