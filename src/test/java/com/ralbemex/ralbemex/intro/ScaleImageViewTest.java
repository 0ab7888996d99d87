package com.ralbemex.ralbemex.intro;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The walkthrough slides' images (job 3) fill a zero-sized side from the other, keeping the aspect ratio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MyApp's start is not yet whole under Robolectric
public class ScaleImageViewTest {
    private ScaleImageView view(int width, int height) {
        ScaleImageView view = new ScaleImageView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        if (width > 0) {
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(),
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            drawable.setTargetDensity(view.getResources().getDisplayMetrics().densityDpi);
            view.setImageDrawable(drawable);
        }
        return view;
    }

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void zeroSideFollowsTheOtherKeepingTheDrawablesAspect() {
        ScaleImageView wide = view(200, 100);
        wide.measure(exactly(300), exactly(0));
        assertEquals(300, wide.getMeasuredWidth());
        assertEquals(150, wide.getMeasuredHeight());

        wide.measure(exactly(0), exactly(50));
        assertEquals(100, wide.getMeasuredWidth());
        assertEquals(50, wide.getMeasuredHeight());

        wide.measure(exactly(120), exactly(90));
        assertEquals(120, wide.getMeasuredWidth());
        assertEquals(90, wide.getMeasuredHeight());
    }

    @Test
    public void withoutAnImageTheViewTakesNoSpace() {
        ScaleImageView empty = view(0, 0);
        empty.measure(exactly(300), exactly(0));
        assertEquals(0, empty.getMeasuredWidth());
        assertEquals(0, empty.getMeasuredHeight());
    }
}
