/*
 * Message type with an enum operator (field 1) and a repeated list of Filter3 entries (field 2),
 * built on the com.google.protobuf.g base. The default instance is created and registered in the
 * static block at the end, and newBuilder, getDefaultInstance and dynamicMethod hand it out.
 * dynamicMethod also supplies schema info, new instances, builders and a lazily created parser.
 * The operator is stored as its raw number and decoded on read, and the filters list stays shared
 * until the first write swaps in a mutable copy.
 */
package unnamed;

import java.util.ArrayList;

public final class FilterGroup extends com.google.protobuf.g {
    public static final int OP_FIELD_NUMBER = 1;
    public static final int FILTERS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private static final FilterGroup DEFAULT_INSTANCE;
    /**
     * Raw enum number; any value other than 0, 1 or 2 reads back as UNRECOGNIZED, so 5 gives
     * UNRECOGNIZED rather than null.
     */
    private int op_;
    private IndexedList filters_;

    public FilterGroup() {
        // Starts as the shared GrowableList.EMPTY, which addAllFilters replaces with its own copy
        // before writing.
        filters_ = GrowableList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int value) {
        return switch (HashUtils.dispatchIndex(value)) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 ->
                    new ProtoRawInfo(FilterGroup.DEFAULT_INSTANCE, "", new Object[]{"", "filters_", Filter3.class});
            case 3 -> new FilterGroup();
            case 4 -> new EntryListBuilder(FilterGroup.DEFAULT_INSTANCE);
            case 5 -> FilterGroup.DEFAULT_INSTANCE;
            case 6 -> {
                MessageParser parser;
                MessageParser messageParser;
                if ((parser = FilterGroup.PARSER) == null) {
                    synchronized (FilterGroup.class) {
                        if ((parser = FilterGroup.PARSER) == null) {
                            // Checked again inside the lock so that only one DefaultParser is
                            // created and published through the volatile field.
                            FilterGroup.PARSER = (messageParser = new DefaultParser(FilterGroup.DEFAULT_INSTANCE));
                            parser = messageParser;
                        }
                    }
                }
                yield parser;
            }
            default -> {
                // yield null is used only if the helper returns normally.
                ThrowHelper.throwUnsupportedOperation();
                yield null;
            }
        };
    }

    public static FilterGroup getDefaultInstance() {
        return FilterGroup.DEFAULT_INSTANCE;
    }

    public final LogicalOperator getOp() {
        final int op;
        LogicalOperator logicalOperator;
        if ((op = this.op_) == 0) {
            logicalOperator = LogicalOperator.OPERATOR_UNSPECIFIED;
        } else if (op == 1) {
            logicalOperator = LogicalOperator.AND;
        } else if (op == 2) {
            logicalOperator = LogicalOperator.OR;
        } else {
            logicalOperator = null;
        }
        return (logicalOperator == null) ? LogicalOperator.UNRECOGNIZED : logicalOperator;
    }

    public final void setOp(final LogicalOperator logicalOperator) {
        this.op_ = logicalOperator.getNumber();
    }

    public final IndexedList getFiltersList() {
        return this.filters_;
    }

    public final void addAllFilters(final ArrayList list) {
        IndexedList filters;
        // A list that is not mutable, such as the initial EMPTY, is copied and stored first, so
        // the additions below do not touch the shared instance.
        if (!((BaseMutableList) (filters = this.filters_)).isMutable) {
            filters = com.google.protobuf.g.mutableCopy(filters);
            this.filters_ = filters;
        }
        MessageBuilder12.addAll(list, filters);
    }

    public static EntryListBuilder newBuilder() {
        return (EntryListBuilder) FilterGroup.DEFAULT_INSTANCE.createBuilder();
    }

    static {
        com.google.protobuf.g.registerDefaultInstance(FilterGroup.class, DEFAULT_INSTANCE = new FilterGroup());
    }
}
