/*
 * Defines a MustReturnRule that pairs a type name with a mapper function, with BOOLEAN as the
 * shared Boolean instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends MustReturnRule {
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", ElementMapper.BOOLEAN_MAPPER);

    public BooleanType(String name, Function1 mapper) {
        super(name, mapper);
    }
}
