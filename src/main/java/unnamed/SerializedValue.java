package unnamed;

/**
 * A BSON symbol: a string value of the deprecated symbol type.
 */
@Serializable2(with = EncoderSerializer4.class)
public final class SerializedValue extends BsonValue {
    public static final SerializerProvider15 Companion = new SerializerProvider15();
    public final String value;

    public SerializedValue(String value) {
        this.value = value;
    }

    @Override
    public final int getBsonType() {
        return 15;
    }
}
