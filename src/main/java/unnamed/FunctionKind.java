package unnamed;

/**
 * A kind of function type (Function, SuspendFunction, KFunction, KSuspendFunction): the package
 * its numbered classes live in and the prefix their names start with ("Function" + arity).
 */
public abstract class FunctionKind {
    public final QualifiedName packageName;
    public final String classNamePrefix;
    /** The third value the kinds are made with (KFunction: FunctionKindInfo.DEFAULT, SuspendFunction: highest arity). */
    public final int code;

    public FunctionKind(QualifiedName packageName, String classNamePrefix, int code) {
        packageName.getClass();
        classNamePrefix.getClass();
        this.packageName = packageName;
        this.classNamePrefix = classNamePrefix;
        this.code = code;
    }

    /** The name of the class of this kind with arity parameters, e.g. Function2. */
    public final Identifier numberedClassName(int arity) {
        return Identifier.identifier(this.classNamePrefix + arity);
    }

    /** Same as numberedClassName. */
    public final Identifier forArity(int arity) {
        return numberedClassName(arity);
    }

    @Override
    public String toString() {
        return this.packageName + "." + this.classNamePrefix + "N";
    }
}
