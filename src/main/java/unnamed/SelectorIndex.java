/*
 * Lookup contract keyed by identifier and lookup location: select returns one context, collect and
 * collectAll return collections, and filter narrows by class constants and a one-argument
 * function.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface SelectorIndex {

    ContentRenderer DEFAULT_SPEC = ContentRenderer.DEFAULT;

    Set asSet();

    NavigationContext select(Identifier identifier, LookupLocation lookupLocation);

    Collection collect(Identifier identifier, LookupLocation lookupLocation);
    
    Collection collectAll(Identifier identifier, LookupLocation lookupLocation);

    Set keys();

    Set values();

    Collection filter(ClassConstants classConstants, Function1 function1);
}
