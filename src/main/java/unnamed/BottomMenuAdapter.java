/*
 * Feeds a list with three fixed menu entries built from string and drawable resources, kept in
 * parallel title and icon arrays indexed by position. getView inflates a row only when no recycled
 * view is given, looks up its icon and title children, and stores them through a ProducerHolder in
 * the view's tag. Recycled views read the holder back from the tag, and then the title and icon
 * for the position are set.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbemex.ralbemex.R;

/**
 * Adapter for the bottom menu: one title and one icon per entry.
 */
public final class BottomMenuAdapter extends BaseAdapter
{
	public final Context context;
	public final String[] titles;
	public final Integer[] icons;

	public BottomMenuAdapter(final Context context)
	{
		this.context = context;

		this.titles = new String[]{
			context.getString(R.string.title_main_menu_map),
			context.getString(R.string.title_main_menu_journals),
			context.getString(R.string.title_main_menu_settings)
		};

		// Must match titles in length and order: getCount uses titles.length, so a shorter array
		// would fail in getView.
		this.icons = new Integer[]{
			R.drawable.ic_bmenu_maps2,
			R.drawable.ic_bmenu_tracks2,
			R.drawable.ic_bmenu_settings2
		};
	}

	@Override
	public final int getCount()
	{
		return this.titles.length;
	}

	@Override
	public final Object getItem(final int position)
	{
		// Returns the title string; positions outside 0 to 2 throw ArrayIndexOutOfBoundsException.
		return this.titles[position];
	}

	@Override
	public final long getItemId(final int position)
	{
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent)
	{
		final ProducerHolder viewholder;

		if (convertView == null)
		{
			// attachToRoot is false because the list view adds the returned row itself.
			final View itemView = LayoutInflater.from(this.context)
			                            .inflate(R.layout.bottom_menu_list_items, parent, false);
			int id = R.id.b_menu_icon;
			final ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.b_menu_icon);
			// When a required child is absent, failNull receives the resource name of the missing
			// id and null is returned.
			if (icon == null)
			{
				Preconditions.failNull("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
				return null;
			}
			id = R.id.b_menu_itemname;
			final TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.b_menu_itemname);
			if (title == null)
			{
				Preconditions.failNull("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
				return null;
			}
			final Object companion = ConnectivityMonitor.Companion;
			// The inflated root must be a LinearLayout, or this cast throws.
			final LinearLayout layout = (LinearLayout) itemView;
			convertView = layout;
			final ConnectivityMonitor content = new ConnectivityMonitor(layout, icon, title);
			viewholder = new ProducerHolder(content);
			convertView.setTag(viewholder);
		} else
		{
			// cast from tag
			viewholder = (ProducerHolder) convertView.getTag();
		}
		final String title = this.titles[position];
		final int iconId = this.icons[position];

		final ConnectivityMonitor binding = viewholder.source;
		((TextView) binding.state).setText(title);
		((ImageView) binding.target).setImageResource(iconId);
		return convertView;
	}
}
