package unnamed;

/**
 * The cut (bevelled) corner of a shape appearance, corner family 1. Like RoundedCornerTreatment,
 * the models here only tell corners apart by treatment, so it carries no members of its own.
 */
public final class CutCornerTreatment extends Flags {
}
