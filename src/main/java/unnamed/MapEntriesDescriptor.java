package unnamed;

import java.util.List;

/**
 * Descriptor for a map-like structure: two elements named "0" (the keys) and "1" (the values),
 * which the JSON formats read as an object whose members alternate key and value.
 */
public final class MapEntriesDescriptor implements SerialDescriptorLike {
    public final String serialName;
    public final SerialDescriptorLike keyDescriptor;
    public final SerialDescriptorLike valueDescriptor;

    public MapEntriesDescriptor(String serialName, SerialDescriptorLike keyDescriptor, SerialDescriptorLike valueDescriptor) {
        this.serialName = serialName;
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public SerialDescriptorLike getElementDescriptor(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + this.serialName + " expects only non-negative indices");
        }
        // Even indices are keys, odd ones values.
        return index % 2 == 0 ? this.keyDescriptor : this.valueDescriptor;
    }

    @Override
    public int getElementIndex(String name) {
        Integer index = StringUtils2.toIntOrNull(name);
        if (index == null) {
            throw new IllegalArgumentException(name + " is not a valid map index");
        }
        return index;
    }

    @Override
    public boolean isElementOptional(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + this.serialName + " expects only non-negative indices");
        }
        return false;
    }

    @Override
    public int getElementsCount() {
        return 2;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + this.serialName + " expects only non-negative indices");
        }
        return EmptyList.INSTANCE;
    }

    /** The map kind: the third of the structure kinds (class, list, map). */
    @Override
    public CoroutineBuilders getKind() {
        return FixedWidthType.SIZE20_THIRD;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapEntriesDescriptor)) {
            return false;
        }
        MapEntriesDescriptor that = (MapEntriesDescriptor) other;
        return this.serialName.equals(that.serialName) && this.keyDescriptor.equals(that.keyDescriptor)
                && this.valueDescriptor.equals(that.valueDescriptor);
    }

    @Override
    public int hashCode() {
        return (this.serialName.hashCode() * 31 + this.keyDescriptor.hashCode()) * 31 + this.valueDescriptor.hashCode();
    }

    @Override
    public String toString() {
        return this.serialName + "(" + this.keyDescriptor + ", " + this.valueDescriptor + ')';
    }
}
