/*
 * Pairs a name with two RectRulers built from it, the second labeled with the name plus "
 * maximum"; toString returns the bare name.
 */
package unnamed;

public final class NamedMetric implements Constants {

    public final String name;
    public final RectRulers metric;
    public final RectRulers maximumMetric;

    public NamedMetric(String str) {
        this.name = str;
        this.metric = new RectRulers(str);
        this.maximumMetric = new RectRulers(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
