package unnamed;

/** Base of the wrappers over a native dictionary: it keeps the dictionary wrapped. */
public abstract class BaseExpressionWrapper {
    public final NativeDictionary2 dictionary;

    public BaseExpressionWrapper(NativeDictionary2 dictionary) {
        this.dictionary = dictionary;
    }
}
