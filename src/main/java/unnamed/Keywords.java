/*
 * Holds a fixed table of static converter objects, built once during class initialisation, plus a
 * helper that applies a converter with a false fallback. Each field is either a ClosableHandle or
 * a DualFunctionAdapter, and each wraps a pair of converters chosen by byte codes from
 * ConfigFactory, ValueConverter1, TypeDecoder or ValueConverter2. All fields are final and
 * assigned in the static block in the order written. Other code reads them by name. resolve is
 * independent of the table; it passes the entry and value to a converter's combine and returns
 * Boolean.FALSE whenever there is nothing to convert.
 */
package unnamed;

public abstract class Keywords {
    /**
     * Two field kinds are used: DualFunctionAdapter wraps only a converter pair, while
     * ClosableHandle also takes a third byte argument.
     */
    public static final DualFunctionAdapter abstractKeyword;
    public static final ClosableHandle breakKeyword;
    public static final ClosableHandle caseKeyword;
    public static final ClosableHandle catchKeyword;
    public static final ClosableHandle classKeyword;
    public static final DualFunctionAdapter continueKeyword;
    public static final ClosableHandle constKeyword;
    public static final DualFunctionAdapter defaultKeyword;
    public static final ClosableHandle elseKeyword;
    public static final DualFunctionAdapter extendsKeyword;
    public static final ClosableHandle finalKeyword;
    public static final ClosableHandle finallyKeyword;
    public static final ClosableHandle forKeyword;
    public static final ClosableHandle gotoKeyword;
    public static final DualFunctionAdapter importKeyword;
    public static final ClosableHandle newKeyword;
    public static final DualFunctionAdapter nativeKeyword;
    public static final ClosableHandle packageKeyword;
    public static final ClosableHandle privateKeyword;
    public static final DualFunctionAdapter publicKeyword;
    public static final DualFunctionAdapter returnKeyword;
    public static final ClosableHandle staticKeyword;
    public static final ClosableHandle superKeyword;
    public static final ClosableHandle switchKeyword;
    public static final ClosableHandle thisKeyword;
    public static final ClosableHandle throwKeyword;
    public static final DualFunctionAdapter throwsKeyword;
    public static final ClosableHandle tryKeyword;
    public static final ClosableHandle whileKeyword;
    public static final DualFunctionAdapter strictfpKeyword;

    static {
        new ClosableHandle(new ConfigFactory((byte) 20), new TypeDecoder((byte) 9), (byte) 28);
        // Every ClosableHandle here gets the same third argument, 28; only the first two arguments
        // differ between fields.
        forKeyword = new ClosableHandle(new ConfigFactory((byte) 27), new TypeDecoder((byte) 21), (byte) 28);
        newKeyword = new ClosableHandle(new ValueConverter1((byte) 9), new ValueConverter2((byte) 3), (byte) 28);
        tryKeyword = new ClosableHandle(new ValueConverter1((byte) 16), new ValueConverter2((byte) 5), (byte) 28);
        caseKeyword = new ClosableHandle(new ValueConverter1((byte) 18), new ValueConverter2((byte) 6), (byte) 28);
        elseKeyword = new ClosableHandle(new ConfigFactory((byte) 25), new TypeDecoder((byte) 18), (byte) 28);
        gotoKeyword = new ClosableHandle(new ValueConverter1((byte) 6), new TypeDecoder((byte) 29), (byte) 28);
        thisKeyword = new ClosableHandle(new ValueConverter1((byte) 17), new ValueConverter2((byte) 7), (byte) 28);
        breakKeyword = new ClosableHandle(new ValueConverter1((byte) 19), new ValueConverter2((byte) 8), (byte) 28);
        catchKeyword = new ClosableHandle(new ValueConverter1((byte) 20), new TypeDecoder((byte) 8), (byte) 28);
        classKeyword = new ClosableHandle(new ConfigFactory((byte) 21), new TypeDecoder((byte) 10), (byte) 28);
        constKeyword = new ClosableHandle(new ConfigFactory((byte) 22), new TypeDecoder((byte) 11), (byte) 28);
        finalKeyword = new ClosableHandle(new ConfigFactory((byte) 23), new TypeDecoder((byte) 12), (byte) 28);
        superKeyword = new ClosableHandle(new ConfigFactory((byte) 24), new TypeDecoder((byte) 13), (byte) 28);
        throwKeyword = new ClosableHandle(new ConfigFactory((byte) 26), new TypeDecoder((byte) 14), (byte) 28);
        new ClosableHandle(new ConfigFactory((byte) 28), new TypeDecoder((byte) 15), (byte) 28);
        whileKeyword = new ClosableHandle(new ConfigFactory((byte) 29), new TypeDecoder((byte) 16), (byte) 28);
        // The one field whose two roles are both filled by the single DefaultKeys2.INSTANCE.
        importKeyword = new DualFunctionAdapter(DefaultKeys2.INSTANCE, DefaultKeys2.INSTANCE);
        // The adapters from here down pair a ValueConverter1 with a TypeDecoder; the last three
        // use a ValueConverter2 instead.
        nativeKeyword = new DualFunctionAdapter(new ValueConverter1((byte) 0), new TypeDecoder((byte) 17));
        publicKeyword = new DualFunctionAdapter(new ValueConverter1((byte) 1), new TypeDecoder((byte) 19));
        returnKeyword = new DualFunctionAdapter(new ValueConverter1((byte) 2), new TypeDecoder((byte) 20));
        staticKeyword = new ClosableHandle(new ValueConverter1((byte) 3), new TypeDecoder((byte) 22), (byte) 28);
        switchKeyword = new ClosableHandle(new ValueConverter1((byte) 4), new TypeDecoder((byte) 23), (byte) 28);
        throwsKeyword = new DualFunctionAdapter(new ValueConverter1((byte) 5), new TypeDecoder((byte) 24));
        defaultKeyword = new DualFunctionAdapter(new ValueConverter1((byte) 7), new TypeDecoder((byte) 25));
        extendsKeyword = new DualFunctionAdapter(new ValueConverter1((byte) 8), new TypeDecoder((byte) 26));
        finallyKeyword = new ClosableHandle(new ValueConverter1((byte) 10), new TypeDecoder((byte) 27), (byte) 28);
        packageKeyword = new ClosableHandle(new ValueConverter1((byte) 11), new TypeDecoder((byte) 28), (byte) 28);
        privateKeyword = new ClosableHandle(new ValueConverter1((byte) 12), new ValueConverter2((byte) 0), (byte) 28);
        abstractKeyword = new DualFunctionAdapter(new ValueConverter1((byte) 13), new ValueConverter2((byte) 1));
        continueKeyword = new DualFunctionAdapter(new ValueConverter1((byte) 14), new ValueConverter2((byte) 2));
        strictfpKeyword = new DualFunctionAdapter(new ValueConverter1((byte) 15), new ValueConverter2((byte) 4));
    }

    // Falls back to false when there is no value or the converter yields null
    public static final Object resolve(Object value, ValueConverter converter, SaveableEntry entry) {
        if (value != null) {
            Object result = converter.combine(entry, value);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
