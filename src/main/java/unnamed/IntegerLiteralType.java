/*
 * Type descriptor for an integer literal whose type is one of a set of candidate types. The
 * constructor creates an error scope and type for the literal and defers the supertype list to a
 * lazily evaluated supplier. getAnnotations returns that lazy list. toString joins the candidate
 * set with commas inside brackets.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class IntegerLiteralType implements MethodDescriptor {
    public final Lazy supertypes;
    public final Set possibleTypes;

    @Override
    public final BuiltInsHolder getDescriptor() {
        throw null;
    }

    @Override
    public final NavigationContext getVisibility() {
        return null;
    }

    @Override
    public final boolean isVarargs() {
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return (List) this.supertypes.getValue();
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    public IntegerLiteralType(Set set) {
        Annotations2.EMPTY.getClass();
        Annotations2 annotations = Annotations2.DEFAULT;
        annotations.getClass();
        String[] args = {"unknown integer literal type"};
        ErrorScope scopeError = ErrorTypes.createScopeError(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, args);
        EmptyObjectArrays.createType(scopeError, annotations, this, EmptyList.INSTANCE, false);
        // The supplier receives this before possibleTypes is assigned. The value is computed only
        // on the first getValue, so the set is in place by then.
        this.supertypes = LazyKt.lazy(new LazyValueSupplier(this));
        this.possibleTypes = set;
    }

    @Override
    public final String toString() {
        Set set = this.possibleTypes;
        // Elements are separated by "," and rendered through DefaultSource.INSTANCE.
        String joinToString = CollectionUtils.join$default(set, ",", null, null, DefaultSource.INSTANCE, 30);
        StringBuilder sb = new StringBuilder("IntegerLiteralType");
        sb.append('[');
        sb.append(joinToString);
        sb.append(']');
        return sb.toString();
    }
}
