/*
 * Joins two interfaces and supplies empty default bodies for setValue and setSpacing.
 */
package unnamed;

public interface TimedStyleable extends SettableDescriptor, ClosableResource {

    @Override
    default void setValue(long j) {
    }

    default void setSpacing(ColorSpace colorSpace) {
    }
}
