/*
 * A protocol-buffer message with three singular message fields, numbered 1 to 3 and held in path,
 * timestamp and kind, whose presence is tracked by bits 1, 2 and 4 of bitField0. It also has two
 * repeated message fields, 4 and 5, held in documents and removes, plus extensions and unknown
 * fields. The parsing constructor reads tags until tag 0 or a tag nothing accepts. A repeated
 * occurrence of a singular field is merged into the earlier value, and each repeated-field
 * occurrence appends one element. writeTo and getSerializedSize handle fields in number order,
 * then extensions and unknown fields. isInitialized checks timestamp, kind, each list element and
 * the extensions. Both results are cached, so the message must not change after it is first
 * measured or checked.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class DocumentMessage extends ExtendableMessage {
   public static final FieldTag PARSER = new FieldTag((byte) 3);
   /**
    * Built by the no-arg constructor, which sets only unknownFields; the static block below fills
    * the remaining defaults.
    */
   public static final DocumentMessage DEFAULT_INSTANCE = new DocumentMessage();
   /**
    * -1 means not yet computed, 0 means not initialized and 1 means initialized; isInitialized
    * writes it once.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; getSerializedSize fills it on first call.
    */
   public int memoizedSize = -1;
   public final UnknownFieldSet2 unknownFields;
   public ByteStringListMessage path;
   public ItemListMessage timestamp;
   public ClassData2 kind;
   public List documents;
   public List removes;
   /**
    * Bits 1, 2 and 4 mark path, timestamp and kind as present; the two lists are not tracked here.
    */
   public int bitField0;

   static {
      DEFAULT_INSTANCE.path = ByteStringListMessage.DEFAULT_INSTANCE;
      DEFAULT_INSTANCE.timestamp = ItemListMessage.DEFAULT_INSTANCE;
      DEFAULT_INSTANCE.kind = ClassData2.defaultInstance;
      // One shared immutable empty list serves both fields; the parser replaces it with an
      // ArrayList before adding, never adding to it.
      List emptyList = Collections.EMPTY_LIST;
      DEFAULT_INSTANCE.documents = emptyList;
      DEFAULT_INSTANCE.removes = emptyList;
   }

   public DocumentMessage() {
      this.unknownFields = UnknownFieldSet2.EMPTY;
   }

   // Reads fields until the end tag; fields this message does not know are kept as unknown fields.
   public DocumentMessage(CodedInputStream input, RegistryMap extensionRegistry) throws InvalidProtocolBufferException {
      // Starting from defaults means fields absent from the input read as default instances or
      // empty lists.
      this.path = ByteStringListMessage.DEFAULT_INSTANCE;
      this.timestamp = ItemListMessage.DEFAULT_INSTANCE;
      this.kind = ClassData2.defaultInstance;
      this.removes = this.documents = Collections.EMPTY_LIST;
      ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
      // mergeFieldFrom writes unknown fields into this side buffer, which the finally block turns
      // into unknownFields.
      CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      // Bits 8 and 0x10 record that documents or removes now hold a fresh ArrayList, so only those
      // are wrapped as unmodifiable at the end.
      int mutableBits = 0;
      try {
         while (!done) {
            int tag = input.readTag();
            // Tag 0 marks the end of input and falls through to done = true.
            if (tag != 0) {
               MessageBuilder11 kindBuilder = null;
               MessageBuilder4 builder = null;
               // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
               if (tag == 10) {
                  // If path was already read, its old value goes into a builder so the new
                  // occurrence is merged into it instead of replacing it.
                  if ((this.bitField0 & 1) == 1) {
                     ByteStringListMessage currentPath = this.path;
                     builder = new MessageBuilder4((byte) 3);
                     builder.items = LazyUtf8StringList.CREATOR;
                     builder.mergeFromListAccumulator(currentPath);
                  }
                  // Until the merge below runs, path holds only the newly parsed occurrence.
                  ByteStringListMessage parsedPath = this.path = (ByteStringListMessage) input.readMessage(ByteStringListMessage.PARSER, extensionRegistry);
                  if (builder != null) {
                     builder.mergeFromListAccumulator(parsedPath);
                     this.path = builder.buildByteStringList();
                  }
                  this.bitField0 |= 1;
                  continue;
               }
               // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
               if (tag == 18) {
                  if ((this.bitField0 & 2) == 2) {
                     ItemListMessage currentTimestamp = this.timestamp;
                     builder = new MessageBuilder4((byte) 1);
                     builder.items = Collections.EMPTY_LIST;
                     builder.mergeFromMessage(currentTimestamp);
                  }
                  ItemListMessage parsedTimestamp = this.timestamp = (ItemListMessage) input.readMessage(ItemListMessage.PARSER, extensionRegistry);
                  if (builder != null) {
                     builder.mergeFromMessage(parsedTimestamp);
                     this.timestamp = builder.buildItemList();
                  }
                  this.bitField0 |= 2;
                  continue;
               }
               // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
               if (tag == 26) {
                  if ((this.bitField0 & 4) == 4) {
                     ClassData2 currentKind = this.kind;
                     kindBuilder = MessageBuilder11.newBuilder();
                     kindBuilder.mergeFrom(currentKind);
                  }
                  ClassData2 parsedKind = this.kind = (ClassData2) input.readMessage(ClassData2.PARSER, extensionRegistry);
                  if (kindBuilder != null) {
                     kindBuilder.mergeFrom(parsedKind);
                     this.kind = kindBuilder.buildPartial();
                  }
                  this.bitField0 |= 4;
                  continue;
               }
               // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34.
               if (tag == 34) {
                  // The first element swaps the shared empty list for a growable one.
                  if ((mutableBits & 8) != 8) {
                     this.documents = new ArrayList<>();
                     mutableBits |= 8;
                  }
                  this.documents.add(input.readMessage(ClassProto.PARSER, extensionRegistry));
                  continue;
               }
               // Tag 42 is field 5, length-delimited: (5 << 3) | 2 = 42; 0x10 and 16 are the same
               // bit.
               if (tag == 42) {
                  if ((mutableBits & 0x10) != 16) {
                     this.removes = new ArrayList<>();
                     mutableBits |= 0x10;
                  }
                  this.removes.add(input.readMessage(NestedMessageList.PARSER, extensionRegistry));
                  continue;
               }
               // Any other tag goes to mergeFieldFrom; a false return ends the loop just as tag 0
               // does.
               if (mergeFieldFrom(input, unknownFieldsStream, extensionRegistry, tag)) {
                  continue;
               }
            }
            done = true;
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly parsed message travels with the exception so callers can see what was read
         // before the error.
         e.unfinishedMessage = this;
         throw e;
      } catch (IOException e) {
         // Other I/O errors are rethrown as InvalidProtocolBufferException with the same message
         // and partial message.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         wrapped.unfinishedMessage = this;
         throw wrapped;
      } finally {
         // The finally block runs on success and on failure, so even a partial message exposes
         // unmodifiable lists and its unknown fields.
         if ((mutableBits & 8) == 8) {
            this.documents = Collections.unmodifiableList(this.documents);
         }
         if ((mutableBits & 0x10) == 16) {
            this.removes = Collections.unmodifiableList(this.removes);
         }
         try {
            // A flush error is ignored; unknownFields is still taken from whatever reached the
            // buffer.
            unknownFieldsStream.flush();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
         }
         this.clear();
      }
   }

   public DocumentMessage(MessageBuilder11 builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final AbstractBuilder toBuilder() {
      MessageBuilder11 builder = MessageBuilder11.newFragmentBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      // Sizes are computed and cached first, since length-delimited sub-messages are written with
      // their lengths in front.
      this.getSerializedSize();
      // Extension entries are written after the five declared fields and before the unknown
      // fields.
      MultiRoleHolder extensionWriter = new MultiRoleHolder(this);
      if ((this.bitField0 & 1) == 1) {
         output.writeMessage(1, this.path);
      }
      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(2, this.timestamp);
      }
      if ((this.bitField0 & 4) == 4) {
         output.writeMessage(3, this.kind);
      }
      // Each element is written as its own field-4 record; removes follows as field 5.
      for (int i = 0; i < this.documents.size(); i++) {
         output.writeMessage(4, (AbstractRouter) this.documents.get(i));
      }
      for (int i = 0; i < this.removes.size(); i++) {
         output.writeMessage(5, (AbstractRouter) this.removes.get(i));
      }
      extensionWriter.writeEntriesBefore(200, output);
      output.writeUnknownFields(this.unknownFields);
   }

   @Override
   public final AbstractRouter getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean isInitialized() {
      // A cached answer is returned without rechecking the sub-messages.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      }
      if (isInitialized == 0) {
         return false;
      }
      // Absent singular fields are skipped, and path is never checked here.
      if ((this.bitField0 & 2) == 2 && !this.timestamp.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if ((this.bitField0 & 4) == 4 && !this.kind.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      for (int i = 0; i < this.documents.size(); i++) {
         if (!((ClassProto) this.documents.get(i)).isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      for (int i = 0; i < this.removes.size(); i++) {
         if (!((NestedMessageList) this.removes.get(i)).isInitialized()) {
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

   @Override
   public final int getSerializedSize() {
      int memoizedSize = this.memoizedSize;
      if (memoizedSize != -1) {
         return memoizedSize;
      }
      int size;
      // computeMessageSize counts tag, length prefix and body: a 5-byte path gives 1 + 1 + 5 = 7.
      if ((this.bitField0 & 1) == 1) {
         size = CodedOutputStream.computeMessageSize(1, this.path);
      } else {
         size = 0;
      }
      if ((this.bitField0 & 2) == 2) {
         size += CodedOutputStream.computeMessageSize(2, this.timestamp);
      }
      if ((this.bitField0 & 4) == 4) {
         size += CodedOutputStream.computeMessageSize(3, this.kind);
      }
      for (int i = 0; i < this.documents.size(); i++) {
         size += CodedOutputStream.computeMessageSize(4, (AbstractRouter) this.documents.get(i));
      }
      for (int i = 0; i < this.removes.size(); i++) {
         size += CodedOutputStream.computeMessageSize(5, (AbstractRouter) this.removes.get(i));
      }
      // Extension and unknown-field bytes are added last; the total is cached, so later field
      // changes would not be counted.
      int total = this.extensionsSerializedSize() + size;
      return this.memoizedSize = this.unknownFields.size() + total;
   }

   @Override
   public final AbstractBuilder newBuilderForType() {
      return MessageBuilder11.newFragmentBuilder();
   }
}
