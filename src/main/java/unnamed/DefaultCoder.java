package unnamed;

/** The new-instance schema's slot in the schema set SchemaCache2 reads: the int it stands for. */
public abstract class DefaultCoder {
    public static final int DEFAULT = 0;
}
