package unnamed;

/**
 * Decides for any char whether it matches (a splitter cuts its input at the chars that match).
 */
public abstract class CharMatcherBase {
    public abstract boolean matches(char c);
}
