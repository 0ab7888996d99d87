/*
 * Function that ignores its argument and returns a new VariantHandler over the same VariantSource.
 * The handler uses variant 0 when this selector's byte is 0, and 1 for any other value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VariantSelector implements Function1 {
    public final byte variant;
    public final VariantSource context;
    
    public VariantSelector(VariantSource variantSource, byte b) {
        this.variant = b;
        this.context = variantSource;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return new VariantHandler(this.context, (byte) 0);
            default:
                return new VariantHandler(this.context, (byte) 1);
        }
    }
}
