package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

/**
 * The share-format chooser of a line on the map: the picked format (KMZ or KML, in the order of
 * the chooser's items) exports the line's track and starts the share intent (MapTaskCoroutine
 * label 8).
 */
public final class ShareFormatClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final LineOverlayManager host;
    public final String trackId;
    public final ExtendedList formats;

    public ShareFormatClickListener(LineOverlayManager host, String trackId, ExtendedList formats, byte kind) {
        this.kind = kind;
        this.host = host;
        this.trackId = trackId;
        this.formats = formats;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        LineOverlayManager host = this.host;
        ExportFormat format = (ExportFormat) ((ItemList3) this.formats).get(i);
        CoroutineBuilders.launch(host.lineStore, null, null, (Function2) new MapTaskCoroutine(new ShareLauncher(host.scope), this.trackId, host.scope, format, (byte) 8), 3);
    }
}
