/*
 * Builds and recognises placeholder error types. createErrorType works as a chain: it makes an
 * ErrorTypeConstant from the kind and parameters, then createErrorClassifier wraps that in an
 * ErrorTypeNode with an empty argument list and an error scope. That scope's single parameter is
 * the constant's string form. isErrorType tests a descriptor against ErrorClassDescriptor and the
 * ERROR_SCOPE module. Each step copies the varargs array, so later changes to a caller's array do
 * not reach the stored parameters.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {

    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final ErrorModule ERROR_SCOPE = ErrorModule.INSTANCE;
    /**
     * The name is formatted from a one-element argument array, so the %s is replaced by unknown
     * class.
     */
    public static final ErrorClassDescriptor ERROR_CLASS_TYPE = new ErrorClassDescriptor(Identifier.of(String.format("<Error class: %s>", Arrays.copyOf(new Object[] { "unknown class" }, 1))));
    public static final ErrorTypeNode CYCLIC_SUPERTYPES_ERROR;
    public static final ErrorTypeNode ERROR_PROPERTY;
    public static final Set ERROR_TYPES;

    static {
        // Static fields are set in textual order, and both prebuilt error types get no format
        // parameters.
        String[] noParams = new String[0];

        CYCLIC_SUPERTYPES_ERROR = createErrorType(ErrorKind.CYCLIC_SUPERTYPES, Arrays.copyOf(noParams, noParams.length));
        ERROR_PROPERTY = createErrorType(ErrorKind.ERROR_PROPERTY_TYPE, new String[0]);
        ERROR_TYPES = ColorFactory.singleton(new DelegatingFunctionDescriptor());
    }


    public static final ErrorTypeNode createErrorType(ErrorKind kind, String... formatParams) {
        String[] params = Arrays.copyOf(formatParams, formatParams.length);
        ErrorTypeConstant constructor = createErrorTypeAlias(kind, (String[]) Arrays.copyOf(params, params.length));
        String[] paramsCopy = Arrays.copyOf(params, params.length);

        return createErrorClassifier(kind, EmptyList.INSTANCE, constructor, (String[]) paramsCopy);
    }

    public static ErrorTypeConstant createErrorTypeAlias(ErrorKind kind, String... formatParams) {
        return new ErrorTypeConstant(kind, Arrays.copyOf(formatParams, formatParams.length));
    }

    /**
     * The scope is an ERROR_TYPE_SCOPE whose only parameter is the constructor's toString, so two
     * error types with the same constructor get equally labelled scopes.
     */
    public static ErrorTypeNode createErrorClassifier(ErrorKind kind, List arguments, MethodDescriptor constructor, String... formatParams) {
        String[] scopeParams = new String[] { constructor.toString() };

        return new ErrorTypeNode(constructor, createErrorScope(ErrorScopeKind.ERROR_TYPE_SCOPE, (String[]) Arrays.copyOf(scopeParams, scopeParams.length)), kind, arguments, false, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorScope createErrorScope(ErrorScopeKind kind, String... formatParams) {
        return createScopeError(kind, false, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    /**
     * The flag picks FlaggedErrorScope over a plain ErrorScope; createErrorScope always passes
     * false.
     */
    public static final ErrorScope createScopeError(ErrorScopeKind kind, boolean flag, String... formatParams) {
        return (ErrorScope) (flag ? new FlaggedErrorScope(kind, Arrays.copyOf(formatParams, formatParams.length)) : new ErrorScope(kind, Arrays.copyOf(formatParams, formatParams.length)));
    }

    /**
     * null gives false. A descriptor counts as an error when it or its getOriginal is an
     * ErrorClassDescriptor, or when it is the ERROR_SCOPE instance itself, compared by identity.
     */
    public static final boolean isErrorType(DeclarationDescriptor descriptor) {
        if (descriptor != null) {
            if (descriptor instanceof ErrorClassDescriptor || descriptor.getOriginal() instanceof ErrorClassDescriptor || descriptor == ErrorTypes.ERROR_SCOPE) {
                return true;
            }
        }
        return false;
    }
}
