/*
 * Shows the restored maps in a RecyclerView. onCreate inflates the layout and throws if the list
 * view is missing. It then pads the list for window insets and attaches a DownloadedMapsAdapter.
 * The adapter gets this activity's downloadedMaps map together with the maps list from
 * AppConstants.mapStore.
 */
package com.ralbemex.ralbemex.account;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbemex.ralbemex.R;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.ConscryptKeyFactory;
import unnamed.DownloadedMapsAdapter;
import unnamed.EdgeToEdgeHelper;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewAccessibilityCompat2;
import unnamed.WindowInsetsPaddingListener;
import unnamed.CheckFailures;
import unnamed.ViewInsetsCompat;

/**
 * Shows the list of restored maps.
 */
public final class RestoredMapListActivity extends BaseActivity {

    /**
     * Holds the root FrameLayout and the list; rvDownloadList is cast back to RecyclerView
     * wherever it is used.
     */
    public ConscryptKeyFactory binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_restore_map_list, null, false);
        RecyclerView downloadList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDownloadList);
        if (downloadList != null) {
            FrameLayout root = (FrameLayout) view;
            binding = new ConscryptKeyFactory(root, downloadList);
            setContentView(root);

            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            List maps = AppConstants.mapStore.maps;

            // The padding is read before the listener is attached, so the listener receives the
            // list's starting values.
            int pL = ((RecyclerView) binding.rvDownloadList).getPaddingLeft();
            int pT = ((RecyclerView) binding.rvDownloadList).getPaddingTop();
            int pR = ((RecyclerView) binding.rvDownloadList).getPaddingRight();
            int pB = ((RecyclerView) binding.rvDownloadList).getPaddingBottom();
            ((RecyclerView) binding.rvDownloadList).setClipToPadding(false);
            RecyclerView list = (RecyclerView) binding.rvDownloadList;
            // With clip-to-padding turned off just above, list items can scroll into the padding
            // area instead of being cut at its edge.
            WindowInsetsPaddingListener insetsListener = new WindowInsetsPaddingListener(pL, pT, pR, pB);
            WeakHashMap viewMap = ViewAccessibilityCompat2.tagMap;
            ViewInsetsCompat.setOnApplyWindowInsetsListener(list, insetsListener);

            ((RecyclerView) binding.rvDownloadList).setLayoutManager(layoutManager);
            ((RecyclerView) binding.rvDownloadList).setHasFixedSize(true);
            // downloadedMaps is initialised at its declaration when the activity is constructed,
            // so it is non-null here even though it is declared below.
            HashMap downloadedMaps = this.downloadedMaps;
            DownloadedMapsAdapter adapter1 = new DownloadedMapsAdapter(downloadedMaps, maps);
            ((RecyclerView) binding.rvDownloadList).setAdapter(adapter1);
            return;
        }
        // Thrown only when the list view is missing, naming it by its full resource name.
        CheckFailures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvDownloadList)));
    }

    /**
     * Starts empty each time the activity is created.
     */
    public final HashMap downloadedMaps = new HashMap<>();
}
