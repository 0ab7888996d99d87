/*
 * Type constructor for a synthetic function class, taking its parameters, containing declaration
 * and name from the wrapped FunctionClassDescriptor. getBuiltInSupertypes picks supertype class
 * ids by function kind, looks each up in the containing declaration's repository, and turns each
 * into a type whose arguments are the leading type parameters. The resulting list is unmodifiable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BuiltInClassDescriptor extends ClassDescriptorBase {
    public final FunctionClassDescriptor descriptor;

    public BuiltInClassDescriptor(FunctionClassDescriptor descriptor) {
        super(descriptor.storageManager);
        this.descriptor = descriptor;
    }

    @Override
    public final CommonCallbacks getKind() {
        return EventListener3.DEFAULT;
    }

    @Override
    public final AbstractClassifier getClassifier() {
        return this.descriptor;
    }

    @Override
    public final Collection getBuiltInSupertypes() {
        FunctionClassDescriptor desc = this.descriptor;
        int arity = desc.arity;
        FunctionKind functionKind = desc.functionKind;

        Iterable source;
        // Plain and suspend functions get FUNCTION_CLASS_ID. KFunction gets K_FUNCTION_CLASS_ID
        // plus the plain function class of the same arity in the built-ins package. The reflective
        // suspend kind gets K_FUNCTION_CLASS_ID plus the suspend function class of that arity in
        // the coroutines package.
        if (ComposeParcelUtils.nullSafeEquals(functionKind,
                PlainFunctionKind.INSTANCE)) {
            source = CollectionUtils3.singletonList(FunctionClassDescriptor.FUNCTION_CLASS_ID);
        } else if (ComposeParcelUtils.nullSafeEquals(functionKind,
                KFunctionType.INSTANCE)) {
            source = CollectionUtils3.listOfArray(FunctionClassDescriptor.K_FUNCTION_CLASS_ID,
                    new ClassRef(NumberType.BUILT_INS_PACKAGE_FQ_NAME,
                            PlainFunctionKind.INSTANCE.forArity(arity)));
        } else if (ComposeParcelUtils.nullSafeEquals(functionKind,
                SuspendFunctionClass
                        .SUSPEND_FUNCTION)) {
            source = CollectionUtils3.singletonList(FunctionClassDescriptor.FUNCTION_CLASS_ID);
        } else {
            // Any other function kind ends in a failure.
            if (!ComposeParcelUtils.nullSafeEquals(functionKind,
                    ReflectSuspendFunctionKind.INSTANCE)) {
                int code = Warnings.CODE;
                Preconditions.fail("should not be called");
                return null;
            }

            source = CollectionUtils3.listOfArray(FunctionClassDescriptor.K_FUNCTION_CLASS_ID,
                    new ClassRef(NumberType.COROUTINES_PACKAGE_FQ_NAME,
                            SuspendFunctionClass
                                    .SUSPEND_FUNCTION
                                    .forArity(arity)));
        }

        ClassRepository repository = ((ScopedDescriptor) desc.containingDeclaration)
                .getRepository();

        // The result list is sized from the source, with 10 as the fallback passed to the helper.
        int size = CollectionMath.sizeOrDefault(source, 10);
        ArrayList destination = new ArrayList(size);

        for (Object item : source) {
            ClassRef classId = (ClassRef) item;
            AbstractClassifier clazz = CoroutineBuilders
                    .findClassDescriptor(repository, classId);
            if (clazz != null) {
                // If the found class declares 2 parameters and this descriptor has 3, only the
                // first 2 become type arguments.
                List typeParameters = desc.typeParameters;
                // Take as many of our type parameters as the built-in class declares
                Iterable args = CollectionUtils.takeFirstN(clazz.typeConstructor()
                        .getParameters().size(), typeParameters);
                int capacity = CollectionMath.sizeOrDefault(args, 10);

                ArrayList typeArguments = new ArrayList(capacity);
                Iterator iterator = args.iterator();

                while (iterator.hasNext()) {
                    NavigationContext typeParam = (TypeVariableDescriptor) iterator.next();
                    // Each type parameter becomes a type argument through its getCamera value.
                    typeArguments.add(new TypeArgumentRef(typeParam.getCamera()));
                }

                Annotations2.EMPTY.getClass();
                Annotations2 annots = Annotations2.DEFAULT;
                destination.add(SimpleTypeFactory.create(
                        annots,
                        clazz,
                        typeArguments));
            } else {
                // A class id missing from the repository is reported as a not-found error, so a
                // partial list is never returned.
                ThrowHelper.throwIllegalStateConcatTwo(
                        classId,
                        " not found",
                        "Built-in class "
                );
                return null;
            }
        }

        // Callers get a list they cannot change.
        return CollectionUtils.toUnmodifiableList(destination);
    }

    @Override
    public final List getParameters() {
        List typeParameters = this.descriptor.typeParameters;
        return typeParameters;
    }

    @Override
    public final NavigationContext getContainingDeclaration() {
        return this.descriptor;
    }

    @Override
    public final boolean isBuiltInType() {
        // Reported as built-in whatever the function kind.
        return true;
    }

    @Override
    public final String toString() {
        return this.descriptor.toString();
    }
}
