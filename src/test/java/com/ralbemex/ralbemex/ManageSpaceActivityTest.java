package com.ralbemex.ralbemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The system "Manage space" screen (job 39). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class ManageSpaceActivityTest {
    @Test
    public void showsTheErrorAndCloses() throws Exception {
        MyApp app = AppStart.start();
        assertEquals(ManageSpaceActivity.class.getName(), app.getApplicationInfo().manageSpaceActivityName);
        ManageSpaceActivity activity = Robolectric.buildActivity(ManageSpaceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.error_has_occurred), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
