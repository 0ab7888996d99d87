/*
 * Gathers many small strategy objects in one class: an executor factory and its shutdown, a parser
 * from settings JSON to CrashSettings, typeface choice by weight, a three-digit status decoder,
 * crypto primitive factories, media data-source setup from asset descriptors, and several constant
 * or empty callbacks. Each instance holds only its kind byte. The SSLSession constructor fixes
 * that byte at 5. No method changes that field, so the instance methods share no mutable state and
 * can be called in any order. forName and createTypeface are static and need no instance.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class behind many interfaces. The kind byte only affects toString and getInstance, and the
 * other methods ignore it.
 */
public class ExecutorAdapter implements Consumer2, TranscoderFunction, Predicate2, Mapper2, Matcher2, PrimitiveGetter, TypefaceResolver2, Readiness2, Listener2, SharingPolicy, ProviderMetadata, CredentialClient, Continuation, ReflectionValue {
    /**
     * Kind 28 is not 26, so getInstance on this instance creates Signature objects.
     */
    public static final ExecutorAdapter PROVIDER_INSTANCE = new ExecutorAdapter((byte) 28);
    /**
     * Set once per instance: kinds 1, 3, 17, 19 and 25 have their own toString labels, and kind 26
     * makes getInstance return a Cipher.
     */
    public final byte kind;

    public ExecutorAdapter(byte classifier) {
        this.kind = classifier;
    }

    /**
     * Reads the cipher suite and the first local and first peer certificates without storing them.
     * The only lasting results are kind 5 and, for an unverified peer, one log line.
     */
    public ExecutorAdapter(SSLSession session) {
        this.kind = 5;
        session.getCipherSuite();
        Certificate[] localCerts = session.getLocalCertificates();
        // A session with no local certificates returns null here, and that case is skipped.
        if (localCerts != null) {
            Certificate localCert = localCerts[0];
        }
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                Certificate peerCert = peerCertificates[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            // An unverified peer does not fail construction: it is logged at FINE together with
            // the peer host.
            ChannelzRegistry.logger.log(Level.FINE, "Peer cert not available for peerHost=" + session.getPeerHost(), (Throwable) e);
        }
    }

    /**
     * Linear search by exact name where the first match wins. Having no match, including a null
     * name, gives ColorItem.DEFAULT.
     */
    public static ColorItem forName(String name) {
        ItemList3 entries = ColorItem.PALETTE;
        entries.getClass();
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((ColorItem) found).hex.equals(name));
        ColorItem entry = (ColorItem) found;
        if (entry == null) {
            return ColorItem.DEFAULT;
        }
        return entry;
    }

    public boolean supportsMethod(Method method) {
        return false;
    }

    /**
     * Accepts every service once the cast passes. A non-HashUtil fails with ClassCastException,
     * and null fails with NullPointerException from getClass.
     */
    @Override
    public boolean matches(Object service) {
        ((HashUtil) service).getClass();
        return true;
    }

    /**
     * Discards its argument and has no side effect, which fits the EmptyConsumer label toString
     * gives kind 1.
     */
    @Override
    public void accept(Object originalMessage) {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "EmptyConsumer";
            case 3:
                return "grpc-default-executor";
            case 17:
                // Kinds 17 and 25 put the identity hash into the label in radix 16. For example, a
                // hashCode of 255 gives "ff", and a negative hash keeps its minus sign, so -1
                // gives "-1".
                int hashCode = hashCode();
                ContinuationInterceptorHelper.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                num.getClass();
                return CommonUtils3.concatFive("CreationExtras.Key@", num, "<", ReflectionHelper.factory.classOf(Bundle.class).getQualifiedName(), ">");
            case 19:
                return "SharingStarted.Eagerly";
            case 25:
                int hashCode2 = hashCode();
                ContinuationInterceptorHelper.checkRadix(16);
                String num2 = Integer.toString(hashCode2, 16);
                num2.getClass();
                return CommonUtils3.concatFive("CreationExtras.Key@", num2, "<", ReflectionHelper.factory.classOf(String.class).getQualifiedName(), ">");
            // Every other kind, including 26 and 28, uses Object.toString.
            default:
                return super.toString();
        }
    }

    @Override
    public Object getCodec() {
        // Each call creates a new unbounded cached thread pool, and nothing here reuses it. The
        // pool must reach shutdown below to be released.
        return Executors.newCachedThreadPool(StringConcat.concat("grpc-default-executor-%d"));
    }

    /**
     * Works only on executors that are ExecutorServices, such as those getCodec returns. It stops
     * new tasks but does not wait for running ones.
     */
    @Override
    public void shutdown(Object executor) {
        ((ExecutorService) ((Executor) executor)).shutdown();
    }

    /**
     * Missing optional keys take these defaults: cache of 3600 s, 10.0 uploads per minute, backoff
     * base 1.2, 60 s backoff steps and 8 custom exception events.
     */
    @Override
    public CrashSettings parseSettings(SettingsContext context, JSONObject settings) throws JSONException {
        settings.optInt("settings_version", 0);
        int cacheDuration = settings.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute = settings.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double onDemandBackoffBase = settings.optDouble("on_demand_backoff_base", 1.2d);
        int onDemandBackoffStepDuration = settings.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a "session" object the limit is read from an empty JSONObject, which yields the
        // default 8.
        SessionLimits sessionsSettings = new SessionLimits(settings.has("session") ? settings.getJSONObject("session").optInt("max_custom_exception_events", 8) : new JSONObject().optInt("max_custom_exception_events", 8));
        // Unlike "session", "features" is required: getJSONObject throws JSONException when it is
        // absent.
        JSONObject featureJson = settings.getJSONObject("features");
        // The positional order is collect_reports (default true), collect_anrs (default false),
        // then collect_build_ids (default false).
        FeatureFlags featuresSettings = new FeatureFlags(featureJson.optBoolean("collect_reports", true), featureJson.optBoolean("collect_anrs", false), featureJson.optBoolean("collect_build_ids", false));
        // An explicit expires_at wins. Otherwise expiry is now plus the cache duration in
        // milliseconds, so the default 3600 gives now + 3,600,000. The 1000L keeps the product in
        // long arithmetic.
        long expiresAtMillis = settings.has("expires_at") ? settings.optLong("expires_at") : (cacheDuration * 1000L) + System.currentTimeMillis();
        return new CrashSettings(expiresAtMillis, sessionsSettings, featuresSettings, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDuration);
    }

    /**
     * Ignores the scope and returns a new Deferred2 on each call.
     */
    @Override
    public SuspendingAction newReadiness(CounterStateFlow scope) {
        return new Deferred2();
    }

    /**
     * Serves a request for Cipher2 only: the result is built from the registry and a SharedHelpers
     * of kind 28, then cast to the requested class.
     */
    @Override
    public Object getPrimitive(KeysetRegistry2 up, Class classObject) throws GeneralSecurityException {
        if (classObject == Cipher2.class) {
            return classObject.cast(TypedMarkerHolder.build(up, new SharedHelpers((byte) 28)));
        }
        // Any other class goes to throwGeneralSecurity, and null is returned only if that call
        // comes back normally.
        ErrorReporter2.throwGeneralSecurity("AeadConfigurationV1 can only create AEADs");
        return null;
    }

    /**
     * Throws AssertionError on every call, whatever the arguments.
     */
    public Object rejectInvoke(Method method, Class type, Object proxy, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new AssertionError();
    }

    /**
     * Numbers parameters from 1 for display, so index 0 gives "parameter #1".
     */
    public String describeParameter(int i, Method method) {
        return "parameter #" + (i + 1);
    }

    /**
     * Every service gets the same rank of 5, so ranking never tells services apart.
     */
    @Override
    public int rank(Object service) {
        ((HashUtil) service).getClass();
        return 5;
    }

    /**
     * Picks a family from weight / 100 using integer division: 0–1 thin, 2–3 light, 5 medium, 8–10
     * black, and anything else plain sans-serif. For example, 150 gives 1 (thin), 500 gives
     * medium, and 400 or 700 give sans-serif.
     */
    @Override
    public Typeface resolveFinal(GenericFontFamily fontWeight, Alignment3 fontWeightStyle, int fontStyle) {
        fontWeight.getClass();
        int weightMapping = fontWeightStyle.weight / 100;
        String family;
        if (weightMapping >= 0 && weightMapping < 2) {
            family = "sans-serif-thin";
        } else if (2 <= weightMapping && weightMapping < 4) {
            family = "sans-serif-light";
        } else if (weightMapping == 5) {
            family = "sans-serif-medium";
        } else if (8 <= weightMapping && weightMapping < 11) {
            family = "sans-serif-black";
        } else {
            family = "sans-serif";
        }
        Typeface resultTypeface = null;
        if (family.length() != 0) {
            Typeface candidate = createTypeface(family, fontWeightStyle, fontStyle);
            // Only keep the family if the platform did not fall back to a default typeface.
            if (!ReflectionHelper.matches(candidate, Typeface.create(Typeface.DEFAULT, ContinuationInterceptorHelper.computePolicy(fontWeightStyle, fontStyle))) && !ReflectionHelper.matches(candidate, createTypeface((String) null, fontWeightStyle, fontStyle))) {
                resultTypeface = candidate;
            }
        }
        // If the candidate matched one of the platform defaults, plain sans-serif in the requested
        // weight and style is used instead.
        return resultTypeface == null ? createTypeface("sans-serif", fontWeightStyle, fontStyle) : resultTypeface;
    }

    /**
     * Passes no family name, so createTypeface falls back to the platform default family for this
     * weight and style.
     */
    @Override
    public Typeface resolve(Alignment3 fontWeight, int fontStyle) {
        return createTypeface((String) null, fontWeight, fontStyle);
    }

    public static Typeface createTypeface(String familyName, Alignment3 weight, int style) {
        // For style 0 with the default weight and no family name, the shared Typeface.DEFAULT is
        // returned without building anything.
        if (style == 0 && ReflectionHelper.matches(weight, Alignment3.DEFAULT) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Weight and style are folded into a single int, which both Typeface factories below take
        // as their style argument. A null or empty name selects the default family.
        int typefaceStyle = ContinuationInterceptorHelper.computePolicy(weight, style);
        return (familyName == null || familyName.length() == 0) ? Typeface.defaultFromStyle(typefaceStyle) : Typeface.create(familyName, typefaceStyle);
    }

    /**
     * Ignores the task and gives null as the continuation's result.
     */
    @Override
    public Object then(Task task) {
        return null;
    }

    /**
     * Reads the first three bytes as ASCII digits, each byte minus 48, so '2','0','4' gives 2*100
     * + 0*10 + 4 = 204. Bytes after the third are ignored.
     */
    @Override
    public Object decodeBytes(byte[] raw) {
        // Input shorter than three bytes throws NumberFormatException, and the message shows the
        // bytes decoded as US-ASCII.
        if (raw.length < 3) {
            throw new NumberFormatException("Malformed status code " + new String(raw, Charsets.US_ASCII));
        }
        return Integer.valueOf(((raw[0] - 48) * 100) + ((raw[1] - 48) * 10) + (raw[2] - 48));
    }

    /**
     * Encoding is not offered. The cast runs first, so a non-Integer fails with ClassCastException
     * before UnsupportedOperationException is thrown.
     */
    @Override
    public byte[] encodeBytes(Object object) {
        Integer num = (Integer) object;
        throw new UnsupportedOperationException();
    }

    /**
     * Converts the buffer of the decoded drawable's frame loader with BufferUtils.toBytes and
     * wraps the result. The options are not consulted.
     */
    @Override
    public DecodeResult transcode(DecodeResult myResult, OptionsMap options) {
        return new WrappedBytes(BufferUtils.toBytes(((FrameLoader) ((ResourceDrawable) myResult.get()).state.frameLoader).getBuffer()));
    }

    /**
     * Creates the primitive by algorithm name, or by transformation for a Cipher. A null provider
     * means the default provider lookup.
     */
    @Override
    public Object getInstance(String tags, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.kind) {
            case 26:
                return provider == null ? Cipher.getInstance(tags) : Cipher.getInstance(tags, provider);
            default:
                return provider == null ? Signature.getInstance(tags) : Signature.getInstance(tags, provider);
        }
    }

    /**
     * Leaves the input, output and digest untouched.
     */
    @Override
    public void update2(byte[] input, Object bitwiseOutput, MessageDigest md) {
    }

    /**
     * Uses the descriptor's start offset and length, so only the asset's own byte range is read
     * rather than the whole backing file.
     */
    @Override
    public void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object fd) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) fd;
        mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    /**
     * Applies the same byte-range rule as readMetadata to a MediaExtractor, and setDataSource may
     * throw IOException.
     */
    @Override
    public void extractTracks(MediaExtractor input, Object uri) throws IOException {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) uri;
        input.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }
}
