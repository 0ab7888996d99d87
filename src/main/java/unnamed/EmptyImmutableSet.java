/*
 * A set that always reports zero elements: size, bounds and hashCode return 0, and contains is
 * false. Iteration goes through the shared empty ImmutableObjectArrayList. The EMPTY instance uses
 * one zero-length array for both elements and table.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Implementation of {@code ImmutableSet} with no elements.
 */
public final class EmptyImmutableSet extends TypedUnmodifiableCollection implements Set
{
    public static final EmptyImmutableSet EMPTY;

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Returned as is by getInternalArray and getSourceArray.
     */
    public final transient Object[] elements;
    public final transient Object[] table;
    public transient ImmutableObjectArrayList cachedList;

    static
    {
        EMPTY = new EmptyImmutableSet(EMPTY_ARRAY,EMPTY_ARRAY);
    }

    public EmptyImmutableSet(Object[] elements,Object[] table)
    {
        super((byte)0);
        this.elements = elements;
        this.table = table;
    }

    @Override public final int getEndIndex()
    {
        return 0;
    }

    @Override
    public final boolean contains(Object element)
    {
        return false;

    }

    @Override
    public final Object[] getInternalArray()
    {
        return elements;
    }

    @Override
    public final boolean equals(Object object)
    {
        if(object == this)
        {
            return true;
        }
        if(object instanceof Set)
        {
            Set that = (Set)object;
            try
            {
                // Any Set of size 0 counts as equal. A NullPointerException or ClassCastException
                // raised while comparing is treated as inequality rather than propagated.
                return size() == that.size() && containsAll(that);
            }
            catch(NullPointerException | ClassCastException skin )
            {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Zero matches the Set contract, where the hash is the sum of the element hashes, so equal
        // empty sets agree.
        return 0;
    }

    @Override
    public final Iterator iterator()
    {
        ImmutableObjectArrayList result = this.cachedList;
        if(result == null)
        {
            // Assigned on the first call and reused afterwards; the cached value is always the
            // shared EMPTY list.
            result = this.cachedList = ImmutableObjectArrayList.EMPTY;
        }
        return result.listIterator(0);
    }

    @Override
    public final int size()
    {
        return 0;
    }

    @Override
    public final int fillArrayA(Object[] array)
    {
        // Copies zero elements, so array is left unchanged, though System.arraycopy still throws
        // NullPointerException if array is null.
        System.arraycopy(this.elements,0,array,0,0);
        return 0;

    }

    @Override
    public final int getLimit()
    {
        return 0;
    }

    @Override
    public final int fillArrayB(Object[] array)
    {
        return fillArrayA(array);
    }

    @Override
    public final Object[] getSourceArray()
    {
        return elements;
    }

    @Override
    public final ListIteratorProvider getIterable()
    {
        return ImmutableObjectArrayList.EMPTY.listIterator(0);
    }
}
