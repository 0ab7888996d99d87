package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import com.ralbemex.ralbemex.R;

import java.util.ArrayList;

import kotlin.jvm.internal.RepeatableContainer;

/**
 * The tint rules of the drawable manager (AppCompat's resource-manager hooks): DrawableManager
 * fills the drawable id lists, and ResourceManager asks, for each loaded drawable, for a tint list
 * (toolbarIconIds, tabIds, buttonIds) or else a colour filter (backgroundIds, controlIds,
 * actionBarIds).
 */
public final class ClientCallbacks {
    /** Colour-filtered with colorControlNormal. */
    public int[] backgroundIds;
    /** Tinted with colorControlNormal. */
    public int[] toolbarIconIds;
    /** Colour-filtered with colorControlActivated. */
    public int[] controlIds;
    /** Multiplied with the window background colour. */
    public int[] actionBarIds;
    /** Tinted with the default state-list tint. */
    public int[] tabIds;
    /** Tinted with the checkable-button state-list tint. */
    public int[] buttonIds;

    /**
     * As the loader of the annotations of Java class files (kotlin-reflect): the module that
     * annotation classes are looked up in, what stands for a class it cannot find, and the finder
     * of the classes of the class loader.
     */
    public ValueFactory factory;
    public SocketConnection notFoundClasses;
    public ConnectionFailedAdapter classFinder;

    public static boolean contains(int[] ids, int resId) {
        if (ids != null) {
            for (int id : ids) {
                if (id == resId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The theme's value of attr as a colour state list, or null when the theme has none. */
    public static ColorStateList themeColors(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0) {
            return AppCompatResources.getColorStateList(context, value.resourceId);
        }
        return ColorStateList.valueOf(value.data);
    }

    /** The tint list for the drawable resId, or null when it takes a colour filter or nothing. */
    public ColorStateList getTintList(Context context, int resId) {
        if (contains(toolbarIconIds, resId)) {
            return themeColors(context, R.attr.colorControlNormal);
        }
        if (contains(tabIds, resId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
        }
        if (contains(buttonIds, resId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        return null;
    }

    /**
     * The reader of the arguments of one annotation of class annotationClass; when it ends, the
     * annotation is added to result.
     */
    public PhotoViewerBinding resolveNested(ClassRef annotationClass, ProtoDefaults source, ArrayList result) {
        PhotoViewerBinding reader = new PhotoViewerBinding();
        reader.callbacks = this;
        reader.owner = ModuleClassLookup.resolveClass(this.factory, annotationClass, this.notFoundClasses);
        reader.classRef = annotationClass;
        reader.children = result;
        reader.source = source;
        return reader;
    }

    /**
     * Whether classId is the container the compiler makes for a repeated Kotlin annotation: a
     * nested class named Container that is marked RepeatableContainer.
     */
    public boolean hasSupport(ClassRef classId) {
        if (classId.getOuterClass() == null || !DeserializerUtil.REPEATABLE_CONTAINER_NAME.equals(classId.relativeName.name.shortName().asString())) {
            return false;
        }
        AppComponent found = this.classFinder.findKotlinClass(classId, BinaryVersionDefaults.INSTANCE);
        return found != null && ((ClassKey4) found.kotlinClass).type.getAnnotation(RepeatableContainer.class) != null;
    }

    /** Puts the colour filter for resId on drawable; false when resId takes none. */
    public boolean tintWithColorFilter(Context context, int resId, Drawable drawable) {
        int attr;
        PorterDuff.Mode mode = DrawableManager.tintMode;
        if (contains(backgroundIds, resId)) {
            attr = R.attr.colorControlNormal;
        } else if (contains(controlIds, resId)) {
            attr = R.attr.colorControlActivated;
        } else if (contains(actionBarIds, resId)) {
            attr = android.R.attr.colorBackground;
            mode = PorterDuff.Mode.MULTIPLY;
        } else {
            return false;
        }
        ColorStateList colors = themeColors(context, attr);
        if (colors == null) {
            return false;
        }
        drawable.mutate().setColorFilter(new PorterDuffColorFilter(colors.getDefaultColor(), mode));
        return true;
    }
}
