/*
 * Provides a set view over one of two map types. Over an AvlTreeMap, isEntrySet 0 gives an entry
 * view and any other value a key view; over a SortedArrayMap, the view exposes its entries. Every
 * method checks sorted first: when it is set, the call goes to that map; otherwise the tree map is
 * used through findNode, removeNode, containsKey and its size field. Changes made through the view
 * change the backing map, and iteration goes to ChainedMapIterator or to LinkedEntryIterator in
 * the matching mode.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends AbstractSet
{
    /**
     * 0 gives the tree map's entry view and anything else its key view. It is not read when sorted
     * is set.
     */
    public final byte isEntrySet;
    /**
     * Null for the sorted-map view.
     */
    public final AvlTreeMap map;
    // The entry set of a SortedArrayMap (list part, then overflow); null for a tree map's views.
    public final SortedArrayMap sorted;

    public MapEntrySet(final AvlTreeMap map, final byte isEntrySet)
    {
        this.isEntrySet = isEntrySet;
        this.map = map;
        this.sorted = null;
    }

    public MapEntrySet(final SortedArrayMap sorted, final byte isEntrySet)
    {
        this.isEntrySet = isEntrySet;
        this.map = null;
        this.sorted = sorted;
    }

    @Override
    public final boolean add(final Object o)
    {
        // The tree map views fall back to AbstractSet.add, which throws
        // UnsupportedOperationException.
        if (this.sorted == null)
        {
            return super.add(o);
        }
        final Map.Entry entry = (Map.Entry) o;
        // An entry whose key and value already match changes nothing and returns false. Otherwise
        // the key is cast to Comparable, so a non-comparable key throws ClassCastException, and
        // put is called.
        if (contains(entry))
        {
            return false;
        }
        this.sorted.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear()
    {
        if (this.sorted != null)
        {
            this.sorted.clear();
            return;
        }
        // Both views clear the whole tree map.
        switch (this.isEntrySet)
        {
            case 0:
            {
                this.map.clear();
                return;
            }

            default: 
            {
                this.map.clear();
            }
        }
    }

    @Override
    public final Iterator iterator()
    {
        if (this.sorted != null)
        {
            return new ChainedMapIterator(this.sorted);
        }
        switch (this.isEntrySet)
        {
            case 0: return new LinkedEntryIterator(this.map, (byte) 0);
            default: return new LinkedEntryIterator(this.map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(final Object o)
    {
        // Removal by key happens only after contains has confirmed that the value matches too, so
        // an entry carrying another value leaves the map untouched.
        if (this.sorted != null)
        {
            if (!contains(o))
            {
                return false;
            }
            this.sorted.remove(((Map.Entry) o).getKey());
            return true;
        }
        LinkedHashEntry found = null;
        final AvlTreeMap map = this.map;
        switch (this.isEntrySet)
        {
            case 0:
            {
                if (o instanceof Map.Entry)
                {
                    final Map.Entry requested = (Map.Entry) o;
                    final Object key = requested.getKey();
                    LinkedHashEntry node;
                    // A null key, or one findNode rejects with ClassCastException, counts as
                    // absent instead of propagating the exception.
                    if (key != null)
                    {
                        try
                        {
                            node = map.findNode(key, false);
                        }
                        catch (final ClassCastException ex)
                        {
                            node = null;
                        }
                    }
                    else
                    {
                        node = null;
                    }
                    // A matching key is not enough: the stored value must equal the requested one,
                    // with null equal to null.
                    if (node != null && Objects.equals(node.value, requested.getValue()))
                    {
                        found = node;
                    }
                    if (found != null)
                    {
                        map.removeNode(found, true);
                        return true;
                    }
                }
                return false;
            }

            default:
            {
                // In the key view, a null or incomparable key returns false without removing
                // anything.
                if (o != null)
                {
                    try
                    {
                        found = map.findNode(o, false);
                    }
                    catch (final ClassCastException ex)
                    {
                        // a key of an incomparable type is not in the map
                    }
                }
                if (found != null)
                {
                    map.removeNode(found, true);
                }
                return found != null;
            }
        }
    }

    @Override
    public final int size()
    {
        if (this.sorted != null)
        {
            return this.sorted.size();
        }
        // Both tree views report the map's size field.
        switch (this.isEntrySet)
        {
            default: return this.map.size;
        }
    }

    @Override
    public final boolean contains(final Object o)
    {
        if (this.sorted != null)
        {
            if (!(o instanceof Map.Entry))
            {
                return false;
            }
            final Map.Entry requested = (Map.Entry) o;
            final Object value = this.sorted.get(requested.getKey());
            final Object other = requested.getValue();
            // Identity covers the case where both values are null; otherwise equals decides.
            return value == other || (value != null && value.equals(other));
        }
        final AvlTreeMap map = this.map;
        switch (this.isEntrySet)
        {
            case 0:
            {
                boolean contained = false;
                if (o instanceof Map.Entry)
                {
                    final Map.Entry requested = (Map.Entry) o;
                    final Object key = requested.getKey();
                    LinkedHashEntry node;
                    if (key != null)
                    {
                        try
                        {
                            node = map.findNode(key, false);
                        }
                        catch (final ClassCastException ex)
                        {
                            node = null;
                        }
                    }
                    else
                    {
                        node = null;
                    }
                    if (node != null && Objects.equals(node.value, requested.getValue()))
                    {
                        contained = true;
                    }
                }
                return contained;
            }

            default:
            {
                // The key view defers to containsKey.
                return map.containsKey(o);
            }
        }
    }
}
