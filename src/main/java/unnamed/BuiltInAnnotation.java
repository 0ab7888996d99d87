package unnamed;

import java.util.Map;

/**
 * An annotation of a built-in annotation class made by the descriptor code itself (kotlin.
 * ExtensionFunctionType, kotlin.ContextFunctionTypeParams on function types), not read from a file.
 */
public final class BuiltInAnnotation implements AnnotationEntry {
    public final BuiltInsHolder builtIns;
    public final QualifiedName fqName;
    public final Map arguments;

    public BuiltInAnnotation(BuiltInsHolder builtIns, QualifiedName fqName, Map arguments) {
        builtIns.getClass();
        fqName.getClass();
        arguments.getClass();
        this.builtIns = builtIns;
        this.fqName = fqName;
        this.arguments = arguments;
    }

    @Override
    public QualifiedName getFqName() {
        return this.fqName;
    }

    @Override
    public Map getArgumentMap() {
        return this.arguments;
    }

    @Override
    public String toString() {
        return "@" + this.fqName + (this.arguments.isEmpty() ? "" : String.valueOf(this.arguments));
    }
}
