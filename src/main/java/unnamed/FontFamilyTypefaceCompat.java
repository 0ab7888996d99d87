/*
 * Builds Typeface objects from font resources, asset fonts and font file URIs by reaching
 * android.graphics.FontFamily through reflection. The constructor resolves one instance-level set
 * of methods, and a failed lookup nulls the whole set. A non-null addFontFromAssetManagerMethod
 * therefore means all of them were found, and each create method branches on that field. When it
 * is null, the code uses a second, static set looked up once by ensureReflectionInitialized, and
 * loads fonts from temporary files. Family-based paths follow one order: construct a family, add
 * fonts, call abortCreation on the first failure, freeze, then turn a one-element family array
 * into a Typeface.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FontFamilyTypefaceCompat extends ArgChecks {
    /**
     * Instance set of reflective handles; either all are non-null or all are null, as the
     * constructor sets them.
     */
    public final Class fontFamilyType;
    public final Constructor fontFamilyConstructor;
    public final Method freezeMethod;
    public final Method abortCreationMethod;
    public final Method addFontFromAssetManagerMethod;
    public final Method addFontFromBufferMethod;
    public final Method createFromFamiliesMethod;
    /**
     * Guards the static set below; it is set before the lookup, so a failed lookup is not retried
     * and leaves all four static fields null.
     */
    public static boolean initialized;
    public static Class fontFamilyClass;
    public static Constructor fontFamilyConstructorStatic;
    public static Method addFontWeightStyleMethod;
    public static Method createTypefaceMethod;

    public FontFamilyTypefaceCompat() {
        Class fontFamilyType;
        Constructor fontFamilyConstructor;
        Method addFontFromAssetManagerMethod;
        Method addFontFromBufferMethod;
        Method freezeMethod;
        Method abortCreationMethod;
        Method createFromFamiliesMethod;
        try {
            fontFamilyType = Class.forName("android.graphics.FontFamily");
            fontFamilyConstructor = fontFamilyType.getConstructor();
            addFontFromAssetManagerMethod = getAddFontFromAssetManagerMethod(fontFamilyType);
            addFontFromBufferMethod = fontFamilyType.getMethod("addFontFromBuffer", ByteBuffer.class, Integer.TYPE, FontVariationAxis[].class, Integer.TYPE, Integer.TYPE);
            freezeMethod = fontFamilyType.getMethod("freeze");
            abortCreationMethod = fontFamilyType.getMethod("abortCreation");
            createFromFamiliesMethod = getCreateFromFamiliesMethod(fontFamilyType);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            fontFamilyType = null;
            fontFamilyConstructor = null;
            addFontFromAssetManagerMethod = null;
            addFontFromBufferMethod = null;
            freezeMethod = null;
            abortCreationMethod = null;
            createFromFamiliesMethod = null;
        }
        this.fontFamilyType = fontFamilyType;
        this.fontFamilyConstructor = fontFamilyConstructor;
        this.addFontFromAssetManagerMethod = addFontFromAssetManagerMethod;
        this.addFontFromBufferMethod = addFontFromBufferMethod;
        this.freezeMethod = freezeMethod;
        this.abortCreationMethod = abortCreationMethod;
        this.createFromFamiliesMethod = createFromFamiliesMethod;
    }

    public Method getCreateFromFamiliesMethod(Class fontFamilyType) throws NoSuchMethodException {
        // A one-element FontFamily array supplies the FontFamily[] class needed to match the
        // method's parameter list.
        Class arrayClass = Array.newInstance(fontFamilyType, 1).getClass();
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", arrayClass, Integer.TYPE, Integer.TYPE);
        // Found with getDeclaredMethod, so access checks are lifted before later invoke calls.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    public static Method getAddFontFromAssetManagerMethod(Class fontFamilyType) throws NoSuchMethodException {
        return fontFamilyType.getMethod("addFontFromAssetManager", AssetManager.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class);
    }

    @Override
    public final Typeface createFromResources(Context context, RuleSet rules, Resources resources, int style) {
        MetricsKey[] fontFiles = rules.rules;
        // Static path: each font's resource is copied into its own temp file and added by path
        // with addFontWeightStyle, using count as weight and enabled as italic.
        if (this.addFontFromAssetManagerMethod == null) {
            ensureReflectionInitialized();
            Object fontFamily;
            try {
                fontFamily = fontFamilyConstructorStatic.newInstance();
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                // A reflection failure while creating the family is handed to
                // DispatchHelper.wrapInRuntime, then null is returned.
                DispatchHelper.wrapInRuntime(e);
                return null;
            }
            for (MetricsKey fontFile : fontFiles) {
                // A fresh temp file is made for each font; a null file or a failed copy ends the
                // whole build with null.
                File tempFile = Preconditions5.getTempFile(context);
                if (tempFile == null) {
                    return null;
                }
                try {
                    if (!Preconditions5.copyResource(tempFile, resources, fontFile.limit)) {
                        return null;
                    }
                    // A false result from addFontWeightStyle, or any RuntimeException, ends the
                    // build with null.
                    boolean addFontWeightStyle = invokeAddFontWeightStyle(fontFamily, tempFile.getPath(), fontFile.count, fontFile.enabled);
                    if (!addFontWeightStyle) {
                        return null;
                    }
                } catch (RuntimeException e) {
                    return null;
                } finally {
                    // Runs on every exit of each iteration, so each temp file is deleted once its
                    // font is added or has failed.
                    tempFile.delete();
                }
            }
            ensureReflectionInitialized();
            try {
                // createFromFamiliesWithDefault takes a FontFamily array, so the single family is
                // wrapped in one.
                Object arr = Array.newInstance(fontFamilyClass, 1);
                Array.set(arr, 0, fontFamily);
                return (Typeface) createTypefaceMethod.invoke(null, arr);
            } catch (IllegalAccessException | InvocationTargetException e) {
                DispatchHelper.wrapInRuntime(e);
                return null;
            }
        } else {
            // Asset path: title is the asset name, size the ttcIndex, count the weight and enabled
            // the style as 1 or 0, while label is parsed into variation axes.
            Object newFamily;
            try {
                newFamily = this.fontFamilyConstructor.newInstance();
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                newFamily = null;
            }
            if (newFamily != null) {
                for (MetricsKey metricsKey : fontFiles) {
                    String name = metricsKey.title;
                    int size = metricsKey.size;
                    int count = metricsKey.count;
                    boolean enabled = metricsKey.enabled;
                    FontVariationAxis[] fromFontVariationSettings = FontVariationAxis.fromFontVariationSettings(metricsKey.label);
                    if (!addFontFromAssets(context, newFamily, name, size, count, enabled ? 1 : 0, fromFontVariationSettings)) {
                        try {
                            // On the first font that fails, abortCreation is invoked and null is
                            // returned, whether or not the abort call itself succeeds.
                            this.abortCreationMethod.invoke(newFamily);
                            return null;
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            return null;
                        }
                    }
                }
                if (freezeFamily(newFamily)) {
                    return createTypefaceFromFamily(newFamily);
                }
                return null;
            }
            return null;
        }
    }

    public final boolean addFontFromAssets(Context context, Object fontFamily, String name, int ttcIndex, int weight, int style, FontVariationAxis[] effectiveAxes) {
        try {
            // The fixed 0 and false fill the third and fourth parameters of
            // addFontFromAssetManager; a reflection failure, like a false result, reports false.
            return ((Boolean) this.addFontFromAssetManagerMethod.invoke(fontFamily, context.getAssets(), name, 0, false, Integer.valueOf(ttcIndex), Integer.valueOf(weight), Integer.valueOf(style), effectiveAxes)).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    @Override
    public final Typeface createFromFontFiles(Context context, SystemFontRequest[] fontFiles, final int style) {
        // An empty array yields null on both paths.
        if (fontFiles.length < 1) {
            return null;
        }
        if (this.addFontFromAssetManagerMethod != null) {
            // Maps each distinct URI once and takes only files with flags 0; a URI shared by
            // several files is read a single time.
            HashMap<Uri, ByteBuffer> uriBuffer = new HashMap<>();
            for (SystemFontRequest fontFile : fontFiles) {
                if (fontFile.flags == 0) {
                    Uri uri = fontFile.uri;
                    if (!uriBuffer.containsKey(uri)) {
                        uriBuffer.put(uri, Preconditions5.mapUri(context, uri));
                    }
                }
            }
            Map<Uri, ByteBuffer> unmodifiableMap = Collections.unmodifiableMap(uriBuffer);
            Object family;
            try {
                family = this.fontFamilyConstructor.newInstance();
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                family = null;
            }
            if (family == null) {
                return null;
            }
            boolean anyAdded = false;
            for (SystemFontRequest fontFile : fontFiles) {
                // The lookup is by URI, so a file with nonzero flags is still added when a flags-0
                // file shares its URI; files whose URI has no buffer are skipped.
                ByteBuffer byteBuffer = unmodifiableMap.get(fontFile.uri);
                if (byteBuffer != null) {
                    int ttcIndex = fontFile.ttcIndex;
                    int weight = fontFile.weight;
                    int italic = fontFile.italic ? 1 : 0;
                    boolean added = false;
                    try {
                        // The null argument passes no variation axes.
                        added = ((Boolean) this.addFontFromBufferMethod.invoke(family, byteBuffer, ttcIndex, null, weight, italic)).booleanValue();
                    } catch (IllegalAccessException | InvocationTargetException e) {
                    }
                    // One failed add aborts the family and returns null, even if earlier fonts
                    // succeeded.
                    if (!added) {
                        try {
                            this.abortCreationMethod.invoke(family);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                        }
                        return null;
                    }
                    anyAdded = true;
                }
            }
            // If no file had a buffer, the empty family is aborted and null is returned.
            if (!anyAdded) {
                try {
                    this.abortCreationMethod.invoke(family);
                } catch (IllegalAccessException | InvocationTargetException e) {
                }
                return null;
            }
            if (!freezeFamily(family)) {
                return null;
            }
            Typeface typeFromFamily = createTypefaceFromFamily(family);
            if (typeFromFamily == null) {
                return null;
            }
            // Typeface.create applies the requested style on top of the family typeface.
            return Typeface.create(typeFromFamily, style);
        }
        // Fallback without FontFamily: bit 1 of style asks for weight 700 instead of 400, and bit
        // 2 asks for italic.
        final int targetWeight = (style & 1) != 0 ? 700 : 400;
        final boolean targetItalic = (style & 2) != 0;
        SystemFontRequest closestFont = null;
        int closestScore = Integer.MAX_VALUE;
        for (SystemFontRequest systemFontRequest : fontFiles) {
            // Weight distance counts twice and an italic mismatch once. For style 3 (target 700
            // italic), a 600 italic font scores 200 and a 700 upright font scores 1, so the
            // upright one wins. Ties keep the earlier file, since only a strictly lower score
            // replaces it.
            int score = (systemFontRequest.italic == targetItalic ? 0 : 1) + Math.abs(systemFontRequest.weight - targetWeight) * 2;
            if (closestFont == null) {
                closestScore = score;
                closestFont = systemFontRequest;
            } else if (closestScore > score) {
                closestScore = score;
                closestFont = systemFontRequest;
            }
        }
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // Only the closest file is opened, read-only, and it is built with its own weight and
            // italic flag.
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(closestFont.uri, "r", null);
            if (openFileDescriptor == null) {
                return null;
            }
            Typeface typeface;
            try {
                typeface = new Typeface.Builder(openFileDescriptor.getFileDescriptor()).setWeight(closestFont.weight).setItalic(closestFont.italic).build();
            } catch (Throwable th) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
                throw th;
            }
            openFileDescriptor.close();
            return typeface;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Invokes freeze on the family; a reflection failure counts as false.
     */
    public final boolean freezeFamily(Object fontFamily) {
        boolean freeze = false;
        try {
            freeze = ((Boolean) this.freezeMethod.invoke(fontFamily)).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
        return freeze;
    }

    public Typeface createTypefaceFromFamily(Object fontFamily) {
        Typeface typeface = null;
        try {
            Object arr = Array.newInstance(this.fontFamilyType, 1);
            Array.set(arr, 0, fontFamily);
            // The two -1 arguments fill the int parameters of createFromFamiliesWithDefault; a
            // reflection failure returns null.
            typeface = (Typeface) this.createFromFamiliesMethod.invoke(null, arr, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
        return typeface;
    }

    @Override
    public final Typeface createFromFile(Context context, Resources resources, int id, String path) {
        // Static path: the resource is copied to a temp file and loaded with
        // Typeface.createFromFile. Each exit, including an unexpected throw, deletes the file, and
        // a RuntimeException gives null.
        if (this.addFontFromAssetManagerMethod == null) {
            File tempFile = Preconditions5.getTempFile(context);
            if (tempFile == null) {
                return null;
            }
            try {
                if (!Preconditions5.copyResource(tempFile, resources, id)) {
                    tempFile.delete();
                    return null;
                }
                Typeface createFromFile = Typeface.createFromFile(tempFile.getPath());
                tempFile.delete();
                return createFromFile;
            } catch (RuntimeException e) {
                tempFile.delete();
                return null;
            } catch (Throwable th) {
                tempFile.delete();
                throw th;
            }
        }
        Object newFamily = null;
        try {
            newFamily = this.fontFamilyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
        }
        if (newFamily != null) {
            // The path is used as an asset name with ttcIndex 0, weight and style -1 and no axes;
            // on failure the family is aborted and null is returned.
            if (!addFontFromAssets(context, newFamily, path, 0, -1, -1, null)) {
                try {
                    this.abortCreationMethod.invoke(newFamily);
                    return null;
                } catch (IllegalAccessException | InvocationTargetException e) {
                    return null;
                }
            } else if (freezeFamily(newFamily)) {
                return createTypefaceFromFamily(newFamily);
            } else {
                return null;
            }
        }
        return null;
    }

    public static void ensureReflectionInitialized() {
        if (initialized) {
            return;
        }
        // Set first, so the lookup below runs at most once even when it fails.
        initialized = true;
        Class familyClass = null;
        Constructor familyConstructor = null;
        Method addFontWeightStyle = null;
        Method createTypeface = null;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            familyConstructor = familyClass.getConstructor();
            addFontWeightStyle = familyClass.getMethod("addFontWeightStyle", String.class, Integer.TYPE, Boolean.TYPE);
            // Unlike the instance handle, this createFromFamiliesWithDefault is looked up as a
            // public method that takes only the array.
            createTypeface = Typeface.class.getMethod("createFromFamiliesWithDefault", Array.newInstance(familyClass, 1).getClass());
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            familyClass = null;
            familyConstructor = null;
            addFontWeightStyle = null;
            createTypeface = null;
        }
        fontFamilyConstructorStatic = familyConstructor;
        fontFamilyClass = familyClass;
        addFontWeightStyleMethod = addFontWeightStyle;
        createTypefaceMethod = createTypeface;
    }

    public static boolean invokeAddFontWeightStyle(Object family, String path, int weight, boolean italic) {
        // Resolves the static handles first, then adds the font at path with the given weight and
        // italic flag; a reflection failure is passed to DispatchHelper.wrapInRuntime before false
        // is returned.
        ensureReflectionInitialized();
        try {
            return ((Boolean) addFontWeightStyleMethod.invoke(family, path, Integer.valueOf(weight), Boolean.valueOf(italic))).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            DispatchHelper.wrapInRuntime(e);
            return false;
        }
    }
}
