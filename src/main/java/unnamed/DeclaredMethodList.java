/*
 * Captures a class's declared methods once, in a fixed sorted order, and formats that list into a
 * signature-style string.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class DeclaredMethodList extends AtomicHelper {
    public final List methods;

    public DeclaredMethodList(Class cls) {
        super();
        // Dereferences cls so a null argument fails here with a NullPointerException.
        cls.getClass();
        Method[] declaredMethods = cls.getDeclaredMethods();
        declaredMethods.getClass();
        MemberComparator memberComparator = new MemberComparator((byte) 12);
        int length = declaredMethods.length;
        // A copy is sorted rather than the array from getDeclaredMethods, and sorting is skipped
        // for zero or one method.
        if (length != 0) {
            declaredMethods = Arrays.copyOf(declaredMethods, length);
            if (declaredMethods.length > 1) {
                Arrays.sort(declaredMethods, memberComparator);
            }
        }
        // The list is a fixed-size view over the sorted copy, so its order is the one the
        // comparator set.
        List asList = Arrays.asList(declaredMethods);
        asList.getClass();
        this.methods = asList;
    }

    public final String toSignatureString() {
        List list = this.methods;
        DefaultSource defaultSource = DefaultSource.returnTypeDescriptor;
        // The output order follows the sort done in the constructor.
        return CollectionUtils.joinToString(list, "", "<init>(", "", defaultSource, 24);
    }
}
