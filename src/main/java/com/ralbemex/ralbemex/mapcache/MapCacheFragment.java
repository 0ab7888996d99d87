package com.ralbemex.ralbemex.mapcache;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ralbemex.ralbemex.R;

import java.util.ArrayList;

import unnamed.ActionClickListener4;
import unnamed.AlertDialogImpl;
import unnamed.Callback3;
import unnamed.MultiRoleHolder;
import unnamed.PolygonShape;
import unnamed.TileCacheRequest;
import kotlinx.coroutines.Job;

/**
 * The tile-cache screen of MapCacheActivity. The user frames an area of the map inside the
 * transparent_measurement frame and presses the cache button; ActionClickListener4 (action 2)
 * draws the area and opens the zoom dialog, and the chosen tiles are downloaded by
 * cacheMapTilesTask, which reports back through setCurrentTask, setFinished and showError.
 */
public final class MapCacheFragment extends Fragment implements Callback3 {
    /** A single run may cache at most this many tiles. */
    public static final long MAX_TILES = 10000L;

    public MultiRoleHolder map;
    /** First corner of the framed area, set when the area is drawn. */
    public LatLng startLatLng;
    public PolygonShape areaPolygon;
    /** The running cache task, if any. */
    public Job animationJob;
    /** The dialog this screen currently shows, if any. */
    public AlertDialogImpl dialog;
    public final TaskState viewModel = new TaskState();

    private View measurementFrame;
    private Button cacheButton;
    private boolean finished = true;

    /** Keeps the cache tasks this screen started, so that they can be cancelled together. */
    public static final class TaskState {
        public final TaskManager taskManager = new TaskManager();
    }

    public static final class TaskManager {
        private final ArrayList<Job> jobs = new ArrayList<>();

        public final void add(Job job) {
            jobs.add(job);
        }

        /** Cancels every task added since the last call. */
        public final void cancelAll() {
            for (Job job : jobs) {
                job.cancel(null);
            }
            jobs.clear();
        }
    }

    /** The color with its alpha replaced, for example to fill the framed area. */
    public static int colorWithAlpha(int color, int alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(requireContext());

        FrameLayout mapContainer = new FrameLayout(requireContext());
        mapContainer.setId(View.generateViewId());
        root.addView(mapContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The frame's screen bounds are the area to cache.
        measurementFrame = new View(requireContext());
        measurementFrame.setId(R.id.transparent_measurement);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        frame.setStroke((int) (2 * density), requireContext().getColor(R.color.red));
        measurementFrame.setBackground(frame);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int margin = (int) (48 * density);
        frameParams.setMargins(margin, margin, margin, (int) (96 * density));
        root.addView(measurementFrame, frameParams);

        cacheButton = new Button(requireContext());
        cacheButton.setText(R.string.menu_cache_map);
        // Enabled once the map is ready.
        cacheButton.setEnabled(false);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        buttonParams.bottomMargin = (int) (24 * density);
        root.addView(cacheButton, buttonParams);
        cacheButton.setOnClickListener(new ActionClickListener4(this, root, (byte) 2));

        SupportMapFragment mapFragment = new SupportMapFragment();
        getChildFragmentManager().beginTransaction().add(mapContainer.getId(), mapFragment).commitNow();
        mapFragment.w(this);
        return root;
    }

    @Override
    public void accept(MultiRoleHolder map) {
        this.map = map;
        cacheButton.setEnabled(finished);
    }

    /** The framed area, from startLatLng to the opposite corner of the frame. */
    public final LatLngBounds getTileBudget() {
        LatLng end = map.getProjection().fromScreenLocation(new Point(measurementFrame.getRight(), measurementFrame.getBottom()));
        return new LatLngBounds.Builder().include(startLatLng).include(end).build();
    }

    /** True, with a message, when the range has more tiles than one run may cache. */
    public final boolean isOverLimit(TileCacheRequest range) {
        if (range.tileCount <= MAX_TILES) {
            return false;
        }
        Toast.makeText(requireContext(), getString(R.string.cache_map_tile_limit_exceeded, range.tileCount, MAX_TILES), Toast.LENGTH_LONG).show();
        return true;
    }

    public final void dismissDialog() {
        AlertDialogImpl current = dialog;
        dialog = null;
        if (current != null) {
            current.dismiss();
        }
    }

    public final void setCurrentTask(Job task) {
        animationJob = task;
        if (task != null) {
            viewModel.taskManager.add(task);
        }
    }

    /** While a task runs the cache button is off; a finished run lets the user cache again. */
    public final void setFinished(boolean finished) {
        this.finished = finished;
        if (cacheButton != null) {
            cacheButton.setEnabled(finished && map != null);
        }
    }

    /** Shows the error of a finished run; a run without error shows nothing. */
    public final void showError(String message) {
        if (message == null || !isAdded()) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.geopackage_create_tiles_label)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onDestroyView() {
        // Leaving the screen stops the download and closes its dialog.
        viewModel.taskManager.cancelAll();
        animationJob = null;
        dismissDialog();
        measurementFrame = null;
        cacheButton = null;
        super.onDestroyView();
    }
}
