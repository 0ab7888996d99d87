/*
 * Immutable value that says whether map downloads are allowed. It holds the subscription state,
 * whether to check file size and a set of restricted map ids. withSubscriptionActive copies the
 * other fields into a new instance. equals, hashCode and toString cover the three constructor
 * fields plus a constant false flag.
 */
package unnamed;

import java.util.Set;

public final class MapAccessState {

    /**
     * Whether billing is busy with this access state. No path sets it (hashCode seeds with its
     * constant false), so it never lets a download through on its own.
     */
    public final boolean busy = false;
    public final boolean isSubscriptionActive;
    public final boolean shouldCheckFileSize;
    public final Set restrictedMapIds;

    public MapAccessState(boolean isSubscriptionActive, boolean shouldCheckFileSize, Set restrictedMapIds) {
        this.isSubscriptionActive = isSubscriptionActive;
        this.shouldCheckFileSize = shouldCheckFileSize;
        this.restrictedMapIds = restrictedMapIds;
    }

    /**
     * Returns a new instance and leaves the given one as it was. Both instances share the same
     * restrictedMapIds set.
     */
    public static MapAccessState withSubscriptionActive(
        MapAccessState mapAccessState,
        boolean isSubscriptionActive
    ) {
        boolean shouldCheckFileSize = mapAccessState.shouldCheckFileSize;
        Set restrictedMapIds = mapAccessState.restrictedMapIds;
        return new MapAccessState(isSubscriptionActive, shouldCheckFileSize, restrictedMapIds);
    }

    @Override
    public final boolean equals(Object other) {
        // busy is left out of equality, since it is false on every instance.
        if (this != other) {
            return other instanceof MapAccessState &&
                this.isSubscriptionActive == ((MapAccessState) other).isSubscriptionActive &&
                this.shouldCheckFileSize == ((MapAccessState) other).shouldCheckFileSize &&
                ComposeParcelUtils.nullSafeEquals(this.restrictedMapIds, ((MapAccessState) other).restrictedMapIds);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // restrictedMapIds must not be null here, because its hashCode is called directly. equals,
        // by contrast, accepts null through nullSafeEquals.
        return this.restrictedMapIds.hashCode() +
            HashUtils.combine(
                HashUtils.combine(
                    Boolean.hashCode(false) * 31,
                    31,
                    this.isSubscriptionActive
                ),
                31,
                this.shouldCheckFileSize
            );
    }

    @Override
    public final String toString() {
        // The constant flag is printed as isUserBlacklisted=false.
        return "MapAccessState(isUserBlacklisted=false, isSubscriptionActive=" +
            this.isSubscriptionActive + ", shouldCheckFileSize=" +
            this.shouldCheckFileSize + ", restrictedMapIds=" +
            this.restrictedMapIds + ")";
    }
}
