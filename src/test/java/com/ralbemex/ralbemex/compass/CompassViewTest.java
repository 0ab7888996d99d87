package com.ralbemex.ralbemex.compass;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The compass of the navigation screen (job 14): a square dial at the smaller side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MyApp's start is not yet whole under Robolectric
public class CompassViewTest {
    @Test
    public void dialIsSquareAtTheSmallerSide() {
        CompassView compass = new CompassView(RuntimeEnvironment.getApplication());
        compass.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        assertEquals(300, compass.getMeasuredWidth());
        assertEquals(300, compass.getMeasuredHeight());
    }
}
