/*
 * Holds mutable parse state: two flags, a nesting depth and a count.
 */
package unnamed;

public final class ParseState2 {
    public boolean escaped;
    public boolean done;
    public int depth;
    public int count;
}
