package unnamed;

import java.util.Set;

public final class BackgroundMapConfiguration {
    /**
     * The set is stored as given, so mutating it later changes both equals and hashCode.
     */
    public final Set enabledOnlineMapIds;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BackgroundMapConfiguration)) {
            return false;
        } else {
            BackgroundMapConfiguration that = (BackgroundMapConfiguration) other;
            // Equality depends only on enabledOnlineMapIds, matching hashCode.
            if (!ComposeParcelUtils.nullSafeEquals(this.enabledOnlineMapIds, that.enabledOnlineMapIds)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.enabledOnlineMapIds.hashCode();
    }

    @Override
    public final String toString() {
        return "BackgroundMapConfiguration(enabledOnlineMapIds=" + this.enabledOnlineMapIds + ")";
    }

    public BackgroundMapConfiguration(Set enabledOnlineMapIds) {
        // getClass() acts as a null check. A null set throws here, so hashCode never dereferences
        // null.
        enabledOnlineMapIds.getClass();
        this.enabledOnlineMapIds = enabledOnlineMapIds;
    }
}
