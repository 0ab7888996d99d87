/*
 * Reads a text style resource into fields and applies them to a TextPaint: size, colors, shadow,
 * letter spacing, font variation settings and a typeface. The typeface is resolved in stages. It
 * first tries a font resource loaded synchronously, then a family name parsed from that resource's
 * XML, then the declared family name or a generic typeface index. When the synchronous routes
 * fail, an asynchronous font load is started. updateDrawState calls loadFont, which drives
 * tryLoadFont, ensureTypeface and applyToPaint, and these calls share the typeface field and the
 * two flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.util.Xml;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearance {
    /**
     * Set true when the font resource yields a typeface, when there is no font resource, or when
     * the asynchronous load throws. From then on tryLoadFont returns true at once.
     */
    public boolean fontLoadFailed;
    /**
     * Ensures the font XML is parsed at most once per instance, even across repeated tryLoadFont
     * calls.
     */
    public boolean fontQueried;
    public final String fontFamilyName;
    public final int fontResId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int style;
    public final ColorStateList textColor;
    public float textSize;
    public final int typefaceIndex;
    public Typeface typeface;
    public String fontVariationSettings;

    public TextAppearance(final Context context, final int n) {
        this.fontLoadFailed = false;
        this.fontQueried = false;
        // Indices into this TypedArray are positions within ViewAttrIds.emptyAttrs11. A missing
        // text size gives 0, and a missing typeface index gives 1.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(n, ViewAttrIds.emptyAttrs11);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ContextBuilder.getColorStateList(context, obtainStyledAttributes, 3);
        ContextBuilder.getColorStateList(context, obtainStyledAttributes, 4);
        ContextBuilder.getColorStateList(context, obtainStyledAttributes, 5);
        this.style = obtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        final int int1 = 12;
        int n2;
        // The font attribute comes from index 12 when the style sets it, else from index 10.
        // fontResId and fontFamilyName both read that one index, and a plain family name string
        // gives fontResId 0.
        if (obtainStyledAttributes.hasValue(12)) {
            n2 = int1;
        } else {
            n2 = 10;
        }
        this.fontResId = obtainStyledAttributes.getResourceId(n2, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(n2);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = ContextBuilder.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        final TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(n, TextAttrIds.textAttrs);
        // hasLetterSpacing lets applyToPaint leave the paint's existing letter spacing alone when
        // the style sets none.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        // Font variation settings likewise prefer index 3 and fall back to index 1.
        int n3 = 3;
        if (!obtainStyledAttributes2.hasValue(3)) {
            n3 = 1;
        }
        this.fontVariationSettings = obtainStyledAttributes2.getString(n3);
        obtainStyledAttributes2.recycle();
    }
    
    public void applyToPaint(final Context context, final TextPaint textPaint, final Typeface typeface) {
        // A weight-adjusted variant from ViewCompatUtils replaces the given typeface whenever one
        // is returned.
        final Typeface weightAdjustedTypeface = ViewCompatUtils.createWeightAdjustedTypeface(context, typeface);
        Typeface typeface2 = typeface;
        if (weightAdjustedTypeface != null) {
            typeface2 = weightAdjustedTypeface;
        }
        textPaint.setTypeface(typeface2);
        final int style = typeface2.getStyle();
        final int style2 = this.style;
        // Only the style bits the typeface lacks are synthesized: bit 1 (bold) by fake bold and
        // bit 2 (italic) by a -0.25 skew. For example, style 3 on a bold typeface gives 3 & ~1 =
        // 2, so only the skew is applied.
        final int n2 = style2 & ~style;
        final boolean fakeBoldText = (n2 & 0x1) != 0x0;
        final float n3 = 0.0f;
        textPaint.setFakeBoldText(fakeBoldText);
        float textSkewX = n3;
        if ((n2 & 0x2) != 0x0) {
            textSkewX = -0.25f;
        }
        textPaint.setTextSkewX(textSkewX);
        textPaint.setTextSize(this.textSize);
        // Settings are cleared before the stored ones are set, so a null stored value leaves no
        // settings in effect.
        textPaint.setFontVariationSettings((String)null);
        textPaint.setFontVariationSettings(this.fontVariationSettings);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
    
    public void ensureTypeface() {
        Typeface typeface;
        // Does nothing once a typeface exists, so a typeface from a font resource is never
        // overwritten by this fallback.
        if ((typeface = this.typeface) == null) {
            if (this.fontFamilyName != null && (typeface = Typeface.create(this.fontFamilyName, this.style)) != null) {
                this.typeface = typeface;
            }
            if (this.typeface == null) {
                // Generic fallback by index: 1 is sans-serif, 2 serif, 3 monospace, and anything
                // else the default. With the attribute unset the index is 1, so sans-serif is
                // chosen, and the style is then applied to it.
                final int typefaceIndex = this.typefaceIndex;
                Typeface typeface2;
                if (typefaceIndex != 1) {
                    if (typefaceIndex != 2) {
                        if (typefaceIndex != 3) {
                            typeface = Typeface.DEFAULT;
                        }
                        else {
                            typeface = Typeface.MONOSPACE;
                        }
                    }
                    else {
                        typeface = Typeface.SERIF;
                    }
                }
                else {
                    typeface = Typeface.SANS_SERIF;
                }
                this.typeface = typeface;
                typeface2 = Typeface.create(typeface, this.style);
                this.typeface = typeface2;
            }
        }
    }
    
    public boolean tryLoadFont(final Context context) {
        // A set flag returns true at once, whatever route set it. loadFont therefore also checks
        // that typeface is non-null.
        if (this.fontLoadFailed) {
            return true;
        }
        final int fontResId = this.fontResId;
        if (fontResId != 0) {
            final ThreadLocal typedValueCache = TypedHolder.typedValueCache;
            Typeface typeface = null;
            Typeface cachedTypeface;
            // For a restricted context the synchronous load is skipped and only the XML route
            // below can produce a typeface.
            if (context.isRestricted()) {
                cachedTypeface = null;
            }
            else {
                // Called without a callback, and its returned typeface is used directly.
                cachedTypeface = TypedHolder.loadFont(context, fontResId, new TypedValue(), 0, null, false, true);
            }
            if (cachedTypeface != null) {
                this.typeface = cachedTypeface;
                this.fontLoadFailed = true;
                return true;
            }
            if (!this.fontQueried) {
                this.fontQueried = true;
                final Resources resources = context.getResources();
                final int resId = this.fontResId;
                // Falls back to the family name declared in the font resource XML
                String familyName = null;
                // Only a resource whose type name is font is parsed.
                if (resId != 0 && resources.getResourceTypeName(resId).equals("font")) {
                    XmlResourceParser xml = null;
                    try {
                        xml = resources.getXml(resId);
                        // Event 1 is XmlPullParser END_DOCUMENT and 2 is START_TAG, so the loop
                        // stops at the first font-family element or at the end of the document.
                        while (xml.getEventType() != 1) {
                            if (xml.getEventType() == 2 && xml.getName().equals("font-family")) {
                                final TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xml), AttrIds2.secondAttrs);
                                familyName = obtainAttributes.getString(7);
                                obtainAttributes.recycle();
                                break;
                            }
                            xml.next();
                        }
                    }
                    catch (final Throwable ignored) {
                        // Any failure while parsing just leaves no family name, and the parser is
                        // closed in every case.
                        familyName = null;
                    }
                    finally {
                        if (xml != null) {
                            xml.close();
                        }
                    }
                }
                if (familyName != null) {
                    final Typeface familyTypeface = Typeface.create(familyName, 0);
                    // A result identical to Typeface.DEFAULT is treated as no match, and the style
                    // is applied only to a matched family.
                    if (familyTypeface != Typeface.DEFAULT) {
                        typeface = Typeface.create(familyTypeface, this.style);
                    }
                }
            }
            if (typeface != null) {
                this.typeface = typeface;
                this.fontLoadFailed = true;
                return true;
            }
        }
        return false;
    }
    
    public void loadFont(final Context context, final TextPaint textPaint, final TextAppearanceFontCallback localeUtils) {
        // A typeface already taken from the font resource is applied and the method returns,
        // without notifying the callback.
        if (this.tryLoadFont(context) && this.fontLoadFailed) {
            final Typeface typeface = this.typeface;
            if (typeface != null) {
                this.applyToPaint(context, textPaint, typeface);
                return;
            }
        }
        // Otherwise a fallback typeface is applied right away, so the paint can draw text while a
        // font may still be loading.
        this.ensureTypeface();
        this.applyToPaint(context, textPaint, this.typeface);
        final TypefaceApplier2 typefaceApplier2 = new TypefaceApplier2(this, context, textPaint, localeUtils);
        if (!this.tryLoadFont(context)) {
            this.ensureTypeface();
        }
        final int fontResId = this.fontResId;
        // With no font resource there is nothing to load, so the current typeface is final and
        // reaches the applier at once.
        if (fontResId == 0) {
            this.fontLoadFailed = true;
        }
        if (this.fontLoadFailed) {
            typefaceApplier2.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            final FontRetrievalCallbackAdapter typefaceLoadCallback = new TypefaceLoadCallback(this, typefaceApplier2);
            final ThreadLocal typedValueCache = TypedHolder.typedValueCache;
            // A restricted context gets an immediate failure callback instead of a load attempt.
            if (context.isRestricted()) {
                typefaceLoadCallback.onFontRetrievalFailed(-4);
                return;
            }
            // Starts the asynchronous load, whose result reaches typefaceApplier2 through
            // TypefaceLoadCallback.
            TypedHolder.loadFont(context, fontResId, new TypedValue(), 0, typefaceLoadCallback, false, false);
        }
        catch (final Resources.NotFoundException ex) {
            this.fontLoadFailed = true;
            typefaceApplier2.onFontRetrievalFailed(1);
        }
        catch (final Exception ex2) {
            this.fontLoadFailed = true;
            typefaceApplier2.onFontRetrievalFailed(-3);
        }
    }
    
    public void updateDrawState(final Context context, final TextPaint textPaint, final TextAppearanceFontCallback localeUtils) {
        this.loadFont(context, textPaint, localeUtils);
        final ColorStateList textColor = this.textColor;
        // With no text color the paint gets opaque black, since -16777216 is 0xFF000000.
        int colorForState = -16777216;
        if (textColor != null) {
            // Colors follow the paint's drawableState, so the caller must set that state first.
            // States the list does not match use its default color.
            colorForState = textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor());
        }
        textPaint.setColor(colorForState);
        final ColorStateList shadowColor = this.shadowColor;
        // With no shadow color the shadow layer gets color 0, fully transparent, while radius and
        // offsets are still set.
        int colorForState2 = 0;
        if (shadowColor != null) {
            colorForState2 = shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor());
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorForState2);
    }
    
}
