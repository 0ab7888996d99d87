/*
 * Builder for two protobuf message types chosen by a kind byte, sharing three fields: intValue,
 * value, and bitField with bit 1 for the int and bit 2 for value. Merges copy each field that is
 * set in a message. Stream parsing builds a message and then merges it. build assembles a message
 * from the fields and rejects it when it is not initialized. value must hold the type that matches
 * kind, because the builds cast it without a check.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

// Builder shared by two message types: kind 0 builds NestedMessage, any other kind builds Envelope
public final class ProtoBuilder4 extends AbstractBuilder implements HolderProvider {
    /**
     * Presence bits, 1 for intValue and 2 for value, carried into the built message's bit field.
     */
    public int bitField;
    public int intValue;
    /**
     * Holds a PrimitiveFieldsMessage for kind 0 and an UnknownFieldSet2 otherwise; the bare
     * constructor leaves it null, so create and clone set a default first.
     */
    public Object value;
    public final byte kind;

    public ProtoBuilder4(byte kind) {
        this.kind = kind;
    }

    public static ProtoBuilder4 create() {
        ProtoBuilder4 protoBuilder4 = new ProtoBuilder4((byte) 0);
        protoBuilder4.value = PrimitiveFieldsMessage.DEFAULT_INSTANCE;
        return protoBuilder4;
    }

    public void mergeFromNested(NestedMessage nestedMessage) {
        if (nestedMessage == NestedMessage.defaultInstance) {
            return;
        }
        int bits = nestedMessage.bitField0_;
        if ((bits & 1) == 1) {
            int intValue = nestedMessage.intValue_;
            this.bitField |= 1;
            this.intValue = intValue;
        }
        if ((bits & 2) == 2) {
            PrimitiveFieldsMessage primitiveFieldsMessage = nestedMessage.nested_;
            PrimitiveFieldsMessage current;
            // When a non-default nested message is already set, the two are merged field by field
            // through an OptionsBuilder2, with the incoming message applied last; otherwise the
            // incoming message simply replaces value.
            if ((this.bitField & 2) == 2 && (current = (PrimitiveFieldsMessage) this.value) != PrimitiveFieldsMessage.DEFAULT_INSTANCE) {
                OptionsBuilder2 builder = OptionsBuilder2.create();
                builder.mergeFrom(current);
                builder.mergeFrom(primitiveFieldsMessage);
                this.value = builder.buildPartial();
            } else {
                this.value = primitiveFieldsMessage;
            }
            this.bitField |= 2;
        }
        // Unknown fields accumulate: the incoming ones are appended after those already held.
        this.unknownFields = this.unknownFields.concat(nestedMessage.unknownFields);
    }

    public void mergeFromEnvelope(Envelope envelope) {
        if (envelope == Envelope.DEFAULT_INSTANCE) {
            return;
        }
        int bits = envelope.bitField0;
        if ((bits & 1) == 1) {
            int version = envelope.version;
            this.bitField = 1 | this.bitField;
            this.intValue = version;
        }
        if ((bits & 2) == 2) {
            UnknownFieldSet2 payload = envelope.payload;
            // Unlike the nested case, the payload replaces the current value rather than being
            // merged, and a null payload throws NullPointerException.
            payload.getClass();
            this.bitField = 2 | this.bitField;
            this.value = payload;
        }
        this.unknownFields = this.unknownFields.concat(envelope.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory paramFactory) {
        // The cast follows kind, so passing the other message type throws ClassCastException.
        switch (this.kind) {
            case 0:
                mergeFromNested((NestedMessage) paramFactory);
                return this;
            default:
                mergeFromEnvelope((Envelope) paramFactory);
                return this;
        }
    }

    @Override
    public final Object clone() {
        // Clone builds a message from the current fields without the initialization check and
        // merges it into a fresh builder of the same kind with its default value.
        if (this.kind != 0) {
            ProtoBuilder4 protoBuilder4 = new ProtoBuilder4((byte) 1);
            protoBuilder4.value = UnknownFieldSet2.EMPTY;
            protoBuilder4.mergeFromEnvelope(buildSecondType());
            return protoBuilder4;
        }
        ProtoBuilder4 protoBuilder42 = new ProtoBuilder4((byte) 0);
        protoBuilder42.value = PrimitiveFieldsMessage.DEFAULT_INSTANCE;
        protoBuilder42.mergeFromNested(buildFirstType());
        return protoBuilder42;
    }

    // On a protocol error the part read so far is merged before the error is rethrown
    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream codedInputStream, RegistryMap registryMap) throws java.io.IOException {
        if (this.kind != 0) {
            Envelope envelope;
            try {
                Envelope.PARSER.getClass();
                envelope = new Envelope(codedInputStream);
            } catch (Throwable th) {
                if (th instanceof InvalidProtocolBufferException) {
                    Envelope partial = (Envelope) ((InvalidProtocolBufferException) th).unfinishedMessage;
                    if (partial != null) {
                        mergeFromEnvelope(partial);
                    }
                }
                // A throwable that is not an InvalidProtocolBufferException is rethrown with
                // nothing merged.
                throw th;
            }
            mergeFromEnvelope(envelope);
            return this;
        }
        NestedMessage nestedMessage;
        try {
            NestedMessage.parser.getClass();
            nestedMessage = new NestedMessage(codedInputStream, registryMap);
        } catch (Throwable th2) {
            if (th2 instanceof InvalidProtocolBufferException) {
                NestedMessage partial = (NestedMessage) ((InvalidProtocolBufferException) th2).unfinishedMessage;
                if (partial != null) {
                    mergeFromNested(partial);
                }
            }
            throw th2;
        }
        mergeFromNested(nestedMessage);
        return this;
    }

    /** As for the message built: kind 0 needs its name and value, the envelope its id and data. */
    @Override
    public final boolean isInitialized() {
        return this.kind != 0 ? buildSecondType().isInitialized() : buildFirstType().isInitialized();
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public final AbstractRouter build() {
        // Only build checks initialization and throws UninitializedMessageException; resolve
        // delegates here, while the two build methods below skip the check.
        if (this.kind != 0) {
            Envelope envelope = buildSecondType();
            if (envelope.isInitialized()) {
                return envelope;
            }
            throw new UninitializedMessageException();
        }
        NestedMessage nestedMessage = buildFirstType();
        if (nestedMessage.isInitialized()) {
            return nestedMessage;
        }
        throw new UninitializedMessageException();
    }

    public NestedMessage buildFirstType() {
        // Bit 1 of the result mirrors builder bit 1 and bit 2 mirrors bit 2, while both fields are
        // copied whatever their bits. Example: builder bitField 2 gives result bits 2, and
        // intValue is still copied (0 if never set).
        int resultBits = 1;
        NestedMessage nestedMessage = new NestedMessage(this);
        int bits = this.bitField;
        if ((bits & 1) != 1) {
            resultBits = 0;
        }
        nestedMessage.intValue_ = this.intValue;
        if ((bits & 2) == 2) {
            resultBits |= 2;
        }
        nestedMessage.nested_ = (PrimitiveFieldsMessage) this.value;
        nestedMessage.bitField0_ = resultBits;
        return nestedMessage;
    }

    /**
     * Same bit mapping as buildFirstType; value is cast to UnknownFieldSet2, so a builder holding
     * a PrimitiveFieldsMessage throws ClassCastException here.
     */
    public final Envelope buildSecondType() {
        int resultBits = 1;
        Envelope envelope = new Envelope(this);
        int bits = this.bitField;
        if ((bits & 1) != 1) {
            resultBits = 0;
        }
        envelope.version = this.intValue;
        if ((bits & 2) == 2) {
            resultBits |= 2;
        }
        envelope.payload = (UnknownFieldSet2) this.value;
        envelope.bitField0 = resultBits;
        return envelope;
    }
}
