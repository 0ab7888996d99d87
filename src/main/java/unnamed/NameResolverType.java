package unnamed;

/**
 * An extension field of the metadata messages (ParamFactory.create/createEmpty build them):
 * the message type it extends, its default value, the default instance of its message-typed
 * value, its descriptor (number, field type, repeated) and the Java type of one value. Enum
 * values are stored by their wire number and turned back into constants on reading.
 */
public class NameResolverType {
    public final AbstractRouter containingType;
    public final Object defaultValue;
    public final AbstractRouter messageDefault;
    public final OrderedEntry descriptor;
    public final Class singularType;

    public NameResolverType(AbstractRouter containingType, Object defaultValue, AbstractRouter messageDefault, OrderedEntry descriptor, Class singularType) {
        if (containingType == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        if (descriptor.payload == FieldType.MESSAGE && messageDefault == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.containingType = containingType;
        this.defaultValue = defaultValue;
        this.messageDefault = messageDefault;
        this.descriptor = descriptor;
        this.singularType = singularType;
    }

    public final int getNumber() {
        return this.descriptor.priority;
    }

    /** One stored value as the caller sees it: an enum number becomes its constant. */
    public final Object convert(Object value) {
        if (this.descriptor.payload != FieldType.ENUM || !(value instanceof Integer)) {
            return value;
        }
        int number = (Integer) value;
        Object[] constants = this.singularType.getEnumConstants();
        if (constants != null) {
            for (Object constant : constants) {
                if (constant instanceof EnumLite && ((EnumLite) constant).getNumber() == number) {
                    return constant;
                }
            }
        }
        return null;
    }

    /** One value as it is stored: an enum constant becomes its wire number. */
    public final Object toStorageValue(Object value) {
        if (this.descriptor.payload == FieldType.ENUM && value instanceof EnumLite) {
            return Integer.valueOf(((EnumLite) value).getNumber());
        }
        return value;
    }
}
