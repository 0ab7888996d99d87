/*
 * Modifier node that writes scroll semantics into a ResultListener3 config. These are the
 * traversal group, a start action, a vertical or horizontal scroll range chosen by orientation, an
 * optional scroll-to-index action, a scroll action, and collection info from the Transformable.
 * initState builds the range and the reverse-only action, and bind needs them. The constructor
 * calls initState after setting reverseLayout, so changing reverseLayout later only takes effect
 * in scrollToEnd after initState runs again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollContainer extends ModifierNode implements Bindable {
    /**
     * Built by initState from MetricSupplier modes 0 and 1; bind throws if it is null.
     */
    public ScrollAxisRange scrollAxisRange;
    /**
     * Non-null only when reverseLayout was true at the last initState call.
     */
    public ScrollToIndexAction scrollToEnd;
    public final ScrollToIndexAction scrollToStart;
    public Function0 provider;
    public Transformable transformable;
    public Orientation orientation;
    public boolean reverseLayout;

    public ScrollContainer(Function0 provider, Transformable transformable, Orientation orientation, boolean reverseLayout) {
        this.provider = provider;
        this.transformable = transformable;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.scrollToStart = new ScrollToIndexAction(this, (byte) 0);
        initState();
    }

    @Override
    public final boolean isFrozen() {
        return false;
    }

    @Override
    public final void bind(ResultListener3 config) {
        Columns.setTraversalGroup(config);
        ScrollToIndexAction action = this.scrollToStart;
        config.onResult(ColumnKeys.START_ACTION, action);
        // Only Orientation.Vertical uses the vertical key; every other orientation publishes a
        // horizontal range.
        if (this.orientation == Orientation.Vertical) {
            ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
            if (scrollAxisRange != null) {
                ClassifierType classifierType = Columns.properties[13];
                ColumnKeys.VERTICAL_SCROLL_RANGE.getClass();
                config.onResult(ColumnKeys.VERTICAL_SCROLL_RANGE, scrollAxisRange);
            } else {
                // Reached only if scrollAxisRange was set to null after initState; bind then ends
                // with an exception.
                ComposeParcelUtils.throwUninitializedProperty("scrollAxisRange");
                throw null;
            }
        } else {
            ScrollAxisRange scrollAxisRange2 = this.scrollAxisRange;
            if (scrollAxisRange2 != null) {
                ClassifierType classifierType2 = Columns.properties[12];
                ColumnKeys.HORIZONTAL_SCROLL_RANGE.getClass();
                config.onResult(ColumnKeys.HORIZONTAL_SCROLL_RANGE, scrollAxisRange2);
            } else {
                ComposeParcelUtils.throwUninitializedProperty("scrollAxisRange");
                throw null;
            }
        }
        ScrollToIndexAction action2 = this.scrollToEnd;
        // Only reverse layouts register SCROLL_TO_INDEX. The action is wrapped in a ValueHolder
        // whose first value is null.
        if (action2 != null) {
            config.onResult(ViewKeys.SCROLL_TO_INDEX, new ValueHolder(null, action2));
        }
        // A new scroll action around MetricSupplier mode 2 is created on every bind.
        config.onResult(ViewKeys.SCROLL_ACTION, new ValueHolder(null, new SwitchLambda2(new MetricSupplier(this, (byte) 2), (byte) 9)));
        // Collection info is fetched from the transformable on every bind, so it follows that
        // object's current state.
        CollectionInfoData parseError = this.transformable.getTransform();
        ClassifierType classifierType3 = Columns.properties[24];
        ColumnKeys.collectionInfo.getClass();
        config.onResult(ColumnKeys.collectionInfo, parseError);
    }

    public final void initState() {
        this.scrollAxisRange = new ScrollAxisRange(new MetricSupplier(this, (byte) 0), new MetricSupplier(this, (byte) 1));
        this.scrollToEnd = this.reverseLayout ? new ScrollToIndexAction(this, (byte) 1) : null;
    }
}
