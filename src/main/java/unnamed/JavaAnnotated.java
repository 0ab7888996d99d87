package unnamed;

/** A reflected Java declaration with modifiers: what they make of it and its visibility. */
public interface JavaAnnotated {
    boolean isFinal();

    boolean isStatic();

    boolean isAbstract();

    NamedScope getVisibility();
}
