package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * The serializer of a plain enum class found by reflection: an entry is written as its position
 * in the enum's descriptor (whose elements are the entry names, in declaration order) and read
 * back by that position.
 */
public final class EnumCodec implements Dispatcher2 {
    public final Enum[] values;
    public final PluginGeneratedSerialDescriptor descriptor;

    public EnumCodec(String serialName, Enum[] values) {
        serialName.getClass();
        values.getClass();
        this.values = values;
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(serialName, this, values.length);
        for (Enum value : values) {
            d.addElement(value.name(), false);
        }
        this.descriptor = d;
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return this.descriptor;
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
            throw new SerializationException(value + " is not a valid enum " + this.descriptor.getSerialName()
                    + ", must be one of " + java.util.Arrays.toString(this.values));
        }
        encoder.encodeEnum(this.descriptor, index);
    }

    @Override
    public final Object resolve(ValueReader reader) {
        int index = reader.readEnum(this.descriptor);
        if (index < 0 || index >= this.values.length) {
            throw new SerializationException(index + " is not among valid " + this.descriptor.getSerialName()
                    + " enum values, values size is " + this.values.length);
        }
        return this.values[index];
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.internal.EnumSerializer<" + this.descriptor.getSerialName() + ">";
    }
}
