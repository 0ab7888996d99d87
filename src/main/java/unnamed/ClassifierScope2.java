package unnamed;

/** A scope in which classifiers are looked up by name. */
public interface ClassifierScope2 {
    Object findClassifier(Identifier name, LookupLocation location);
}
