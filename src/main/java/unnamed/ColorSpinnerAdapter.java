/*
 * Supplies rows for a spinner in one of two modes fixed by the constructor. In mode 0, data is an
 * int array of drawable resource ids, each shown as an image. In mode 1, data is an ItemList3 of
 * ColorItem entries, each shown as a tinted dot with a title. Every count, item and view method
 * switches on mode and casts data to match. Rows are recycled by caching a holder in the view tag,
 * so later calls skip the child lookups.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbemex.ralbemex.R;

import java.io.Serializable;

public final class ColorSpinnerAdapter extends BaseAdapter {
    /**
     * 0 selects the int-array path; any other value makes every method treat data as an ItemList3
     * of ColorItem.
     */
    public final byte mode;
    public final Serializable data;

    @Override
    public int getCount() {
        switch (mode){
            case 0:
                // Mode 0 has one row per resource id, so {a, b, c} gives a count of 3.
                return ((int[]) data).length;
            default:
                return ((ItemList3) data).size();
        }

    }

    @Override
    public Object getItem(int position) {
        switch (mode){
            case 0:
                // Mode 0 exposes images only, so callers get null here. Item ids are the row
                // positions in both modes.
                return null;
            default:
                return ((ItemList3) data).get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        switch (mode){
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
          switch (mode){
              case 0: {
                  LayoutHolder holder;
                  // With no recycled row, a fresh one is inflated and its holder is stored in the
                  // tag for reuse.
                  if (view == null) {
                      view =
                              LayoutInflater.from(viewGroup.getContext())
                                      .inflate(R.layout.custom_spinner_items, viewGroup, false);
                      int id = R.id.imageView;
                      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                      if (imageView == null) {
                          // MiscUtils.fail reports the missing child by resource name, and the
                          // method then returns null instead of a row.
                          MiscUtils.fail("Missing required view with ID: " + view.getResources()
                                  .getResourceName(id));
                          return null;
                      }
                      LayoutHolder viewHolder =
                              new LayoutHolder(
                                      new TypedWrapper(
                                              (LinearLayout) view,
                                              imageView,
                                              (byte) 15));
                      viewHolder.layout = (LinearLayout) view;
                      holder = viewHolder;
                      view.setTag(viewHolder);
                  } else {
                      Object tag = view.getTag();
                      // getClass() throws NullPointerException if a recycled view has no tag,
                      // before the cast is tried.
                      tag.getClass();
                      holder = (LayoutHolder) tag;
                  }
                  ((ImageView) holder.presenter.target).setImageResource(((int[]) data)[i]);

                  LinearLayout layout = holder.layout;
                  if (layout == null) {
                      Checks.throwUninitializedProperty("view");
                      throw null;
                  }
                  return layout;
              }

                 default:
                        return createColorView(i, view, viewGroup);

          }

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        switch (mode){
            case 0:
                // Mode 0 keeps BaseAdapter's default drop-down, which builds its rows through
                // getView.
                return super.getDropDownView(position, convertView, parent);

            default:

                return createColorView(position, convertView, parent);
        }
    }

    public LinearLayout createColorView(int position, View convertView, ViewGroup parent) {
        RowViewHolder viewHolder = null;
        // A tag is reused only when it is a RowViewHolder. Any other convert view, including a
        // mode 0 row, causes a fresh inflate.
        Object tag = convertView != null ? convertView.getTag() : null;
        if (tag instanceof RowViewHolder) {
            viewHolder = (RowViewHolder) tag;
        }

        if (viewHolder == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView=inflater.inflate(R.layout.item_track_color, parent, false);
            int id = R.id.colorDot;
            View colorDot = ViewBindings.findChildViewById(convertView, id);
            if (colorDot == null) {
                MiscUtils.fail("Missing required view with ID: " +
                        convertView.getResources().getResourceName(id));
                return null;
            }
            id = R.id.colorTitle;
            TextView colorTitle = (TextView) ViewBindings.findChildViewById(convertView, id);
            if (colorTitle == null) {
                MiscUtils.fail("Missing required view with ID: " +
                        convertView.getResources().getResourceName(id));
                return null;
            }
            viewHolder = new RowViewHolder((LinearLayout)convertView, colorDot, colorTitle);
            convertView.setTag(viewHolder);
        }
        // Position indexes the ItemList3, and the cast requires each element to be a ColorItem.
        ColorItem item = (ColorItem) ((ItemList3) data).get(position);
        Drawable rawDrawable = parent.getContext().getDrawable(R.drawable.track_color_dot);
        // mutate() gives this row its own drawable state, so setColor below does not recolor other
        // rows that share the resource.
        Drawable mutatedDrawable = rawDrawable != null ? rawDrawable.mutate() : null;
        // If the resource is missing or is not a GradientDrawable, background stays null and the
        // dot view is left without a background.
        GradientDrawable background = mutatedDrawable instanceof GradientDrawable
                ? (GradientDrawable) mutatedDrawable
                : null;
        if (background != null) {
            background.setColor(item.colorValue);
        }
        viewHolder.rowView.setBackground(background);
        viewHolder.rowTitle.setText(item.title);
        return viewHolder.rowLayout;
    }
    /**
     * This starts in mode 1 with the ColorItem palette.
     */
    public ColorSpinnerAdapter() {
        super();
        mode=1;
        data= ColorItem.PALETTE;
    }
    /**
     * Mode 0: data holds drawable resource ids rather than ColorItem entries.
     */
    public ColorSpinnerAdapter(int[] data) {
        super();
        mode=0;
        this.data=data;
    }


}
