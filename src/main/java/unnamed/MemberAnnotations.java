package unnamed;

import java.util.HashMap;

/**
 * What the annotation loader reads from one compiled class, by member signature: the members'
 * annotations, the constants of its properties (primary) and the default values of its annotation
 * parameters (secondary). OpDispatcher kinds 0 and 1 look a signature up in primary and secondary.
 */
public final class MemberAnnotations {
    public final HashMap memberAnnotations;
    public final HashMap primary;
    public final HashMap secondary;

    public MemberAnnotations(HashMap memberAnnotations, HashMap propertyConstants, HashMap defaultValues) {
        this.memberAnnotations = memberAnnotations;
        this.primary = propertyConstants;
        this.secondary = defaultValues;
    }
}
