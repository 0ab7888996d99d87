/*
 * Static helpers for types, cache sizes, expression values, tags and error codes, plus instances
 * that implement several one-method interfaces. An instance's type byte picks the branch in the
 * methods that switch on it. Static helpers need no instance and share no state, except nextFlag,
 * which advances the shared mask in ClassConstants. applyInsets mutates the Margins it is given,
 * so its effect builds up over repeated calls.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralbemex.ralbemex.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AppUtils implements ViewInsetsApplier, ByteTransform, ByteTransform2, CoroutineContext.Key, SuccessContinuation, IterableProvider, FileResolver {
    public static AppUtils defaultInstance;
    public static AppUtils extendsInstance;
    public static AppUtils throwsInstance;
    /**
     * Selects behaviour: getSummary gives 12 its own branch and toIterable gives 10 its own, with
     * every other value taking the default; transform ignores it.
     */
    public final byte type;

    public AppUtils(byte b) {
        this.type = b;
    }

    /**
     * Returns left itself when the two are equal, so equal inputs never allocate a
     * CompositeDescriptor; otherwise both sides, the flag and the mapper go into a new composite.
     * Both arguments must be non-null.
     */
    public static AnnotatedType coalesce(AnnotatedType left, AnnotatedType right, boolean allow, Function0 mapper) {
        left.getClass();
        right.getClass();
        return left.equals(right) ? left : new CompositeDescriptor(left, right, allow, mapper);
    }

    /**
     * Size in bytes of the image_manager_disk_cache folder under the app cache directory, counted
     * recursively; any exception while building the path or summing gives 0.
     */
    public static long getDiskCacheSize(Context context) {
        try {
            return directorySize(new File(context.getCacheDir() + "/image_manager_disk_cache"));
        } catch (Exception unused) {
            return 0L;
        }
    }

    /**
     * Adds file lengths, recursing into subfolders; a path that cannot be listed as a directory
     * returns null from listFiles and counts 0. If an exception interrupts the loop, the sum
     * gathered so far at this level is returned instead of an error.
     */
    public static long directorySize(File directory) {
        long total = 0;
        try {
            File[] listFiles = directory.listFiles();
            if (listFiles == null) {
                return 0L;
            }
            for (File file : listFiles) {
                total = file.isDirectory() ? total + directorySize(file) : total + file.length();
            }
            return total;
        } catch (Exception e) {
            e.getLocalizedMessage();
            return total;
        }
    }

    public static int getClassTag() {
        return ClassConstants.classTag;
    }

    public static int getFinalTag() {
        return ClassConstants.finalTag;
    }

    public static int getElseTag() {
        return ClassConstants.elseTag;
    }

    public static int getCatchTag() {
        return ClassConstants.catchTag;
    }

    /**
     * The mask getters reuse the tag constants: variables returns the catch tag, functions the
     * else tag, and classifiers and classifierKinds both the final tag.
     */
    public static int variablesMask() {
        return ClassConstants.catchTag;
    }

    public static int functionsMask() {
        return ClassConstants.elseTag;
    }

    public static int classifiersMask() {
        return ClassConstants.finalTag;
    }

    public static int classifierKinds() {
        return ClassConstants.finalTag;
    }

    public static int packageKinds() {
        return ClassConstants.SUBPACKAGES_KIND;
    }

    /**
     * Hands out the current bit and shifts the stored mask left by one, so successive calls give
     * distinct single bits: a stored 4 returns 4 and leaves 8.
     */
    public static int nextFlag() {
        int i = ClassConstants.nextMask;
        ClassConstants.nextMask = i << 1;
        return i;
    }

    /**
     * Returns the argument unchanged when it already is a NonNullableType. Otherwise only types
     * whose constructor's declaration is a TypeVariableDescriptor, or captured types, can qualify.
     * An unresolved LazyTypeParameter always qualifies; for the rest, z with a type-variable
     * declaration asks hasNullableSuperType, else isSubtypeOfAny must be false. Types that don't
     * qualify give null.
     */
    public static NonNullableType asNative(ReplacingType replacingType, boolean z) {
        replacingType.getClass();
        if (replacingType instanceof NonNullableType) {
            return (NonNullableType) replacingType;
        }
        replacingType.getTypeConstructor();
        boolean z2;
        if (!(replacingType.getTypeConstructor().getVisibility() instanceof TypeVariableDescriptor) && !(replacingType instanceof CapturedType3)) {
            z2 = false;
        } else {
            NavigationContext declaration = replacingType.getTypeConstructor().getVisibility();
            LazyTypeParameter typeParameter;
            if (declaration instanceof LazyTypeParameter) {
                typeParameter = (LazyTypeParameter) declaration;
            } else {
                typeParameter = null;
            }
            z2 = true;
            if (typeParameter == null || typeParameter.resolved) {
                z2 = z && replacingType.getTypeConstructor().getVisibility() instanceof TypeVariableDescriptor
                        ? TypeUtils.hasNullableSuperType(replacingType)
                        : !TypeUtils.isSubtypeOfAny(replacingType);
            }
        }
        if (z2) {
            if (replacingType instanceof BoundedType) {
                BoundedType boundedType = (BoundedType) replacingType;
                ComposeParcelUtils.nullSafeEquals(boundedType.lower.getTypeConstructor(), boundedType.upper.getTypeConstructor());
            }
            // The wrapper holds the lower bound with makeNullableInternal(false) applied, and
            // keeps z.
            return new NonNullableType(CommonUtils2.getLowerBound(replacingType).makeNullableInternal(false), z);
        }
        return null;
    }

    public static EvaluateResultValue fromBoolean(boolean z) {
        return z ? FontPresetBase.DEFAULT : FontPresetBase.COMPACT;
    }

    /**
     * fromDouble and fromLong each build a fresh ExpressionNode carrying one number; fromLong
     * writes the integer field, fromDouble the double field.
     */
    public static EvaluateResultValue fromDouble(double d) {
        NameUtil nameUtil = NameUtil.INSTANCE;
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setDoubleValue(d);
        return new EvaluateResultValue((ExpressionNode) builder.build());
    }

    public static EvaluateResultValue fromLong(long j) {
        NameUtil nameUtil = NameUtil.INSTANCE;
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setIntegerValue(j);
        return new EvaluateResultValue((ExpressionNode) builder.build());
    }

    public static EvaluateResultValue fromList(List list) {
        list.getClass();
        return new EvaluateResultValue(NameUtil.listValueOf(list));
    }

    /**
     * Builds a node holding the message made from the id and time; if messageOf rejects them with
     * IllegalArgumentException, FALLBACK is returned instead of a wrapped value.
     */
    public static FontPresetBase fromIdAndTime(int i, long j) {
        try {
            com.google.protobuf.m message = NameUtil.messageOf(i, j);
            MessageBuilder12 builder = ExpressionNode.newBuilder();
            // copyOnWrite must come before writing to builder.instance directly, so the builder
            // mutates its own instance.
            builder.copyOnWrite();
            ((ExpressionNode) builder.instance).setMessageValue(message);
            return new EvaluateResultValue((ExpressionNode) builder.build());
        } catch (IllegalArgumentException unused) {
            return FontPresetFallback.FALLBACK;
        }
    }

    /**
     * Linear search over all ErrorRegistry constants; the first one whose code matches wins, and
     * an unknown code gives null, so callers must handle null.
     */
    public static ErrorRegistry fromValue(int i) {
        for (ErrorRegistry errorRegistry : ErrorRegistry.values()) {
            if (errorRegistry.code == i) {
                return errorRegistry;
            }
        }
        return null;
    }

    @Override
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets, Margins relativePadding) {
        // Adds the insets on top of the padding held in relativePadding, which is changed in
        // place, so calling twice with the same Margins adds them twice. Top is left as is. In
        // right-to-left layout (direction 1) with right inset 24, start padding 16 becomes 40.
        int i = relativePadding.bottom;
        relativePadding.bottom = windowInsets.bottom() + i;
        int layoutDirection = view.getLayoutDirection();
        boolean z = true;
        if (layoutDirection != 1) {
            z = false;
        }
        int left = windowInsets.left();
        int right = windowInsets.right();
        // Start and end follow the layout direction.
        relativePadding.left += z ? right : left;
        relativePadding.right += z ? left : right;
        view.setPaddingRelative(relativePadding.left, relativePadding.top, relativePadding.right, relativePadding.bottom);
        return windowInsets;
    }

    /**
     * Storing is a no-op and resolve always returns null, so as a FileResolver this never yields a
     * file.
     */
    @Override
    public final void store(CacheKey key, KmlExporter snapshot) {
    }

    @Override
    public final File resolve(CacheKey key) {
        return null;
    }

    /**
     * Type 12 expects an EditTextPreference and shows its text, any other type a ListPreference
     * and shows its selected entry; null or empty falls back to the not_set string. A preference
     * of the other class fails the cast.
     */
    public CharSequence getSummary(Preference preference) {
        switch (this.type) {
            case 12:
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                if (TextUtils.isEmpty(editTextPreference.getText())) {
                    return editTextPreference.getContext().getString(R.string.not_set);
                }
                return editTextPreference.getText();
            default:
                ListPreference listPreference = (ListPreference) preference;
                if (TextUtils.isEmpty(listPreference.getEntry())) {
                    return listPreference.getContext().getString(R.string.not_set);
                }
                return listPreference.getEntry();
        }
    }

    /**
     * Ignores the previous task's Void result and continues with an already completed task holding
     * TRUE.
     */
    @Override
    public final Task then(Object obj) {
        Void result = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Type 10 returns the overridden descriptors, or the shared empty list when the object or its
     * collection is null; any other type reads the SUPERCLASSES property of a ClassifierInfo.
     */
    @Override
    public final Iterable toIterable(Object obj) {
        switch (this.type) {
            case 10:
                ChainableCollection chain = (ChainableCollection) obj;
                if (chain != null) {
                    Collection collection = chain.overriddenDescriptors();
                    if (collection != null) {
                        return (Iterable) collection;
                    }
                }
                return EmptyList.INSTANCE;
            default:
                return (Iterable) SuperclassesProperty.SUPERCLASSES.get((ClassifierInfo) obj);
        }
    }

    /**
     * Copies length bytes from offset into a new array: 10 bytes with offset 2 and length 3 give
     * bytes 2 to 4. Arrays.copyOfRange pads with zeros when the range runs past the end and throws
     * when offset is negative or beyond the array.
     */
    @Override
    public final byte[] transform(byte[] data, int offset, int length) {
        switch (this.type) {
            default:
                return Arrays.copyOfRange(data, offset, length + offset);
        }
    }
}
