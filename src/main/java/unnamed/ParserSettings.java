package unnamed;

import org.locationtech.jts.geom.PrecisionModel;

/**
 * The precision model of the shapes' geometry factory (JTS PrecisionModel): mode is the model
 * type, DEFAULT full double precision.
 */
public final class ParserSettings {
    public static final PrecisionModel.Type DEFAULT = PrecisionModel.FLOATING;

    public PrecisionModel.Type mode;

    /** How many significant digits the model keeps (16 for full double precision). */
    public int getMaximumSignificantDigits() {
        return new PrecisionModel(mode).getMaximumSignificantDigits();
    }
}
