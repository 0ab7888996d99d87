/*
 * Plain mutable holder whose fields stay zero or null until assigned.
 */
package unnamed;

public final class TaggedValue2 {
    public int index;
    public int type;
    public Object payload;
    public long timestamp;

    public TaggedValue2() {}
}
