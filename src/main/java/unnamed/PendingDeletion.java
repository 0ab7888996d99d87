/*
 * Value pair of an overlay kind and an id, compared and hashed on both fields.
 */
package unnamed;

public final class PendingDeletion {
    public final OverlayKind kind;

    public final String id;

    public PendingDeletion(OverlayKind kind, String str) {
        // A null id throws NullPointerException here; kind must also be non-null, since hashCode
        // calls kind.hashCode.
        str.getClass();
        this.kind = kind;
        this.id = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDeletion)) {
            return false;
        }
        PendingDeletion pendingDeletion = (PendingDeletion) obj;
        // kind is compared by reference, id through ComposeParcelUtils.nullSafeEquals.
        return this.kind == pendingDeletion.kind && ComposeParcelUtils.nullSafeEquals(this.id, pendingDeletion.id);
    }

    public final String getId() {
        return this.id;
    }

    public final int hashCode() {
        return this.id.hashCode() + (this.kind.hashCode() * 31);
    }

    public final OverlayKind getKind() {
        return this.kind;
    }

    public final String toString() {
        return "PendingDeletion(kind=" + this.kind + ", id=" + this.id + ")";
    }
}
