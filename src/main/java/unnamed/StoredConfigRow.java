package unnamed;

/** An app's config row as the measurement store reads it back: the serialized config in data. */
public final class StoredConfigRow {
    public Object data;
}
