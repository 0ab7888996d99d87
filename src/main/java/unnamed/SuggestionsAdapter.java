/*
 * Fills list rows from a search-suggestion cursor for a SearchView. getSuggestions queries the
 * content provider named by the SearchableInfo, and swapCursor looks up the suggestion columns by
 * name. bindView uses those column indices to fill the title, subtitle, two icons and refine
 * button kept in each row's ViewHolder tag. Icons come from resource ids, android.resource URIs or
 * content streams, and their ConstantStates are shared through the caller's WeakHashMap, keyed by
 * URI text or by the search activity's short name. A tap on the refine button hands that row's
 * title back to the SearchView.
 */
package unnamed;

import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.ralbemex.ralbemex.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

public final class SuggestionsAdapter extends CursorListAdapter implements View.OnClickListener {
    public final Context context;
    public final int itemLayoutId;
    public final int dropDownLayoutId;
    public final SearchableInfo searchableInfo;
    public final int commitIconResId;
    public final LayoutInflater layoutInflater;
    public final SearchView searchView;
    /**
     * 1 shows the refine button only on rows whose flags have bit 1 set, 2 shows it on every row,
     * and any other value hides it.
     */
    public int refineMode;
    public ColorStateList urlTextColors;
    /**
     * Values are Drawable.ConstantState objects or null; a null stored under an activity key
     * records that the activity has no usable icon, so bindView does not look it up again.
     */
    public final WeakHashMap drawableCache;
    /**
     * Each column index is -1 while the cursor lacks that column, which bindView and
     * getStringColumn treat as no value.
     */
    public int text1Column;
    public int text2Column;
    public int text2UrlColumn;
    public int icon1Column;
    public int icon2Column;
    public int flagsColumn;
    public static final int NO_FLAGS = 0;

    /**
     * The superclass cursor fields are set directly here; both layout ids come from the
     * SearchView's suggestion row layout, so they are equal.
     */
    public SuggestionsAdapter(Context context, SearchView searchView, SearchableInfo info, WeakHashMap drawableCache) {
        super();
        this.autoRequery = true;
        this.cursor = null;
        this.cursorValid = false;
        this.columnIndex = -1;
        this.contentObserver = new CursorObserver(this);
        this.dataSetObserver = new CursorDataSetObserver(this, (byte) 0);
        this.itemLayoutId = searchView.getSuggestionRowLayout();
        this.dropDownLayoutId = this.itemLayoutId;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.refineMode = 1;
        this.text1Column = -1;
        this.text2Column = -1;
        this.text2UrlColumn = -1;
        this.icon1Column = -1;
        this.icon2Column = -1;
        this.flagsColumn = -1;
        this.searchView = searchView;
        this.searchableInfo = info;
        this.commitIconResId = searchView.getSuggestionCommitIconResId();
        this.context = context;
        this.drawableCache = drawableCache;
    }

    @Override
    public final void bindView(View view, Cursor cursor) {
        // The tag must be a ViewHolder, as the fallback paths in getView and getDropDownView set
        // it.
        ViewHolder holder = (ViewHolder)view.getTag();
        // Without a flags column, flags stays 0, so in refine mode 1 the edit button stays hidden.
        int flags = 0;
        if (this.flagsColumn != -1) {
            flags = cursor.getInt(this.flagsColumn);
        }
        TextView text1 = holder.titleView;
        TextView text2 = holder.subtitleView;
        ImageView editView = holder.editQueryView;
        if (text1 != null) {
            String t1 = getStringColumn(cursor, this.text1Column);
            text1.setText(t1);
            if (TextUtils.isEmpty(t1)) {
                text1.setVisibility(View.GONE);
            } else {
                text1.setVisibility(View.VISIBLE);
            }
        }

        CharSequence text2Value;
        if (text2 != null) {
            String text2Url = getStringColumn(cursor, this.text2UrlColumn);
            // A URL subtitle wins over plain text2; its colors are resolved from the theme once
            // and kept in urlTextColors for later rows.
            if (text2Url != null) {
                if (urlTextColors == null) {
                    TypedValue colorValue = new TypedValue();
                    context.getTheme().resolveAttribute(R.attr.textColorSearchUrl, colorValue, true);
                    urlTextColors = context.getResources().getColorStateList(colorValue.resourceId);
                }
                SpannableString spannable = new SpannableString(text2Url);
                // The span covers the whole URL, so all of it takes the URL color.
                spannable.setSpan(new TextAppearanceSpan(null, 0, 0, urlTextColors, null), 0, text2Url.length(), 33);
                text2Value = spannable;
            } else {
                text2Value = getStringColumn(cursor, this.text2Column);
            }
            // With no subtitle the title may wrap to two lines; with one, the title is cut to a
            // single line so the row height stays the same.
            if (TextUtils.isEmpty(text2Value)) {
                if (text1 != null) {
                    text1.setSingleLine(false);
                    text1.setMaxLines(2);
                }
            } else if (text1 != null) {
                text1.setSingleLine(true);
                text1.setMaxLines(1);
            }
            text2.setText(text2Value);
            if (TextUtils.isEmpty(text2Value)) {
                text2.setVisibility(View.GONE);
            } else {
                text2.setVisibility(View.VISIBLE);
            }
        }

        ImageView icon1 = holder.iconView;
        if (icon1 != null) {
            Drawable drawable = icon1Column == -1 ? null : getIconDrawable(cursor.getString(icon1Column));
            // Without an icon of its own, the row shows the search activity's icon
            if (icon1Column != -1 && drawable == null) {
                ComponentName component = searchableInfo.getSearchActivity();
                String activityKey = component.flattenToShortString();
                // containsKey separates a cached null, meaning a known missing icon, from an
                // activity not looked up yet.
                if (drawableCache.containsKey(activityKey)) {
                    Drawable.ConstantState cached = (Drawable.ConstantState) drawableCache.get(activityKey);
                    if (cached == null) {
                        drawable = null;
                    } else {
                        drawable = cached.newDrawable(context.getResources());
                    }
                } else {
                    PackageManager pm = context.getPackageManager();
                    drawable = null;
                    ActivityInfo info = null;
                    try {
                        info = pm.getActivityInfo(component, PackageManager.GET_META_DATA);
                    } catch (PackageManager.NameNotFoundException nnfe) {
                        // A missing activity leaves info null, so no icon is loaded and null is
                        // cached.
                        nnfe.toString();
                    }
                    if (info != null) {
                        int iconId = info.getIconResource();
                        if (iconId != 0) {
                            drawable = pm.getDrawable(component.getPackageName(), iconId, info.applicationInfo);
                            if (drawable == null) {
                                component.flattenToShortString();
                            }
                        }
                    }
                    // Caching the ConstantState lets later rows build new drawables without asking
                    // the PackageManager again.
                    drawableCache.put(activityKey, drawable == null ? null : drawable.getConstantState());
                }
                if (drawable == null) {
                    // Last fallback: the system default activity icon.
                    drawable = context.getPackageManager().getDefaultActivityIcon();
                }
            }
            icon1.setImageDrawable(drawable);
            if (drawable == null) {
                // INVISIBLE keeps the icon's space so titles stay aligned, whereas the second icon
                // uses GONE and gives its space up.
                icon1.setVisibility(View.INVISIBLE);
            } else {
                icon1.setVisibility(View.VISIBLE);
                // Turning visibility off and then on makes the drawable get a fresh visibility
                // change each time the row is bound.
                drawable.setVisible(false, false);
                drawable.setVisible(true, false);
            }
        }

        ImageView icon2 = holder.secondIconView;
        if (icon2 != null) {
            Drawable icon2Drawable = icon2Column == -1 ? null : getIconDrawable(cursor.getString(icon2Column));
            icon2.setImageDrawable(icon2Drawable);
            if (icon2Drawable == null) {
                icon2.setVisibility(View.GONE);
            } else {
                icon2.setVisibility(View.VISIBLE);
                icon2Drawable.setVisible(false, false);
                icon2Drawable.setVisible(true, false);
            }
        }

        // Example: with refineMode 1, flags 1 shows the button and flags 2 hides it; refineMode 2
        // shows it regardless of flags.
        boolean canEdit = refineMode == 2 || (refineMode == 1 && (flags & 1) != 0);
        if (canEdit) {
            editView.setVisibility(View.VISIBLE);
            // The title text stored as the tag is what onClick later passes to onQueryRefine.
            editView.setTag(text1.getText());
            editView.setOnClickListener(this);
        } else {
            editView.setVisibility(View.GONE);
        }
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;
        try {
            // If the superclass cannot build the row, a plain row showing the exception text takes
            // its place, so the list still draws.
            view = super.getDropDownView(position, convertView, parent);
        } catch (RuntimeException exception) {
            view = layoutInflater.inflate(itemLayoutId, parent, false);
            if (view != null) {
                view.setTag(new ViewHolder(view));
                ((ViewHolder)view.getTag()).titleView.setText(exception.toString());
            }
        }
        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        try {
            // As in getDropDownView, a failure becomes a row whose title shows the exception; this
            // row also gets the commit icon on its edit button.
            view = super.getView(position, convertView, parent);
        } catch (RuntimeException exception) {
            view = layoutInflater.inflate(dropDownLayoutId, parent, false);
            view.setTag(new ViewHolder(view));
            ((ImageView)view.findViewById(R.id.edit_query)).setImageResource(commitIconResId);
            ((ViewHolder)view.getTag()).titleView.setText(exception.toString());
        }
        return view;
    }

    public final Drawable getIconDrawable(String drawableId) {
        Drawable drawable = null;
        if (drawableId != null && !drawableId.isEmpty() && !"0".equals(drawableId)) {
            try {
                int resId = Integer.parseInt(drawableId);
                String cacheKey = "android.resource://" + context.getPackageName() + "/" + resId;
                Drawable.ConstantState cachedState = (Drawable.ConstantState) drawableCache.get(cacheKey);
                // Each hit builds a new Drawable from the shared ConstantState, so rows do not
                // share one drawable's state.
                Drawable cached = cachedState == null ? null : cachedState.newDrawable();
                if (cached != null) {
                    return cached;
                }
                // A Resources.NotFoundException from this lookup reaches the outer catch and
                // yields null.
                drawable = context.getDrawable(resId);
                if (drawable != null) {
                    drawableCache.put(cacheKey, drawable.getConstantState());
                }
                return drawable;
            } catch (NumberFormatException nfe) {
                Drawable.ConstantState cachedState = (Drawable.ConstantState) drawableCache.get(drawableId);
                drawable = cachedState == null ? null : cachedState.newDrawable();
                if (drawable != null) {
                    return drawable;
                }
                Uri uri = Uri.parse(drawableId);
                drawable = null;
                try {
                    if ("android.resource".equals(uri.getScheme())) {
                        try {
                            drawable = getResourceDrawable(uri);
                        } catch (Resources.NotFoundException notFound) {
                            // Turning this into FileNotFoundException lets the catch below handle
                            // every load failure the same way, by returning null.
                            throw new FileNotFoundException("Resource does not exist: " + uri);
                        }
                    } else {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            throw new FileNotFoundException("Failed to open " + uri);
                        }
                        try {
                            drawable = Drawable.createFromStream(stream, null);
                        } finally {
                            try {
                                // The stream is closed even when decoding throws, and a failure to
                                // close does not change the result.
                                stream.close();
                            } catch (IOException closeException) {
                                uri.toString();
                            }
                        }
                    }
                    if (drawable != null) {
                        drawableCache.put(drawableId, drawable.getConstantState());
                    }
                    return drawable;
                } catch (FileNotFoundException fnfe) {
                    Objects.toString(uri);
                    fnfe.getMessage();
                    return null;
                }
            } catch (Resources.NotFoundException nfe) {
                return null;
            }
        }
        return null;
    }

    public final Drawable getResourceDrawable(Uri uri) throws FileNotFoundException {
        String authority = uri.getAuthority();
        if (TextUtils.isEmpty(authority)) {
            throw new FileNotFoundException(StringHelper.withPrefix(uri, "No authority: "));
        }
        Resources res;
        try {
            PackageManager pm = context.getPackageManager();
            res = pm.getResourcesForApplication(authority);
        } catch (PackageManager.NameNotFoundException nnfe) {
            throw new FileNotFoundException(StringHelper.withPrefix(uri, "No package found for authority: "));
        }

        List segments = uri.getPathSegments();
        if (segments == null) {
            throw new FileNotFoundException(StringHelper.withPrefix(uri, "No path: "));
        }

        int resId = 0;
        int size = segments.size();
        if (size == 1) {
            try {
                resId = Integer.parseInt((String) segments.get(0));
            } catch (NumberFormatException nfe) {
                throw new FileNotFoundException(StringHelper.withPrefix(uri, "Single path segment is not a resource ID: "));
            }
        } else {
            if (size != 2) {
                throw new FileNotFoundException(StringHelper.withPrefix(uri, "More than two path segments: "));
            }
            resId = res.getIdentifier((String) segments.get(1), (String) segments.get(0), authority);
        }

        if (resId == 0) {
            throw new FileNotFoundException(StringHelper.withPrefix(uri, "No resource found for: "));
        }
        return res.getDrawable(resId);
    }

    public final Cursor getSuggestions(SearchableInfo info, String query) {
        String[] selectionArgs = null;
        if (info != null) {
            String authority = info.getSuggestAuthority();
            if (authority != null) {
                Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority).query("")
                        .fragment("");
                String path = info.getSuggestPath();
                if (path != null) {
                    builder.appendEncodedPath(path);
                }
                builder.appendPath("search_suggest_query");
                String selection = info.getSuggestSelection();
                if (selection != null) {
                    selectionArgs = new String[]{query};
                } else {
                    builder.appendPath(query);
                }
                builder.appendQueryParameter("limit", String.valueOf(50));
                Uri uri = builder.build();
                return context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            }
        }
        return null;
    }

    @Override
    public final boolean hasStableIds() {
        // Row ids are not kept across cursor swaps, so the list must not reuse views by id.
        return false;
    }

    @Override
    public final void swapCursor(Cursor newCursor) {
        try {
            super.swapCursor(newCursor);
            if (newCursor != null) {
                // getColumnIndex returns -1 for a missing column, which bindView treats as absent;
                // a null cursor leaves the previous indices unchanged.
                text1Column = newCursor.getColumnIndex("suggest_text_1");
                text2Column = newCursor.getColumnIndex("suggest_text_2");
                text2UrlColumn = newCursor.getColumnIndex("suggest_text_2_url");
                icon1Column = newCursor.getColumnIndex("suggest_icon_1");
                icon2Column = newCursor.getColumnIndex("suggest_icon_2");
                flagsColumn = newCursor.getColumnIndex("suggest_flags");
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        Cursor cursor = this.cursor;
        BaseBundle extras = null;
        if (cursor != null) {
            extras = cursor.getExtras();
        }
        if (extras != null) {
            extras.getBoolean("in_progress");
        }
    }

    @Override
    public final void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
        Cursor cursor = this.cursor;
        BaseBundle extras = null;
        if (cursor != null) {
            extras = cursor.getExtras();
        }
        if (extras != null) {
            extras.getBoolean("in_progress");
        }
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // Only the CharSequence tag that bindView sets triggers a refine; any other tag is
        // ignored.
        if (tag instanceof CharSequence) {
            searchView.onQueryRefine((CharSequence) tag);
        }
    }

    /**
     * -1 and any exception while reading both give null, so callers need not check whether a
     * column exists.
     */
    public static String getStringColumn(Cursor cursor, int columnIndex) {
        if (columnIndex == -1) {
            return null;
        }
        try {
            return cursor.getString(columnIndex);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Tries sources in order: the intent query column, then intent data if the searchable rewrites
     * from data, then the title if it rewrites from text; a missing or null column falls through
     * to the next, ending in null.
     */
    @Override
    public final String convertToString(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String intentQuery = getStringColumn(cursor, cursor.getColumnIndex("suggest_intent_query"));
        if (intentQuery != null) {
            return intentQuery;
        }
        if (searchableInfo.shouldRewriteQueryFromData()) {
            String data = getStringColumn(cursor, cursor.getColumnIndex("suggest_intent_data"));
            if (data != null) {
                return data;
            }
        }
        if (searchableInfo.shouldRewriteQueryFromText()) {
            String text1 = getStringColumn(cursor, cursor.getColumnIndex("suggest_text_1"));
            if (text1 != null) {
                return text1;
            }
        }
        return null;
    }
}
