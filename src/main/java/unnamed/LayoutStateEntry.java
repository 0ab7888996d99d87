package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Xml;

import com.ralbemex.ralbemex.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * A State of a constraint layout description (ViewStateHolder2 reads the description): its id, the
 * constraint set or layout it applies (constraintId, isLayout when that is a layout resource) and
 * the Variants that follow it in the description.
 */
public final class LayoutStateEntry {
    public int id = -1;
    public int constraintId = -1;
    public boolean isLayout;
    public final ArrayList variants = new ArrayList();

    public LayoutStateEntry(Context context, XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.State);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.State_android_id) {
                this.id = a.getResourceId(attr, this.id);
            } else if (attr == R.styleable.State_constraints) {
                this.constraintId = a.getResourceId(attr, this.constraintId);
                if ("layout".equals(context.getResources().getResourceTypeName(this.constraintId))) {
                    this.isLayout = true;
                }
            }
        }
        a.recycle();
    }
}
