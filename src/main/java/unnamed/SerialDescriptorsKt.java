package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Helpers over descriptors.
 */
public final class SerialDescriptorsKt {
    private SerialDescriptorsKt() {
    }

    /** The names of the descriptor's elements, as a set (what two enum descriptors compare). */
    public static Set compactArray(SerialDescriptorLike descriptor) {
        int count = descriptor.getElementsCount();
        HashSet names = new HashSet(count);
        for (int i = 0; i < count; i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }
}
