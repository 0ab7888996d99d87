/*
 * Backs a ListView of maps from a single list, with mode choosing the row layout and how each item
 * is bound. Count, item and id lookups behave the same in both modes. getView either reuses the
 * holder stored in a recycled row's tag, or inflates a row, checks its three child views and
 * stores a new holder. The thumbnail request options are built once in the constructor and shared
 * by every image load, while thumbnail URLs are resolved on each bind from the host state and the
 * user's country and region.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for maps: mode 0 shows local maps, any other mode shows online maps.
 */
public final class MapListAdapter extends BaseAdapter {

	/**
	 * The list is held by reference, and row positions index into it directly.
	 */
	public final List items;
	public final byte mode;
	public final RouteOverlayState thumbnailOptions;

	public MapListAdapter(ArrayList items, byte mode) {
		this.mode = mode;
		this.items = items;

		// The thumbnail options set the given error drawable, no animation and a 182x182 target
		// size, which matches the size that getView passes to the network image loader.
		RequestOptions options = ((RouteOverlayState) ((RouteOverlayState) new RouteOverlayState()
			.errorId(2131231057))
			.dontAnimate())
			.override(182, 182);
		this.thumbnailOptions = (RouteOverlayState) options;
	}

	@Override
	public int getCount() {
		switch (this.mode) {
			case 0:
				return this.items.size();
			default:
				return this.items.size();
		}
	}

	@Override
	public Object getItem(int position) {
		switch (this.mode) {
			case 0:
				return this.items.get(position);
			default:
				return this.items.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they do not stay stable when the list changes.
		switch (this.mode) {
			case 0:
				return position;
			default:
				return position;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		byte mode = this.mode;
		List list = this.items;
        switch (mode) {
			case 0: {
				MapItemBinding binding;
				ValueWrapper holder;
				// The labeled block lets a freshly inflated row skip the tag lookup once its
				// holder is created, while a recycled row falls through to read its tag.
				resolveHolder:
				{
					if (convertView == null) {
						// The row is inflated with attachToRoot set to false because the ListView
						// attaches the row itself.
						convertView = LayoutInflater.from(parent.getContext())
							.inflate(R.layout.listview_local_maps, parent, false);
						LinearLayout root = (LinearLayout) convertView;

						ShapeableImageView image = (ShapeableImageView) ViewFinder.findViewInChildren(convertView, R.id.listview_image);
						int imageId = R.id.listview_image;
						// Each required child is checked in turn, and a missing one is reported by
						// its resource name, with null returned instead of a row.
						if (image == null) {
							String missingId = convertView.getResources().getResourceName(imageId);
							Logger2.nullPointer("Missing required view with ID: ".concat(missingId));
							return null;
						} else {
							TextView description = (TextView) ViewFinder.findViewInChildren(convertView, R.id.listview_item_short_description);
							int descriptionId = R.id.listview_item_short_description;
							if (description == null) {
								String missingId = convertView.getResources().getResourceName(descriptionId);
								Logger2.nullPointer("Missing required view with ID: ".concat(missingId));
								return null;
							} else {
								TextView title = (TextView) ViewFinder.findViewInChildren(convertView, R.id.listview_item_title);
								int titleId = R.id.listview_item_title;
								if (title == null) {
									String missingId = convertView.getResources().getResourceName(titleId);
									Logger2.nullPointer("Missing required view with ID: ".concat(missingId));
									return null;
								} else {
									binding = new MapItemBinding(root, image, description, title);
                                    holder = new ValueWrapper(binding);
									root.setTag(holder);
									break resolveHolder;
								}
							}
						}
					}

					Object tag = convertView.getTag();
                    // The cast assumes every recycled row came from this adapter's inflation path,
                    // which always sets a ValueWrapper tag on a row it returns.
                    holder = (ValueWrapper) tag;
				}

				binding = (MapItemBinding) holder.value;

				ShapeableImageView image = binding.image;
				Object item = list.get(position);
				// An entry that is not a MapInfo is treated as null, logged with its position, and
				// replaced by an empty View rather than a map row.
				if (!(item instanceof MapInfo)) {
					item = null;
				}

				MapInfo map = (MapInfo) item;
				if (map == null) {
					String message = Strings.concatInt(position, "MapInfo object is null or wrong type at position ");
					CallbackRegistry.EMPTY_ENTRY.logError(message);
					return new View(parent.getContext());
				} else {
					if (map.isOwn) {
						// Own maps load a local icon from the app's files directory, so a fileName
						// of alps and a fileExt of map give OwnMapsIcons/icon-alps.map.jpg.
						File file = new File(
							parent.getContext().getFilesDir(),
							Strings.concat("OwnMapsIcons/icon-", map.fileName, ".", map.fileExt, ".jpg")
						);

						RequestOptions request = com.bumptech.glide.a.with(parent.getContext())
							.ofType(Drawable.class)
							.load(file)
							.errorId(2131231057);
						// The local request disables animation and caches on disk with
						// DiskCacheStrategy.ALL before the shared thumbnail options are applied.
						RequestOptions cachedRequest = ((ImageRequestBuilder) ((ImageRequestBuilder) request)
							.dontAnimate())
							.diskCacheStrategy(DiskCacheStrategy.ALL);
						((ImageRequestBuilder) ((ImageRequestBuilder) cachedRequest).apply(this.thumbnailOptions)).into(image);
					} else {
						// Other maps build two candidate URLs by appending the map icon to a
						// primary and a secondary base URL chosen from the host state and the
						// user's country and region, and the loader receives both.
						ImageUrls imageUrls = LocalMapConfig.orderedPair(
							BaseHost.getHost(parent.getContext()).getCurrentState(),
							AppConstants.userCountry,
							AppConstants.userRegion
						);

						String primaryUrl = Strings.concat(imageUrls.primaryImageUrl, map.getMapIcon());
						String secondaryUrl = Strings.concat(imageUrls.secondaryImageUrl, map.getMapIcon());

						RealmTransport.loadImageWithNetworkCheck(
							parent.getContext(),
							image,
							primaryUrl,
							secondaryUrl,
							this.thumbnailOptions,
							182,
							182
						);
					}

                    binding.title.setText(map.getFulMapName());
					// fileSize is scaled by 1024 * 1024 and truncated to a long, so 2.5 becomes
					// 2621440 bytes before being formatted for display.
					String sizeText = Formatter.formatFileSize(parent.getContext(), (long)(map.fileSize * 1024.0 * 1024.0));
					binding.description.setText(sizeText);
					return convertView;
				}
			}
			default: {
				MapItemBinding binding;
				ValueWrapper holder;
				if (convertView == null) {
					convertView = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.listview_online_maps, parent, false);
					LinearLayout root = (LinearLayout) convertView;

					ShapeableImageView image = (ShapeableImageView) ViewFinder.findViewInChildren(convertView, R.id.listview_image);
					int imageId = R.id.listview_image;
					if (image == null) {
						String missingId = convertView.getResources().getResourceName(imageId);
						Logger2.nullPointer("Missing required view with ID: ".concat(missingId));
						return null;
					} else {
						TextView description = (TextView) ViewFinder.findViewInChildren(convertView, R.id.listview_item_short_description);
						int descId = R.id.listview_item_short_description;
						if (description == null) {
							String missingId = convertView.getResources().getResourceName(descId);
							Logger2.nullPointer("Missing required view with ID: ".concat(missingId));
							return null;
						} else {
							TextView title = (TextView) ViewFinder.findViewInChildren(convertView, R.id.listview_item_title);
							int titleId = R.id.listview_item_title;
							if (title == null) {
								String missingId = convertView.getResources().getResourceName(titleId);
								Logger2.nullPointer("Missing required view with ID: ".concat(missingId));
								return null;
							} else {
								binding = new MapItemBinding(root, image, description, title);
                                holder = new ValueWrapper(binding);
								root.setTag(holder);
                            }
                        }
                    }
                } else {
					Object tag = convertView.getTag();
                    holder = (ValueWrapper) tag;
				}

				binding = (MapItemBinding) holder.value;

                Object item = list.get(position);
				// Unlike mode 0, there is no type check here, so an item of another type fails
				// this cast.
				OnlineMapInfo map = (OnlineMapInfo) item;

				// Reflect the list's checked state on the recycled row
				convertView.setSelected(false);
				ListView listView = null;
                // Selection was cleared first so that a recycled row drops the highlight of its
                // previous position. Only a ListView parent can report checked items, and any
                // other parent leaves the row unselected.
                if (parent instanceof ListView) {
                    listView = (ListView) parent;
                }

				if (listView != null && listView.isItemChecked(position)) {
                    convertView.setSelected(true);
                }

				ImageUrls urls = LocalMapConfig.orderedPair(
					BaseHost.getHost(parent.getContext()).getCurrentState(),
					AppConstants.userCountry,
					AppConstants.userRegion
				);

				String primaryUrl = Strings.concat(urls.primaryImageUrl, map.getMapIcon());
				String secondaryUrl = Strings.concat(urls.secondaryImageUrl, map.getMapIcon());

				RealmTransport.loadImageWithNetworkCheck(parent.getContext(), binding.image, primaryUrl, secondaryUrl, this.thumbnailOptions, 182, 182);
				binding.title.setText(map.mapName);
				// Online rows show no description, and clearing it keeps a recycled row from
				// showing stale text.
				binding.description.setText("");
				return convertView;
            }
        }
    }
}
