package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Builder of Mode2 (the JVM field signature). Bit 1 of bitField: firstValue is set, bit 2:
 * secondValue.
 */
public final class ModeBuilder extends AbstractBuilder implements HolderProvider {
    public int bitField;
    public int firstValue;
    public int secondValue;

    public static ModeBuilder create() {
        return new ModeBuilder();
    }

    public final Mode2 buildPartial() {
        Mode2 result = new Mode2(this);
        result.firstValue = this.firstValue;
        result.secondValue = this.secondValue;
        result.presenceBits = this.bitField & 3;
        return result;
    }

    /** Neither field is required, so the built message is always complete. */
    @Override
    public final AbstractRouter build() {
        return buildPartial();
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((Mode2) other);
        return this;
    }

    /** Takes the fields other has set; unknown fields are appended. */
    public final void mergeFrom(Mode2 other) {
        if (other == Mode2.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.presenceBits & 1) == 1) {
            this.firstValue = other.firstValue;
            this.bitField |= 1;
        }
        if ((other.presenceBits & 2) == 2) {
            this.secondValue = other.secondValue;
            this.bitField |= 2;
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) throws IOException {
        Mode2 parsed = null;
        try {
            parsed = new Mode2(input);
        } catch (InvalidProtocolBufferException e) {
            parsed = (Mode2) e.unfinishedMessage;
            throw e;
        } finally {
            // The part read before a failure is merged too.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final Object clone() {
        ModeBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }
}
