package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.modules.SerializersModuleKt;

/**
 * The serializer of an open base class or interface found by reflection: a value is written as a
 * structure of its class's serial name ("type") and the value itself ("value") through the
 * serializer of its actual class, and read back the same way. The actual class's serializer is
 * looked up by reflection, as the other codecs of ViewFinder are; a class without one fails as
 * not registered in the polymorphic scope of the base class.
 */
public final class PolymorphicCodec implements Dispatcher2 {
    public final ClassifierInfo baseClass;
    /** Built on first use by DispatchFunction6 kind 23: a "type" string and the "value". */
    public final Lazy descriptor$delegate;

    public PolymorphicCodec(ClassifierInfo baseClass) {
        baseClass.getClass();
        this.baseClass = baseClass;
        this.descriptor$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DispatchFunction6(this, (byte) 23));
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return (SerialDescriptorLike) this.descriptor$delegate.getValue();
    }

    /** The serializer of the value's actual class. */
    public final Dispatcher2 findSerializer(Class actualClass) {
        Dispatcher2 serializer = ViewFinder.findClassSerializer(SerializersModuleKt.getEmptySerializersModule(), actualClass, EmptyList.INSTANCE);
        if (serializer == null || serializer instanceof PolymorphicCodec) {
            throw new SerializationException("Serializer for subclass '" + actualClass.getSimpleName()
                    + "' is not found in the polymorphic scope of '" + this.baseClass.getSimpleName() + "'.");
        }
        return serializer;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        Dispatcher2 actual = findSerializer(value.getClass());
        SerialDescriptorLike d = getEvents();
        Encoder3 structure = encoder.beginStructure(d);
        structure.encodeStringElement(d, 0, actual.getEvents().getSerialName());
        structure.encodeSerializableElement(d, 1, actual, value);
        structure.endStructure(d);
    }

    @Override
    public final Object resolve(ValueReader reader) {
        SerialDescriptorLike d = getEvents();
        FieldReader input = reader.beginStructure(d);
        String className = null;
        Object value = null;
        while (true) {
            int index = input.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                className = input.decodeStringElement(d, 0);
            } else if (index == 1) {
                if (className == null) {
                    throw new SerializationException("Cannot read polymorphic value before its type token");
                }
                Class actualClass;
                try {
                    actualClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    throw new SerializationException("Serializer for subclass '" + className
                            + "' is not found in the polymorphic scope of '" + this.baseClass.getSimpleName() + "'.");
                }
                value = input.decodeSerializableElement(d, 1, findSerializer(actualClass), null);
            } else {
                ThrowHelper.throwUnknownField(index);
            }
        }
        if (value == null) {
            throw new SerializationException("Polymorphic value has not been read for class " + className);
        }
        input.endStructure(d);
        return value;
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
