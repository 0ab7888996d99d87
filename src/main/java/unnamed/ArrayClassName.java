/*
 * Array descriptor whose serial name is the element descriptor's serial name plus "Array", built
 * once in the constructor; an element named "Int" gives "IntArray".
 */
package unnamed;

public final class ArrayClassName extends IndexedListBase {
    public final String arrayName;

    public ArrayClassName(final SerialDescriptorLike elementDescriptor) {
        super(elementDescriptor);
        arrayName = elementDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
