/*
 * RealmValueSource that only stores the ValueWrapper5 it is given.
 */
package unnamed;

public final class ValueArrayHolder
implements RealmValueSource
{
    public final ValueWrapper5 wrapper;
    
    public ValueArrayHolder(final ValueWrapper5 wrapper) {
        this.wrapper = wrapper;
    }
}
