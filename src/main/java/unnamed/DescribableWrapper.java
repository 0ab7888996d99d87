/*
 * Wraps a DeclarationContainer as a LabeledItem. The label is the simple class name, then ": ",
 * then the wrapped value's string form.
 */
package unnamed;

public final class DescribableWrapper implements LabeledItem {
    public final DeclarationContainer value;

    public DescribableWrapper(DeclarationContainer declarationContainer) {
        this.value = declarationContainer;
    }

    @Override
    public final String getLabel() {
        DeclarationContainer declarationContainer = this.value;
        StringBuilder sb = new StringBuilder(DescribableWrapper.class.getSimpleName());
        sb.append(": ");
        sb.append(declarationContainer);
        return sb.toString();
    }
}
