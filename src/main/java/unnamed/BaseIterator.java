package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Walks a JSON object of a JsonNode tree element by element: the element indices are those of the
 * descriptor's elements that the object holds, in descriptor order, and ending the structure
 * rejects keys the descriptor doesn't name unless the codec ignores unknown keys. KeyIterator2
 * walks a map's entries instead.
 */
public abstract class BaseIterator {
    public final JsonCodec json;
    public final ReadOnlyMap value;
    public final String polyDiscriminator;
    public int position;

    /** Bit 4 of defaults leaves out the class discriminator key. */
    public BaseIterator(JsonCodec json, ReadOnlyMap value, String polyDiscriminator, int defaults) {
        json.getClass();
        value.getClass();
        this.json = json;
        this.value = value;
        this.polyDiscriminator = (defaults & 4) != 0 ? null : polyDiscriminator;
    }

    public void endStructure(SerialDescriptorLike descriptor) {
        descriptor.getClass();
        if (this.json.configuration.ignoreUnknownKeys) {
            return;
        }
        for (Object key : this.value.delegate.keySet()) {
            if (descriptor.getElementIndex((String) key) < 0 && !key.equals(this.polyDiscriminator)) {
                throw new SerializationException("Encountered an unknown key '" + key + "' in " + descriptor.getSerialName()
                        + "; use ignoreUnknownKeys to ignore unknown keys");
            }
        }
    }

    public String elementName(SerialDescriptorLike descriptor, int index) {
        descriptor.getClass();
        return descriptor.getElementName(index);
    }

    public JsonNode currentObject() {
        return this.value;
    }

    public JsonNode currentElement(String key) {
        key.getClass();
        return (JsonNode) MapFactory.requireValue(key, this.value);
    }

    public ReadOnlyMap getMapValue() {
        return this.value;
    }

    /**
     * The next element that the object holds, or -1. With coerceInputValues a null for an optional
     * non-nullable element is passed over, so the element keeps its default.
     */
    public int decodeElementIndex(SerialDescriptorLike descriptor) {
        descriptor.getClass();
        while (this.position < descriptor.getElementsCount()) {
            int index = this.position++;
            String name = elementName(descriptor, index);
            if (!this.value.delegate.containsKey(name)) {
                continue;
            }
            Object element = this.value.delegate.get(name);
            if (this.json.configuration.coerceInputValues && element instanceof JsonScalar && ((JsonScalar) element).isNull()
                    && descriptor.isElementOptional(index) && !descriptor.getElementDescriptor(index).isNullable()) {
                continue;
            }
            return index;
        }
        return -1;
    }
}
