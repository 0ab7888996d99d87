package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.List;

/**
 * The product page's horizontal list of screenshots: one item_product_screenshot per image
 * name, joined onto the store's image base URL and loaded into its ImageView; a failed load
 * shows the placeholder.
 */
public final class ScreenAdapter extends StableIdAdapter {
    public final List screens;
    public final ProductPageActivity activity;

    public ScreenAdapter(List screens, ProductPageActivity activity) {
        super();
        this.screens = screens;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return screens.size();
    }

    @Override
    public final AdapterItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_screenshot, viewGroup, false);
        return new ImageViewHolder2(view);
    }

    @Override
    public final void onBindViewHolderImpl(AdapterItemHolder viewHolder, int position) {
        ImageViewHolder2 holder = (ImageViewHolder2) viewHolder;
        // Each screenshot name lies beside the map icon, under the same image base URL.
        ImageUrls urls = LocalMapConfig.orderedPair(BaseHost.getHost(activity).getCurrentState(), AppConstants.userCountry, AppConstants.userRegion);
        String address = Strings.concat(urls.primaryImageUrl, (String) screens.get(position));
        RequestOptions request = com.bumptech.glide.a.with(holder.imageView).asType(Drawable.class).load(address);
        ((GlideRequest) ((GlideRequest) request).error(R.drawable.image_placeholder)).into(holder.imageView);
    }
}
