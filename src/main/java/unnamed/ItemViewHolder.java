/*
 * Keeps the image, title and subtitle views taken from an ItemBinding, so they can be reached
 * without going through the binding.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewHolder {
	public final ShapeableImageView imageView;
	public final TextView titleView;
	public final TextView subtitleView;
	public ItemViewHolder(ItemBinding binding) {
		imageView = binding.image;
		titleView = binding.title;
		subtitleView = binding.subtitle;
	}
}
