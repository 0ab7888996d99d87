/*
 * Labels a class by its descriptor: toString gives this class's simple name and the descriptor,
 * while getLabel gives the text Class followed by the fully qualified name, in single quotes,
 * taken from the descriptor's type.
 */
package unnamed;

public final class ClassDescriptorLabel implements LabeledItem {
    public final ClassKey4 descriptor;


    public ClassDescriptorLabel(ClassKey4 classKey4, PreReleaseInfo info, AbiStability options) {
        this.descriptor = classKey4;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(ClassDescriptorLabel.class.getSimpleName()).append(": ").append(descriptor).toString();
    }

    @Override
    public final String getLabel() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("Class '"),
                ReflectionTypes.classIdOf(descriptor.type).getFqName().name.text, '\'');
    }
}
