/*
 * Three delivery levels, each with a byte code from 0 to 2 that size() returns as its count.
 */
package unnamed;

public enum QualityOfService implements CountProvider {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);
    public final byte code;

    QualityOfService(int code) {
        this.code = (byte) code;
    }

    @Override
    public final int size() {
        return this.code;
    }
}
