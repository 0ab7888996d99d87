package com.ralbemex.ralbemex.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Marker exchange with the markers service (job 36). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class EtomestoActivityTest {
    private EtomestoActivity activity;

    @Before
    public void start() throws Exception {
        AppStart.start();
        activity = Robolectric.buildActivity(EtomestoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view starts an animation after a click on the button (animation frames held back). */
    private boolean clickShakes(int buttonId, View view) {
        view.clearAnimation();
        ShadowChoreographer.setPaused(true);
        try {
            activity.findViewById(buttonId).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return view.getAnimation() != null;
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void transfersBeforeSignInShakeTheSignInButton() {
        View signIn = activity.findViewById(R.id.signInEtomestoButton);
        assertTrue(clickShakes(R.id.uploadMarkersBtn, signIn));
        assertTrue(clickShakes(R.id.downloadMarkersBtn, signIn));
        assertNotNull(activity.getViewModel().apiClient);
    }

    @Test
    public void signInWithEmptyFieldsKeepsTheDialog() {
        activity.findViewById(R.id.signInEtomestoButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertNull(activity.getViewModel().pendingJob);
    }
}
