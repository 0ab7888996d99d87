package unnamed;

/**
 * Collects the value a type-7 TypedHolder is built from (TypedHolder(HolderBuilder) takes value).
 * TypedHolder.createDefault() starts one of kind 8 with the flag off and no value yet.
 */
public final class HolderBuilder {
    public final byte kind;
    public final boolean flag;
    public Object value;

    public HolderBuilder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
