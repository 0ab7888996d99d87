/*
 * Abstract encoder whose two launch overloads both forward to encode, the one-argument form
 * passing a null ActivityOptionsBase.
 */
package unnamed;

public abstract class Encoder {
    public abstract void encode(Object obj, ActivityOptionsBase writer);

    public void launch(Object input) {
        encode(input, null);
    }

    public void launch(Object input, ActivityOptionsBase options) {
        encode(input, options);
    }
}
