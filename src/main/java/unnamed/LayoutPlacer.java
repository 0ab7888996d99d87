/*
 * Placement callback that positions five measured children inside a layout whose width and height
 * were worked out elsewhere. invoke receives the placement scope, puts leadView and trailView at
 * the origin, centres centerView horizontally with an offset from measurer, aligns centerView and
 * bottomView against containerHeight, and places endView only when marginHolder is present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final AbstractPackedLayout leadView;
    public final AbstractPackedLayout trailView;
    public final AbstractPackedLayout centerView;
    public final int totalWidth;
    public final Dispatcher4 measurer;
    public final LayoutScope layoutScope;
    public final int containerHeight;
    public final int contentHeight;
    public final AbstractPackedLayout bottomView;
    public final IntPair marginHolder;
    public final AbstractPackedLayout endView;
    public final Integer gravityBias;

    public LayoutPlacer(AbstractPackedLayout abstractPackedLayout, AbstractPackedLayout abstractPackedLayout2, AbstractPackedLayout abstractPackedLayout3, int i, Dispatcher4 dispatcher4, LayoutScope layoutScope, int i2, int i3, AbstractPackedLayout abstractPackedLayout4, IntPair intPair, AbstractPackedLayout abstractPackedLayout5, Integer num) {
        this.leadView = abstractPackedLayout;
        this.trailView = abstractPackedLayout2;
        this.centerView = abstractPackedLayout3;
        this.totalWidth = i;
        this.measurer = dispatcher4;
        this.layoutScope = layoutScope;
        this.containerHeight = i2;
        this.contentHeight = i3;
        this.bottomView = abstractPackedLayout4;
        this.marginHolder = intPair;
        this.endView = abstractPackedLayout5;
        this.gravityBias = num;
    }

    @Override
    public final Object invoke(Object obj) {
        SeekBase placementScope = (SeekBase) obj;
        SeekBase.seekRange(placementScope, this.leadView, 0, 0);
        SeekBase.seekRange(placementScope, trailView, 0, 0);
        AbstractPackedLayout abstractPackedLayout = this.centerView;
        int i = this.totalWidth;
        int i2 = i - abstractPackedLayout.width;
        IntrinsicMeasureScope layoutScope2 = this.layoutScope;
        LayoutDirection layoutDirection = layoutScope2.getLayoutDirection();
        Dispatcher4 dispatcher4 = this.measurer;
        // Free space is totalWidth minus centerView's width, shifted by the difference of the two
        // measurer values for the current layout direction, then halved. For example totalWidth
        // 400, width 100 and values 20 and 40 give (300 + 20 - 40) / 2 = 140.
        int invoke = (i2 + dispatcher4.bindWithPayload(layoutScope2, layoutDirection) - dispatcher4.bindWithPayloadAt(layoutScope2, layoutScope2.getLayoutDirection())) / 2;
        int i3 = this.containerHeight;
        // centerView's top is containerHeight minus contentHeight, so its vertical position uses
        // contentHeight rather than its own height.
        SeekBase.seekRange(placementScope, abstractPackedLayout, invoke, i3 - this.contentHeight);
        AbstractPackedLayout abstractPackedLayout2 = this.bottomView;
        // bottomView sits flush with the bottom edge: its y is containerHeight minus its own
        // height.
        SeekBase.seekRange(placementScope, abstractPackedLayout2, 0, i3 - abstractPackedLayout2.height);
        IntPair margin = this.marginHolder;
        if (margin != null) {
            int i4 = margin.first;
            Integer num = this.gravityBias;
            // When marginHolder is set, gravityBias must be non-null, since getClass throws
            // NullPointerException otherwise; endView's x is marginHolder.first and its y is
            // containerHeight minus gravityBias.
            num.getClass();
            SeekBase.seekRange(placementScope, this.endView, i4, i3 - num.intValue());
        }
        return Unit.INSTANCE;
    }
}
