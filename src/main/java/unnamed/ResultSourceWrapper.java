package unnamed;

/** Wraps a ResultSource into the AnnotatedString0 that hands it on (ProfileCreationCallback). */
public interface ResultSourceWrapper {
    AnnotatedString0 createResult(ResultSource source);
}
