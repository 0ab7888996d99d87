package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Xml;

import com.ralbemex.ralbemex.R;

import org.xmlpull.v1.XmlPullParser;

/**
 * A Variant of a State in a constraint layout description: the constraint set or layout
 * (constraintId, isLayout when that is a layout resource) used while the size is within the
 * region's bounds (NaN: no bound on that side).
 */
public final class LayoutVariant {
    public int constraintId = -1;
    public boolean isLayout;
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;

    public LayoutVariant(Context context, XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Variant);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.Variant_constraints) {
                this.constraintId = a.getResourceId(attr, this.constraintId);
                if ("layout".equals(context.getResources().getResourceTypeName(this.constraintId))) {
                    this.isLayout = true;
                }
            } else if (attr == R.styleable.Variant_region_heightLessThan) {
                this.maxHeight = a.getDimension(attr, this.maxHeight);
            } else if (attr == R.styleable.Variant_region_heightMoreThan) {
                this.minHeight = a.getDimension(attr, this.minHeight);
            } else if (attr == R.styleable.Variant_region_widthLessThan) {
                this.maxWidth = a.getDimension(attr, this.maxWidth);
            } else if (attr == R.styleable.Variant_region_widthMoreThan) {
                this.minWidth = a.getDimension(attr, this.minWidth);
            }
        }
        a.recycle();
    }
}
