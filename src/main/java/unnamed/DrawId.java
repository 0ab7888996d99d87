/*
 * Value type wrapping a non-null string id: equality and hash depend only on that id, and toString
 * renders it as Draw(id=...).
 */
package unnamed;

public final class DrawId implements Identifiable {
    public final String id;

    public DrawId(String id) {
        // getClass throws NullPointerException on a null id, so hashCode never meets a null.
        id.getClass();
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrawId)) {
            return false;
        }
        DrawId other = (DrawId) o;
        if (!ComposeParcelUtils.nullSafeEquals(this.id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Draw(id=", this.id, ")");
    }
}
