/*
 * Resolves typefaces through a shared result cache. `createTypeface` applies the configured weight
 * adjustment and builds a request for `resolveTypeface`. That method looks the request up in the
 * cache, then loads the typeface through the loader, and stores the result if it may be reused.
 * The cache is read and written only while holding its monitor.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.Unit;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class TypefaceResolver implements LineBreakConfig2 {
    public final FontWeightInterceptor config;
    public final KeysetRegistry2 lock;
    public final FlexibleHolder loader;

    public TypefaceResolver(CommonCallbacks context, FontWeightInterceptor config) {
        KeysetRegistry2 defaultCache = DefaultHolder4.DEFAULT_FACTORY;
        Object defaultConfig = DefaultConfig.DEFAULT_CONFIG;
        ErrorSubscriber errorSubscriber = DefaultConfig.DEFAULT_CONFIG;
        MainCoroutineDispatcher mainDispatcher = Defaults13.defaultSettings;
        ScopeFactory.create(errorSubscriber.plus(mainDispatcher).plus(EmptyContext.INSTANCE).plus(new RecoverableExceptionHandler(null)));
        FlexibleHolder loader = new FlexibleHolder((byte) 15);
        this.config = config;
        this.lock = defaultCache;
        this.loader = loader;
        new DispatchLambda2(this, (byte) 16);
    }

    public final TypefaceResult resolveTypeface(TypefaceRequest key) {
        KeysetRegistry2 lock = this.lock;
        // The monitor is held only for the lookup; loading runs unlocked, so two concurrent
        // requests for the same key may both load.
        synchronized ((LockSentinel) lock.monitor) {
            TypefaceResult cached = (TypefaceResult) ((ResultCache) lock.cache).get(key);
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }
                // Drop results that may not be reused
                ((ResultCache) lock.cache).remove(key);
            }
        }

        TypefaceResult result;
        try {
            SharedInstances2 familyDef = key.fontFamily;
            TypefaceResolver2 loader = (TypefaceResolver2) this.loader.target;
            int style = key.fontStyle;
            Alignment3 weight = key.fontWeight;
            Typeface typeface;
            // A null or default family uses resolve, a generic (named) family uses resolveFinal,
            // and any other family fails.
            if (familyDef != null && !(familyDef instanceof DefaultFontFamily)) {
                // Any family other than null, a DefaultFontFamily or a GenericFontFamily leaves
                // the result null and ends in "Could not load font".
                if (!(familyDef instanceof GenericFontFamily)) {
                    result = null;
                } else {
                    typeface = loader.resolveFinal((GenericFontFamily) familyDef, weight, style);
                    result = new TypefaceResult(typeface);
                }
            } else {
                typeface = loader.resolve(weight, style);
                result = new TypefaceResult(typeface);
            }

            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }

        } catch (Exception e) {
            // This also catches the exception thrown just above, so callers always get an
            // IllegalStateException, with the earlier exception as its cause where there is one.
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized ((LockSentinel) lock.monitor) {
            // An entry stored by another thread in the meantime is kept, and the new result is
            // returned without being cached.
            if (((ResultCache) lock.cache).get(key) == null && result.cacheable) {
                ((ResultCache) lock.cache).put(key, result);
            }

            Unit unit = Unit.INSTANCE;
        }
        return result;
    }

    public final TypefaceResult createTypeface(SharedInstances2 family, Alignment3 weight, int style, int synthesis) {
        int adjustment = this.config.fontWeightAdjustment;
        Alignment3 adjustedWeight;
        // Both 0 and Integer.MAX_VALUE mean no adjustment. Otherwise the sum is clamped to
        // 1..1000: 700 + 400 gives 1000, and 300 - 400 gives 1.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            int clamped = MathUtils.clamp(weight.weight + adjustment, 1, 1000);
            adjustedWeight = new Alignment3(clamped);
        } else {
            adjustedWeight = weight;
        }

        // The style and synthesis values pass through unchanged into the request used as the cache
        // key.
        return this.resolveTypeface(new TypefaceRequest(family, adjustedWeight, style, synthesis, null));
    }
}
