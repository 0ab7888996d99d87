package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.SerializationException;

/**
 * The serializer of a Kotlin object (kotlin.Unit): the object is written as an empty structure
 * and read back as the one instance. Its descriptor is built on first use (LazyProvider3 kind 12).
 */
public final class Adapter {
    public final Object objectInstance;
    public final Lazy descriptor$delegate;

    public Adapter(Object objectInstance) {
        objectInstance.getClass();
        this.objectInstance = objectInstance;
        this.descriptor$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider3(this));
    }

    public final SerialDescriptorLike getDescriptor() {
        return (SerialDescriptorLike) this.descriptor$delegate.getValue();
    }

    public final void encode(Encoder3 encoder, Object value) {
        SerialDescriptorLike descriptor = getDescriptor();
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    /** An object has no elements: any element index in the input is an error. */
    public final Object decode(ValueReader decoder) {
        SerialDescriptorLike descriptor = getDescriptor();
        FieldReader reader = decoder.beginStructure(descriptor);
        int index = reader.decodeElementIndex(descriptor);
        if (index != -1) {
            throw new SerializationException("Unexpected index " + index);
        }
        reader.endStructure(descriptor);
        return this.objectInstance;
    }
}
