/*
 * Resolves a class-literal constant to a KClass type. A local literal already carries its type. A
 * normal literal holds a class id and an array dimension count: the id is looked up across module
 * dependencies, and the found type is wrapped in one array type per dimension. The resulting type
 * becomes the single projected argument of the kClass descriptor taken from the module's
 * built-ins.
 */
package unnamed;

public final class KClassValue extends ValueHolder6 {
    @Override
    public final NodeHolder resolve(DataRepository module) {
        Annotations2 types = Annotations2.EMPTY;
        BuiltInsHolder variable = module.getFlow();
        ResultData descriptor = variable.lookup(Annotations.kClass);
        NodeHolder result;
        ClassValueKind literal = (ClassValueKind) this.value;
        if (literal instanceof LocalClassValue) {
            result = ((LocalClassValue) this.value).type;
        } else {
            // Any ClassValueKind other than these two kinds ends in the no-when-branch error.
            if (!(literal instanceof NormalClassValue)) {
                Errors.throwNoWhenBranch();
                return null;
            }
            ClassLiteral value = ((NormalClassValue) this.value).value;
            ClassRef failures = value.classId;
            int diff = value.arrayDimensions;
            AbstractClassifier classDescriptor = ModuleClassLookup.findClassAcrossModuleDependencies(module, failures);
            // When the id cannot be resolved, resolution does not fail: it yields an error type
            // whose arguments are the id text and the dimension count.
            if (classDescriptor == null) {
                String[] errors = new String[2];
                errors[0] = failures.toString();
                errors[1] = String.valueOf(diff);
                result = ErrorTypes.createErrorType(ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, errors);
            } else {
                AnnotatedKotlinType type = classDescriptor.getDefaultType();
                ReplacingType lambda = TypeUtils2.normalize(type).unwrap();
                // one array level per dimension of the class literal
                for (int next = 0; next < diff; next++) {
                    // With arrayDimensions 2, the default type T ends up as an array of arrays of
                    // T.
                    lambda = module.getFlow().arrayTypeOf(lambda);
                }
                result = lambda;
            }
        }
        return EmptyObjectArrays.simpleType(types, descriptor, ListUtils.listOf(new ProjectedType(result)));
    }

    /**
     * Builds the normal-class form directly from a class id and an array dimension count.
     */
    public KClassValue(ClassRef value, int magnitude) {
        super((Object) new NormalClassValue(new ClassLiteral(value, magnitude)));
    }

    public KClassValue(Object o) {
        super(o);
    }
}
