/*
 * Holds the settings for an image request and changes them through chained setters, each of which
 * returns the options object to use next. Every setter stores its value and sets a bit in flags.
 * apply later copies from another options object only the fields whose bits are set there, then
 * merges that object's flags and option values. When shared is true a setter first clones and
 * changes the copy, leaving this object as it was, and each setter ends with checkLock. equals and
 * hashCode cover the same fields, and clone gives the copy its own option map and transformation
 * set.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class RequestOptions implements Cloneable {

    /**
     * When true, every setter works on clone() instead of this object. clone resets the flag to
     * false, so the recursive call on the copy takes the normal path.
     */
    public boolean shared;
    public boolean dither;
    public boolean transformed;
    public Drawable placeholder;
    public int placeholderId;
    /**
     * Checked by checkLock at the end of each setter; clone resets it to false.
     */
    public boolean locked;
    public boolean transitionEnabled;
    public Drawable errorPlaceholder;
    public int errorPlaceholderId;
    /**
     * Bitmask of what was set explicitly, read by apply: 0x4 disk cache strategy, 0x8 priority,
     * 0x10 placeholder drawable, 0x20 placeholder id, 0x40 error drawable, 0x80 error id, 0x100
     * memory cache, 0x200 override size, 0x400 signature, 0x800 transformations, 0x1000 transcode
     * class, 0x8000 theme, 0x20000 transitionEnabled, 0x40000 animation pool, 0x80000 dither and
     * 0x100000 transformed.
     */
    public int flags;
    public Resources.Theme theme;
    public boolean useMemoryCache;
    /**
     * Both sizes stay -1 until override is called.
     */
    public int overrideWidth;
    public int overrideHeight;
    public CacheKey signature;
    public OptionsMap options;
    public DataRequest priority;
    public Class transcodeClass;
    public TransformationSet transformations;
    public DiskCacheStrategy diskCacheStrategy;
    /**
     * Cleared by addTransformation and set back to true by downsampleFinal. apply copies it
     * together with the transformation set under bit 0x800.
     */
    public boolean transformationAllowed;
    /** Set for the frames of an animation, which decode one after another off the shared pool. */
    public boolean useAnimationPool;

    public RequestOptions() {
        this.diskCacheStrategy = DiskCacheStrategy.DEFAULT;
        this.priority = DataRequest.NORMAL;
        this.useMemoryCache = true;
        this.overrideWidth = -1;
        this.overrideHeight = -1;
        this.signature = EmptySignature.INSTANCE;
        this.options = new OptionsMap();
        this.transformations = new TransformationSet(0);
        this.transcodeClass = Object.class;
        this.transformationAllowed = true;
    }

    /**
     * Tests one bit. For example, flags 0x14 with flag 0x10 gives true, and with flag 0x20 gives
     * false.
     */
    public static boolean isFlagSet(final int flags, final int flag) {
        return (flags & flag) != 0x0;
    }

    public final RequestOptions dontTransform() {
        if (this.shared) {
            return this.clone().dontTransform();
        }
        this.transformed = true;
        this.flags |= 0x100000;
        this.checkLock();
        return this;
    }

    public final boolean isEqualTo(final RequestOptions requestOptions) {
        // Compares the fields that shape the result. flags, shared, locked, transformed,
        // useAnimationPool and transformationAllowed are left out, so objects that differ only in
        // those are equal. Drawables and the theme go through BitmapUtil.bothNullOrEqual, and the
        // rest use == or equals.
        return Float.compare(1.0f, 1.0f) == 0 && this.placeholderId == requestOptions.placeholderId && BitmapUtil.bothNullOrEqual(this.placeholder, requestOptions.placeholder) && this.errorPlaceholderId == requestOptions.errorPlaceholderId && BitmapUtil.bothNullOrEqual(this.errorPlaceholder, requestOptions.errorPlaceholder) && this.useMemoryCache == requestOptions.useMemoryCache && this.overrideWidth == requestOptions.overrideWidth && this.overrideHeight == requestOptions.overrideHeight && this.transitionEnabled == requestOptions.transitionEnabled && this.dither == requestOptions.dither && this.diskCacheStrategy.equals(requestOptions.diskCacheStrategy) && this.priority == requestOptions.priority && this.options.equals(requestOptions.options) && this.transformations.equals(requestOptions.transformations) && this.transcodeClass.equals(requestOptions.transcodeClass) && this.signature.equals(requestOptions.signature) && BitmapUtil.bothNullOrEqual(this.theme, requestOptions.theme);
    }

    public final RequestOptions diskCacheStrategy(final DiskCacheStrategy diskCacheStrategy) {
        if (this.shared) {
            return this.clone().diskCacheStrategy(diskCacheStrategy);
        }
        this.diskCacheStrategy = diskCacheStrategy;
        this.flags |= 0x4;
        this.checkLock();
        return this;
    }

    public final RequestOptions dither(final boolean dither) {
        if (this.shared) {
            return this.clone().dither(dither);
        }
        this.dither = dither;
        this.flags |= 0x80000;
        this.checkLock();
        return this;
    }

    /**
     * Stores the strategy as an option, then registers the transformation as required.
     * optionalDownsample below does the same with required set to false.
     */
    public final RequestOptions downsample(final DownsampleStrategy downsampleStrategy, final BitmapTransformBase transformation) {
        if (this.shared) {
            return this.clone().downsample(downsampleStrategy, transformation);
        }
        this.setOption(DownsampleStrategy.OPTION, downsampleStrategy);
        return this.transform(transformation, true);
    }

    public final RequestOptions optionalDownsample(final DownsampleStrategy downsampleStrategy, final BitmapTransformBase transformation) {
        if (this.shared) {
            return this.clone().optionalDownsample(downsampleStrategy, transformation);
        }
        this.setOption(DownsampleStrategy.OPTION, downsampleStrategy);
        return this.transform(transformation, false);
    }

    public final RequestOptions disableMemoryCache() {
        if (this.shared) {
            return this.clone().disableMemoryCache();
        }
        this.useMemoryCache = false;
        this.flags |= 0x100;
        this.checkLock();
        return this;
    }

    /**
     * The first argument is the height and the second is the width. Bit 0x200 makes apply copy
     * both of them together.
     */
    public final RequestOptions override(final int overrideHeight, final int overrideWidth) {
        if (this.shared) {
            return this.clone().override(overrideHeight, overrideWidth);
        }
        this.overrideHeight = overrideHeight;
        this.overrideWidth = overrideWidth;
        this.flags |= 0x200;
        this.checkLock();
        return this;
    }

    public final RequestOptions useAnimationPool() {
        if (this.shared) {
            return this.clone().useAnimationPool();
        }
        this.useAnimationPool = true;
        this.flags |= 0x40000;
        this.checkLock();
        return this;
    }

    public final RequestOptions dontAnimate() {
        // Sets only an option, with no flag bit, and relies on setOption for clone-on-shared and
        // the lock check. apply carries it over through the merge of option values.
        return this.setOption(GifOptions.DISABLE_ANIMATION, true);
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof RequestOptions && this.isEqualTo((RequestOptions)o);
    }

    public final RequestOptions error(final Drawable drawable) {
        if (this.shared) {
            return this.clone().error(drawable);
        }
        this.errorPlaceholder = drawable;
        // The drawable and the id are alternatives: this sets bit 0x40, clears 0x80 and zeroes the
        // id. With flags 0x80 the result is (0x80 | 0x40) & ~0x80 = 0x40.
        this.flags = (0xFFFFFF7F & (this.flags | 0x40));
        this.errorPlaceholderId = 0;
        this.checkLock();
        return this;
    }

    public final RequestOptions errorId(final int errorPlaceholderId) {
        if (this.shared) {
            return this.clone().errorId(errorPlaceholderId);
        }
        this.errorPlaceholderId = errorPlaceholderId;
        // Mirror of error: sets 0x80, clears 0x40 and drops the drawable.
        this.flags = (0xFFFFFFBF & (this.flags | 0x80));
        this.errorPlaceholder = null;
        this.checkLock();
        return this;
    }

    public final RequestOptions placeholder(final Drawable drawable) {
        if (this.shared) {
            return this.clone().placeholder(drawable);
        }
        this.placeholder = drawable;
        // Same pattern for the placeholder: sets 0x10, clears 0x20 and zeroes the id.
        // placeholderId below does the reverse.
        this.flags = (0xFFFFFFDF & (this.flags | 0x10));
        this.placeholderId = 0;
        this.checkLock();
        return this;
    }

    public final RequestOptions placeholderId(final int placeholderId) {
        if (this.shared) {
            return this.clone().placeholderId(placeholderId);
        }
        this.placeholderId = placeholderId;
        this.flags = (0xFFFFFFEF & (this.flags | 0x20));
        this.placeholder = null;
        this.checkLock();
        return this;
    }

    public final RequestOptions signature(final CacheKey signature) {
        if (this.shared) {
            return this.clone().signature(signature);
        }
        this.signature = signature;
        this.flags |= 0x400;
        this.checkLock();
        return this;
    }

    public final RequestOptions resourceClass(final Class transcodeClass) {
        if (this.shared) {
            return this.clone().resourceClass(transcodeClass);
        }
        this.transcodeClass = transcodeClass;
        this.flags |= 0x1000;
        this.checkLock();
        return this;
    }

    /**
     * Copies from the argument only the fields whose bits are set in its flags, so unset defaults
     * there never overwrite values set here. For paired bits the copy also clears this object's
     * opposite bit. If this object has 0x20 and the argument has 0x10, the placeholder step clears
     * 0x20 and the final OR adds 0x10, which leaves 0x10 with the argument's drawable. If the
     * argument has both bits, the id step runs last and wins.
     */
    public RequestOptions apply(final RequestOptions requestOptions) {
        if (this.shared) {
            return this.clone().apply(requestOptions);
        }
        if (isFlagSet(requestOptions.flags, 1048576)) {
            this.transformed = requestOptions.transformed;
        }
        if (isFlagSet(requestOptions.flags, 4)) {
            this.diskCacheStrategy = requestOptions.diskCacheStrategy;
        }
        if (isFlagSet(requestOptions.flags, 8)) {
            this.priority = requestOptions.priority;
        }
        if (isFlagSet(requestOptions.flags, 16)) {
            this.placeholder = requestOptions.placeholder;
            this.placeholderId = 0;
            this.flags &= 0xFFFFFFDF;
        }
        if (isFlagSet(requestOptions.flags, 32)) {
            this.placeholderId = requestOptions.placeholderId;
            this.placeholder = null;
            this.flags &= 0xFFFFFFEF;
        }
        if (isFlagSet(requestOptions.flags, 64)) {
            this.errorPlaceholder = requestOptions.errorPlaceholder;
            this.errorPlaceholderId = 0;
            this.flags &= 0xFFFFFF7F;
        }
        if (isFlagSet(requestOptions.flags, 128)) {
            this.errorPlaceholderId = requestOptions.errorPlaceholderId;
            this.errorPlaceholder = null;
            this.flags &= 0xFFFFFFBF;
        }
        if (isFlagSet(requestOptions.flags, 256)) {
            this.useMemoryCache = requestOptions.useMemoryCache;
        }
        if (isFlagSet(requestOptions.flags, 512)) {
            this.overrideHeight = requestOptions.overrideHeight;
            this.overrideWidth = requestOptions.overrideWidth;
        }
        if (isFlagSet(requestOptions.flags, 1024)) {
            this.signature = requestOptions.signature;
        }
        if (isFlagSet(requestOptions.flags, 4096)) {
            this.transcodeClass = requestOptions.transcodeClass;
        }
        if (isFlagSet(requestOptions.flags, 8192)) {
            // The source's 0x2000 clears 0x4000 here, and its 0x4000 clears 0x2000. After the OR
            // below, only the source's choice of the two remains.
            this.flags &= 0xFFFFBFFF;
        }
        if (isFlagSet(requestOptions.flags, 16384)) {
            this.flags &= 0xFFFFDFFF;
        }
        if (isFlagSet(requestOptions.flags, 32768)) {
            this.theme = requestOptions.theme;
        }
        if (isFlagSet(requestOptions.flags, 131072)) {
            this.transitionEnabled = requestOptions.transitionEnabled;
        }
        if (isFlagSet(requestOptions.flags, 2048)) {
            // The transformation set is merged with putAll rather than replaced, so entries this
            // object holds for other classes remain.
            this.transformations.putAll(requestOptions.transformations);
            this.transformationAllowed = requestOptions.transformationAllowed;
        }
        if (isFlagSet(requestOptions.flags, 0x40000)) {
            this.useAnimationPool = requestOptions.useAnimationPool;
        }
        if (isFlagSet(requestOptions.flags, 524288)) {
            this.dither = requestOptions.dither;
        }
        // All source bits are OR-ed in after the per-field steps. Every option value is merged
        // whatever the flags say.
        this.flags |= requestOptions.flags;
        this.options.values.putAll(requestOptions.options.values);
        this.checkLock();
        return this;
    }

    public final RequestOptions theme(final Resources.Theme theme) {
        if (this.shared) {
            return this.clone().theme(theme);
        }
        // A non-null theme is also stored as the THEME option. A null theme clears bit 0x8000
        // again and removes that option, so apply will not copy a null theme.
        this.theme = theme;
        this.flags |= 0x8000;
        if (theme != null) {
            return this.setOption(ThemeOptions.THEME, theme);
        }
        this.flags &= 0xFFFF7FFF;
        return this.removeOption(ThemeOptions.THEME);
    }

    public final RequestOptions transform(final Transformation transformation, final boolean required) {
        if (this.shared) {
            return this.clone().transform(transformation, required);
        }
        // One transformation is registered for four resource classes: Bitmap takes it directly,
        // Drawable and BitmapDrawable share one DrawableTransformation wrapper, and
        // ResourceDrawable gets its own wrapper.
        final DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, required);
        this.addTransformation(Bitmap.class, transformation, required);
        this.addTransformation(Drawable.class, drawableTransformation, required);
        this.addTransformation(BitmapDrawable.class, drawableTransformation, required);
        this.addTransformation(ResourceDrawable.class, new ResourceDrawableTransformation(transformation), required);
        this.checkLock();
        return this;
    }

    public final RequestOptions addTransformation(final Class clazz, final Transformation transformation, final boolean required) {
        if (this.shared) {
            return this.clone().addTransformation(clazz, transformation, required);
        }
        this.transformations.put(clazz, transformation);
        // 0x10800 sets bit 0x800, which apply checks, together with 0x10000. A required
        // transformation also sets 0x20000 and transitionEnabled, so apply then copies
        // transitionEnabled too.
        int flags = this.flags | 0x10800;
        this.transformationAllowed = false;
        if (required) {
            this.flags = (flags | 0x20000);
            this.transitionEnabled = true;
        }
        else {
            this.flags = flags;
        }
        this.checkLock();
        return this;
    }

    /**
     * Picks downsample or optionalDownsample by the required flag. It then sets
     * transformationAllowed to true on the returned object, which is a clone when this one was
     * shared, undoing the false that addTransformation left.
     */
    public final RequestOptions downsampleFinal(final DownsampleStrategy downsampleStrategy, final BitmapTransformBase transformation, final boolean required) {
        RequestOptions requestOptions;
        if (required) {
            requestOptions = this.downsample(downsampleStrategy, transformation);
        }
        else {
            requestOptions = this.optionalDownsample(downsampleStrategy, transformation);
        }
        requestOptions.transformationAllowed = true;
        return requestOptions;
    }

    public final void checkLock() {
        if (!this.locked) {
            return;
        }
        // Every setter runs this after its field has been written. For a locked object it passes a
        // message suggesting clone() to Preconditions.throwIllegalState.
        Preconditions.throwIllegalState("You cannot modify locked T, consider clone()");
    }

    public final RequestOptions removeOption(final Option option) {
        if (this.shared) {
            return this.clone().removeOption(option);
        }
        this.options.values.remove(option);
        this.checkLock();
        return this;
    }

    public final RequestOptions setOption(final Option option, final Object o) {
        if (this.shared) {
            return this.clone().setOption(option, o);
        }
        // The option key goes through ScopeFactory.checkNotNull before it is stored.
        ScopeFactory.checkNotNull(option);
        this.options.values.put(option, o);
        this.checkLock();
        return this;
    }

    public final RequestOptions lowPriority() {
        if (this.shared) {
            return this.clone().lowPriority();
        }
        this.priority = DataRequest.LOW;
        this.flags |= 0x8;
        this.checkLock();
        return this;
    }

    @Override
    public int hashCode() {
        // Folds, starting from 17, the same fields that isEqualTo compares, with fixed values such
        // as 0, 1 and null in the other positions. The fields that decide equality are therefore
        // the ones that decide the hash.
        return BitmapUtil.hashObject(BitmapUtil.hashObject(BitmapUtil.hashObject(BitmapUtil.hashObject(
                BitmapUtil.hashObject(BitmapUtil.hashObject(BitmapUtil.hashObject(
                BitmapUtil.hashInt(this.dither ? 1 : 0,
                BitmapUtil.hashInt(0, BitmapUtil.hashInt(1, BitmapUtil.hashInt(this.transitionEnabled ? 1 : 0,
                BitmapUtil.hashInt(this.overrideHeight, BitmapUtil.hashInt(this.overrideWidth,
                BitmapUtil.hashInt(this.useMemoryCache ? 1 : 0,
                BitmapUtil.hashObject(BitmapUtil.hashInt(0,
                BitmapUtil.hashObject(BitmapUtil.hashInt(this.errorPlaceholderId,
                BitmapUtil.hashObject(BitmapUtil.hashInt(this.placeholderId,
                BitmapUtil.hashInt(Float.floatToIntBits(1.0f), 17)), this.placeholder)), this.errorPlaceholder)), null)
                ))))))), this.diskCacheStrategy), this.priority), this.options), this.transformations),
                this.transcodeClass), this.signature), this.theme);
    }

    @Override
    public RequestOptions clone() {
        try {
            // super.clone copies fields shallowly. The option map and transformation set are then
            // rebuilt from this object's contents, so edits to the copy's maps do not reach the
            // original, while drawables, the theme and other references stay shared.
            final RequestOptions options = (RequestOptions)super.clone();
            options.options = new OptionsMap();
            options.options.values.putAll(this.options.values);
            options.transformations = new TransformationSet(0);
            options.transformations.putAll(this.transformations);
            // The copy is always unlocked and not shared, whatever this object's state.
            options.locked = false;
            options.shared = false;
            return options;
        }
        catch (final CloneNotSupportedException ex) {
            // A CloneNotSupportedException is passed to DispatchHelper.wrapInRuntime; null is
            // returned only if that call returns.
            DispatchHelper.wrapInRuntime(ex);
            return null;
        }
    }
}
