/*
 * Builds a badge's resolved settings by merging a caller-supplied BadgeState$State with themed
 * attributes. It optionally parses a badge XML resource for its style, falls back to the default
 * badge style, checks the theme, then reads one TypedArray. For each field of the new state, a
 * value set by the caller wins, and an unset value (marked by -2, null or 0 depending on the
 * field) falls back to the attribute and then to a resource default. Size and offset fields land
 * directly on this object, and the caller's state is only read, never written.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import com.google.android.material.badge.BadgeState$State;
import com.ralbemex.ralbemex.R;

import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class BadgeConfig {
    public final float badgeHeight;
    public final float badgeWidth;
    public final float badgeWithTextHeight;
    public final float badgeWithTextWidth;
    public int badgeMode;
    public final BadgeState$State sourceState;
    public final int gravity;
    public final int horizontalOffset;
    public final float maxBadgeSize;
    public final float minBadgeSize;
    public final BadgeState$State state;
    public final int textHorizontalOffset;

    public BadgeConfig(Context context, BadgeState$State state) {
        // Every field seeded here is overwritten further down, so none of these values survives
        // construction.
        BadgeState$State newState = new BadgeState$State();
        newState.alpha = 255;
        newState.number = -2;
        newState.maxCharacterCount = -2;
        newState.maxNumber = -2;
        newState.c = Boolean.TRUE;
        this.state = newState;
        int resourceId = state.badgeResId;
        // With no badge resource, i stays 0 and attributes stays null, so every styled value comes
        // from the theme and the default style.
        int i = 0;
        AttributeSet attributes = null;
        if (resourceId != 0) {
            try {
                XmlPullParser xml = context.getResources().getXml(resourceId);
                int next;
                // Skip ahead to the first start tag (2) or the end of the document (1).
                while (true) {
                    next = xml.next();
                    if (next == 2 || next == 1) {
                        break;
                    }
                }
                // Reaching the end of the document before any tag means the resource has no
                // content.
                if (next != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                if (!TextUtils.equals(xml.getName(), "badge")) {
                    throw new XmlPullParserException("Must have a <" + "badge" + "> start tag");
                }
                attributes = Xml.asAttributeSet(xml);
                // This is 0 when the badge tag names no style attribute.
                i = attributes.getStyleAttribute();
            } catch (XmlPullParserException | IOException e) {
                // Every parse or I/O failure becomes a NotFoundException showing the id in hex, so
                // id 255 gives "#0xff", and the original exception is kept as its cause.
                Resources.NotFoundException notFoundException = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(resourceId));
                notFoundException.initCause(e);
                throw notFoundException;
            }
        }
        // Covers both the no-resource case and a badge tag without a style.
        if (i == 0) {
            i = R.style.Widget_MaterialComponents_Badge;
        }
        ThemeChecks.checkCompatibleTheme(context, attributes, R.attr.badgeStyle, i);
        ThemeChecks.checkTextAppearance(context, attributes, ml6.for_, R.attr.badgeStyle, i, new int[0]);
        TypedArray obtainAttributes = context.obtainStyledAttributes(attributes, ml6.for_, R.attr.badgeStyle, i);
        Resources resources = context.getResources();
        // A value of -1 marks an absent minimum or maximum size.
        this.minBadgeSize = obtainAttributes.getDimensionPixelSize(5, -1);
        // Edge offsets come only from dimension resources, so neither the badge XML nor its style
        // can change them.
        this.horizontalOffset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_horizontal_edge_offset);
        this.textHorizontalOffset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_text_horizontal_edge_offset);
        this.maxBadgeSize = obtainAttributes.getDimensionPixelSize(15, -1);
        // Height and width without text share one fallback size, and the two with-text dimensions
        // share another.
        this.badgeHeight = obtainAttributes.getDimension(13, resources.getDimension(R.dimen.m3_badge_size));
        this.badgeWithTextHeight = obtainAttributes.getDimension(18, resources.getDimension(R.dimen.m3_badge_with_text_size));
        this.badgeWidth = obtainAttributes.getDimension(4, resources.getDimension(R.dimen.m3_badge_size));
        this.badgeWithTextWidth = obtainAttributes.getDimension(14, resources.getDimension(R.dimen.m3_badge_with_text_size));
        this.gravity = obtainAttributes.getInt(25, 1);
        // badgeMode is the only non-final field, so it may change after construction.
        this.badgeMode = obtainAttributes.getInt(2, 0);
        newState.alpha = state.alpha == -2 ? 255 : state.alpha;
        // Example: number -2 with attribute 24 absent gives -1, while number 5 stays 5 whatever
        // the attribute holds.
        newState.number = state.number != -2 ? state.number : obtainAttributes.hasValue(24) ? obtainAttributes.getInt(24, 0) : -1;
        // If neither the caller nor attribute 8 supplies text, newState.text keeps whatever the
        // fresh State holds.
        if (state.text != null) {
            newState.text = state.text;
        } else if (obtainAttributes.hasValue(8)) {
            newState.text = obtainAttributes.getString(8);
        }
        newState.contentDescriptionForText = state.contentDescriptionForText;
        newState.contentDescriptionNumberless = state.contentDescriptionNumberless == null ? context.getString(R.string.mtrl_badge_numberless_content_description) : state.contentDescriptionNumberless;
        newState.contentDescriptionQuantityStrings = state.contentDescriptionQuantityStrings == 0 ? R.plurals.mtrl_badge_content_description : state.contentDescriptionQuantityStrings;
        newState.a = state.a == 0 ? R.string.mtrl_exceed_max_badge_number_content_description : state.a;
        // Only an explicit FALSE turns c off; null counts as true.
        newState.c = state.c == null || state.c.booleanValue();
        // The attribute fallback is itself -2, so these limits can stay unset after construction.
        newState.maxCharacterCount = state.maxCharacterCount == -2 ? obtainAttributes.getInt(22, -2) : state.maxCharacterCount;
        newState.maxNumber = state.maxNumber == -2 ? obtainAttributes.getInt(23, -2) : state.maxNumber;
        // Overlay ids default to 0, and base shape appearances default to the full-corner style.
        newState.badgeShapeAppearanceResId = state.badgeShapeAppearanceResId == null ? obtainAttributes.getResourceId(6, R.style.ShapeAppearance_M3_Sys_Shape_Corner_Full) : state.badgeShapeAppearanceResId.intValue();
        newState.badgeShapeAppearanceOverlayResId = state.badgeShapeAppearanceOverlayResId == null ? obtainAttributes.getResourceId(7, 0) : state.badgeShapeAppearanceOverlayResId.intValue();
        newState.badgeWithTextShapeAppearanceResId = state.badgeWithTextShapeAppearanceResId == null ? obtainAttributes.getResourceId(16, R.style.ShapeAppearance_M3_Sys_Shape_Corner_Full) : state.badgeWithTextShapeAppearanceResId.intValue();
        newState.badgeWithTextShapeAppearanceOverlayResId = state.badgeWithTextShapeAppearanceOverlayResId == null ? obtainAttributes.getResourceId(17, 0) : state.badgeWithTextShapeAppearanceOverlayResId.intValue();
        // Only the default color of the list is kept, so any state-specific colors are dropped.
        newState.backgroundColor = state.backgroundColor == null ? ContextBuilder.readColorStateList(context, obtainAttributes, 1).getDefaultColor() : state.backgroundColor.intValue();
        // Must be resolved before badgeTextColor, because the fallback color is read from this text
        // appearance.
        newState.badgeTextAppearanceResId = state.badgeTextAppearanceResId == null ? obtainAttributes.getResourceId(9, R.style.TextAppearance_MaterialComponents_Badge) : state.badgeTextAppearanceResId.intValue();
        // this.state and newState are the same object, so all three branches set one field; the
        // last branch reads from an m58 built with the text appearance resolved just above.
        if (state.badgeTextColor != null) {
            newState.badgeTextColor = state.badgeTextColor;
        } else if (obtainAttributes.hasValue(10)) {
            this.state.badgeTextColor = ContextBuilder.readColorStateList(context, obtainAttributes, 10).getDefaultColor();
        } else {
            this.state.badgeTextColor = new m58(context, this.state.badgeTextAppearanceResId).const_.getDefaultColor();
        }
        this.state.b = state.b == null ? obtainAttributes.getInt(3, 8388661) : state.b.intValue();
        this.state.d = state.d == null ? obtainAttributes.getDimensionPixelSize(12, resources.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding)) : state.d.intValue();
        this.state.e = state.e == null ? obtainAttributes.getDimensionPixelSize(11, resources.getDimensionPixelSize(R.dimen.m3_badge_with_text_vertical_padding)) : state.e.intValue();
        this.state.f = state.f == null ? obtainAttributes.getDimensionPixelOffset(19, 0) : state.f.intValue();
        this.state.g = state.g == null ? obtainAttributes.getDimensionPixelOffset(26, 0) : state.g.intValue();
        // h defaults to f and i defaults to g, so f and g must be set first; for example, f
        // resolving to 4 px with h unset and attribute 20 absent gives h = 4.
        this.state.h = state.h == null ? obtainAttributes.getDimensionPixelOffset(20, this.state.f.intValue()) : state.h.intValue();
        this.state.i = state.i == null ? obtainAttributes.getDimensionPixelOffset(27, this.state.g.intValue()) : state.i.intValue();
        this.state.l = state.l == null ? obtainAttributes.getDimensionPixelOffset(21, 0) : state.l.intValue();
        // j and k have no attribute, and an unset value means 0.
        this.state.j = state.j == null ? 0 : state.j.intValue();
        this.state.k = state.k == null ? 0 : state.k.intValue();
        this.state.m = state.m == null ? obtainAttributes.getBoolean(0, false) : state.m.booleanValue();
        // Recycled only after the last attribute read, because the array must not be read once
        // recycled.
        obtainAttributes.recycle();
        Locale locale = state.numberLocale;
        BadgeState$State current = this.state;
        // Without a caller locale, numbers format with the default FORMAT locale.
        if (locale == null) {
            current.numberLocale = Locale.getDefault(Locale.Category.FORMAT);
        } else {
            current.numberLocale = locale;
        }
        // Keeps a reference to the caller's state alongside the merged one.
        this.sourceState = state;
    }
}
