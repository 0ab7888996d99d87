/*
 * Compares elements of two ObjectLists at indices shifted by a shared offset.
 */
package unnamed;

public final class ElementComparator {
    public final ComparisonContext context;
    public ModifierNode tokenSource;
    public int offset;
    public ObjectList leftArray;
    public ObjectList rightArray;
    public boolean reversed;

    public ElementComparator(ComparisonContext iterator1, ModifierNode childIterator, int conditionIndex, ObjectList fields, ObjectList elementIterator, boolean caseInsensitive) {
        context = iterator1;
        tokenSource = childIterator;
        offset = conditionIndex;
        leftArray = fields;
        rightArray = elementIterator;
        reversed = caseInsensitive;
    }

    /**
     * Returns true when the two elements are equal by nullSafeEquals or areEqual; with offset 3, x
     * 0 and y 2, it compares left index 3 with right index 5.
     */
    public final boolean isDifferent(int x, int y) {
        SequenceElement a = (SequenceElement) leftArray.get(offset + x);
        SequenceElement b = (SequenceElement) rightArray.get(offset + y);
        return ComposeParcelUtils.nullSafeEquals(a, b) || CoroutineUtils.areEqual(a, b);
    }
}
