package unnamed;

import kotlin.jvm.functions.Function1;

/** The rule that an operator function must return Unit. */
public final class ListType extends MustReturnRule {
    public static final ListType INSTANCE = new ListType("Unit", ElementMapper.ELEMENT_KIND_6);

    public ListType(String name, Function1 mapper) {
        super(name, mapper);
    }
}
