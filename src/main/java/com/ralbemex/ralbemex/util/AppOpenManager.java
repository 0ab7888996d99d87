package com.ralbemex.ralbemex.util;

/**
 * The app-open ad manager, reached through AppOpenManager_LifecycleAdapter when the app comes to
 * the foreground. No ad service is built here: onStart records the start (how many, and when the last one was).
 */
public class AppOpenManager {
    public int foregroundStarts;
    public long lastStartMillis;

    public void onStart() {
        foregroundStarts++;
        lastStartMillis = System.currentTimeMillis();
    }
}
