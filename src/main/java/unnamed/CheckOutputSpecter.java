/*
 * Value holder for an integrity flag element with its test-passed and enabled flags, giving
 * field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

public final class CheckOutputSpecter {
    public final IntegrityFlag element;
    public final boolean hasPassedTest;
    public final boolean isEnabled;
    public CheckOutputSpecter(IntegrityFlag element, boolean hasPassedTest, boolean isEnabled) {
        super();
        this.element = element;
        this.hasPassedTest = hasPassedTest;
        this.isEnabled = isEnabled;
    }
    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof CheckOutputSpecter)) {
                return false;
            }
            // Elements are compared by reference, not with equals.
            if(this.element != ((CheckOutputSpecter)other).element) {
                return false;
            }
            if(this.hasPassedTest != ((CheckOutputSpecter)other).hasPassedTest) {
                return false;
            }
            if(this.isEnabled != ((CheckOutputSpecter)other).isEnabled) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, and element must be non-null here. Example
        // with element hash 0 and both flags true: Boolean.hashCode(true) is 1231, so (1231 + 0) *
        // 31 = 38161, and adding 1231 gives 39392.
        int v = (Boolean.hashCode(this.hasPassedTest) + this.element.hashCode() * 0x1F) * 0x1F;
        return v + Boolean.hashCode(this.isEnabled);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckOutputSpecter(element=");
        sb.append(this.element);
        sb.append(", hasPassedTest=");
        sb.append(this.hasPassedTest);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(")");
        return sb.toString();
    }
}
