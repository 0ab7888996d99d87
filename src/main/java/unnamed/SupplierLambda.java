package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 6: the annotations of one enum entry of a class read from metadata, as the components'
 * annotation loader reads them from the class's proto container.
 */
public final class SupplierLambda implements Function0 {
    public final byte kind;
    public final LoadedClass descriptor;
    public final EnumEntry entry;

    public SupplierLambda(LoadedClass descriptor, EnumEntry entry, byte kind) {
        this.kind = kind;
        this.descriptor = descriptor;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        LoadedClass descriptor = this.descriptor;
        return CollectionUtils.toList(((ClientOptions) descriptor.context.options).formatter.getConstSegments(descriptor.thisAsProtoContainer, this.entry));
    }
}
