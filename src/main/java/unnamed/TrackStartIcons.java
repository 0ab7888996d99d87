package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.ralbemex.ralbemex.R;

import java.util.HashMap;

/**
 * The start-marker images of the saved tracks on the map: the track colour dot
 * (R.drawable.track_color_dot, as the colour spinner shows it) filled with a track's colour. One
 * image is made per colour and reused.
 */
public final class TrackStartIcons {
    private final Context context;
    private final HashMap<Integer, BitmapDescriptor> icons = new HashMap<>();

    public TrackStartIcons(Context context) {
        this.context = context;
    }

    /** The dot image in color (an ARGB value, as the track stores it). */
    public BitmapDescriptor mapIndex(int color) {
        BitmapDescriptor icon = icons.get(color);
        if (icon == null) {
            // mutate() keeps the recolouring off the drawable shared by the other users of the
            // resource.
            Drawable dot = context.getDrawable(R.drawable.track_color_dot).mutate();
            if (dot instanceof GradientDrawable) {
                ((GradientDrawable) dot).setColor(color);
            } else {
                dot.setTint(color);
            }
            int width = Math.max(1, dot.getIntrinsicWidth());
            int height = Math.max(1, dot.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            dot.setBounds(0, 0, width, height);
            dot.draw(new Canvas(bitmap));
            icon = ResultUtils.fromBitmap(bitmap);
            icons.put(color, icon);
        }
        return icon;
    }
}
