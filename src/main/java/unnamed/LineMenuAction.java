package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.models.VMDraw;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An item of the menu shown for a saved drawing tapped on the map (LineOverlayManager), chosen by
 * kind: 0 opens the drawing for editing (its lines go back into the draw tool under its uuid),
 * 1 shares it as a KMZ file, any other kind hides it from the map (its showOnMap is cleared).
 */
public final class LineMenuAction implements Function0 {
    public final LineOverlayManager manager;
    public final String lineId;
    public final byte kind;

    public LineMenuAction(LineOverlayManager manager, String lineId, byte kind) {
        this.manager = manager;
        this.lineId = lineId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LineOverlayManager manager = this.manager;
        switch (this.kind) {
            case 0:
                manager.getNetworkStatus().invoke(this.lineId, manager.getRouteDao().getRoutesForTrack(this.lineId));
                return Unit.INSTANCE;
            case 1: {
                Context context = manager.scope;
                VMDraw draw = DispatcherProvider.getDraw(this.lineId);
                if (draw == null) {
                    return Unit.INSTANCE;
                }
                try {
                    File file = new KmlExporter(context, 0).drawingToFile(draw);
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent send = new Intent(Intent.ACTION_SEND)
                            .setType(ExportFormats.mimeType(ExportFormat.KMZ))
                            .putExtra(Intent.EXTRA_STREAM, uri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    String title = draw.getTitle();
                    if (title != null) {
                        send.putExtra(Intent.EXTRA_SUBJECT, title);
                    }
                    context.startActivity(Intent.createChooser(send, null));
                } catch (Exception e) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorCause(e);
                    Toast.makeText(context, R.string.err_send, 1).show();
                }
                return Unit.INSTANCE;
            }
            default:
                DispatcherProvider.getRealm().writeBlocking(new VMUpdateAction((byte) 1, this.lineId, false));
                return Unit.INSTANCE;
        }
    }
}
