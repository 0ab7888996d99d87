package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The serializer of an object array (Array<E>) found by reflection: the elements in order,
 * through the element serializer; read into an ArrayList and copied into an array of the
 * element class.
 */
public final class ArrayCodec extends ArrayAdapter2 {
    public final ClassifierInfo elementClass;
    public final CollectionKindName descriptor;

    public ArrayCodec(ClassifierInfo elementClass, Dispatcher2 elementSerializer) {
        super(elementSerializer);
        elementClass.getClass();
        this.elementClass = elementClass;
        this.descriptor = new CollectionKindName(elementSerializer.getEvents(), (byte) 0);
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int size(Object value) {
        return ((Object[]) value).length;
    }

    @Override
    public final Iterator iterator(Object value) {
        return Arrays.asList((Object[]) value).iterator();
    }

    @Override
    public final Object toBuilder(Object value) {
        return new ArrayList(Arrays.asList((Object[]) value));
    }

    @Override
    public final Object toResult(Object builder) {
        ArrayList list = (ArrayList) builder;
        Object[] result = (Object[]) Array.newInstance(CollectionUtils3.toClass(this.elementClass), list.size());
        return list.toArray(result);
    }
}
