package unnamed;

import java.util.HashMap;

/**
 * The serializers the runtime brings for the basic types (strings, characters, numbers, booleans,
 * the unsigned numbers and durations), by the classifier of the type each one serializes. A
 * primitive and its boxed class share one classifier.
 */
public final class BuiltinCodecs {
    public static final HashMap BY_CLASS = new HashMap();

    static {
        register(String.class, StringSerializer.INSTANCE);
        register(char.class, CharSerializer.INSTANCE);
        register(double.class, DoubleSerializer.instance);
        register(float.class, FloatSerializer.INSTANCE);
        register(long.class, LongSerializer.INSTANCE);
        register(int.class, IntSerializer.INSTANCE);
        register(short.class, ShortCodec.INSTANCE);
        register(byte.class, ByteSerializer.INSTANCE);
        register(boolean.class, BooleanSerializer.INSTANCE);
        register(ColorComparator.class, ULongSerializer.INSTANCE);
        register(IntValue.class, UIntCodec.INSTANCE);
        register(UShort.class, UShortSerializer.INSTANCE);
        register(UnsignedByte.class, UByteSerializer.INSTANCE);
        register(Duration2.class, DurationSerializer.INSTANCE);
    }

    private BuiltinCodecs() {
    }

    private static void register(Class type, Dispatcher2 serializer) {
        BY_CLASS.put(ReflectionHelper.factory.classifierOf(type), serializer);
    }

    /** The built-in serializer of the type, or null when the runtime brings none for it. */
    public static Dispatcher2 lookup(ClassifierInfo classifier) {
        return (Dispatcher2) BY_CLASS.get(classifier);
    }
}
