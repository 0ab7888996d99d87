/*
 * Holds a list of navigation entries and the index of the current one, checked when built, as a
 * value type with equality, hash and text over both fields. The no-argument constructor gives the
 * empty state: index -1 with an empty list.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory
{
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory()
    {
        this(-1, EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o != null && NavigationEventHistory.class == o.getClass())
        {
            NavigationEventHistory other = (NavigationEventHistory) o;
            if (this.currentIndex != other.currentIndex)
            {
                return false;
            }
            if (!ObjectEquality.areEqual(this.mergedHistory, other.mergedHistory))
            {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int hash = this.currentIndex * 31;
        return this.mergedHistory.hashCode() + hash;
    }

    @Override
    public final String toString()
    {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public NavigationEventHistory(int currentIndex, List mergedHistory)
    {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // an empty history must use -1, otherwise the index must lie within the history
        if (!mergedHistory.isEmpty() || currentIndex != -1)
        {
            if (!mergedHistory.isEmpty())
            {
                int size = mergedHistory.size();
                if (currentIndex >= 0 && currentIndex < size)
                {
                    return;
                }
            }
            // The message reports the received index and the list's indices.
            Failures.fail(Outlines.buildWithInt(currentIndex,
                    "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '",
                    "', bounds = '"), CollectionIndices.indices(mergedHistory), "'.");
            throw null;
        }
    }
}
