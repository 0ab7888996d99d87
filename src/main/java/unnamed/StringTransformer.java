package unnamed;

/**
 * Stand-in for the app's hidden-string transform, which MyApp uses to read the own-map and cache-map licence
 * flags. Its scheme is not in the tree and is not written here (hidden strings stay undecoded and a licence check
 * gets no key), so it transforms nothing: every stored value reads as null and both flags stay off.
 */
public final class StringTransformer {
    private StringTransformer() {
    }

    public static String transform(int key, String value) {
        return null;
    }
}
