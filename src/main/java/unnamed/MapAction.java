/*
 * A no-argument action bound to a LineOverlayManager and a map name. Its kind byte picks one of
 * three behaviours when it is invoked: launching a UriCoroutine on lineStore, showing a
 * share-format dialog, or launching a HapticFeedbackJob against the map container view. Every
 * branch returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapAction implements Function0 {

    public final byte kind;
    public final LineOverlayManager host;
    public final String mapName;

    public MapAction(LineOverlayManager lineOverlayManager, String str, byte b) {
        this.kind = b;
        this.host = lineOverlayManager;
        this.mapName = str;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String str = this.mapName;
        LineOverlayManager lineOverlayManager = this.host;
        switch (kind) {
            case 0:
                // Kind 0 hands the map name to a UriCoroutine and launches it on the manager's
                // lineStore.
                CoroutineBuilders.launch(lineOverlayManager.lineStore, null, null, new UriCoroutine(lineOverlayManager, str, null, (byte) 22), 3);
                return Unit.INSTANCE;
            case 1:
                Context context = lineOverlayManager.scope;
                // The dialog is shown only when cacheFlow returns true; otherwise kind 1 does
                // nothing.
                if ((Boolean) lineOverlayManager.cacheFlow.invoke()) {
                    // Item order matters because the click listener is given the tapped index:
                    // index 0 is the KMZ entry and index 1 the KML entry.
                    String[] strArr = {context.getString(com.ralbemex.ralbemex.R.string.share_format_kmz),
                            context.getString(com.ralbemex.ralbemex.R.string.share_format_kml)};
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                    dialogBuilder.setTitle(com.ralbemex.ralbemex.R.string.share_format_title);
                    dialogBuilder.setItems((CharSequence[]) strArr, new ShareFormatClickListener(lineOverlayManager, str, DialogConstants.EMPTY_PAYLOAD, (byte) 0));
                    dialogBuilder.show();
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here.
                Activity activity = lineOverlayManager.scope;
                View findViewById = activity.findViewById(com.ralbemex.ralbemex.R.id.map_container);
                // Falls back to the window's decor view when map_container is absent, so the job
                // always receives a non-null view.
                if (findViewById == null) {
                    findViewById = activity.getWindow().getDecorView();
                    findViewById.getClass();
                }
                CoroutineBuilders.launch(lineOverlayManager.lineStore, null, null, new HapticFeedbackJob(str, findViewById, null, (byte) 0), 3);
                return Unit.INSTANCE;
        }
    }

}
