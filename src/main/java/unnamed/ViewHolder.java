/*
 * Looks up the title, subtitle, two icons and edit-query view of one list row once, so later binds
 * read the cached fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbemex.ralbemex.R;

public final class ViewHolder {
    public final ImageView editQueryView;
    public final ImageView iconView;
    public final ImageView secondIconView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Uses the platform ids text1, text2, icon1 and icon2 plus R.id.edit_query; findViewById
     * returns null for any id missing from the layout, leaving that field null.
     */
    public ViewHolder(View view) {
        this.titleView = (TextView) view.findViewById(android.R.id.text1);
        this.subtitleView = (TextView) view.findViewById(android.R.id.text2);
        this.iconView = (ImageView) view.findViewById(android.R.id.icon1);
        this.secondIconView = (ImageView) view.findViewById(android.R.id.icon2);
        this.editQueryView = (ImageView) view.findViewById(R.id.edit_query);
    }
}
