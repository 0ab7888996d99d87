package unnamed;

/** Marker interface: a holder bound to the owner view of a composition. */
public interface OwnerBinding {
}
