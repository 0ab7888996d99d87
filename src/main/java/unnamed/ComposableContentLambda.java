/*
 * Composable body for a layout with header, body and footer slots. When the composer says to run,
 * it gets a composable lambda from ByteUtils.rememberState that wraps the footer content and
 * scrollState, reads a color for a fixed token from the composition, and hands everything with the
 * stored padding values to ContentLayout.layoutContent. Otherwise it skips to the group end. It
 * returns Unit either way.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {

    public final Function2 headerContent;
    public final Function2 bodyContent;
    public final Dispatcher3 layoutState;
    public final long startPadding;
    public final long endPadding;
    public final long topPadding;
    public final long bottomPadding;
    public final Function2 footerContent;
    public final ComposableLambdaImpl scrollState;

    public ComposableContentLambda(
            Function2 headerContent,
            Function2 bodyContent,
            Dispatcher3 layoutState,
            long startPadding,
            long endPadding,
            long topPadding,
            long bottomPadding,
            Function2 footerContent,
            ComposableLambdaImpl scrollState) {
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.layoutState = layoutState;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.footerContent = footerContent;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        // The first argument reports whether parameters changed: changed = 2 makes (changed & 3)
        // != 2 false, which lets the composer skip; bit 0 is passed on as the flags.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposableLambdaImpl content = ByteUtils.rememberState(1367541877,
                    new ComposeLambda5(footerContent, scrollState, (byte) 1), composer);
            long contentNonScalingPadding = CompositionLocalReader.readColor(ColorToken.DIALOG_ACTION_LABEL, composer);
            long bottomPadding = this.bottomPadding;
            // The color read above goes in the slot after startPadding; the trailing 6 is the
            // changed mask for this call.
            ContentLayout.layoutContent(content, null, headerContent, bodyContent, layoutState, startPadding, contentNonScalingPadding, endPadding, topPadding, bottomPadding, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
