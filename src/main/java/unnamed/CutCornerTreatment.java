package unnamed;

/**
 * The cut (bevelled) corner of a shape appearance, corner family 1: the straight corner line of
 * the base treatment, so it carries no members of its own.
 */
public final class CutCornerTreatment extends Flags {
}
