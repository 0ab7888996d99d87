/*
 * Builder that edits a FilterGroup message: addEntry sets its operator and setEntries appends a
 * list of filters, each after ensureOwnCopy runs.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryListBuilder extends MessageBuilder12
{
    public EntryListBuilder(com.google.protobuf.g message)
    {
        super(message);
    }

    public final void addEntry(LogicalOperator filter)
    {
        ensureOwnCopy();
        ((FilterGroup) instance).setOp(filter);
    }

    public final void setEntries(ArrayList filters)
    {
        ensureOwnCopy();
        ((FilterGroup) instance).addAllFilters(filters);
    }
}
