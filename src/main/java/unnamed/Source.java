/*
 * Holds a map of extended data, a list of timestamps and a description. All three must be
 * non-null, and equality and hashing use all three.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class Source {
    public final Map extendedData;
    public final List timestampsMillis;
    public final String description;

    public Source(Map extendedData, List timestampsMillis, String description) {
        // getClass throws NullPointerException on a null argument, so no field can ever be null.
        extendedData.getClass();
        timestampsMillis.getClass();
        description.getClass();
        this.extendedData = extendedData;
        this.timestampsMillis = timestampsMillis;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Source)) return false;
        Source that = (Source) other;
        if (!ComposeParcelUtils.nullSafeEquals(extendedData, that.extendedData)) return false;
        if (!ComposeParcelUtils.nullSafeEquals(timestampsMillis, that.timestampsMillis)) return false;
        if (!ComposeParcelUtils.nullSafeEquals(description, that.description)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are combined in order (extended data, timestamps, description) using 31 as
        // the multiplier, and the list step is delegated to CommonUtils3.
        int result = extendedData.hashCode() * 31;
        result = CommonUtils3.hashListCombine(timestampsMillis, result, 31);
        return description.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The description and the closing parenthesis are appended by HashUtils.appendSuffix.
        return HashUtils.appendSuffix(new StringBuilder("Source(extendedData=").append(extendedData).append(", timestampsMillis=").append(timestampsMillis).append(", description="), description, ")");
    }

}
