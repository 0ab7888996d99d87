package unnamed;

import static java.lang.Math.PI;

/**
 * Converts latitude and longitude in degrees to UTM zone, band index, easting and northing, with
 * the results left in the public fields.
 */
public class UtmConverter {
    public final double eccentricity;
    public final double eccentricitySquared;
    public final double secondEccentricitySquared;
    public final char[] bandLetters = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
            'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    public int zone;
    public int latBand;
    public double northing;
    public double easting;

    /**
     * Instantiates a new Utm converter and prepares the ellipsoid constants for
     * coordinate conversions.
     */
    public UtmConverter() {
        // First eccentricity from the semi-axes, e = sqrt(1 - b²/a²) ≈ 0.0818; eccentricitySquared
        // holds its square as a literal.
        this.eccentricity = Math.sqrt(1 - Math.pow(6356752.314247833D, 2) / Math.pow(6378137, 2));
        this.eccentricitySquared = 0.006694379989312105D;
        // Second eccentricity squared, e'² = e²/(1 - e²) ≈ 0.00674.
        this.secondEccentricitySquared = this.eccentricity * this.eccentricity / (1 - Math.pow(this.eccentricity, 2));
    }

    /**
     * Longitude 180 is excluded so the zone stays within 1..60. fromLatLon does not call this
     * itself.
     */
    public static void validateLatLon(double palt, double plon) {
        if ((palt < -90D) || (palt > 90D) || (plon < -180D) || (plon >= 180D)) {
            Preconditions.fail("Legal ranges: latitude [-90,90], longitude [-180,180).");
        }
    }

    /**
     * Given a latitude coordinate (-90 to +90) and a longitude coordinate (-180 to +180) compute the
     * corresponding UTM zone, latitude
     * band, easting (m), and northing (m).
     *
     * @param palt Input latitude coordinate.
     * @param plon Input longitude coordinate.
     */
    public final void fromLatLon(double palt, double plon) {
        // Compute the UTM zone.
        double rzone = Math.floor((plon + 180D) / 6D) + 1D;

        // Compute the central meridian for the given zone, Formula only works for zone
        // numbers 1-60
        double rFalsingLong = (rzone - 1D) * 6D + 3D - 180D;

        // Computer the latitude band for the given latitude coordinate.
        double rLetter = 0.0D;
        // Band index into bandLetters, using 8° bands from -80°, e.g. latitude 45 gives
        // floor(125/8) + 2 = 17 ('T'). Exactly -80 or below, exactly 72 and exactly 84 match no
        // branch and keep 0.
        if ((palt > -80D) && (palt < 72D)) {
            rLetter = Math.floor((palt + 80D) / 8D) + 2D;
        } else if ((palt > 72D) && (palt < 84D)) {
            rLetter = 21D;
        } else if (palt > 84D) {
            rLetter = 23D;
        }

        // r and n are the same prime-vertical radius of curvature on the 6378137 m ellipsoid.
        double r = 6378137 / Math.sqrt(1 - Math.pow(this.eccentricity * Math.sin(palt * PI / 180D), 2));
        double n = 6378137 / Math.sqrt(1 - Math.pow(this.eccentricity * Math.sin(palt * PI / 180D), 2));
        double t = Math.pow(Math.tan(palt * PI / 180D), 2);
        double c = this.secondEccentricitySquared * Math.pow(Math.cos(palt * PI / 180D), 2);
        // Longitude offset from the central meridian in radians, scaled by cos(latitude); the
        // results below are scaled by 0.9996.
        double a = Math.cos(palt * PI / 180D) * (plon - rFalsingLong) * PI / 180.0D;

        // Meridional arc length from the equator.
        double m =
                6378137
                        * ((1 - this.eccentricitySquared / 4 - 3 * Math.pow(this.eccentricitySquared, 2) / 64
                        - 5 * Math.pow(this.eccentricitySquared, 3) / 256) * palt * PI / 180
                        - (3 * this.eccentricitySquared / 8 + 3 * Math.pow(this.eccentricitySquared, 2) / 32
                        + 45 * Math.pow(this.eccentricitySquared, 3) / 1024)
                        * Math.sin(2 * palt * PI / 180)
                        + (15 * Math.pow(this.eccentricitySquared, 2) / 256 + 45
                        * Math.pow(this.eccentricitySquared, 3) / 1024)
                        * Math.sin(4 * palt * PI / 180)
                        - 35 * Math.pow(this.eccentricitySquared, 3) / 3072 * Math.sin(6 * palt * PI / 180));

        // Compute the UTM easting in meters.
        double rEasting =
                0.9996D
                        * r
                        * a
                        * (1D
                        + Math.pow(a, 2) / 6D
                        * (1D - t + c)
                        + Math.pow(a, 4) / 120D
                        * (5D - 18D * t + Math.pow(t, 2) + 72D * c - 58D * this.secondEccentricitySquared))
                        + 500000;

        // Compute the UTM northing in meters.
        double rNorthing =
                0.9996D
                        * (m
                        + n
                        * Math.tan(palt * PI / 180)
                        * (Math.pow(a, 2) / 2D
                        + Math.pow(a, 4) / 24D
                        * (5D - t + 9 * c + 4 * Math.pow(c, 2))
                        + Math.pow(a, 6) / 720D
                        * (61D
                        - 58D
                        * t
                        + Math.pow(t, 2)
                        + 600D
                        * c
                        - 330D
                        * this.secondEccentricitySquared)));

        // Adjust UTM northing for Southern Hemisphere.
        if (rNorthing < 0.0D) {
            // Southern latitudes give a negative northing, and the 10,000,000 m false northing
            // makes it positive.
            rNorthing += 10000000D;
        }

        // Zone from 6° strips, e.g. longitude 10 gives floor(190/6) + 1 = 32 with central meridian
        // 9°. Fields are written only after all terms are computed.
        this.zone = (int) rzone;
        this.latBand = (int) rLetter;
        this.easting = rEasting;
        this.northing = rNorthing;
    }
}
