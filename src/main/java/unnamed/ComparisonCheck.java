/*
 * Reads the two size values of a ScrollPosition2 on each call. Variant 0 returns whether minSize
 * is below maxSize, and any other variant returns whether minSize is above zero. With minSize 0
 * and maxSize 100, variant 0 gives true and the others give false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComparisonCheck implements Function0 {
    public final byte variant;
    public final ScrollPosition2 position;

    public ComparisonCheck(ScrollPosition2 scrollPosition2, byte b) {
        this.variant = b;
        this.position = scrollPosition2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        ScrollPosition2 scrollPosition2 = this.position;
        switch (variant) {
            case 0:
                return Boolean.valueOf(scrollPosition2.minSize$delegate.getValue() < scrollPosition2.maxSize$delegate.getValue());
            default:
                return Boolean.valueOf(scrollPosition2.minSize$delegate.getValue() > 0.0f);
        }
    }
}
