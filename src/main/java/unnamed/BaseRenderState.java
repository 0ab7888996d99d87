package unnamed;

/**
 * The insets builder picked on API 35 (base of RenderState): it builds as the API 34 one does, with
 * the per-type insets going through applyState so that the subclass sees each of them.
 */
public abstract class BaseRenderState extends WindowInsetsBuilderImpl34 {
    public BaseRenderState() {
    }

    public BaseRenderState(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    public void setSlot(int type, OverlayState insets) {
        applyState(type, insets);
    }

    /** Sets the insets of the types in the mask on the platform builder. */
    public void applyState(int type, OverlayState insets) {
        super.setSlot(type, insets);
    }

    /** Called with insets the subclass should take in. */
    public abstract void onInsets(WindowInsetsCompat insets);
}
