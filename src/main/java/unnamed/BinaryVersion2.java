/*
 * Splits an int array into major, minor and patch, each -1 when missing, plus a list of any
 * further numbers. equals and hashCode use only those split values and the concrete class.
 * isAtLeast compares the first three in order, and toString prints the raw array up to its first
 * -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion2 {
    public final int[] versionNumbers;
    public final int major;
    public final int minor;
    public final int patch;
    public final List extraNumbers;

    /**
     * Index 3 onward becomes extraNumbers. Arrays of three or fewer entries share the empty list,
     * and only longer arrays are checked against the 1024 limit.
     */
    public BinaryVersion2(int... iArr) {
        this.versionNumbers = iArr;
        Integer orNull = ArrayUtils.getOrNull(iArr, 0);
        this.major = orNull != null ? orNull.intValue() : -1;
        Integer orNull2 = ArrayUtils.getOrNull(iArr, 1);
        this.minor = orNull2 != null ? orNull2.intValue() : -1;
        Integer orNull3 = ArrayUtils.getOrNull(iArr, 2);
        this.patch = orNull3 != null ? orNull3.intValue() : -1;
        if (iArr.length <= 3) {
            this.extraNumbers = EmptyList.INSTANCE;
            return;
        }
        if (iArr.length > 1024) {
            Preconditions.fail(StringBuilders.finishWith(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), iArr.length, '.'));
            throw null;
        }
        this.extraNumbers = CollectionUtils.toList(new SubList(new ImmutableIntList(iArr), 3, iArr.length));
    }

    /**
     * Because a missing part reads as -1, [1] and [1, -1] compare equal; instances of different
     * subclasses never do.
     */
    public final boolean equals(Object obj) {
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        BinaryVersion2 binaryVersion2 = (BinaryVersion2) obj;
        return this.major == binaryVersion2.major && this.minor == binaryVersion2.minor && this.patch == binaryVersion2.patch && this.extraNumbers.equals(binaryVersion2.extraNumbers);
    }

    /**
     * Compares major, then minor, then patch, ignoring extraNumbers: 1.4.0 is at least 1.3.9
     * because minor 4 > 3 decides before patch is read.
     */
    public final boolean isAtLeast(int i, int i2, int i3) {
        int i4 = this.major;
        if (i4 > i) {
            return true;
        }
        if (i4 < i) {
            return false;
        }
        int i5 = this.minor;
        if (i5 > i2) {
            return true;
        }
        if (i5 < i2) {
            return false;
        }
        return this.patch >= i3;
    }

    public final int hashCode() {
        // Each step works out to previous * 32 + next, so major 1 and minor 2 give 34.
        int i = this.major * 31 + this.minor + this.major;
        int i2 = i * 31 + this.patch + i;
        return this.extraNumbers.hashCode() + i2 * 31 + i2;
    }

    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // For [1, 2, -1, 4] the loop stops at the -1 and prints "1.2"; an empty array, or one
        // starting with -1, prints "unknown".
        for (int i : this.versionNumbers) {
            if (i == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(i));
        }
        return arrayList.isEmpty() ? "unknown" : CollectionUtils.joinToString(arrayList, ".", null, null, null, 62);
    }
}
