package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The descriptor of a class whose serializer is generated: the serializer adds each property as
 * an element (name, whether it may be left out) in declaration order. The element descriptors are
 * taken from the serializer's child serializers the first time one is asked for.
 */
public class PluginGeneratedSerialDescriptor implements SerialDescriptorLike {
    public final String serialName;
    public final Object generatedSerializer;
    public final int elementsCount;
    public final String[] names;
    public final boolean[] optional;
    public final HashMap indices = new HashMap();
    public int added = -1;
    public SerialDescriptorLike[] childDescriptors;
    /** The descriptors of the serializer's type-parameter serializers, worked out on first use. */
    public final kotlin.Lazy typeParameters;

    public PluginGeneratedSerialDescriptor(String serialName, Object generatedSerializer, int elementsCount) {
        serialName.getClass();
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            this.names[i] = "[UNINITIALIZED]";
        }
        this.optional = new boolean[elementsCount];
        this.typeParameters = kotlin.LazyKt.lazy(() -> {
            Object[] serializers = this.generatedSerializer instanceof NodeGroup
                    ? ((NodeGroup) this.generatedSerializer).getTypeParameters() : new Object[0];
            SerialDescriptorLike[] descriptors = new SerialDescriptorLike[serializers.length];
            for (int i = 0; i < serializers.length; i++) {
                descriptors[i] = ((Dispatcher2) serializers[i]).getEvents();
            }
            return descriptors;
        });
    }

    public final void addElement(String name, boolean isOptional) {
        int index = ++this.added;
        this.names[index] = name;
        this.optional[index] = isOptional;
        this.indices.put(name, index);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public CoroutineBuilders getKind() {
        return ClassStructureKind.INSTANCE;
    }

    @Override
    public final String getElementName(int index) {
        return this.names[index];
    }

    /** The position of the element with this name, or -3 (unknown name) when there is none. */
    @Override
    public final int getElementIndex(String name) {
        Integer index = (Integer) this.indices.get(name);
        return index != null ? index : -3;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.optional[index];
    }

    @Override
    public final List getElementAnnotations(int index) {
        if (index < 0 || index >= this.elementsCount) {
            throw new IndexOutOfBoundsException(index + " is not a valid element index for " + this.serialName);
        }
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptorLike getElementDescriptor(int index) {
        SerialDescriptorLike[] descriptors = this.childDescriptors;
        if (descriptors == null) {
            Object[] children = this.generatedSerializer instanceof NodeGroup
                    ? ((NodeGroup) this.generatedSerializer).getChildren() : new Object[0];
            descriptors = new SerialDescriptorLike[children.length];
            for (int i = 0; i < children.length; i++) {
                Object child = children[i];
                descriptors[i] = child instanceof NodeGroup ? ((NodeGroup) child).getEvents()
                        : ((Dispatcher2) child).getEvents();
            }
            this.childDescriptors = descriptors;
        }
        return descriptors[index];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginGeneratedSerialDescriptor)) {
            return false;
        }
        PluginGeneratedSerialDescriptor that = (PluginGeneratedSerialDescriptor) other;
        if (!this.serialName.equals(that.serialName) || this.elementsCount != that.elementsCount) {
            return false;
        }
        for (int i = 0; i < this.elementsCount; i++) {
            if (!this.names[i].equals(that.names[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.serialName.hashCode();
        for (String name : this.names) {
            result = result * 31 + name.hashCode();
        }
        return result;
    }

    /** The serial name followed by the element names, e.g. "Item(#comment)". */
    @Override
    public String toString() {
        List parts = new ArrayList();
        for (String name : this.names) {
            parts.add(name);
        }
        return this.serialName + "(" + String.join(", ", parts) + ")";
    }
}
