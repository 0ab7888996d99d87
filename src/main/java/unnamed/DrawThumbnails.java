package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.ralbemex.ralbemex.R;

import kotlin.jvm.functions.Function1;

/**
 * The thumbnail of a drawing in the journal's draws list: the drawing's stored PNG as a map icon,
 * the drawing counterpart of CacheUtils.MapIconComposable for tracks.
 */
public final class DrawThumbnails {

    public static final void writeKey(DrawRow drawRow, ActionHandler2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1588436702);
        // 4 changed and 2 unchanged for drawRow, 32 and 16 for modifier.
        int dirty = changed | (composer.changed(drawRow) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // thumbnailRevision keys this group, so a new revision gets fresh slots.
            composer.startMovableGroup(-1029146215, drawRow.thumbnailRevision);
            // A blank path means no thumbnail has been rendered yet.
            String path = StringUtils.isBlank(drawRow.thumbnailPath) ? null : drawRow.thumbnailPath;
            String description = Hashing.stringResource(R.string.map_icon, composer);
            MapMarkerColor color = new MapMarkerColor();
            MapMarkerColor selectedColor = new MapMarkerColor();
            ActionHandler2 border = ComposeParcelUtils.paddingAllModifier(ClipModifiers.clip(modifier, RoundedCornerShapes.allCorners(12.0F)), 4.0F);
            // The request options are rebuilt only when drawRow changed, or on the first pass.
            Object requestOptions = composer.rememberedValue();
            if ((dirty & 0xe) == 4 || requestOptions == Composer.Companion.getEmpty()) {
                requestOptions = new DispatchFunction1(drawRow, (byte) 10);
                composer.updateRememberedValue(requestOptions);
            }
            MapIconDefaults.MapIcon(path, description, border, null, 0.0F, color, selectedColor, (Function1) requestOptions, composer, 24576);
            composer.endMovableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reruns this with the same drawing, modifier and original flags.
            scope.updateScope(new JournalLambda(drawRow, modifier, changed, (byte) 6, false));
        }
    }
}
