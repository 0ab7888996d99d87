package unnamed;

public interface ConstantsHolder2 extends SharedHolder {
    /**
     * As an interface field this is implicitly public static final and shared by every
     * implementer.
     */
    DefaultValues defaultValue = DefaultValues.INSTANCE;
}
