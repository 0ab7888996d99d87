package unnamed;

/**
 * A shape: gives the outline of a box of the packed size (width in the high 32 bits, height in the
 * low 32 bits as float bits) for the layout direction and density it is drawn with.
 */
public interface Dispatcher3 {
    BoundsSupplier createOutline(long size, LayoutDirection layoutDirection, Density density);
}
