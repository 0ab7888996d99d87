/*
 * Holds three ints fixed at construction; equality and hashing stay those of Object.
 */
package unnamed;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int n, int n2, int n3) {
        this.first = n;
        this.second = n2;
        this.third = n3;
    }
}
