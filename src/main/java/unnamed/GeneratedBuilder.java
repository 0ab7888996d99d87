package unnamed;

import com.google.android.gms.internal.play_billing.zzip;

public abstract class GeneratedBuilder implements Cloneable {

    public GeneratedMessageBase message;
    public final GeneratedMessageBase defaultInstance;

    public GeneratedBuilder(GeneratedMessageBase messageType) {
        this.defaultInstance = messageType;
        // A default instance for which isSerializedSizeMemoized() holds is rejected.
        if (messageType.isSerializedSizeMemoized()) {
            Errors.fail("Default instance must be immutable.");
            throw null;
        }
        this.message = (GeneratedMessageBase) messageType.dynamicMethod(4);
    }

    /**
     * Replaces the message with a fresh instance that the old message is merged into,
     * unless {@code isSerializedSizeMemoized()} already holds for it.
     */
    public final void ensureMutable() {
        if (!this.message.isSerializedSizeMemoized()) {
            // The old message is left untouched, so changes after this never reach an instance the
            // builder handed out earlier.
            GeneratedMessageBase newInstance = (GeneratedMessageBase) defaultInstance.dynamicMethod(4);
            GeneratedMessageBase oldInstance = message;
            SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeMessages(newInstance, oldInstance);
            message = newInstance;
        }
    }

    /** Throws an exception if message is not fully initialized. */
    public final GeneratedMessageBase build() {
        GeneratedMessageBase result;
        // makeImmutable runs and the memoized size is cleared before the same object is returned, so the
        // builder still refers to the returned message.
        if (this.message.isSerializedSizeMemoized()) {
            SchemaRegistry.INSTANCE.schemaFor(this.message.getClass()).makeImmutable(this.message);
            this.message.clearMemoizedSerializedSize();
            result = this.message;
        } else{
            result = this.message;
        }
        boolean isInitialized = GeneratedMessageBase.isInitialized(result, true);
        if(isInitialized) {
            return result;
        }
        else throw new zzip();
    }


    /** Returns a new builder that takes over this builder's message. */
    @Override
    public final Object clone() {
        GeneratedBuilder clonedBuilder = (GeneratedBuilder) defaultInstance.dynamicMethod(5);
        GeneratedMessageBase newInstance;
        if (this.message.isSerializedSizeMemoized()) {
            GeneratedMessageBase messageType = this.message;
            SchemaRegistry.INSTANCE.schemaFor(messageType.getClass()).makeImmutable(messageType);
            messageType.clearMemoizedSerializedSize();
            newInstance = this.message;
        } else {
            newInstance = this.message;
        }
        // The clone and this builder share one message object; it is not copied.
        clonedBuilder.message = newInstance;

        return clonedBuilder;
    }

}
