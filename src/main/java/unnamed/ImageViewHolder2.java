package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.ralbemex.ralbemex.R;

public final class ImageViewHolder2 extends AdapterItemHolder {

    public final ImageView imageView;

    /**
     * Looks up the image view once when the holder is built, so binding code can reuse the field.
     */
    public ImageViewHolder2(final View itemView) {
        super(itemView);
        final View itemView1 = itemView.findViewById(R.id.imageView);
        // Fails at construction with a NullPointerException if the item layout lacks
        // R.id.imageView.
        itemView1.getClass();
        final ImageView imageView = (ImageView) itemView1;
        this.imageView = imageView;
    }
}
