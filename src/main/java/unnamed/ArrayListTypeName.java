/*
 * Indexed-list descriptor over one element descriptor whose serial name is always the fixed string
 * kotlin.collections.ArrayList.
 */
package unnamed;

public final class ArrayListTypeName extends IndexedListBase {
    public ArrayListTypeName(SerialDescriptorLike elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.ArrayList";
    }
}
