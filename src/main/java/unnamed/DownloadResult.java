/*
 * Immutable value holding processed, downloaded and failed counts plus an optional error message,
 * with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class DownloadResult {
    public final long processed;
    public final long downloaded;
    public final long failed;
    public final String errorMessage;

    public DownloadResult(final long processed, final long downloaded, final long failed, final String errorMessage) {
        this.processed = processed;
        this.downloaded = downloaded;
        this.failed = failed;
        this.errorMessage = errorMessage;
    }

    /**
     * Equal only to another DownloadResult whose three counts match exactly and whose messages are
     * both null or equal; the counts are compared before the message.
     */
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadResult)) {
            return false;
        }
        final DownloadResult downloadResult = (DownloadResult) o;
        if (this.processed != downloadResult.processed) {
            return false;
        }
        if (this.downloaded != downloadResult.downloaded) {
            return false;
        }
        if (this.failed != downloadResult.failed) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.errorMessage, downloadResult.errorMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from the processed hash
     * times 31; a null message adds 0.
     */
    public final int hashCode() {
        final int processedHash = Long.hashCode(this.processed) * 31;
        final int combined = HashUtils.combineLong(HashUtils.combineLong(processedHash, 31, this.downloaded), 31, this.failed);
        final String errorMessage = this.errorMessage;
        return combined + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    /**
     * Builds text shaped like Result(processed=3, downloaded=2, failed=1, errorMessage=timeout).
     */
    public final String toString() {
        final StringBuilder builder = Strings.appendLongAndStrings("Result(processed=", ", downloaded=", this.processed);
        builder.append(this.downloaded);
        CommonUtils3.appendParts(builder, ", failed=", this.failed, ", errorMessage=");
        return HashUtils.finishString(builder, this.errorMessage, ")");
    }
}
