// Stand-in for play-services-maps' SupportMapFragment: a fragment that shows a plain view and hands
// the map-ready callbacks given to w (the library's getMapAsync) the map on the main thread, at
// once when its view exists and else right after the view is made. The map is the app's map client
// (MultiRoleHolder) over the IGoogleMapDelegate binder of the renderer stand-in (MapRenderer),
// wrapped as the app's map-ready stub wraps a remote one. It lives with the sources because it is
// the app's fragment type and takes the app's callback type.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BinderSessionHandle;
import unnamed.Callback3;
import unnamed.MultiRoleHolder;

public class SupportMapFragment extends BaseFragment {
    public final List<Callback3> pendingCallbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public MapRenderer renderer;
    private MultiRoleHolder map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        renderer = new MapRenderer(view);
        map = new MultiRoleHolder(new BinderSessionHandle(renderer, MapRenderer.DESCRIPTOR, (byte) 2));
        handler.post(this::deliver);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        renderer = null;
    }

    /** Hands the map to the callback, at once when the map's view exists; the library's getMapAsync. */
    public void w(Callback3 callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        pendingCallbacks.add(callback);
        if (getView() != null) {
            deliver();
        }
    }

    private void deliver() {
        if (renderer == null) {
            return;
        }
        List<Callback3> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (Callback3 callback : callbacks) {
            callback.accept(map);
        }
    }
}
