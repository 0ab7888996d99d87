/*
 * Treats every instance as equal: compareTo casts the argument, then compares one constant with
 * itself, giving zero.
 */
package unnamed;

public final class ErrorOrderComparable implements Comparable {
    public final int compareTo(Object obj) {
        ((ErrorOrderComparable) obj).getClass();
        return ErrorOrder.ERROR.compareTo(ErrorOrder.ERROR);
    }

    public ErrorOrderComparable(PickerFactory arg) {
    }
}
