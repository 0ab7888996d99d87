/*
 * Value wrapper around a list of signatures: equality and hash code come entirely from the list,
 * and toString labels it as Base64-encoded signatures.
 */
package unnamed;

import java.util.List;

public final class HardcodedSignatures {
    public final List signatures;

    public HardcodedSignatures(List list) {
        this.signatures = list;
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof HardcodedSignatures) && this.signatures.equals(((HardcodedSignatures) other).signatures));
    }

    public final int hashCode() {
        return this.signatures.hashCode();
    }

    public final String toString() {
        return "HardcodedBase64EncodedSignatures(base64EncodedSignatures=" + this.signatures + ')';
    }
}
