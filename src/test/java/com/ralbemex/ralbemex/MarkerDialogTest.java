package com.ralbemex.ralbemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapRenderer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.compass.NavigationActivity;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMMarkerPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import unnamed.CompletionHandler2;
import unnamed.DispatcherProvider;
import unnamed.MapMarkerManager;

/** Saved markers on the map screen and their edit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkerDialogTest {

    private static MapsActivity open() throws Exception {
        MyApp app = AppStart.start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(new File(app.getFilesDir(), "runBefore").createNewFile());
        return idle(Robolectric.buildActivity(MapsActivity.class).setup().get());
    }

    private static <T> T idle(T value) {
        shadowOf(Looper.getMainLooper()).idle();
        return value;
    }

    /** Runs the main looper until done holds (the work behind it runs on background threads), at most 5 s. */
    private static void await(MapsActivity activity, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(activity);
        }
    }

    /** The markers on the map, once the saved markers' flow has delivered count of them. */
    private static List<MapRenderer.Shape> markers(MapsActivity activity, int count) throws InterruptedException {
        MapRenderer map = ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_container)).renderer;
        List<MapRenderer.Shape> found = new ArrayList<>();
        await(activity, () -> {
            found.clear();
            for (MapRenderer.Shape shape : map.shapes) {
                if (shape.kind == MapRenderer.Kind.MARKER && shape.visible) {
                    found.add(shape);
                }
            }
            return found.size() == count;
        });
        return found;
    }

    /** A long press on the map, which stores a marker where it is pressed; the stored marker. */
    private static VMMarker longPress(MapsActivity activity) {
        int before = DispatcherProvider.getMarkers().size();
        activity.getSupportFragmentManager().findFragmentById(R.id.map_container).requireView().performLongClick();
        return (VMMarker) DispatcherProvider.getMarkers().get(before);
    }

    private static Dialog markerDialog(MapsActivity activity, VMMarker stored) {
        MapMarkerManager manager = activity.getMapComponent().markersController;
        // A tap on the marker's info window, as the map hands it to the marker listener registry.
        manager.callback.accept((CompletionHandler2) manager.markerGroups.entries.get(stored.getUuid()));
        idle(activity);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("markerdialog")).getDialog();
    }

    // Job 7: a marker added by a long press shows on the map; its dialog shows it and saves the edits to the store.
    @Test
    public void addedMarkerShowsAndItsDialogSavesEdits() throws Exception {
        MapsActivity activity = open();
        VMMarker stored = longPress(activity);
        int count = DispatcherProvider.getMarkers().size();
        List<MapRenderer.Shape> shown = markers(activity, count);
        assertEquals(count, shown.size());
        assertEquals(stored.getLatitude(), shown.get(count - 1).position.latitude, 1e-9);

        Dialog dialog = markerDialog(activity, stored);
        assertEquals(count, markers(activity, count).size());
        ((EditText) dialog.findViewById(R.id.markername)).setText("Spring");
        ((EditText) dialog.findViewById(R.id.markerdesc)).setText("Cold water");
        Spinner colours = dialog.findViewById(R.id.iconSpinner);
        colours.getOnItemSelectedListener().onItemSelected(colours, null, 4, 4);
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        await(activity, () -> !dialog.isShowing());
        VMMarker saved = DispatcherProvider.findMarker(stored.getUuid());
        assertEquals("Spring", saved.getTitle());
        assertEquals("Cold water", saved.getSnippet());
        assertEquals(4, saved.getColorIndex());
        assertEquals("Spring", markers(activity, count).get(count - 1).title);
        // Opened again, the dialog starts at the stored colour.
        Spinner reopened = markerDialog(activity, stored).findViewById(R.id.iconSpinner);
        assertEquals(4, reopened.getSelectedItemPosition());
    }

    // The dialog's compass heads for the marker, share sends its name and place, a drag moves it, and delete
    // takes it from the store and the map.
    @Test
    public void dialogActionsAndDragActOnTheMarker() throws Exception {
        MapsActivity activity = open();
        VMMarker stored = longPress(activity);
        int count = DispatcherProvider.getMarkers().size();
        markers(activity, count);
        MapMarkerManager manager = activity.getMapComponent().markersController;
        CompletionHandler2 onMap = (CompletionHandler2) manager.markerGroups.entries.get(stored.getUuid());
        onMap.setPosition(new LatLng(56.5, 36.5));
        manager.callback.onAdded(onMap);
        await(activity, () -> DispatcherProvider.findMarker(stored.getUuid()).getLatitude() == 56.5);
        assertEquals(36.5, DispatcherProvider.findMarker(stored.getUuid()).getLongitude(), 1e-9);

        Dialog dialog = markerDialog(activity, stored);
        dialog.findViewById(R.id.img_compass).performClick();
        Intent compass = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), compass.getComponent().getClassName());
        assertEquals(56.5, compass.getDoubleExtra("target_lat", 0), 1e-9);
        assertEquals(36.5, compass.getDoubleExtra("target_lng", 0), 1e-9);

        ((EditText) dialog.findViewById(R.id.markername)).setText("Spring");
        dialog.findViewById(R.id.image_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        String coordinates = ((TextView) dialog.findViewById(R.id.textMarkerCoords)).getText().toString();
        assertEquals("Spring\n" + coordinates + "\nhttp://maps.google.com/maps?q=loc:56.5,36.5", text);

        ((AlertDialog) dialog).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        await(activity, () -> !dialog.isShowing());
        assertEquals(null, DispatcherProvider.findMarker(stored.getUuid()));
        assertEquals(count - 1, markers(activity, count - 1).size());
    }

    /** Picks a photo source in the dialog's add-photo menu (0 camera, 1 picker); the intent it starts. */
    private static Intent addPhoto(MapsActivity activity, Dialog dialog, int source) {
        dialog.findViewById(R.id.addPhoto).performClick();
        idle(activity);
        ListView sources = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        sources.performItemClick(sources.getAdapter().getView(source, null, sources), source, source);
        idle(activity);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A JPEG image width pixels wide, so that each width gives other bytes. */
    private static void jpeg(OutputStream out, int width) throws Exception {
        try (OutputStream closed = out) {
            ImageIO.write(new BufferedImage(width, 30, BufferedImage.TYPE_INT_RGB), "jpg", closed);
        }
    }

    // Job 7: a camera photo (through the app's file provider) and picked photos are kept with the marker, at most ten.
    @Test
    public void photosFromCameraAndPickerStopAtTen() throws Exception {
        MapsActivity activity = open();
        VMMarker stored = longPress(activity);
        markers(activity, DispatcherProvider.getMarkers().size());
        Dialog dialog = markerDialog(activity, stored);
        TextView count = dialog.findViewById(R.id.photoCount);

        Intent capture = addPhoto(activity, dialog, 0);
        jpeg(activity.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), 40);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        String one = activity.getString(R.string.marker_photo_count, 1);
        await(activity, () -> one.contentEquals(count.getText()));
        assertEquals(one, count.getText().toString());
        // Each import tells its counts, and a picked photo that can't be read counts as failed.
        assertEquals(activity.getString(R.string.marker_photo_result, 1, 0, 0), ShadowToast.getTextOfLatestToast());
        Intent unreadable = new Intent();
        unreadable.setClipData(ClipData.newRawUri(null, Uri.fromFile(new File(activity.getCacheDir(), "gone.jpg"))));
        shadowOf(activity).receiveResult(addPhoto(activity, dialog, 1), Activity.RESULT_OK, unreadable);
        String failed = activity.getString(R.string.marker_photo_result, 0, 1, 0);
        await(activity, () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());

        Intent pick = addPhoto(activity, dialog, 1);
        ClipData picked = null;
        for (int i = 1; i <= 10; i++) {
            File photo = new File(activity.getCacheDir(), i + ".jpg");
            jpeg(new FileOutputStream(photo), 40 + i);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            if (picked == null) {
                picked = new ClipData(null, new String[] {"image/jpeg"}, item);
            } else {
                picked.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        String ten = activity.getString(R.string.marker_photo_count, 10);
        await(activity, () -> ten.contentEquals(count.getText()));
        assertEquals(ten, count.getText().toString());
        assertEquals(10, DispatcherProvider.findMarker(stored.getUuid()).getPhotos().size());
        // A stored photo keeps the time it was added.
        assertNotNull(DispatcherProvider.findMarker(stored.getUuid()).getPhotos().get(0).getCreatedAt());
        assertFalse(dialog.findViewById(R.id.addPhoto).isEnabled());

        // Deleting one from the photo viewer makes room again.
        RecyclerView thumbs = dialog.findViewById(R.id.photoList);
        thumbs.measure(1000, 1000);
        thumbs.layout(0, 0, 1000, 1000);
        thumbs.getChildAt(0).performClick();
        idle(activity);
        Fragment editor = activity.getSupportFragmentManager().findFragmentByTag("markerdialog");
        Dialog viewer = ((DialogFragment) editor.getChildFragmentManager().findFragmentByTag("marker-photo-viewer")).getDialog();
        viewer.findViewById(R.id.editPhotoNote).performClick();
        android.app.AlertDialog note = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(note.getWindow().getDecorView(), EditText.class)).setText("Spring in May");
        note.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(activity);
        List<String> notes = new ArrayList<>();
        for (VMMarkerPhoto photo : DispatcherProvider.findMarker(stored.getUuid()).getPhotos()) {
            notes.add(photo.getNote());
        }
        assertTrue(notes.toString(), notes.contains("Spring in May"));
        viewer.findViewById(R.id.deletePhoto).performClick();
        idle(activity);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        String nine = activity.getString(R.string.marker_photo_count, 9);
        await(activity, () -> nine.contentEquals(count.getText()));
        assertEquals(9, DispatcherProvider.findMarker(stored.getUuid()).getPhotos().size());
        assertTrue(dialog.findViewById(R.id.addPhoto).isEnabled());
    }
}
