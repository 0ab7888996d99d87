package unnamed;

/**
 * The shape check of one KML coordinates set of a wikimapia placemark (CaseDispatcher kind 13):
 * how many points were read (rawCoords) and kept after dropping repeats (normalizedCoords), the
 * size of the shape (diagonal of its bounds), its aspect ratio, solidity (area over hull area),
 * concave and sharp corners, tortuosity (path length over diagonal), the first point where the
 * outline crosses itself (nonSimpleAt, null when it does not), the kept points as text, and the
 * reason it counts as vandalism; flagged is set when there is one, and such a placemark is
 * skipped (AppTaskCoroutine's wiki places parse).
 */
public final class VandalismCheck {
    public final int rawCoords;
    public final int normalizedCoords;
    public final double diagonal;
    public final double aspect;
    public final double solidity;
    public final int concave;
    public final int sharp;
    public final double tortuosity;
    public final String nonSimpleAt;
    public final String coordinates;
    public final String reason;
    public final boolean flagged;

    public VandalismCheck(int rawCoords, int normalizedCoords, double diagonal, double aspect, double solidity, int concave,
            int sharp, double tortuosity, String nonSimpleAt, String coordinates, String reason, boolean flagged) {
        this.rawCoords = rawCoords;
        this.normalizedCoords = normalizedCoords;
        this.diagonal = diagonal;
        this.aspect = aspect;
        this.solidity = solidity;
        this.concave = concave;
        this.sharp = sharp;
        this.tortuosity = tortuosity;
        this.nonSimpleAt = nonSimpleAt;
        this.coordinates = coordinates;
        this.reason = reason;
        this.flagged = flagged;
    }

    /**
     * A check that stopped before the shape analysis: each set bit of mask leaves its field at the
     * default (bit 0 rawCoords, 1 normalizedCoords, 9 coordinates; the measures, nonSimpleAt and
     * reason are always left at 0 or null, and flagged is false).
     */
    public VandalismCheck(int rawCoords, int normalizedCoords, int mask, String coordinates) {
        this((mask & 1) != 0 ? 0 : rawCoords, (mask & 2) != 0 ? 0 : normalizedCoords, 0.0, 0.0, 0.0, 0, 0, 0.0, null,
                (mask & 512) != 0 ? null : coordinates, null, false);
    }

    @Override
    public final String toString() {
        return "VandalismCheck(rawCoords=" + this.rawCoords + ", normalizedCoords=" + this.normalizedCoords + ", diagonal="
                + this.diagonal + ", aspect=" + this.aspect + ", solidity=" + this.solidity + ", concave=" + this.concave
                + ", sharp=" + this.sharp + ", tortuosity=" + this.tortuosity + ", nonSimpleAt=" + this.nonSimpleAt
                + ", coordinates=" + this.coordinates + ", reason=" + this.reason + ", flagged=" + this.flagged + ")";
    }
}
