package unnamed;

/**
 * The weight (thickness) of a font, from 1 to 1000: 400 is normal, 700 bold.
 */
public final class Alignment3 implements Comparable {
    public static final Alignment3 NORMAL = new Alignment3(400);
    public static final Alignment3 BOLD = new Alignment3(700);
    // The weight of text whose style names none.
    public static final Alignment3 DEFAULT = NORMAL;
    // The three weights the typography tokens use: regular, medium and bold.
    public static final Alignment3 TOP_CENTER = NORMAL;
    public static final Alignment3 TOP_END = new Alignment3(500);
    public static final Alignment3 CENTER_START = BOLD;

    public final int weight;

    public Alignment3(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public final int compareTo(Object other) {
        return Integer.compare(this.weight, ((Alignment3) other).weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Alignment3 && this.weight == ((Alignment3) other).weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}
