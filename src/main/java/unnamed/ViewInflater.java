/*
 * Builds views for inflation. Known widgets are built directly as their AppCompat classes, and
 * other names by reflection. Reflected constructors are cached by name in a map shared by all
 * instances, so each class is looked up once. Any failure in createView returns null, so callers
 * must handle a missing view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;

public class ViewInflater {
    /**
     * createView looks up this signature, so reflected views need a public (Context, AttributeSet)
     * constructor.
     */
    public static final Class[] constructorArgTypes = new Class[]{Context.class, AttributeSet.class};
    public static final int[] onClickAttr = new int[]{android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttr = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttr = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttr = new int[]{android.R.attr.screenReaderFocusable};
    public static final String[] widgetPackagePrefixes = new String[]{"android.widget.", "android.view.", "android.webkit."};
    /**
     * This map is static, so a constructor resolved through any instance is reused by every other.
     */
    public static final SimpleArrayMap constructorCache = new SimpleArrayMap(0);
    /**
     * This array is passed unchanged to newInstance as the constructor arguments.
     */
    public final Object[] constructorArgs = new Object[2];

    public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
        return new AppCompatEditText(context, attrs);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new AppCompatAutoCompleteTextView(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) {
        SimpleArrayMap cache = constructorCache;
        // The key is the bare name without prefix, so once a name resolves under one prefix, later
        // calls reuse that class whatever prefix they pass.
        Constructor constructor = (Constructor)cache.get(name);

        try {
            if (constructor == null) {
                Class clazz;
                if (prefix != null) {
                    // The class is loaded through the context's class loader without initialising
                    // it. asSubclass makes a non-View class fail into the catch.
                    clazz = Class.forName(prefix + name, false, context.getClassLoader()).asSubclass(View.class);
                } else {
                    clazz = Class.forName(name, false, context.getClassLoader()).asSubclass(View.class);
                }

                constructor = clazz.getConstructor(constructorArgTypes);
                cache.put(name, constructor);
            }

            constructor.setAccessible(true);
            return (View)constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            // A missing class, a missing constructor or a throwing constructor all give null here
            // instead of an exception.
            return null;
        }
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {

        return new AppCompatButton(context, attrs);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new AppCompatCheckBox(context, attrs);
    }
}
