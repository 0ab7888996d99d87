package unnamed;

/** Matches no char: the trimmer of a splitter that trims nothing. */
public final class NoCharMatcher extends CharMatcherBase {
    public static final NoCharMatcher INSTANCE = new NoCharMatcher();

    @Override
    public boolean matches(char c) {
        return false;
    }
}
