package com.ralbemex.ralbemex.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.relex.circleindicator.CircleIndicator3;
import unnamed.WalkthroughFragment;

/** The first-run walkthrough (job 3). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class WalkthroughActivityTest {
    @Test
    public void slidesThenTheMapScreen() throws Exception {
        AppStart.start();
        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WalkthroughFragment walkthrough = (WalkthroughFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("walkthroughFragment");
        assertEquals(9, walkthrough.getSlides().size());
        ViewPager2 pager = activity.findViewById(R.id.tutorialPager);
        assertEquals(9, pager.getAdapter().getItemCount());
        // The indicator shows a dot a slide.
        assertEquals(9, ((CircleIndicator3) activity.findViewById(R.id.circularIndicator)).getChildCount());
        assertEquals(activity.getString(R.string.intro_list1_title),
                ((TextView) walkthrough.getChildFragmentManager().findFragmentByTag("f0").requireView()
                        .findViewById(R.id.txtTitle)).getText().toString());

        // The card that the slides move lies within the window.
        int[] card = new int[2];
        activity.findViewById(R.id.btnDone).getLocationInWindow(card);
        assertTrue(card[1] < activity.getWindow().getDecorView().getHeight());

        activity.findViewById(R.id.bottomContainer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        // The map screen clears the task, which needs a new task, so no older screen stays behind it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turningAPageChangesThePhoneScreenshot() throws Exception {
        AppStart.start();
        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        WalkthroughFragment walkthrough = (WalkthroughFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("walkthroughFragment");
        ImageView shot = activity.findViewById(R.id.imgPhoneShot);
        waitForScreenshot(walkthrough);
        Drawable first = shot.getDrawable();

        ((ViewPager2) activity.findViewById(R.id.tutorialPager)).setCurrentItem(1, false);
        waitForScreenshot(walkthrough);
        assertNotSame(first, shot.getDrawable());
    }

    /**
     * Runs the main looper a task at a time (the card's animations keep posting frames) until the
     * screenshot decode started last has finished.
     */
    private static void waitForScreenshot(WalkthroughFragment walkthrough) throws Exception {
        for (int i = 0; i < 3000 && !walkthrough.getAutoAdvanceJob().isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(1);
        }
    }
}
