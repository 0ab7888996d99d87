/*
 * Holds two strings as an immutable pair, with identity equality only.
 */
package unnamed;

public final class StringPair6
{
    public final String first;
    public final String second;

    public StringPair6(final String first, final String second)
    {
        this.first = first;
        this.second = second;
    }
}
