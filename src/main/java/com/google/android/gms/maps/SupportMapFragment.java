// Stand-in for play-services-maps' SupportMapFragment: a fragment that shows a plain view and keeps
// the map-ready callbacks given to w (the library's getMapAsync). The maps renderer that would hand
// them a map is not present, so they stay queued. It lives with the sources because it is the app's
// fragment type and takes the app's callback type.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.Callback3;

public class SupportMapFragment extends BaseFragment {
    public final List<Callback3> pendingCallbacks = new ArrayList<>();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Queues the callback for the map; the library's getMapAsync. */
    public void w(Callback3 callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        pendingCallbacks.add(callback);
    }
}
