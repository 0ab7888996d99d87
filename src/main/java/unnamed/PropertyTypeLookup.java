package unnamed;

import kotlin.jvm.functions.Function1;

/** Finds the type of a class's property by its name (null when there is no such property). */
public interface PropertyTypeLookup extends Function1<Identifier, Object> {
}
