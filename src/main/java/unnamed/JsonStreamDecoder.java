package unnamed;

/**
 * Decodes one value from the text of a stream with the project's serializers, in the
 * configuration and module of json.
 */
public final class JsonStreamDecoder {
    public final BoundedTaskRunner json;
    public final PrimitiveCategory mode;
    public final ReaderState lexer;
    public final SerialDescriptorLike descriptor;

    public JsonStreamDecoder(BoundedTaskRunner json, PrimitiveCategory mode, ReaderState lexer, SerialDescriptorLike descriptor) {
        this.json = json;
        this.mode = mode;
        this.lexer = lexer;
        this.descriptor = descriptor;
    }

    public final Object decode(Dispatcher2 deserializer) {
        return new JsonCodec(this.lexer.config, this.json.module).decodeFromString(deserializer, this.lexer.readText());
    }
}
