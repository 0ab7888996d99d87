/*
 * Builder for a message with two optional int fields, using bitField bits 1 and 2 to record which
 * fields are set. mergeFrom copies only the fields marked present in the source and appends its
 * unknown fields. buildPartial copies both values and the set bits into a new OptionValue. build
 * adds an initialization check. clone and mergeFromStream both end in mergeFrom, so they share its
 * presence rules.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class OptionValueBuilder extends AbstractBuilder implements HolderProvider {
    public int bitField;
    public int firstValue;
    public int secondValue;

    /**
     * A round trip through buildPartial and mergeFrom, so only the fields marked set in this
     * builder are marked set in the copy.
     */
    public final Object clone() {
        OptionValueBuilder optionValueBuilder = new OptionValueBuilder();
        optionValueBuilder.mergeFrom(buildPartial());
        return optionValueBuilder;
    }

    /**
     * Both values are copied even when unset, but presenceBits gets only the set bits. Example:
     * bitField 2 gives presenceBits 2, so firstValue is copied but marked absent.
     */
    public final OptionValue buildPartial() {
        OptionValue intPairMessage = new OptionValue(this);
        int i = this.bitField;
        int i2 = 1;
        if ((i & 1) != 1) {
            i2 = 0;
        }
        intPairMessage.firstValue = this.firstValue;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        intPairMessage.secondValue = this.secondValue;
        intPairMessage.presenceBits = i2;
        return intPairMessage;
    }

    /**
     * Accepts only OptionValue; any other type throws ClassCastException.
     */
    public final AbstractBuilder mergeFrom(ParamFactory serializable) {
        mergeFrom((OptionValue) serializable);
        return this;
    }

    /** Neither field is required. */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public final AbstractRouter build() {
        // Throws UninitializedMessageException when the built message reports it is not
        // initialized.
        OptionValue buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream codedInputStream, RegistryMap registryMap) {
        // Only InvalidProtocolBufferException fills intPairMessage with the exception's unfinished
        // message. Any other throwable leaves it null, so nothing is merged before the rethrow.
        OptionValue intPairMessage = null;
        OptionValue intPairMessage2;
        try {
            try {
                intPairMessage2 = new OptionValue(codedInputStream);
            } catch (InvalidProtocolBufferException e) {
                intPairMessage = (OptionValue) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Whatever was parsed before the failure is still merged.
            if (intPairMessage != null) {
                mergeFrom(intPairMessage);
            }
            throw rethrow(th);
        }
        mergeFrom(intPairMessage2);
        return this;
    }

    public final void mergeFrom(OptionValue intPairMessage) {
        // The shared default instance is skipped by identity, including its unknown fields; an
        // equal but distinct instance is merged normally.
        if (intPairMessage == OptionValue.defaultInstance) {
            return;
        }
        int i = intPairMessage.presenceBits;
        if ((i & 1) == 1) {
            int i2 = intPairMessage.firstValue;
            this.bitField |= 1;
            this.firstValue = i2;
        }
        if ((i & 2) == 2) {
            int i3 = intPairMessage.secondValue;
            this.bitField |= 2;
            this.secondValue = i3;
        }
        // Unknown fields accumulate across merges through concat rather than being replaced.
        this.unknownFields = this.unknownFields.concat(intPairMessage.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
