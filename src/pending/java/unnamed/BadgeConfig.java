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

    /**
     * Resolves every badge field in a fixed order: the value in the given state, then the theme
     * attribute, then a default. The input state is not changed and is kept in sourceState.
     */
    public BadgeConfig(Context context, BadgeState$State state) {
        BadgeState$State newState = new BadgeState$State();
        // -2 marks a field as unset, both here and in the given state.
        newState.continue_ = 255;
        newState.volatile_ = -2;
        newState.interface_ = -2;
        newState.protected_ = -2;
        newState.c = Boolean.TRUE;
        this.state = newState;
        int resourceId = state.switch_;
        int i = 0;
        AttributeSet attributes = null;
        // A resource ID of 0 means no XML, so attributes stay null and only the default style
        // applies.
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
                // A document with no start tag is rejected, and so is one whose first tag isn't
                // <badge>.
                if (next != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                if (!TextUtils.equals(xml.getName(), "badge")) {
                    throw new XmlPullParserException("Must have a <" + "badge" + "> start tag");
                }
                attributes = Xml.asAttributeSet(xml);
                i = attributes.getStyleAttribute();
            } catch (XmlPullParserException | IOException e) {
                // Any parse or IO failure becomes NotFoundException with the ID in hex, e.g. 255
                // gives "#0xff"; the original error is kept as the cause.
                Resources.NotFoundException notFoundException = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(resourceId));
                notFoundException.initCause(e);
                throw notFoundException;
            }
        }
        // Used when there is no XML or it sets no style attribute.
        if (i == 0) {
            i = R.style.Widget_MaterialComponents_Badge;
        }
        ThemeChecks.checkCompatibleTheme(context, attributes, R.attr.badgeStyle, i);
        ThemeChecks.checkTextAppearance(context, attributes, ml6.for_, R.attr.badgeStyle, i, new int[0]);
        TypedArray obtainAttributes = context.obtainStyledAttributes(attributes, ml6.for_, R.attr.badgeStyle, i);
        Resources resources = context.getResources();
        // -1 means the attribute is absent.
        this.minBadgeSize = obtainAttributes.getDimensionPixelSize(5, -1);
        this.horizontalOffset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_horizontal_edge_offset);
        this.textHorizontalOffset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_text_horizontal_edge_offset);
        this.maxBadgeSize = obtainAttributes.getDimensionPixelSize(15, -1);
        this.badgeHeight = obtainAttributes.getDimension(13, resources.getDimension(R.dimen.m3_badge_size));
        this.badgeWithTextHeight = obtainAttributes.getDimension(18, resources.getDimension(R.dimen.m3_badge_with_text_size));
        this.badgeWidth = obtainAttributes.getDimension(4, resources.getDimension(R.dimen.m3_badge_size));
        this.badgeWithTextWidth = obtainAttributes.getDimension(14, resources.getDimension(R.dimen.m3_badge_with_text_size));
        this.gravity = obtainAttributes.getInt(25, 1);
        this.badgeMode = obtainAttributes.getInt(2, 0);
        // An unset value of -2 becomes 255.
        newState.continue_ = state.continue_ == -2 ? 255 : state.continue_;
        // Order: the given value, then attribute 24, else -1.
        newState.volatile_ = state.volatile_ != -2 ? state.volatile_ : obtainAttributes.hasValue(24) ? obtainAttributes.getInt(24, 0) : -1;
        if (state.strictfp_ != null) {
            newState.strictfp_ = state.strictfp_;
        } else if (obtainAttributes.hasValue(8)) {
            newState.strictfp_ = obtainAttributes.getString(8);
        }
        newState.implements_ = state.implements_;
        newState.instanceof_ = state.instanceof_ == null ? context.getString(R.string.mtrl_badge_numberless_content_description) : state.instanceof_;
        newState.synchronized_ = state.synchronized_ == 0 ? R.plurals.mtrl_badge_content_description : state.synchronized_;
        newState.a = state.a == 0 ? R.string.mtrl_exceed_max_badge_number_content_description : state.a;
        // A null value counts as true.
        newState.c = state.c == null || state.c.booleanValue();
        // Can stay -2 when neither the given state nor attribute 22 sets it.
        newState.interface_ = state.interface_ == -2 ? obtainAttributes.getInt(22, -2) : state.interface_;
        newState.protected_ = state.protected_ == -2 ? obtainAttributes.getInt(23, -2) : state.protected_;
        newState.finally_ = state.finally_ == null ? obtainAttributes.getResourceId(6, R.style.ShapeAppearance_M3_Sys_Shape_Corner_Full) : state.finally_.intValue();
        newState.package_ = state.package_ == null ? obtainAttributes.getResourceId(7, 0) : state.package_.intValue();
        newState.private_ = state.private_ == null ? obtainAttributes.getResourceId(16, R.style.ShapeAppearance_M3_Sys_Shape_Corner_Full) : state.private_.intValue();
        newState.abstract_ = state.abstract_ == null ? obtainAttributes.getResourceId(17, 0) : state.abstract_.intValue();
        newState.throws_ = state.throws_ == null ? ContextBuilder.readColorStateList(context, obtainAttributes, 1).getDefaultColor() : state.throws_.intValue();
        // Must be resolved before default_, because the fallback color is read from this text
        // appearance.
        newState.extends_ = state.extends_ == null ? obtainAttributes.getResourceId(9, R.style.TextAppearance_MaterialComponents_Badge) : state.extends_.intValue();
        if (state.default_ != null) {
            newState.default_ = state.default_;
        } else if (obtainAttributes.hasValue(10)) {
            // newState and this.state are the same object, so either name updates the result.
            this.state.default_ = ContextBuilder.readColorStateList(context, obtainAttributes, 10).getDefaultColor();
        } else {
            this.state.default_ = new m58(context, this.state.extends_).const_.getDefaultColor();
        }
        this.state.b = state.b == null ? obtainAttributes.getInt(3, 8388661) : state.b.intValue();
        this.state.d = state.d == null ? obtainAttributes.getDimensionPixelSize(12, resources.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding)) : state.d.intValue();
        this.state.e = state.e == null ? obtainAttributes.getDimensionPixelSize(11, resources.getDimensionPixelSize(R.dimen.m3_badge_with_text_vertical_padding)) : state.e.intValue();
        this.state.f = state.f == null ? obtainAttributes.getDimensionPixelOffset(19, 0) : state.f.intValue();
        this.state.g = state.g == null ? obtainAttributes.getDimensionPixelOffset(26, 0) : state.g.intValue();
        // Falls back to f, so f must be resolved first, as g must be before i.
        this.state.h = state.h == null ? obtainAttributes.getDimensionPixelOffset(20, this.state.f.intValue()) : state.h.intValue();
        this.state.i = state.i == null ? obtainAttributes.getDimensionPixelOffset(27, this.state.g.intValue()) : state.i.intValue();
        this.state.l = state.l == null ? obtainAttributes.getDimensionPixelOffset(21, 0) : state.l.intValue();
        this.state.j = state.j == null ? 0 : state.j.intValue();
        this.state.k = state.k == null ? 0 : state.k.intValue();
        this.state.m = state.m == null ? obtainAttributes.getBoolean(0, false) : state.m.booleanValue();
        // No attribute may be read after this.
        obtainAttributes.recycle();
        Locale locale = state.transient_;
        BadgeState$State current = this.state;
        if (locale == null) {
            // A null locale becomes the default FORMAT locale.
            current.transient_ = Locale.getDefault(Locale.Category.FORMAT);
        } else {
            current.transient_ = locale;
        }
        this.sourceState = state;
    }
}
