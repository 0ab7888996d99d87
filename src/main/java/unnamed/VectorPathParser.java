/*
 * Reads a clip-path node from vector XML into the inherited name, path data and fill type fields.
 * The attributes are read through a TypedArray that is recycled at the end.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class VectorPathParser extends VectorPathNode
{
    public VectorPathParser() {
    }
    
    public VectorPathParser(final VectorPathNode vectorPathNode) {
        super(vectorPathNode);
    }
    
    public final void inflate(final Resources resources, final XmlPullParser xmlPullParser, final AttributeSet set, final Resources.Theme theme) {
        // Without an android:pathData attribute the node is skipped, and every inherited field
        // keeps its earlier value.
        if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
            return;
        }
        // Indices 0, 1 and 2 in the TypedArray are the name, path data and fill type, in the order
        // of CLIP_PATH_ATTRS.
        final TypedArray obtainAttributes = CompatUtils.obtainAttributes(resources, theme, set, CssUtils.CLIP_PATH_ATTRS);
        final String string = obtainAttributes.getString(0);
        if (string != null) {
            this.pathName = string;
        }
        final String string2 = obtainAttributes.getString(1);
        if (string2 != null) {
            // The path string is parsed into PathDataNode objects only when present, and any
            // earlier path data is kept otherwise.
            this.pathData = PathDataNode.fromPathData(string2);
        }
        int int1;
        // Fill type is read only when the attribute is present in the XML, and is 0 otherwise.
        if (CompatUtils.hasAndroidAttribute(xmlPullParser, "fillType")) {
            int1 = obtainAttributes.getInt(2, 0);
        }
        else {
            int1 = 0;
        }
        this.fillType = int1;
        // Recycled after the last read, since the TypedArray must not be used after recycle.
        obtainAttributes.recycle();
    }
}
