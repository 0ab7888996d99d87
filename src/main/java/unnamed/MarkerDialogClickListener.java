package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.compass.NavigationActivity;

/**
 * Clicks in the marker edit dialog: action 0 copies the coordinates, 1 shares the name,
 * coordinates and map link, 2 opens the compass towards the marker, and any other value asks
 * whether a photo is taken with the camera or picked from the gallery.
 */
public final class MarkerDialogClickListener implements View.OnClickListener {
    public final MarkerEditDialog dialog;
    public final byte action;

    public MarkerDialogClickListener(MarkerEditDialog dialog, byte action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        MarkerEditDialog dialog = this.dialog;
        Context context = dialog.requireContext();
        switch (action) {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("coordinates", dialog.getCoordinates()));
                return;
            }
            case 1: {
                DialogMarkerBinding binding = dialog.binding;
                Editable name = binding != null ? binding.titleField.getText() : null;
                // An empty name shares the coordinates alone; the map link follows them, as in the
                // journal's marker share.
                String text = name == null || name.length() == 0
                        ? dialog.getCoordinates() : name + "\n" + dialog.getCoordinates();
                MapsFlag marker = dialog.getListener();
                if (marker != null) {
                    LatLng place = marker.getPosition();
                    text += "\nhttp://maps.google.com/maps?q=loc:" + place.latitude + "," + place.longitude;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                dialog.startActivity(Intent.createChooser(send, context.getString(R.string.choose_app_to_share)));
                return;
            }
            case 2: {
                MapsFlag marker = dialog.getListener();
                // Without the map marker there is no position to head for.
                if (marker == null) {
                    return;
                }
                LatLng position = marker.getPosition();
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("target_lat", position.latitude);
                intent.putExtra("target_lng", position.longitude);
                dialog.startActivity(intent);
                return;
            }
            default: {
                // Item 0 takes a camera photo, item 1 opens the picker (DialogClickListener2 mode 4).
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setItems(new CharSequence[]{
                        context.getString(R.string.marker_photo_camera),
                        context.getString(R.string.marker_photo_gallery)
                }, new DialogClickListener2(dialog, (byte) 4));
                builder.show();
                return;
            }
        }
    }
}
