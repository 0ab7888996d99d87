package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** The scope with no members: every lookup finds nothing. */
public final class EmptyLookupScope implements SelectorIndex {
    public static final EmptyLookupScope INSTANCE = new EmptyLookupScope();

    private EmptyLookupScope() {
    }

    @Override
    public final Set asSet() {
        return Collections.emptySet();
    }

    @Override
    public final NavigationContext select(Identifier identifier, LookupLocation lookupLocation) {
        return null;
    }

    @Override
    public final Collection collect(Identifier identifier, LookupLocation lookupLocation) {
        return Collections.emptyList();
    }

    @Override
    public final Collection collectAll(Identifier identifier, LookupLocation lookupLocation) {
        return Collections.emptyList();
    }

    @Override
    public final Set keys() {
        return Collections.emptySet();
    }

    @Override
    public final Set values() {
        return Collections.emptySet();
    }

    @Override
    public final Collection filter(ClassConstants classConstants, Function1 function1) {
        return Collections.emptyList();
    }

    @Override
    public final String toString() {
        return "Empty member scope";
    }
}
