package unnamed;

/**
 * A result handed to a receiver: a pair of values (primary, secondary), or a subclass such as
 * SuccessResult. Also the home of the state-holder factory {@link #of}.
 */
public class ResultState {
    /** Marker put in a selection holder while a one-shot selection is taken. */
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    public final Object primary;
    public final Object secondary;
    /** The Firestore instance that test-drive queries run against. */
    public Object firestore;

    public ResultState() {
        this(null, null);
    }

    public ResultState(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** A new observable state holder whose current value is {@code initial}. */
    public static MutableState of(Object initial) {
        return new MutableState(initial);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || that.getClass() != getClass()) {
            return false;
        }
        ResultState other = (ResultState) that;
        return ComposeParcelUtils.nullSafeEquals(this.primary, other.primary) && ComposeParcelUtils.nullSafeEquals(this.secondary, other.secondary);
    }

    @Override
    public int hashCode() {
        int hash = this.primary == null ? 0 : this.primary.hashCode();
        return hash * 31 + (this.secondary == null ? 0 : this.secondary.hashCode());
    }

    @Override
    public String toString() {
        return "ResultState(primary=" + this.primary + ", secondary=" + this.secondary + ')';
    }
}
