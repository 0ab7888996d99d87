package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The map icon image (a Glide image composable): loads model through Glide with the caller's
 * request changes, shows loading while it loads and failure when it fails, then the loaded
 * drawable, fitted into modifier's bounds.
 */
public final class MapIconDefaults {
    /** The delegated properties of the file (none). */
    public static final ClassifierType[] properties = new ClassifierType[0];

    private MapIconDefaults() {
    }

    /**
     * alignment null: centred. Both callers pass 0 for alpha, which would hide the icon: it is
     * read as not given (opaque).
     */
    public static final void MapIcon(Object model, String contentDescription, ActionHandler2 modifier, TextStyleConfig alignment, float alpha,
            MapMarkerColor loading, MapMarkerColor failure, Function1 requestBuilderTransform, Composer composer, int changed) {
        composer.startReplaceGroup(-1846239451);
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        boolean invalid = composer.changed(model) | composer.changedInstance(requestBuilderTransform) | composer.changed(context);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            ImageRequestManager requestManager = com.bumptech.glide.a.with(context);
            GlideRequest request = (GlideRequest) requestManager.asType(Drawable.class).load(model);
            remembered = new MapIconLoad((GlideRequest) requestBuilderTransform.invoke(request));
            composer.updateRememberedValue(remembered);
        }
        MapIconLoad load = (MapIconLoad) remembered;
        Drawable drawable = (Drawable) load.drawable.getValue();
        boolean failed = (Boolean) load.failed.getValue();
        boolean resultChanged = composer.changed(drawable) | composer.changed(failed);
        Object painter = composer.rememberedValue();
        if (resultChanged || painter == Composer.Companion.getEmpty()) {
            if (drawable != null) {
                painter = new DrawablePainter(drawable.mutate());
            } else {
                painter = failed ? failure.painter() : loading.painter();
            }
            composer.updateRememberedValue(painter);
        }
        int defaults = (alignment == null ? 8 : 0) | 16 | (alpha == 0.0F ? 32 : 0);
        ComposeParcelUtils.TaggedText((AnimationNode) painter, contentDescription, modifier, alignment, null, alpha, composer, 0, defaults);
        composer.endReplaceGroup();
    }
}
