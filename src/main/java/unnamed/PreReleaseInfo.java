/*
 * Value object for a pre-release flag, with equals, hashCode and toString covering both fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * poisoningFeatures is always the empty list, so instances differ only by isInvisible.
 */
public final class PreReleaseInfo {
    public final boolean isInvisible;
    public final List poisoningFeatures;

    public PreReleaseInfo(boolean isInvisible) {
        this.isInvisible = isInvisible;
        this.poisoningFeatures = CollectionsKt.emptyList();
    }

    /**
     * Equal only when both flags and both lists match, consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreReleaseInfo)) {
            return false;
        }
        PreReleaseInfo other = (PreReleaseInfo) obj;
        return this.isInvisible == other.isInvisible && this.poisoningFeatures.equals(other.poisoningFeatures);
    }

    /**
     * The hash is the list's hash plus 31 times Boolean.hashCode. With the empty list (hash 1) and
     * true (1231), that gives 1 + 38161 = 38162.
     */
    public final int hashCode() {
        return this.poisoningFeatures.hashCode() + (Boolean.hashCode(this.isInvisible) * 31);
    }

    public final String toString() {
        return "PreReleaseInfo(isInvisible=" + this.isInvisible + ", poisoningFeatures=" + this.poisoningFeatures + ")";
    }
}
