/*
 * Holds a single source classifier, set once at construction.
 */
package unnamed;

public final class ValueHolder3 extends LayoutDrawUtils {
    public final AbstractClassifier source;

    public ValueHolder3(AbstractClassifier source) {
        this.source = source;
    }
}
