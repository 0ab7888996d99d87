/*
 * Holds a bound made of a list of expression positions plus an inclusive flag. It compares by
 * value and offers two text forms.
 */
package unnamed;

import java.util.List;

public final class InclusiveBound {
    public final List positions;
    public final boolean inclusive;

    public InclusiveBound(List positions, boolean inclusive) {
        this.positions = positions;
        this.inclusive = inclusive;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || InclusiveBound.class != o.getClass()) {
            return false;
        }
        InclusiveBound bound = (InclusiveBound) o;
        // Checking the flag first skips the list comparison when the flags differ.
        return this.inclusive == bound.inclusive && this.positions.equals(bound.positions);
    }

    public final List getPositions() {
        return this.positions;
    }

    @Override
    public final int hashCode() {
        // A set flag adds 31, so a positions hash of 10 gives 41 when inclusive and 10 when not.
        return this.positions.hashCode() + ((this.inclusive ? 1 : 0) * 31);
    }

    public final boolean isInclusive() {
        return this.inclusive;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Bound(inclusive=");
        sb.append(this.inclusive);
        sb.append(", position=");
        int i = 0;
        // Positions are joined with " and " inside a "Bound(...)" wrapper. An empty list prints
        // "position=" followed directly by ")".
        while (i < this.positions.size()) {
            if (i > 0) {
                sb.append(" and ");
            }
            // Every element is cast to ExpressionNode, so a list holding any other type throws a
            // ClassCastException here and in formatPositions.
            sb.append(NameUtil.formatNode((ExpressionNode) this.positions.get(i)));
            i++;
        }
        return sb.append(")").toString();
    }

    public final String formatPositions() {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Joins the positions with commas and no spaces, so an empty list gives an empty string.
        // The first flag keeps a comma from appearing before the first entry.
        for (ExpressionNode expr : (List<ExpressionNode>) this.positions) {
            if (!first) {
                sb.append(",");
            }
            sb.append(NameUtil.formatNode(expr));
            first = false;
        }
        return sb.toString();
    }
}
