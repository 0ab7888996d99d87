package unnamed;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The spinning progress drawable of the refresh circle. The refresh layout's alpha animation sets its alpha.
 */
public final class ProgressAlphaSetter extends CircularProgressDrawable {
    public ProgressAlphaSetter(Context context) {
        super(context);
    }
}
