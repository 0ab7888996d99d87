/*
 * Walks an int array from index 0, returning each element once through nextInt.
 */
package unnamed;

public final class IntArrayIterator extends IntIterator {
    public final int[] values;
    public int position;

    @Override
    public final boolean hasNext() {
        return position < values.length;
    }

    @Override
    public final int nextInt() {
        try {
            return values[position++];
        } catch (final ArrayIndexOutOfBoundsException exception) {
            // Steps position back so a failed call leaves it at values.length before the
            // no-such-element error is raised.
            --position;
            ThrowHelper.throwNoSuchElement(exception.getMessage());
        }
        return 0;
    }

    public IntArrayIterator(int[] values) {
        this.values = values;
    }
}
