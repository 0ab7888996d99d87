/*
 * Produces a value from a TypeSource each time it is invoked, chosen by kind. Kind 0 builds a type
 * for the ExtendedList classifier whose single argument is a type built from source.classifier.
 * Any other kind wraps the source in a new TypeSourceWrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier2 implements Function0 {
    public final TypeSource source;
    public final byte kind;

    public ResultSupplier2(final TypeSource source, final byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                final var type = AdapterFactory.factory.classifierFor(ExtendedList.class);
                final var isMarkedNullable = TypeOption.DEFAULT;
                final var type2 = BaseHashFunction.createType(
                        type,
                        CollectionUtils3.listOf(BaseModel.toArgument(BaseHashFunction.createType(this.source.classifier, null, false, 7))),
                        false,
                        6
                );
                return type2;
            }
            default: {
                return new TypeSourceWrapper(this.source);
            }
        }
    }
}
