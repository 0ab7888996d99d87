/*
 * EventFilter whose matching rule is picked by a mode byte. Mode 0 checks visibility alone, and
 * every other mode checks accessibility against the filter context.
 */
package unnamed;

public final class ModeFilter
extends EventFilter {
    public final byte mode;

    public ModeFilter(final NamedScope parent, final byte mode) {
        super(parent);
        this.mode = mode;
    }

    @Override
    public final boolean matches(final FilterContext filterContext, final HasVisibility visibility, final DeclarationDescriptor declarationDescriptor) {
        switch (this.mode) {
            default: {
                return VisibilityChecks.isAccessible(filterContext, visibility, declarationDescriptor);
            }
            case 0: {
                return VisibilityChecks.isVisible(visibility, declarationDescriptor);
            }
            case 1: 
        }
        return VisibilityChecks.isAccessible(filterContext, visibility, declarationDescriptor);
    }
}
