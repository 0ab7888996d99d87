package unnamed;

/** A class descriptor made from a Java class (not from Kotlin metadata). */
public interface JavaClassNode extends AbstractClassifier {
}
