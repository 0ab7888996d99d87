package com.ralbemex.ralbemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ralbemex.ralbemex.intro.WalkthroughActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The old splash (job 2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class SplashActivityTest {
    /** The splash routes from its own thread after 1.25 s. */
    private static Intent routeOf(SplashActivity splash) throws InterruptedException {
        splash.splashThread.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String mapOrientation(SplashActivity splash) {
        return PreferenceManager.getDefaultSharedPreferences(splash).getString("map_screen_orientation", null);
    }

    @Test
    @Config(qualifiers = "w700dp-h1100dp-mdpi")
    public void firstRunOnATabletTurnsTheMapToLandscape() throws Exception {
        AppStart.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        routeOf(splash);
        assertEquals("landscape", mapOrientation(splash));
    }

    @Test
    public void firstRunOpensTheWalkthroughThenTheMap() throws Exception {
        AppStart.start();
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(WalkthroughActivity.class.getName(), routeOf(first).getComponent().getClassName());
        // A phone-sized screen keeps the orientation setting.
        assertNotEquals("landscape", mapOrientation(first));

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MapsActivity.class.getName(), routeOf(again).getComponent().getClassName());
    }
}
