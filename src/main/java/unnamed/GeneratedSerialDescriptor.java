/*
 * Describes a serializable shape: its serial name, its kind, and for each element a name, a child
 * descriptor, annotations and an optional flag. The constructor copies these parallel lists out of
 * a NamedElementRegistry into arrays, then builds a name set and a name-to-index map. It also
 * defers hashing to a lazily computed value. Index-based getters read the arrays directly, while
 * getElementIndex goes through the map. Equality compares the serial name, the type parameter
 * descriptors and, per element, each child descriptor's serial name and kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GeneratedSerialDescriptor implements SerialDescriptorLike, DescriptorSupport {
    public final List[] elementAnnotations;
    public final SerialDescriptorLike[] elementDescriptors;
    public final Map elementIndices;
    /**
     * Taken from the constructor argument rather than from the registry lists; equals uses it as
     * the loop bound.
     */
    public final int elementCount;
    public final boolean[] elementOptional;
    public final Lazy hashCodeValue;
    public final CoroutineBuilders kind;
    public final HashSet nameSet;
    public final String name;
    public final String[] names;
    public final SerialDescriptorLike[] typeParameterDescriptors;

    public GeneratedSerialDescriptor(String name, CoroutineBuilders kind, int i, List typeParam, NamedElementRegistry namedElementRegistry) {
        this.name = name;
        this.kind = kind;
        this.elementCount = i;
        // The names, items, defaults and flags lists are read by element position, so entry k of
        // each array must describe the same element for the getters to agree.
        ArrayList arrayList = namedElementRegistry.names;
        HashSet hashSet = new HashSet(CapacityMath.mapCapacity(CollectionMath.sizeHint(arrayList, 12)));
        CollectionUtils.addAllTo(arrayList, hashSet);
        this.nameSet = hashSet;
        this.names = (String[]) arrayList.toArray(new String[0]);
        this.elementDescriptors = PlatformUtils.toArrayOrEmpty(namedElementRegistry.items);
        this.elementAnnotations = (List[]) namedElementRegistry.defaults.toArray(new List[0]);
        ArrayList arrayList2 = namedElementRegistry.flags;
        // Unboxes the Boolean flags into a primitive array, keeping list order.
        boolean[] zArr = new boolean[arrayList2.size()];
        Iterator it = arrayList2.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            zArr[i2] = ((Boolean) it.next()).booleanValue();
            i2++;
        }
        this.elementOptional = zArr;
        // Pairs each name with its position; for example, names ["id", "title"] produce the map
        // {id=0, title=1}.
        IndexedIterable withIndex = new IndexedIterable(new DispatchFunction0(this.names, (byte) 2));
        ArrayList arrayList3 = new ArrayList(CollectionMath.sizeHint(withIndex, 10));
        MultiIterator it2 = (MultiIterator) withIndex.iterator();
        while (((Iterator) it2.source).hasNext()) {
            IndexedValue indexedValue = (IndexedValue) it2.next();
            arrayList3.add(new Pair2(indexedValue.value, indexedValue.index));
        }
        this.elementIndices = MapFactory.fromPairs(arrayList3);
        this.typeParameterDescriptors = PlatformUtils.toArrayOrEmpty(typeParam);
        // The hash is computed once, on the first hashCode call, by the DispatchTask3 built here.
        this.hashCodeValue = LazyKt.lazy(new DispatchTask3(this, (byte) 8));
    }

    @Override
    public final SerialDescriptorLike getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final int getElementIndex(String str) {
        // A null name fails here, before the map lookup.
        str.getClass();
        Integer num = (Integer) this.elementIndices.get(str);
        if (num != null) {
            return num.intValue();
        }
        // unknown element name
        return -3;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The other object must be this same class and carry the same serial name.
        if (!(obj instanceof GeneratedSerialDescriptor) || !this.name.equals(((SerialDescriptorLike) obj).getSerialName())) {
            return false;
        }
        GeneratedSerialDescriptor generatedSerialDescriptor = (GeneratedSerialDescriptor) obj;
        if (!Arrays.equals(this.typeParameterDescriptors, generatedSerialDescriptor.typeParameterDescriptors)) {
            return false;
        }
        SerialDescriptorLike otherDescriptor = (SerialDescriptorLike) obj;
        int elementsCount = otherDescriptor.getElementsCount();
        int i = this.elementCount;
        if (i != elementsCount) {
            return false;
        }
        for (int i2 = 0; i2 < i; i2++) {
            // Children are compared only by serial name and kind, not recursively, and element
            // names are not compared at all.
            if (!ComposeParcelUtils.nullSafeEquals(this.elementDescriptors[i2].getSerialName(), otherDescriptor.getElementDescriptor(i2).getSerialName()) || !ComposeParcelUtils.nullSafeEquals(this.elementDescriptors[i2].getKind(), otherDescriptor.getElementDescriptor(i2).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final List getAnnotations() {
        // Class-level annotations are always reported as empty; per-element ones come from
        // elementAnnotations.
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getElementName(int i) {
        return this.names[i];
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final Set getElementNames() {
        // Returns the set built in the constructor itself, not a copy.
        return this.nameSet;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final CoroutineBuilders getKind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        return CacheUtils.describeSignature(this);
    }
}
