/*
 * Describes an enum-kind serial type: getKind always returns PrimaryInstance.INSTANCE. Element
 * descriptors are built once, on first use, by a lazy Http2TaskLambda that is given the count, the
 * name and this. Equality accepts any SerialDescriptorLike of that kind with the same serial name
 * and equal compactArray results, and hashCode mixes the serial name with each name from
 * CompositeIterator.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EnumEntries extends PluginGeneratedSerialDescriptor
{
    public final PrimaryInstance enumClass = PrimaryInstance.INSTANCE;
    public final Lazy lazyEntries;

    @Override
    public final CoroutineBuilders getKind()
    {
        return this.enumClass;
    }

    @Override
    public final SerialDescriptorLike getElementDescriptor(int index)
    {
        // The first call runs the lazy builder; an index past the built array throws.
        return ((SerialDescriptorLike[]) lazyEntries.getValue())[index];
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }
        if (!(other instanceof SerialDescriptorLike))
        {
            return false;
        }

        SerialDescriptorLike descriptor = (SerialDescriptorLike) other;
        return descriptor.getKind() == PrimaryInstance.INSTANCE
                && serialName.equals(descriptor.getSerialName())
                && ComposeParcelUtils.nullSafeEquals(SerialDescriptorsKt.compactArray(this),
                        SerialDescriptorsKt.compactArray(descriptor));
    }

    @Override
    public final int hashCode()
    {
        int nameHash = this.serialName.hashCode();
        CompositeIterator names = new CompositeIterator(this);
        int result = 1;
        while (names.hasNext())
        {
            String elem = (String) names.next();
            // Null names count as 0; for names a and b the result is (31 + hash(a)) * 31 +
            // hash(b).
            result = result * 31 + (elem != null ? elem.hashCode() : 0);
        }

        return nameHash * 31 + result;
    }

    @Override
    public final String toString()
    {
        IterableWrapper elements = new IterableWrapper(this, (byte) 2);
        return ByteListUtils.join(elements, ", ", serialName.concat("("), ")", null, 56);
    }

    public EnumEntries(String name, int count)
    {
        super(name, null, count);
        this.lazyEntries = LazyKt.lazy(new Http2TaskLambda(count, name, this));
    }
}
