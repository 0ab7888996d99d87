package unnamed;

/**
 * A Kotlin property read from metadata: its descriptor, its message, its JVM signature (proto: the
 * field, getter and setter signatures, as indices into strings) and the type table.
 */
public final class KotlinPropertyJvmSignature extends PropertyJvmSignature {
    public final FunctionDescriptor descriptor;
    public final ProtoProperty property;
    public final ParsedMessage proto;
    public final ScreenContext strings;
    public final ConnectionFailedAdapter typeTable;

    public KotlinPropertyJvmSignature(FunctionDescriptor descriptor, ProtoProperty property, ParsedMessage proto, ScreenContext strings, ConnectionFailedAdapter typeTable) {
        descriptor.getClass();
        property.getClass();
        proto.getClass();
        strings.getClass();
        this.descriptor = descriptor;
        this.property = property;
        this.proto = proto;
        this.strings = strings;
        this.typeTable = typeTable;
    }

    /** The getter's name and descriptor when the signature has a getter, else the property's name. */
    @Override
    public final String asString() {
        if (this.proto.hasThird()) {
            OptionValue getter = this.proto.third;
            return this.strings.getString(getter.firstValue) + this.strings.getString(getter.secondValue);
        }
        return this.descriptor.getName().asString();
    }
}
