package unnamed;

public interface ConstantsHolder {
    /**
     * Interface fields are implicitly public static final and shared by every implementer.
     */
    Defaults DEFAULT_STYLE = Defaults.instance;
}
