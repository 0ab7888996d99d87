/*
 * Holds one BackingStore reference, set at construction and final after that.
 */
package unnamed;

public final class SourceHolder{
    public final BackingStore source;

    public SourceHolder(BackingStore backingStore){
        this.source = backingStore;
    }
}
