package unnamed;

/**
 * The external request context of a privacy context: the id of the product the event came from,
 * or null when there is none.
 */
public final class PrivacySource {
    public final Integer originAssociatedProductId;

    public PrivacySource(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrivacySource)) {
            return false;
        }
        Integer other = ((PrivacySource) o).originAssociatedProductId;
        return this.originAssociatedProductId == null ? other == null : this.originAssociatedProductId.equals(other);
    }

    @Override
    public final int hashCode() {
        return (this.originAssociatedProductId == null ? 0 : this.originAssociatedProductId.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
