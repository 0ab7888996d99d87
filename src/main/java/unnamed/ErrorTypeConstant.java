/*
 * Describes an error type as a method descriptor. The constructor formats the error kind's pattern
 * with the given arguments into a message shaped "[Error type: ...]", and toString returns that
 * message. Annotations and parameters are always empty, the descriptor comes from a shared lazy
 * value, and visibility is the error class type.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class ErrorTypeConstant implements MethodDescriptor {

    public final String[] arguments;
    public final ErrorKind constructorInfo;
    public final String message;

    public ErrorTypeConstant(ErrorKind errorTypeInfo, String... arguments) {
        constructorInfo = errorTypeInfo;
        this.arguments = arguments;
        // For example, a pattern "Unresolved %s" with the argument "Foo" yields "[Error type:
        // Unresolved Foo]". The arguments are copied before formatting.
        message =
                String.format(
                        "[Error type: %s]",
                        new Object[]{
                                String.format(
                                        errorTypeInfo.pattern, Arrays.copyOf(arguments, arguments.length))
                        });
    }

    @Override
    public Collection getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public BuiltInsHolder getDescriptor() {
        // The shared lazy computes its value once and returns the same object on every call.
        Lazy sharedLazy = SharedLazyRequest.SHARED;
        return (BuiltInsHolder) sharedLazy.getValue();
    }

    @Override
    public List getParameters() {
        return CollectionsKt.emptyList();
    }

    @Override
    public NavigationContext getVisibility() {
        // getClass acts as a null check on the singleton before its constant is read.
        ErrorTypes.INSTANCE.getClass();
        return ErrorTypes.ERROR_CLASS_TYPE;
    }

    @Override
    public boolean isVarargs() {
        return false;
    }

    @Override
    public final String toString() {
        return message;
    }
}
