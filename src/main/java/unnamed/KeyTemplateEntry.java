package unnamed;

/**
 * A parameters parser as the serialization registry keeps it: the type URL whose serialized
 * parameters it reads, and the function that turns them into parameters.
 */
public final class KeyTemplateEntry {
    public final AeadEncrypter parser;
    public final String typeUrl;

    public KeyTemplateEntry(String typeUrl, AeadEncrypter parser) {
        this.parser = parser;
        this.typeUrl = typeUrl;
    }
}
