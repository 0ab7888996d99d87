/*
 * Draws a debug line for each entry in keylines over a RecyclerView laid out by a
 * CarouselLayoutManager. The stroke width is read from a dimension resource on every draw, and the
 * colour is computed per line. Where each line goes depends on the layout manager's U() result and
 * its orientationHelper edges.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.ralbemex.ralbemex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerItemDecoration {
    public final Paint paint;
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // Width 5 is only a starting value, because onDraw replaces it with the resource dimension
        // before drawing.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    /**
     * The RecyclerView's layout manager must be a CarouselLayoutManager, because each cast throws
     * ClassCastException otherwise.
     */
    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.paint;
        paint.setStrokeWidth(dimension);
        for (CarouselKeyline keyline : (List<CarouselKeyline>) this.keylines) {
            // Blends magenta towards blue by a fraction of 0.
            float inverseFraction = 1.0f - 0.0f;
            // With fraction 0, every channel keeps magenta's value: alpha is 255 * 0 + 255 * 1 =
            // 255, and blue is 255 * 0 + 255 * 1 = 255. The (int) casts then truncate, so the
            // final colour equals magenta.
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverseFraction;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverseFraction;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverseFraction;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverseFraction;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // When U() is true the line runs along x = 0, otherwise along y = 0. Endpoints come
            // from orientationHelper.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).U()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getElseValue(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getForValue(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getNewValue(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getTryValue(), 0.0f, paint);
            }
        }
    }
}
