/*
 * Builds window insets by writing each slot's insets into the inherited builder under the type
 * that InsetsTypes.toType maps the slot number to.
 */
package unnamed;

public class InsetsRenderer extends WindowInsetsBuilderImpl {
    public InsetsRenderer() {
    }

    public InsetsRenderer(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override // unnamed.WindowInsetsBuilderImpl
    public void setSlot(int type, OverlayState overlayState) {
        this.builder.setInsets(InsetsTypes.toType(type), overlayState.getInsets());
    }
}
