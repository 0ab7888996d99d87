package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.SerializationException;

/**
 * The serializer of a plain enum class found by reflection: an entry is written as its position
 * in the enum's descriptor (whose elements are the entry names, in declaration order) and read
 * back by that position.
 */
public final class EnumCodec implements Dispatcher2 {
    public final Enum[] values;
    /** Built on first use by ActionDispatcher kind 9: one element per entry, named by name(). */
    public final Lazy descriptor$delegate;

    public EnumCodec(String serialName, Enum[] values) {
        serialName.getClass();
        values.getClass();
        this.values = values;
        this.descriptor$delegate = LazyKt.lazy(new ActionDispatcher(this, serialName, (byte) 9));
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return (SerialDescriptorLike) this.descriptor$delegate.getValue();
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        int index = -1;
        for (int i = 0; i < this.values.length; i++) {
            if (this.values[i] == value) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            throw new SerializationException(value + " is not a valid enum " + getEvents().getSerialName()
                    + ", must be one of " + java.util.Arrays.toString(this.values));
        }
        encoder.encodeEnum(getEvents(), index);
    }

    @Override
    public final Object resolve(ValueReader reader) {
        int index = reader.readEnum(getEvents());
        if (index < 0 || index >= this.values.length) {
            throw new SerializationException(index + " is not among valid " + getEvents().getSerialName()
                    + " enum values, values size is " + this.values.length);
        }
        return this.values[index];
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.internal.EnumSerializer<" + getEvents().getSerialName() + ">";
    }
}
