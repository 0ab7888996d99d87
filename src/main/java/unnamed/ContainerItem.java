package unnamed;

/** An element of an ItemContainer. */
public interface ContainerItem {
}
