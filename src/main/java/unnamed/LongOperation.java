package unnamed;

/**
 * Only computeLong must be implemented. The defaults return zero, wrapped in VelocityValue for the
 * continuation forms.
 */
public interface LongOperation {
    default long defaultLong(int i, long j) {
        return 0L;
    }

    default Object onContinuation(long j, Continuation3 continuation) {
        return new VelocityValue(0L);
    }

    default Object defaultWithContext(long j, long j2, Continuation3 continuation) {
        return new VelocityValue(0L);
    }

    long computeLong(int i, long j, long j2);
}
