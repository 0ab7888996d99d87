/*
 * Stateless singleton marker of ActionDispatcher6: every JavaSignature equals every other,
 * hashCode is a fixed constant and toString gives the bare name.
 */
package unnamed;

public final class JavaSignature extends ActionDispatcher6 {
    /**
     * Shared instance; any other instance still compares equal to it.
     */
    public static final JavaSignature INSTANCE = new JavaSignature();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaSignature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1427933141;
    }

    @Override
    public final String toString() {
        return "JavaSignature";
    }
}
