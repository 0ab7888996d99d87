package unnamed;

import java.util.Set;

/** A descriptor that keeps the set of its element names ready, so it need not be rebuilt. */
public interface DescriptorSupport {
    Set getElementNames();
}
