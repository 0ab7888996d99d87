/*
 * For a given SeekBase, lays out each child in array order. Each child gets the parameter at the
 * same list index, the owner's layout direction, the current start and end counts, and the
 * direction value.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildLayoutFunction implements Function1 {
    public final ElementFactory owner;
    public final AbstractPackedLayout[] children;
    public final List childParams;
    public final Counter startEdge;
    public final Counter endEdge;
    public final DirectionSource direction;

    public ChildLayoutFunction(AbstractPackedLayout[] children, List childParams, ElementFactory owner, Counter startEdge, Counter endEdge, DirectionSource direction) {
        this.children = children;
        this.childParams = childParams;
        this.owner = owner;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
        this.direction = direction;
    }

    @Override
    public final Object invoke(Object obj) {
        SeekBase seekBase = (SeekBase) obj;
        int i = 0;
        // childParams needs at least as many entries as children; entry i belongs to child i.
        for (AbstractPackedLayout abstractPackedLayout : this.children) {
            // getClass acts as a null check, so a null child throws before layout.
            abstractPackedLayout.getClass();
            NavigationContext navigationContext = (NavigationContext) this.childParams.get(i);
            // Counts and direction are read on each call, so later changes to them apply to the
            // next layout.
            DrawUtils.layoutChild(seekBase, abstractPackedLayout, navigationContext, this.owner.getLayoutDirection(), this.startEdge.count, this.endEdge.count, this.direction.value);
            i++;
        }
        return Unit.INSTANCE;
    }
}
