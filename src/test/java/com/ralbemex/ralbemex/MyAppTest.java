package com.ralbemex.ralbemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's start (job 1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class MyAppTest {
    @Test
    public void startCountsTheSession() throws Exception {
        MyApp app = AppStart.start();
        assertSame(app, app.getApplicationContext());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("session_count", 0));
    }
}
