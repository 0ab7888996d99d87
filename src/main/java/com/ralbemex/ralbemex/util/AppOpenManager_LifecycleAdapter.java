package com.ralbemex.ralbemex.util;

import d.s.e_2;
import d.s.g_2;
import d.s.k_2;
import d.s.p_2;

/**
 * Forwards lifecycle events to AppOpenManager. Only ON_START is acted on.
 */
public class AppOpenManager_LifecycleAdapter implements e_2 {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void do_(k_2 owner, g_2.a event, boolean onAny, p_2 logger) {
        boolean hasLogger = logger != null;
        // Events delivered with onAny set are ignored.
        if (onAny) {
            return; 
        } else {
            if (event == g_2.a.ON_START) {
                if (hasLogger) {
                    Integer calls = logger.do_.get("onStart");
                    int mask = calls != null ? calls : 0;
                    // Bit 1 under "onStart" in the logger's map records a prior call, so each
                    // logger triggers onStart at most once. Without a logger it runs every time.
                    boolean wasCalled = (mask & 1) != 0;
                    logger.do_.put("onStart", mask | 1);
                    // Skip when onStart was already dispatched through this logger
                    if (wasCalled) {
                        return;
                    }
                }
                manager.onStart();
            }
            return;
        }
    }
}
