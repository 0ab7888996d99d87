package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends AbstractSet
{
    public final byte isEntrySet;
    public final AvlTreeMap map;

    public MapEntrySet(final AvlTreeMap map, final byte isEntrySet)
    {
        this.isEntrySet = isEntrySet;
        this.map = map;
    }

    @Override
    public final void clear()
    {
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
        switch (this.isEntrySet)
        {
            case 0: return new LinkedEntryIterator(this.map, (byte) 0);
            default: return new LinkedEntryIterator(this.map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(final Object o)
    {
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
        switch (this.isEntrySet)
        {
            default: return this.map.size;
        }
    }

    @Override
    public final boolean contains(final Object o)
    {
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
                return map.containsKey(o);
            }
        }
    }
}
