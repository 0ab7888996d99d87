/*
 * Immutable start, end and step triple; the BaseOpcode constructor copies start and end, throwing
 * NullPointerException on null.
 */
package unnamed;

import java.util.Objects;

public final class LayoutSpec
{
    public final int startValue;
    public final int endValue;
    public final int stepValue;
    
    public LayoutSpec(final BaseOpcode baseOpcode, final int n) {
        this(Objects.requireNonNull(baseOpcode).start, baseOpcode.end, n);
    }
    
    public LayoutSpec(final int startValue, final int endValue, final int stepValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepValue = stepValue;
    }
}
