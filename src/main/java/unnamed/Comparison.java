package unnamed;

/**
 * Orders declaration visibilities by how widely they are seen: private (and private to this) below
 * protected and internal, which are below public. Protected and internal, like private and private
 * to this, are not comparable; neither are local, inherited or the invisible fake.
 */
public final class Comparison {
    private Comparison() {
    }

    /**
     * Positive when first is seen more widely than second, negative when less, 0 when they are the
     * same visibility, and null when they cannot be compared.
     */
    public static Integer compare(EventFilter first, EventFilter second) {
        if (first == second) {
            return Integer.valueOf(0);
        }
        int firstRank = rank(first);
        int secondRank = rank(second);
        if (firstRank < 0 || secondRank < 0 || firstRank == secondRank) {
            return null;
        }
        return Integer.valueOf(firstRank - secondRank);
    }

    /** 0 private and private to this, 1 protected and internal, 2 public, -1 the others. */
    private static int rank(EventFilter visibility) {
        if (!(visibility instanceof VisibilityKinds)) {
            return -1;
        }
        switch (((VisibilityKinds) visibility).kind) {
            case 0:
            case 1:
                return 0;
            case 2:
            case 3:
                return 1;
            case 4:
                return 2;
            default:
                return -1;
        }
    }
}
