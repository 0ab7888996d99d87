/*
 * Runs one of two checks on a function symbol, chosen by kind. getDefaultName supplies each
 * check's message, and getNameFor resolves both kinds through LocalMapConfig.resolveName. Kind 0
 * (propertyInstance) compares the second value parameter's type with a star-projected KProperty
 * class found from that parameter's container. Any other kind (functionInstance is 1) inspects
 * every value parameter.
 */
package unnamed;

import java.util.List;

public final class ReflectionPropertyChecker implements NameResolver5 {
    public static final ReflectionPropertyChecker propertyInstance = new ReflectionPropertyChecker((byte) 0);
    public static final ReflectionPropertyChecker functionInstance = new ReflectionPropertyChecker((byte) 1);

    public final byte kind;

    public ReflectionPropertyChecker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String getDefaultName() {
        switch (kind) {

            case 0:
                return "second parameter must be of type KProperty<*> or its supertype";

            default:
                return "should not have varargs or parameters with default values";
        }
    }

    @Override
    public final String getNameFor(FunctionSymbol function) {
        switch (kind) {

            case 0:
                return LocalMapConfig.resolveName(this, function);

            default:
                return LocalMapConfig.resolveName(this, function);
        }
    }

    @Override
    public final boolean isResolvable(FunctionSymbol function) {
        switch (kind) {

            case 0:
                // Needs at least two value parameters; get(1) otherwise throws
                // IndexOutOfBoundsException. The cast needs an IndexedParameter.
                IndexedParameter property = (IndexedParameter) function.getValueParameters().get(1);

                KrdbPlatform platform = RuntimeUtils.platform;
                int flags = Descriptors.flags;
                DataRepository typeClass = DescriptorContainers.containerOf(property);
                // The class is looked up from the parameter's container through
                // findClassAcrossModuleDependencies. A result that is not a ResultData counts as
                // not found.
                AbstractClassifier found = ModuleClassLookup.findClassAcrossModuleDependencies(typeClass, Annotations.kProperty);
                ResultData propertyClass = found instanceof ResultData ? (ResultData) found : null;
                AnnotatedKotlinType expectedType = null;
                if (propertyClass != null) {
                    Annotations2 annotations = Annotations2.EMPTY;
                    List parameters = propertyClass.getViewport().getParameters();
                    // The class's first type parameter is wrapped in a star projection, so the
                    // expected type is the class applied to that projection.
                    Object first = CollectionUtils.firstElement(parameters);
                    TypeVariableDescriptor parameter = (TypeVariableDescriptor) first;
                    expectedType = EmptyObjectArrays.simpleType(annotations, propertyClass, CollectionUtils3.singletonList(new StarProjection(parameter)));
                }
                if (expectedType != null) {
                    Element2 element = property.getType();
                    return AtomicHelper.matches(expectedType, HelperUtils.toValue(element, false));
                }
                // Without the class there is nothing to compare, so the check fails.
                return false;

            default:
                List valueParameters = function.getValueParameters();
                if (!valueParameters.isEmpty()) {
                    for (IndexedParameter valueParameter : (List<IndexedParameter>) valueParameters) {
                        // A parameter passes only when evaluateBoolean is false for it and its
                        // returnType is null. The first parameter that does not pass fails the
                        // whole check.
                        if (!Descriptors.evaluateBoolean(valueParameter) && valueParameter.returnType == null) {
                            continue;
                        }
                        return false;
                    }
                }

                // An empty parameter list passes, so a function with no value parameters yields
                // true.
                return true;
        }
    }
}
