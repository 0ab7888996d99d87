package unnamed;

/**
 * The rounded corner of a shape appearance (the default treatment of each corner). The models
 * here only tell corners apart by treatment (ShapeAppearanceModel.isRoundRect); nothing in the
 * tree draws a corner path, so it carries no members of its own.
 */
public final class RoundedCornerTreatment extends Flags {
}
