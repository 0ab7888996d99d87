/*
 * Holds one linear equation of the form variable = constant + sum of coefficient times variable,
 * with the terms kept in a WeightedList. The create methods fill a row from three variables and a
 * signed integer. findLeavingVariable picks the most negative eligible coefficient.
 * setPivotVariable makes a term the row's subject by dividing through. updateFromRow substitutes
 * another row's equation, and addVariable folds in nodes flagged needsUpdate. When a row with a
 * subject loses all its terms, changed and UpdateContext.rowsChanged are set.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow
{
    public SortableRenderNode variable;
    /**
     * Stays 0 until set by a create method, a pivot or a substitution.
     */
    public float constant;
    public final ArrayList rows;
    public final WeightedList row;
    /**
     * Set, along with UpdateContext.rowsChanged, when a row is left without terms.
     */
    public boolean changed;
    
    public LinearRow(final BackingStore backingStore) {
        super();
        this.variable = null;
        this.constant = 0.0f;
        this.rows = new ArrayList();
        this.changed = false;
        this.row = new WeightedList(this, backingStore);
    }
    
    public boolean isEmpty() {
        // True only with no subject, a zero constant and no stored terms.
        return this.variable == null && this.constant == 0.0f && this.row.getCount() == 0;
    }
    
    public SortableRenderNode pickPivot(final boolean[] array) {
        // Same search with no variable excluded.
        return this.findLeavingVariable(array, null);
    }
    
    // Picks the variable of type 3 or 4 with the most negative coefficient.
    public final SortableRenderNode findLeavingVariable(final boolean[] array, final SortableRenderNode sortableRenderNode) {
        final WeightedList row = this.row;
        final int count = row.getCount();
        SortableRenderNode candidate = null;
        float minValue = 0.0f;
        for (int i = 0; i < count; ++i) {
            final float value = row.getValue(i);
            if (value < 0.0f) {
                final SortableRenderNode entry = row.getVariable(i);
                // Skips variables flagged in array at their sortIndex and the one explicitly
                // excluded; a null array flags none.
                if ((array == null || !array[entry.sortIndex]) && entry != sortableRenderNode) {
                    final int type = entry.type;
                    // The strict < keeps the first of equal minima. E.g. -2 (type 3), -5 (type 1),
                    // -3 (type 4) picks the -3 node, because type 1 is ineligible. With no
                    // eligible negative coefficient the result is null.
                    if ((type == 3 || type == 4) && value < minValue) {
                        minValue = value;
                        candidate = entry;
                    }
                }
            }
        }
        return candidate;
    }
    
    public final void createRowLowerEq(final SortableRenderNode first, final SortableRenderNode second, final SortableRenderNode third, int amount) {
        boolean negated = false;
        // The constant is stored as |amount| and the term signs are flipped instead. E.g. amount
        // -5 gives 0 = 5 + first - second + third, which is the positive form multiplied by -1. An
        // amount of 0 leaves the constant alone. Integer.MIN_VALUE stays negative after *= -1.
        if (amount != 0) {
            if (amount < 0) {
                amount *= -1;
                negated = true;
            }
            this.constant = (float)amount;
        }
        final WeightedList row = this.row;
        if (!negated) {
            row.put(first, -1.0f);
            row.put(second, 1.0f);
            row.put(third, -1.0f);
            return;
        }
        row.put(first, 1.0f);
        row.put(second, -1.0f);
        row.put(third, 1.0f);
    }
    
    public final void createRowGreater(final SortableRenderNode first, final SortableRenderNode second, final SortableRenderNode third, int amount) {
        boolean negated = false;
        // Same sign handling as createRowLowerEq, except that third takes the same sign as second.
        if (amount != 0) {
            if (amount < 0) {
                amount *= -1;
                negated = true;
            }
            this.constant = (float)amount;
        }
        final WeightedList row = this.row;
        if (!negated) {
            row.put(first, -1.0f);
            row.put(second, 1.0f);
            row.put(third, 1.0f);
            return;
        }
        row.put(first, 1.0f);
        row.put(second, -1.0f);
        row.put(third, -1.0f);
    }
    
    @Override
    public String toString() {
        String prefix;
        if (this.variable == null) {
            prefix = "0";
        }
        else {
            prefix = "" + this.variable;
        }
        String result = prefix + " = ";
        boolean hasTerms = false;
        // E.g. subject x, constant 2, terms y:-1 and z:3 print "x = 2.0 - y + 3.0 z". With no
        // subject and nothing stored the result is "0 = 0.0".
        if (this.constant != 0.0f) {
            result = new StringBuilder(result).append(this.constant).toString();
            hasTerms = true;
        }
        final WeightedList row = this.row;
        for (int count = row.getCount(), i = 0; i < count; ++i) {
            final SortableRenderNode entry = row.getVariable(i);
            if (entry != null) {
                float value = row.getValue(i);
                if (value != 0.0f) {
                    final String string = entry.toString();
                    if (!hasTerms) {
                        // A negative first term gets a bare "- " prefix because no earlier term
                        // needs a separator.
                        if (value < 0.0f) {
                            result += "- ";
                            value *= -1.0f;
                        }
                    }
                    else if (value > 0.0f) {
                        result += " + ";
                    }
                    else {
                        result += " - ";
                        value *= -1.0f;
                    }
                    // A unit coefficient is left out, so 1.0 y prints as "y".
                    if (value == 1.0f) {
                        result += string;
                    }
                    else {
                        result += value + " " + string;
                    }
                    hasTerms = true;
                }
            }
        }
        if (!hasTerms) {
            result += "0.0";
        }
        return result;
    }
    
    public void updateFromRow(final UpdateContext updateContext, final LinearRow linearRow, final boolean propagate) {
        final WeightedList row = this.row;
        row.getClass();
        // Substitution: with this row z = 1 + 2x and the other row x = 3 + y, multiplier 2 removes
        // x and adds 2y and 6, giving z = 7 + 2y.
        final float multiplier = row.get(linearRow.variable);
        row.remove(linearRow.variable, propagate);
        final WeightedList otherRow = linearRow.row;
        for (int count = otherRow.getCount(), i = 0; i < count; ++i) {
            final SortableRenderNode entry = otherRow.getVariable(i);
            row.add(entry, multiplier * otherRow.get(entry), propagate);
        }
        this.constant += linearRow.constant * multiplier;
        // With propagate, this row stops observing the substituted variable, because that variable
        // no longer appears here.
        if (propagate) {
            linearRow.variable.removeObserver(this);
        }
        // A row without a subject is never flagged here, even when its terms run out.
        if (this.variable != null && row.getCount() == 0) {
            updateContext.rowsChanged = (this.changed = true);
        }
    }
    
    public final void addSlack(final UpdateContext updateContext, final int index) {
        final SortableRenderNode slack = updateContext.variableAt(index);
        final WeightedList row = this.row;
        row.put(slack, 1.0f);
        row.put(updateContext.variableAt(index), -1.0f);
    }
    
    public final void setPivotVariable(final SortableRenderNode variable) {
        final SortableRenderNode variable2 = this.variable;
        final WeightedList row = this.row;
        if (variable2 != null) {
            // The old subject moves to the right side as -1 times itself, turning v = c + terms
            // into 0 = c + terms - v.
            row.put(variable2, -1.0f);
            this.variable.lastSortIndex = -1;
            this.variable = null;
        }
        // The divisor is the negated coefficient that remove returns. E.g. 0 = 6 + 3x - y pivoted
        // on x has divisor -3 and gives x = -2 + 0.333 y.
        final float divisor = row.remove(variable, true) * -1.0f;
        this.variable = variable;
        // A coefficient of -1 already gives the right form, so the division pass is skipped.
        if (divisor == 1.0f) {
            return;
        }
        this.constant /= divisor;
        // Walks the list's linked slots from head through nextIndices, stopping at -1 or after
        // count slots.
        for (int i = row.head, visited = 0; i != -1 && visited < row.count; i = row.nextIndices[i], ++visited) {
            final float[] values = row.values;
            values[i] /= divisor;
        }
    }
    
    public final void addVariable(final UpdateContext updateContext, final SortableRenderNode sortableRenderNode, final boolean propagate) {
        // Only nodes flagged needsUpdate are folded in. E.g. coefficient 2 and elevation 5 add 10
        // to the constant before the term is removed.
        if (sortableRenderNode.needsUpdate) {
            final WeightedList row = this.row;
            final float multiplier = row.get(sortableRenderNode);
            this.constant += sortableRenderNode.elevation * multiplier;
            row.remove(sortableRenderNode, propagate);
            if (propagate) {
                sortableRenderNode.removeObserver(this);
            }
            if (row.getCount() == 0) {
                updateContext.rowsChanged = (this.changed = true);
            }
        }
    }
}
