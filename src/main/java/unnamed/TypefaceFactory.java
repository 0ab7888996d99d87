/*
 * Uses reflection to build a Typeface from a single font family object. It looks up Typeface's
 * declared createFromFamiliesWithDefault and makes it accessible. It then calls that method with a
 * one-element array of families, "sans-serif" and -1 for both int arguments.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory extends FontFamilyTypefaceCompat {

    @Override
    public final Method getCreateFromFamiliesMethod(Class fontFamilyClass) throws NoSuchMethodException {
        // Array.newInstance(fontFamilyClass, 1).getClass() produces the array class of the family
        // type, which matches the method's first parameter.
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(fontFamilyClass, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        method.setAccessible(true);
        return method;
    }

    @Override
    public final Typeface createTypefaceFromFamily(Object param) {
        Integer defaultValue;
        try {
            Object families = Array.newInstance(this.fontFamilyType, 1);
            defaultValue = -1;
            Array.set(families, 0, param);
            // The method is static, so the target is null and only the arguments are passed.
            Typeface typeface = (Typeface)this.createFromFamiliesMethod.invoke(null, families, "sans-serif", defaultValue, defaultValue);
            return typeface;
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Access and invocation failures go to wrapInRuntime. If that call returns, the method
            // returns null.
            DispatchHelper.wrapInRuntime(e);
        } 

        return null;
    }
}
