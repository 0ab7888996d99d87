/*
 * A member scope whose name listings are all empty, while every lookup by name still answers with
 * error placeholders: one ErrorFunction for functions, ErrorTypes.ERROR_TYPES for variables and an
 * ErrorClassDescriptor for classifiers. The message is fixed at construction and only shows in
 * toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class ErrorScope extends MemberScopeBase {
    public final String message;

    /**
     * The kind's messageFormat is filled with formatParams through String.format, so a placeholder
     * without a matching param makes construction throw.
     */
    public ErrorScope(ErrorScopeKind kind, String... formatParams) {
        String format = kind.messageFormat;
        Object[] copyOf = Arrays.copyOf(formatParams, formatParams.length);
        this.message = String.format(format, Arrays.copyOf(copyOf, copyOf.length));
    }

    @Override
    public Set getClassifierNames() {
        return EmptySets.INSTANCE;
    }

    /**
     * Builds a new one-element set on every call, whatever the name.
     */
    public Set getContributedFunctions(Identifier name, LookupLocation location) {
        return AnimationVectors.singletonSet(new ErrorFunction(ErrorTypes.ERROR_CLASS_TYPE));
    }

    @Override
    public Collection getContributedDescriptors(ClassConstants kindFilter, Function1 nameFilter) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getFunctionNames() {
        return EmptySets.INSTANCE;
    }

    public Set getContributedVariables(Identifier name, LookupLocation location) {
        return ErrorTypes.ERROR_TYPES;
    }

    @Override
    public NavigationContext select(Identifier name, LookupLocation location) {
        // The class name embeds the requested name, e.g. a name printing as foo gives "<Error
        // class: foo>".
        String format = String.format("<Error class: %s>", Arrays.copyOf(new Object[]{name}, 1));
        return new ErrorClassDescriptor(Identifier.create(format));
    }

    /**
     * collect answers with the function placeholders and collectAll with the variable
     * placeholders.
     */
    @Override
    public Collection collect(Identifier identifier, LookupLocation lookupLocation) {
        return (Collection) getContributedFunctions(identifier, lookupLocation);
    }

    @Override
    public Collection collectAll(Identifier identifier, LookupLocation lookupLocation) {
        return (Collection) getContributedVariables(identifier, lookupLocation);
    }

    @Override
    public Set getVariableNames() {
        return EmptySets.INSTANCE;
    }

    @Override
    public String toString() {
        return HashUtil.appendAndReturn(new StringBuilder("ErrorScope{"), this.message, '}');
    }
}
