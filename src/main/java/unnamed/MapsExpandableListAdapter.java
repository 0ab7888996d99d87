/*
 * Backs an expandable list of map downloads. Group headers are the strings in groups, and each
 * group's children are the MapInfo entries that childrenByGroup holds under that string. Child
 * rows load a map icon from base URLs derived from remote config and the user's country and
 * region, then show the name and size. Views are recycled through holder objects stored in each
 * row's tag.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class MapsExpandableListAdapter extends BaseExpandableListAdapter implements Filterable {
	/**
	 * Group keys in display order; position i here decides which childrenByGroup list backs group
	 * i.
	 */
	public List groups;
	/**
	 * Child lists keyed by group; a group with no entry shows zero children.
	 */
	public TreeMap childrenByGroup;
	/**
	 * A copy of childrenByGroup with the same ordering, kept alongside it for the filter.
	 */
	public TreeMap filteredChildren;
	public ContentFilter filter;
	public final DispatchingFunction resourceProvider;
	public final String name;

	public MapsExpandableListAdapter(String name, ArrayList groups, TreeMap childrenByGroup, DispatchingFunction resourceProvider) {
		// getClass() here serves as a null check, so null arguments throw at once.
		groups.getClass();
		childrenByGroup.getClass();
		this.name = name;
		this.groups = groups;
		this.childrenByGroup  = childrenByGroup;
		this.resourceProvider = resourceProvider;

		// Uses the source map's comparator so the copy keeps the same key order and lookup rules.
		this.filteredChildren = new TreeMap(this.childrenByGroup.comparator());
		this.filteredChildren.putAll(this.childrenByGroup);
	}

	public final void updateData(ArrayList groups, TreeMap childrenByGroup) {
		groups.getClass();
		childrenByGroup.getClass();
		// Copies both inputs, so later edits to the caller's collections do not reach the adapter
		// until updateData runs again.
		this.groups = new ArrayList(groups);
		this.childrenByGroup = new TreeMap(childrenByGroup.comparator());
		this.childrenByGroup.putAll(childrenByGroup);
		this.filteredChildren = new TreeMap(childrenByGroup.comparator());
		this.filteredChildren.putAll(childrenByGroup);
		// Tells the list view to rebuild its rows from the replaced data.
		notifyDataSetChanged();
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		// Reads childrenByGroup, not filteredChildren; an index past the end yields null through
		// getOrNull.
		List list = (List) this.childrenByGroup.get(this.groups.get(groupPosition));
		return list != null ? (MapInfo) CollectionOps.getOrNull(childPosition, list) : null;
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which is why hasStableIds reports false.
		return childPosition;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ItemViewHolder itemViewHolder;
		parent.getClass();
		// No view to recycle: inflate the row, require its three child views, and store a holder
		// in the tag so later reuse avoids lookups.
		if (convertView == null) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_maps, parent, false);
			LinearLayout initializeListElementLinearLayout = (LinearLayout) itemView;
			ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findViewInChildren(itemView, R.id.listview_image);
			if (shapeableImageView == null) {
				// A missing view in the layout raises NullPointerException naming the resource,
				// and the return is never reached.
				Preconditions.throwNpe("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.listview_image)));
				return null;
			}
			TextView textView = (TextView) ViewFinder.findViewInChildren(itemView, R.id.listview_item_short_description);
			if (textView == null) {
				Preconditions.throwNpe("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.listview_item_short_description)));
				return null;
			}
			TextView textView2 = (TextView) ViewFinder.findViewInChildren(itemView, R.id.listview_item_title);
			if (textView2 == null) {
				Preconditions.throwNpe("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.listview_item_title)));
				return null;
			}
			ListItemMapsBinding binding = new ListItemMapsBinding(initializeListElementLinearLayout, shapeableImageView, textView, textView2);
			itemViewHolder = new ItemViewHolder(binding);
			initializeListElementLinearLayout.setTag(itemViewHolder);
			convertView = initializeListElementLinearLayout;
		} else {
			// A recycled row must carry the holder set at inflation; a null tag throws.
			Object tag = convertView.getTag();
			tag.getClass();
			itemViewHolder = (ItemViewHolder) tag;
		}
		Object child = getChild(groupPosition, childPosition);
		MapInfo mapInfo = child instanceof MapInfo ? (MapInfo) child : null;
		// Rows without a MapInfo come back as inflated or recycled, unfilled.
		if (mapInfo == null) {
			return convertView;
		}
		RemoteConfigSnapshot config = BaseHost.getHost(parent.getContext()).getCurrentState();
		AppConstants.userCountry.getClass();
		AppConstants.userRegion.getClass();
		// Picks primary and secondary image base URLs from the current remote config for the
		// user's country and region.
		ImageUrls orderedPair = LocalMapConfig.orderedPair(config, AppConstants.userCountry, AppConstants.userRegion);
		String imageUrl = mapInfo.getMapIcon();
		// Each base URL gets the map's icon name appended, giving a main and a fallback address.
		String primaryImageUrl = Strings.concat(orderedPair.primaryImageUrl, imageUrl);
		String secondaryImageUrl = Strings.concat(orderedPair.secondaryImageUrl, imageUrl);
		RouteOverlayState overlayOptions = (RouteOverlayState) ((RouteOverlayState) new RouteOverlayState().errorId(2131231057)).clone();
		// Limits the loaded image to 182 by 182 pixels, matching the sizes passed to the loader.
		RequestOptions sizedOptions = overlayOptions.override(182, 182);
		sizedOptions.getClass();
		RouteOverlayState options = (RouteOverlayState) sizedOptions;
		RealmTransport.loadImageWithNetworkCheck(parent.getContext(), itemViewHolder.imageView, primaryImageUrl, secondaryImageUrl, options, 182, 182);
		itemViewHolder.titleView.setText(mapInfo.getFulMapName());
		// fileSize is taken as megabytes and turned into bytes, so 1.5 becomes 1572864 before
		// formatting.
		itemViewHolder.subtitleView.setText(Formatter.formatFileSize(parent.getContext(), (long) (mapInfo.fileSize * 1024.0 * 1024.0)));
		return convertView;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		List list = (List) this.childrenByGroup.get(this.groups.get(groupPosition));
		return list != null ? list.size() : 0;
	}

	@Override
	public final Filter getFilter() {
		ContentFilter contentFilter = this.filter;
		// The filter is built on first request and reused after that.
		return contentFilter != null ? contentFilter : (this.filter = new ContentFilter(this));
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return this.groups.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return this.groups.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View headerView;
		TextViewHolder textViewHolder;
		parent.getClass();
		// Group keys must be non-null Strings, or the null check or cast fails.
		Object obj2 = this.groups.get(groupPosition);
		obj2.getClass();
		String s = (String) obj2;
		if (convertView == null) {
			View actualHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_group_maps, parent, false);
			TextView findViewInChildren = (TextView) ViewFinder.findViewInChildren(actualHeaderView, R.id.listTitle);
			if (findViewInChildren == null) {
				Preconditions.throwNpe("Missing required view with ID: ".concat(actualHeaderView.getResources().getResourceName(R.id.listTitle)));
				return null;
			}
			LinearLayout headerLayout = (LinearLayout) actualHeaderView;
			// The holder wraps the layout and its title view; the byte picks the role it plays.
			MultiRoleHolder2 holder = new MultiRoleHolder2(headerLayout, findViewInChildren, (byte) 1);
			headerView = headerLayout;
			textViewHolder = new TextViewHolder(holder);
			headerView.setTag(textViewHolder);
		} else {
			Object tag = convertView.getTag();
			tag.getClass();
			textViewHolder = (TextViewHolder) tag;
			headerView = convertView;
		}
		textViewHolder.textView.setText(s);
		return headerView;
	}

	@Override
	public final boolean hasStableIds() {
		// Positions are reused as ids, so an id does not follow its item when the data changes.
		return false;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
