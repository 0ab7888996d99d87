/*
 * Schema for messages whose handled content is their unknown-field set, covering size, equality,
 * writing and instance creation. getSizeOfField and writeTo share one layout: each unknown field
 * is written as a group holding a numeric type id and a length-prefixed payload. The computed size
 * is cached in the set's memoizedSize field, and -1 marks it as not yet computed. Merging of whole
 * messages is delegated to MessageMerger.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

public final class MessageSchemaImpl implements MessageSchema3 {
    public final GeneratedMessageBase message;

    public MessageSchemaImpl(ProtoKeySerializer storage, GeneratedMessageBase message) {
    this.message = message;
  }

  public static MessageSchemaImpl of(ProtoKeySerializer storage, GeneratedMessageBase message) {
    return new MessageSchemaImpl( storage, message);
  }

  @Override
  public final int getSerializedSizeOf(GeneratedMessageBase message) {
    return message.unknownFields.hashCode();
  }

  @Override
  public final void mergeFrom(Object messageBase, ConnectionCallbacksAdapter input) {
      throw CommonUtils3.newClassCastException(messageBase);
  }

  @Override
  public final boolean isInitializedFor(Object messageBase) {
    throw CommonUtils3.newClassCastException(messageBase);
  }

  @Override
  public final int getSizeOfField(GeneratedMessageBase messageBase) {
      GeneratedMessageBase message = (GeneratedMessageBase) messageBase;
      UnknownFieldSet unknownFieldSet = message.unknownFields;
    // -1 means the size has not been computed yet.
    int total = unknownFieldSet.memoizedSize;
    if (total == -1) {
      total = 0;
      for (int i = 0; i < unknownFieldSet.count; ++i) {
        int tag = unknownFieldSet.tags[i];
        // Unsigned shift drops the three wire-type bits and leaves the field number. For example,
        // tag 82 (field 10, wire type 2) gives 10.
        int tag2 = tag >>> 3;

          // Each value is cast to ByteString5, so a value of any other type throws
          // ClassCastException here.
          ByteString5 bytes = (ByteString5) unknownFieldSet.values[i];
          int msgSize = bytes.size();
          // The constants 8, 16 and 24 are fields 1, 2 and 3 shifted left by three, the same
          // fields writeTo tags. The field-1 term is doubled because that tag is written twice per
          // item, once to open the group and once to close it.
          total += (vw0.l(8) << 1) + (
              vw0.l(16) + vw0.l(tag2) +
                  CommonUtils3.combineThreeHashes(
                      msgSize,
                      msgSize,
                      vw0.l(24)
                  )
          );
        }
        // Caches the total so later calls skip the loop until memoizedSize is set back to -1.
        unknownFieldSet.memoizedSize = total;
    }
     return  total;
  }

  @Override
  public final boolean equalsMessages(GeneratedMessageBase message, GeneratedMessageBase other) {
    // Two messages are equal here exactly when their unknown-field sets are equal.
    return message.unknownFields.equals(other.unknownFields);
  }

  @Override
  public final void parseInto(Object messageBase, byte[] bytes, int position, int messageLimit, ParseState options) {
    GeneratedMessageBase castedMessage = (GeneratedMessageBase) messageBase;
    // Swaps the shared empty set for a fresh one, so this message no longer
    // refers to it.
    if (castedMessage.unknownFields == UnknownFieldSet.EMPTY) {
      castedMessage.unknownFields = UnknownFieldSet.newInstance();
    }
    throw CommonUtils3.newClassCastException(messageBase);
  }

  @Override
  public final GeneratedMessageBase newInstance() {
    if (message instanceof GeneratedMessageBase) {
      return (GeneratedMessageBase) ((GeneratedMessageBase)message).dynamicMethod(4);
    }
    var builder = (GeneratedBuilder) ((GeneratedMessageBase)message).dynamicMethod(5);
    boolean isMemoized = builder.message.isSerializedSizeMemoized();
    var msg = builder.message;
    if (isMemoized) {
      msg.getClass();
      // Finds the schema by the message's runtime class, freezes the message through that schema,
      // and then clears its cached serialized size.
      var instanceSchema = SchemaRegistry.INSTANCE.schemaFor(msg.getClass());
      instanceSchema.makeImmutable(msg);
      msg.clearMemoizedSerializedSize();
    }
    return builder.message;
  }

  @Override
  public final void makeImmutable(Object messageBase) {
      GeneratedMessageBase message = (GeneratedMessageBase) messageBase;
      UnknownFieldSet unknownFieldSet = message.unknownFields;
    // Clearing the flag marks the set as frozen; the flag is only written when it is still set.
    if (unknownFieldSet.mutable) {
      unknownFieldSet.mutable = false;
    }
    throw CommonUtils3.newClassCastException(messageBase);
  }

  /** Writes each unknown field as a message-set item, as getSizeOfField counts it. */
  @Override
  public final void writeTo(Object messageBase, ConnectionCallbacksAdapter writer) throws zzfv {
    UnknownFieldSet unknownFieldSet = ((GeneratedMessageBase) messageBase).unknownFields;
    // The writer's delegate must be a CodedOutputStream, or this cast throws ClassCastException.
    CodedOutputStream output = (CodedOutputStream) writer.delegate;
    for (int i = 0; i < unknownFieldSet.count; ++i) {
      ByteString5 bytes = (ByteString5) unknownFieldSet.values[i];
      // In protobuf wire types, 3 starts a group on field 1, 0 is a varint on field 2 carrying the
      // field number, 2 is a length-delimited payload on field 3, and 4 closes the group.
      output.writeTag(1, 3);
      output.writeTag(2, 0);
      output.writeUInt32NoTag(unknownFieldSet.tags[i] >>> 3);
      output.writeTag(3, 2);
      // The length prefix comes before the payload bytes, so a reader can find where field 3 ends.
      output.writeUInt32NoTag(bytes.size());
      bytes.writeTo(output);
      output.writeTag(1, 4);
    }
  }

  @Override
  public final void mergeMessages(Object message, Object from) {
    MessageMerger.merge(message, from);
  }

}
