package unnamed;

/**
 * A font family of text styling. Its subclasses are the family kinds (DefaultFontFamily, ...);
 * families are compared and hashed by identity unless a subclass says otherwise.
 */
public abstract class SharedInstances2 {
    protected SharedInstances2() {
    }
}
