/*
 * Kotlin no-argument function whose invoke builds or returns a different value for each kind code.
 * The values include Unit, wrapped serializers, a random UUID, a stroke Paint, a serial descriptor
 * for kotlin.Unit, an OkHttpClient with 30-second timeouts, a Retrofit instance for a geocoding
 * base URL and a GeocodingApi service. The Retrofit branch reads the client from
 * LazyHolders.lazyValueOne, and the service branch reads Retrofit from lazyValueTwo, so these
 * branches depend on those lazy holders.
 */
package unnamed;

import android.graphics.Paint;

import com.ralbemex.ralbemex.MyApp;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class LazyProvider3 implements Function0 {
    /**
     * Chooses the branch in invoke; any value outside 0..28 falls to the default branch, which
     * returns the same Double serializer wrapper as kinds 7 and 8.
     */
    public final byte kind;

    /**
     * The Adapter argument is ignored; this constructor always selects kind 12, the kotlin.Unit
     * descriptor.
     */
    public LazyProvider3(Adapter owner) {
        this.kind = 12;
    }

    @Override
    public final Object invoke() {
        GeneratedSerialDescriptor descriptor = null;
        switch (this.kind) {
            case 0:
                // Kind 0 never returns a value; every call throws.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return new WrappedDelegate(StringSerializer.INSTANCE);
            case 6:
                return new WrappedDelegate(MaptilerPlaceSerializer.INSTANCE);
            case 7:
                return new WrappedDelegate(DoubleSerializer.INSTANCE);
            case 8:
                return new WrappedDelegate(DoubleSerializer.INSTANCE);
            case 9:
                return Boolean.FALSE;
            case 10:
                return DefaultValues.INSTANCE;
            case 11:
                // A new random UUID is created on each call, so the result differs every time
                // unless the caller caches it.
                return UUID.randomUUID();
            case 12: {
                ObjectStructureKind structureKind = ObjectStructureKind.INSTANCE;
                SerialDescriptorLike[] typeParameters = new SerialDescriptorLike[0];
                // Both checks pass for the literal name and object kind used here. If either
                // fails, RuntimeChecks.fail is called and descriptor is still null when it is
                // returned.
                if (!TextChecks.isBlank("kotlin.Unit")) {
                    if ((Object) structureKind != ClassStructureKind.INSTANCE) {
                        NamedElementRegistry namedElementRegistry = new NamedElementRegistry("kotlin.Unit");
                        Unit unit = Unit.INSTANCE;
                        // The element count comes from the registry's names list, and the type
                        // parameter array is empty, so the descriptor has no type parameters.
                        descriptor = new GeneratedSerialDescriptor("kotlin.Unit", structureKind,
                                namedElementRegistry.names.size(), ArrayHelpers.toList(typeParameters),
                                namedElementRegistry);
                    } else {
                        RuntimeChecks.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    RuntimeChecks.fail("Blank serial names are prohibited");
                }
                return descriptor;
            }
            case 13: {
                Paint paint = new Paint();
                // -65536 is the ARGB int 0xFFFF0000, an opaque red, drawn as a 4-pixel rounded
                // stroke.
                paint.setColor(-65536);
                paint.setAntiAlias(true);
                paint.setStrokeWidth(4f);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                return paint;
            }
            case 14: {
                Object value = LazyHolders.lazyValueTwo.getValue();
                // Fails fast with a NullPointerException if the lazy holder yields null, before
                // the cast to Retrofit.
                value.getClass();
                return (GeocodingApi) ((Retrofit) value).create(GeocodingApi.class);
            }
            case 15: {
                DispatcherHolder3 dispatchers0 = DispatcherHolder3.INSTANCE;
                // Reads INSTANCE first and then returns the DEFAULT dispatcher.
                return DispatcherHolder3.DEFAULT;
            }
            case 16:
                return null;
            case 17:
                return new WrappedDelegate(MatchedSubstringSerializer.INSTANCE);
            case 18:
                return new WrappedDelegate(TermSerializer.INSTANCE);
            case 19:
                return new WrappedDelegate(StringSerializer.INSTANCE);
            case 20:
                return new ConverterHolder(new FlowOps(Float.valueOf(0.0f), ContinuationInterceptorHelper.DEFAULT_CAPACITY, null, 12));
            case 21:
                return new CookiePattern("");
            case 22: {
                OkHttpClient okHttpClient = MyApp.httpClient;
                OkHttpClient.Builder builder;
                // When the shared MyApp.httpClient exists, its builder is used so its settings
                // carry over; newBuilder returns a separate builder, so the shared client is not
                // changed.
                if (okHttpClient != null) {
                    builder = okHttpClient.newBuilder();
                } else {
                    builder = new OkHttpClient.Builder();
                }
                // Connect, read and whole-call timeouts are each forced to 30 seconds.
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                builder.readTimeout(30L, TimeUnit.SECONDS);
                builder.callTimeout(30L, TimeUnit.SECONDS);
                return new OkHttpClient(builder);
            }
            case 23: {
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                retrofitBuilder.setBaseUrl("https://geocoder.example/geocode/");
                // The client comes from the lazy holder; requireNonNull throws with "client ==
                // null" if it is missing.
                OkHttpClient okHttpClient2 = (OkHttpClient) LazyHolders.lazyValueOne.getValue();
                Objects.requireNonNull(okHttpClient2, "client == null");
                retrofitBuilder.client = okHttpClient2;
                BoundedTaskRunner konververter = ConfigHolder4.CONFIG;
                // Responses are converted as JSON through the config's serializer, using the
                // application/json media type.
                retrofitBuilder.addConverterFactory(ConverterFactories.forJson(konververter, MediaType.Companion.get("application/json")));
                return retrofitBuilder.build();
            }
            case 24:
                return new RippleConfigHolder();
            case 25:
                return new WrappedDelegate(MatchedSubstringSerializer.INSTANCE);
            case 26:
                return null;
            case 27:
                return null;
            case 28:
                return DispatcherProvider.getRealm();
            default:
                return new WrappedDelegate(DoubleSerializer.INSTANCE);
        }
    }

    /**
     * Sets the kind directly; callers pick one of the branches in invoke by this value.
     */
    public LazyProvider3(byte kind) {
        this.kind = kind;
    }
}
