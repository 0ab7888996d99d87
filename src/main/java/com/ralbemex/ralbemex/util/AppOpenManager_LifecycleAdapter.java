package com.ralbemex.ralbemex.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to AppOpenManager. Only ON_START is acted on.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Events delivered with onAny set are ignored.
        if (onAny) {
            return; 
        } else {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // approveCall records call kind 1 under "onStart" in the logger and is false once it
                    // was recorded, so each logger triggers onStart at most once. Without a logger it runs every time.
                    // Skip when onStart was already dispatched through this logger
                    if (!logger.approveCall("onStart", 1)) {
                        return;
                    }
                }
                manager.onStart();
            }
            return;
        }
    }
}
