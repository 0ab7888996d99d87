/*
 * Holds the paint state of one vector path: fill and stroke colors and alphas, stroke width, cap,
 * join and miter limit, and trim start, end and offset. The no-arg constructor sets defaults.
 * inflate then overrides each value from the XML attributes that are present. matches resolves
 * stateful colors against a drawable state. Getters and setters expose the values directly, with
 * color setters writing into the ComplexColor objects.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class FullPathState extends VectorPathNode {
    public float trimPathStart;
    public float trimPathEnd;
    public float trimPathOffset;

    public Paint.Cap strokeLineCap;
    public Paint.Join strokeLineJoin;
    public float strokeMiterLimit;
    public ComplexColor strokeColor;
    public float strokeAlpha;
    public float strokeWidth;
    public ComplexColor fillColor;
    public float fillAlpha;

    /**
     * Defaults: stroke width 0, both alphas 1, trim from 0 to 1 with offset 0, BUTT cap, MITER
     * join and miter limit 4. The colors stay null until inflate assigns them.
     */
    public FullPathState() {
        this.strokeWidth = 0.0f;
        this.strokeAlpha = 1.0f;
        this.fillAlpha = 1.0f;
        this.trimPathStart = 0.0f;
        this.trimPathEnd = 1.0f;
        this.trimPathOffset = 0.0f;
        this.strokeLineCap = Paint.Cap.BUTT;
        this.strokeLineJoin = Paint.Join.MITER;
        this.strokeMiterLimit = 4.0f;
    }

    /**
     * Only passes node to the parent constructor. The fields declared here keep Java defaults (0
     * and null), not the values the no-arg constructor sets.
     */
    public FullPathState(VectorPathNode node) {
        super(node);
    }

    /**
     * True when either color reports isStateful(). If fillColor is stateful, strokeColor is not
     * touched; otherwise both must be non-null.
     */
    @Override
    public final boolean isEmpty() {
        return this.fillColor.isStateful() || this.strokeColor.isStateful();
    }

    /**
     * Returns the color currently resolved in the ComplexColor, which matches may have replaced
     * for the latest state.
     */
    public int getFillColor() {
        return this.fillColor.color;
    }

    public float getFillAlpha() {
        return this.fillAlpha;
    }

    public int getStrokeColor() {
        return this.strokeColor.color;
    }

    public float getStrokeAlpha() {
        return this.strokeAlpha;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public float getTrimPathEnd() {
        return this.trimPathEnd;
    }

    public float getTrimPathOffset() {
        return this.trimPathOffset;
    }

    public float getTrimPathStart() {
        return this.trimPathStart;
    }

    /**
     * For each stateful color, it looks up the color for state iArr in its ColorStateList, falling
     * back to the list's default, and stores it when it differs. The stroke is always checked even
     * after a fill change. Example: fill changed and stroke unchanged gives z true, returned at
     * the end. Stroke changed returns true at once, with any fill change already stored.
     */
    @Override
    public final boolean matches(int[] iArr) {
        ComplexColor resourceAttr = this.fillColor;
        boolean z = false;
        if (resourceAttr.isStateful()) {
            ColorStateList colorStateList = (ColorStateList) resourceAttr.colorStateList;
            int colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
            if (colorForState != resourceAttr.color) {
                resourceAttr.color = colorForState;
                z = true;
            }
        }
        ComplexColor resourceAttr2 = this.strokeColor;
        if (resourceAttr2.isStateful()) {
            ColorStateList colorStateList2 = (ColorStateList) resourceAttr2.colorStateList;
            int colorForState2 = colorStateList2.getColorForState(iArr, colorStateList2.getDefaultColor());
            if (colorForState2 != resourceAttr2.color) {
                resourceAttr2.color = colorForState2;
                return true;
            }
        }
        return z;
    }

    public void setFillAlpha(float f) {
        this.fillAlpha = f;
    }

    /**
     * Writes into the existing ComplexColor, so fillColor must be non-null. A later matches call
     * can overwrite the value when the color is stateful.
     */
    public void setFillColor(int i) {
        this.fillColor.color = i;
    }

    public void setStrokeAlpha(float f) {
        this.strokeAlpha = f;
    }

    public void setStrokeColor(int i) {
        this.strokeColor.color = i;
    }

    public void setStrokeWidth(float f) {
        this.strokeWidth = f;
    }

    public void setTrimPathEnd(float f) {
        this.trimPathEnd = f;
    }

    public void setTrimPathOffset(float f) {
        this.trimPathOffset = f;
    }

    public void setTrimPathStart(float f) {
        this.trimPathStart = f;
    }

    /**
     * Reads from a TypedArray built with AtomicHelper.pathAttributes. Each optional value is read
     * only when the parser holds the matching android attribute, so absent attributes keep the
     * current field value, such as the constructor defaults.
     */
    public final void inflate(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) {
        Paint.Cap cap;
        Paint.Join join;
        TypedArray obtainAttributes = CompatUtils.obtainAttributes(resources, theme, attributeSet, AtomicHelper.pathAttributes);
        // Without android:pathData the whole block is skipped and no field changes; the array is
        // still recycled.
        if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") != null) {
            String string = obtainAttributes.getString(0);
            if (string != null) {
                this.pathName = string;
            }
            String string2 = obtainAttributes.getString(2);
            if (string2 != null) {
                // The path string is parsed into nodes only when index 2 gives a non-null string;
                // otherwise the previous pathData stays.
                this.pathData = PathDataNode.fromPathData(string2);
            }
            // Unlike the optional floats, fillColor is always replaced with the result for index
            // 1. The same holds for strokeColor at index 3.
            this.fillColor = CompatUtils.getResourceAttr(obtainAttributes, xmlPullParser, theme, "fillColor", 1);
            float f = this.fillAlpha;
            if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "fillAlpha") != null) {
                f = obtainAttributes.getFloat(12, f);
            }
            this.fillAlpha = f;
            // An absent strokeLineCap gives -1, which keeps the current cap. Otherwise 0 maps to
            // BUTT, 1 to ROUND and 2 to SQUARE. Any other value also keeps the current cap.
            int attributeIntValue = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "strokeLineCap") == null ? -1 : obtainAttributes.getInt(8, -1);
            Paint.Cap cap2 = this.strokeLineCap;
            Paint.Cap cap3 = Paint.Cap.BUTT;
            if (attributeIntValue == 0) {
                cap = cap3;
            } else if (attributeIntValue == 1) {
                cap = Paint.Cap.ROUND;
            } else {
                cap = cap2;
                if (attributeIntValue == 2) {
                    cap = Paint.Cap.SQUARE;
                }
            }
            this.strokeLineCap = cap;
            // Same mapping as the cap for the join: -1 or an unknown value keeps the current join,
            // while 0 gives MITER, 1 ROUND and 2 BEVEL.
            int attributeIntValue2 = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "strokeLineJoin") == null ? -1 : obtainAttributes.getInt(9, -1);
            Paint.Join join2 = this.strokeLineJoin;
            Paint.Join join3 = Paint.Join.MITER;
            if (attributeIntValue2 == 0) {
                join = join3;
            } else if (attributeIntValue2 == 1) {
                join = Paint.Join.ROUND;
            } else {
                join = join2;
                if (attributeIntValue2 == 2) {
                    join = Paint.Join.BEVEL;
                }
            }
            this.strokeLineJoin = join;
            // Each float follows one pattern: the current value is the fallback passed to
            // getFloat, so a present but unreadable attribute also keeps it.
            float f2 = this.strokeMiterLimit;
            if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "strokeMiterLimit") != null) {
                f2 = obtainAttributes.getFloat(10, f2);
            }
            this.strokeMiterLimit = f2;
            this.strokeColor = CompatUtils.getResourceAttr(obtainAttributes, xmlPullParser, theme, "strokeColor", 3);
            float f3 = this.strokeAlpha;
            if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "strokeAlpha") != null) {
                f3 = obtainAttributes.getFloat(11, f3);
            }
            this.strokeAlpha = f3;
            float f4 = this.strokeWidth;
            if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "strokeWidth") != null) {
                f4 = obtainAttributes.getFloat(4, f4);
            }
            this.strokeWidth = f4;
            float f5 = this.trimPathEnd;
            if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "trimPathEnd") != null) {
                f5 = obtainAttributes.getFloat(6, f5);
            }
            this.trimPathEnd = f5;
            float f6 = this.trimPathOffset;
            if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "trimPathOffset") != null) {
                f6 = obtainAttributes.getFloat(7, f6);
            }
            this.trimPathOffset = f6;
            float f7 = this.trimPathStart;
            if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "trimPathStart") != null) {
                f7 = obtainAttributes.getFloat(5, f7);
            }
            this.trimPathStart = f7;
            // fillType comes from the parent node and is read as an int from index 13 only when
            // the attribute is present.
            int i = this.fillType;
            if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "fillType") != null) {
                i = obtainAttributes.getInt(13, i);
            }
            this.fillType = i;
        }
        // Runs on both paths; the array must not be used after this call.
        obtainAttributes.recycle();
    }
}
