/*
 * Immutable counts from a photo import, split into photos added, duplicates and errors. Two
 * results are equal only when all three counts match, and the hash uses all three as well.
 */
package unnamed;

public final class PhotoImportResult {
    public final int added;
    public final int duplicates;
    public final int errors;

    public PhotoImportResult(int added, int duplicates, int errors) {
        this.added = added;
        this.duplicates = duplicates;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhotoImportResult)) {
            return false;
        }
        PhotoImportResult photoImportResult = (PhotoImportResult)object;
        if (this.added != photoImportResult.added) {
            return false;
        }
        if (this.duplicates != photoImportResult.duplicates) {
            return false;
        }
        return this.errors == photoImportResult.errors;
    }

    @Override
    public final int hashCode() {
        // The added count is multiplied by 31 before the duplicates and errors counts are folded
        // in, so results holding the same numbers in different fields get different hashes.
        int hash = Integer.hashCode(this.added) * 31;
        return Integer.hashCode(this.errors) + StringHelper.combineHash(this.duplicates, hash, 31);
    }

    @Override
    public final String toString() {
        // The text lists the three counts in the order added, duplicates, errors, inside the shown
        // literal pieces.
        return StringHelper.appendErrorsAndClose(this.errors, ")", StringHelper.buildPrefix(this.added, this.duplicates, "PhotoImportResult(added=", ", duplicates=", ", errors="));
    }
}
