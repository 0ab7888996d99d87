package unnamed;

import android.view.WindowInsets;

/**
 * Builds a WindowInsetsCompat through the platform's WindowInsets.Builder (the copy of androidx's
 * API 29 builder). Insets set by type are collected and handed to the builder by apply(); the API 30
 * subclass sets them on the builder by type at once.
 */
public class WindowInsetsBuilderImpl extends RectSetHolder {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        super();
        this.builder = new WindowInsets.Builder();
    }

    public WindowInsetsBuilderImpl(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets platform = insets.toWindowInsets();
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    @Override
    public void setSlots(int mask, OverlayState insets) {
        setSlot(mask, insets);
    }

    /** Sets the insets of the types in the mask. */
    public void setSlot(int type, OverlayState insets) {
        super.setSlots(type, insets);
    }

    @Override
    public void onCombined(OverlayState insets) {
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void onSecondary(OverlayState insets) {
        this.builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void onSlotSixteen(OverlayState insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void onSlotThirtyTwo(OverlayState insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void onSlotSixtyFour(OverlayState insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }

    @Override
    public WindowInsetsCompat createHost() {
        apply();
        return WindowInsetsCompat.toWindowInsetsCompat(this.builder.build(), null);
    }
}
