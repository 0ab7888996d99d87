/*
 * The class is one holder type used for many unrelated jobs. A byte kind is fixed by the
 * constructor, and two untyped slots, value and extra, mean different things depending on that
 * constructor. Each method casts the slots to the types it expects, so a method works only on an
 * instance built by the matching constructor. The jobs are: a keystore-backed hybrid keyset that
 * exports its public half and decrypts strings, HPKE and AES-CMAC parameter helpers, lazily filled
 * flag slots, an atomic temp-file write of a serialized message, a 128-bit digest, and several
 * task and service callbacks. The static instance caches one keyset-backed builder, keyed by its
 * key name.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.internal.measurement.zzsk;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every interface method here reads value and extra with its own casts, so calling one on an
 * instance built for another job fails with a ClassCastException or NullPointerException.
 */
public final class KeyTemplateBuilder implements Continuation, PairConsumer2, OnCompleteListener, ValueSupplier,
        Parser, PseudoRandomFunction, CryptoTypeC {
    /**
     * The single cached instance for getOrCreate. It holds only the most recently requested key
     * name, so alternating between two names rebuilds each time.
     */
    public static KeyTemplateBuilder instance;
    /**
     * Final and set by each constructor. getKemId branches on 7 and getValue branches on 8, and
     * every other value takes their default branch.
     */
    public final byte kind;
    /**
     * Meaning depends on the constructor: a key name, curve, key size, atomic array, message,
     * TreeMap or HashInput, among others.
     */
    public Object value;
    /**
     * The second slot, whose meaning also depends on the constructor. In the keyset constructor it
     * is the manager, or null when building failed.
     */
    public Object extra;

    /**
     * Builds the keyset-backed variant (kind 15). value keeps the key name so getOrCreate can
     * compare it, and extra gets the manager, or null if any crypto or I/O step fails.
     */
    public KeyTemplateBuilder(Context context, String keyName) {
        kind = 15;
        this.value = keyName;
        CanvasDelegate manager;
        try {
            if (false) {
                throw (IOException) null;
            }
            // Registration runs before the builder is configured and built, so the key types and
            // template it refers to are already known.
            CryptoRegistration.register();
            KeysetHandleBuilder keysetHandleBuilder = new KeysetHandleBuilder();
            // The keyset storage name is per key; for example, keyName "abc" gives
            // "com.google.firebase.auth.api.crypto.abc".
            String prefFileName = "com.google.firebase.auth.api.crypto.".concat(keyName);
            if (context == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            // The builder gets the context, the fixed string "GenericIdpKeyset", the per-key
            // storage name and the ECIES-AEAD-HKDF template, and then the master key URI before
            // build().
            keysetHandleBuilder.contextCopy = context;
            keysetHandleBuilder.setterContext = "GenericIdpKeyset";
            keysetHandleBuilder.promotedPrimitives = prefFileName;
            keysetHandleBuilder.rotated = EciesAeadHkdfTemplates.eciesAeadHkdfTemplate;
            // The Android Keystore master key alias is also per key name, so two key names never
            // share a master key.
            String masterKeyUri = "android-keystore://firebear_master_key_id.".concat(keyName);
            if (!masterKeyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keysetHandleBuilder.signed = masterKeyUri;
            manager = keysetHandleBuilder.build();
        } catch (GeneralSecurityException | IOException e) {
            e.getMessage();
            manager = null;
        }
        extra = manager;
    }

    /**
     * Each NIST curve is paired with the HMAC of matching strength: P256 with HmacSha256, P384
     * with HmacSha384 and P521 with HmacSha512. The three-argument constructor stores the curve in
     * value and the MAC parameters (BinderLogger kind 12) in extra.
     */
    public static KeyTemplateBuilder forCurve(CurveType curveType) throws GeneralSecurityException {
        switch (curveType) {
            case NIST_P256:
                return new KeyTemplateBuilder(new BinderLogger((byte) 12, "HmacSha256", false), CurveType.NIST_P256, (byte) 7);
            case NIST_P384:
                return new KeyTemplateBuilder(new BinderLogger((byte) 12, "HmacSha384", false), CurveType.NIST_P384, (byte) 7);
            case NIST_P521:
                return new KeyTemplateBuilder(new BinderLogger((byte) 12, "HmacSha512", false), CurveType.NIST_P521, (byte) 7);
            // Any other enum constant, or a null curve, does not reach this point quietly:
            // switching on a null enum throws NullPointerException before any case runs.
            default:
                throw new GeneralSecurityException("invalid curve type: ".concat(String.valueOf(curveType)));
        }
    }

    /**
     * Returns the cached builder when its key name equals the requested one. Otherwise it builds a
     * new one, repeating registration and keyset loading, and replaces the cache. For example,
     * "a", "a", "b", "a" builds three times.
     */
    public static KeyTemplateBuilder getOrCreate(Context context, String string) {
        KeyTemplateBuilder current = KeyTemplateBuilder.instance;
        // Instances stored by this method always carry the key name String in value, which makes
        // the cast hold for them.
        if (current == null || !((String) current.value).equals(string)) {
            KeyTemplateBuilder.instance = new KeyTemplateBuilder(context, string);
        }
        return KeyTemplateBuilder.instance;
    }

    @Override
    public void accept(Object o, Object o1) {
        TaskCompletionSource source = (TaskCompletionSource) o1;
        ServiceConnectionClient client = (PhenotypeClient) o;
        int clientVersion = NavigationTaskClient.DEFAULT_MODE;
        ResultCallbackStub callback = new ResultCallbackStub(source);
        RemoteAuthService service = (RemoteAuthService) client.getServiceOrThrow();
        String[] args = (String[]) this.extra;
        String key = (String) this.value;
        // The write order is callback, key string, int 0, string array, null byte array, and then
        // transaction code 1. The remote side reads in this order, so reordering or dropping a
        // field breaks the call.
        Parcel parcel = service.createRequest();
        ParcelWriter.writeCallback(parcel, callback);
        parcel.writeString(key);
        parcel.writeInt(0);
        parcel.writeStringArray(args);
        parcel.writeByteArray(null);
        service.transactVoid(parcel, 1);
    }

    /**
     * Returns the public half of the keyset as URL-safe Base64 (Android flag 8, the same flag
     * decrypt decodes with). Private key material is not written. The result is null when there is
     * no manager or the export fails.
     */
    public String serializeKeyset() {
        if ((CanvasDelegate) extra == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        TypedHolder writer = new TypedHolder(stream, (byte) 23);
        try {
            // Locking on the manager keeps export from overlapping with decrypt, which locks the
            // same object.
            synchronized ((CanvasDelegate) extra) {
                ((CanvasDelegate) extra).getKeysetHandle().toPublicKeyset().writeTo(writer);
            }
        } catch (GeneralSecurityException | IOException e) {
            e.getMessage();
            return null;
        }
        return Base64.encodeToString(stream.toByteArray(), 8);
    }

    /**
     * Builds AES-SIV parameters from a key size set by setKeySize and a variant placed in extra.
     * The key size is checked first, so with neither set the error is "Key size is not set".
     */
    public AesSivParameters toKeyFormat() {
        Integer keySize = (Integer) this.value;
        if (keySize != null) {
            if ((PrefixTypeConstant) extra != null) {
                return new AesSivParameters(keySize, (PrefixTypeConstant) extra);
            }
            FirestoreErrorMapper.throwGeneralSecurity("Variant is not set");
            return null;
        }
        FirestoreErrorMapper.throwGeneralSecurity("Key size is not set");
        return null;
    }

    /**
     * Lazily creates the boolean flag in slot i. If two threads both see null, only one
     * compareAndSet wins. The loser's loop ends once the slot is non-null and it returns the
     * winner's object, so every caller gets the same instance for an index. i must be below the
     * array length given to the kind-13 constructor.
     */
    public FlagProvider getOrLoad(int i, String s, boolean z) {
        AtomicReferenceArray flags = (AtomicReferenceArray) this.value;
        FlagProvider existing = (FlagProvider) flags.get(i);
        if (existing == null) {
            BooleanFlag created = new BooleanFlag(s, (ErrorDomain) ((ProviderRegistry) extra).domain, z);
            // The loop retries the CAS only while the slot is still null. A failed CAS with a null
            // slot cannot persist, because slots are never cleared here.
            do {
                if (flags.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (flags.get(i) == null);
            FlagProvider current = (FlagProvider) flags.get(i);
            current.getClass();
            return current;
        }
        return existing;
    }

    /**
     * Accepts only 32, 48 or 64. For example, 16 throws InvalidAlgorithmParameterException, which
     * reaches the caller unchanged through rethrowUnchecked even though the method declares no
     * checked exception.
     */
    public void setKeySize(int i) {
        try {
            if (i != 32 && i != 48 && i != 64) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                        Integer.valueOf(i)));
            }
            value = i;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reverses the hybrid encryption. It decodes URL-safe Base64, gets the hybrid primitive from
     * the keyset under the manager lock, transforms with null context info and reads the result as
     * UTF-8. It returns null if there is no manager or a GeneralSecurityException occurs.
     */
    public String decrypt(String s) {
        CanvasDelegate manager = (CanvasDelegate) this.extra;
        if (manager == null) {
            return null;
        }
        try {
            String plaintext;
            synchronized (manager) {
                KeyHandle handle = ((CanvasDelegate) this.extra).getKeysetHandle();
                KeyedTransformConfig config;
                try {
                    // In FIPS mode this becomes an IllegalStateException, which the outer catch
                    // does not handle, so it escapes to the caller instead of producing null.
                    if (FipsMode.isEnabled()) {
                        throw new GeneralSecurityException("Cannot use non-FIPS-compliant HybridConfigurationV1 in FIPS mode");
                    }
                    config = HybridConfigs.hybridConfig;
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
                KeyedTransform transform = (KeyedTransform) handle.getPrimitive(config, KeyedTransform.class);
                // Malformed Base64 input makes Base64.decode throw IllegalArgumentException, which
                // is also not caught here.
                plaintext = new String(transform.transform(Base64.decode(s, 8), null), StandardCharsets.UTF_8);
            }
            return plaintext;
        } catch (GeneralSecurityException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * For kind 7 the KEM ID comes from the curve in value. For any other kind, value must be
     * BinderLogger. Only HmacSha256 gives a result, the X25519 KEM; HmacSha384 and HmacSha512
     * resolve a KDF ID but then fail on the KEM.
     */
    public byte[] getKemId() {
        byte kind = this.kind;
        // index starts at 2, so the "HmacSha512" case, which only breaks, selects the SHA-512 KDF.
        // Unknown names set -1 and reach the KDF error.
        int index = 2;
        byte[] kemId = null;
        switch (kind) {
            case 7:
                switch ((CurveType) this.value) {
                    case NIST_P256:
                        kemId = HpkeParams.kemP256Id;
                        break;
                    case NIST_P384:
                        kemId = HpkeParams.kemP384Id;
                        break;
                    case NIST_P521:
                        kemId = HpkeParams.kemP521Id;
                        break;
                    default:
                        FirestoreErrorMapper.throwGeneralSecurity("Could not determine HPKE KEM ID");
                        break;
                }
                return kemId;
            default:
                {
                    String algorithm = ((BinderLogger) this.value).value;
                    switch (algorithm) {
                        case "HmacSha256":
                            index = 0;
                            break;
                        case "HmacSha384":
                            index = 1;
                            break;
                        case "HmacSha512":
                            break;
                        default:
                            index = -1;
                            break;
                    }
                    byte[] kdfId;
                    switch (index) {
                        case 0:
                            kdfId = HpkeParams.kdfSha256Id;
                            break;
                        case 1:
                            kdfId = HpkeParams.kdfSha384Id;
                            break;
                        case 2:
                            kdfId = HpkeParams.kdfSha512Id;
                            break;
                        default:
                            FirestoreErrorMapper.throwGeneralSecurity("Could not determine HPKE KDF ID");
                            return kemId;
                    }
                    // The KEM depends only on which KDF array was selected, compared by content.
                    if (Arrays.equals(kdfId, HpkeParams.kdfSha256Id)) {
                        kemId = HpkeParams.kemX25519Id;
                    } else {
                        FirestoreErrorMapper.throwGeneralSecurity("Could not determine HPKE KEM ID");
                    }
                    return kemId;
                }
        }
    }

    @Override
    public Object parse(MediaPickerState state) {
        try {
            Uri target = state.uri;
            AtomicLong counter = IdGenerator2.nextId;
            int myPid = android.os.Process.myPid();
            long threadId = Thread.currentThread().getId();
            long currentTimeMillis = System.currentTimeMillis();
            // The suffix joins the pid, thread id, current time and a process-wide sequence from
            // IdGenerator2.nextId. Two writes from different threads or calls therefore pick
            // different temp names.
            long sequence = IdGenerator2.nextId.getAndIncrement();
            int length = String.valueOf(myPid).length();
            int length1 = String.valueOf(threadId).length();
            int length2 = String.valueOf(currentTimeMillis).length();
            int length3 = String.valueOf(sequence).length();
            // The capacity is only a sizing hint: 15 covers the prefix and the dash after the pid,
            // and each +1 covers a later dash.
            StringBuilder builder = new StringBuilder(length + 15 + length1 + 1 + length2 + 1 + length3);
            builder.append(".mobstore_tmp-");
            builder.append(myPid);
            builder.append("-");
            builder.append(threadId);
            CommonUtils3.appendParts(builder, "-", currentTimeMillis, "-");
            String tempSuffix = builder.append(sequence).toString();
            // Write to a temporary sibling file first, then move it over the target
            Uri tempUri = target.buildUpon().path(String.valueOf(target.getPath()).concat(tempSuffix)).build();
            // The opener is used for every file operation on both URIs: open, delete and move.
            StreamOpener opener = state.metadata;
            OutputStream stream = opener.openOutputStream(tempUri);
            ArrayList list = new ArrayList<>();
            list.add(stream);
            ArrayList items = state.items;
            if (!items.isEmpty()) {
                int noFlags = MultiCloseOutputStream.NO_FLAGS;
                ArrayList wrapped = new ArrayList<>();
                Iterator iterator = items.iterator();
                if (iterator.hasNext()) {
                    throw HashUtils.newException(iterator);
                }
                MultiCloseOutputStream multiStream;
                if (!wrapped.isEmpty()) {
                    multiStream = new MultiCloseOutputStream(stream, wrapped);
                } else {
                    multiStream = null;
                }
                if (multiStream != null) {
                    list.add(multiStream);
                }
            }
            // With no listeners the list is reversed, so the last stream added (the multi-close
            // wrapper, when one exists) sits at index 0 and is the stream that is written and
            // closed.
            Iterator iterator = state.listener.iterator();
            if (!iterator.hasNext()) {
                Collections.reverse(list);
            } else {
                if (iterator.next() == null) {
                    OutputStream combined = (OutputStream) BaseHashFunction.combine(list);
                    throw null;
                }
                DispatchHelper.throwClassCast();
                list = null;
            }
            // When a holder array is present, holder 0 records the combined stream (if it is
            // syncable) and the first stream, so both can be flushed and fsynced after writing.
            KeyTemplateBuilder[] syncHolders = (KeyTemplateBuilder[]) this.extra;
            if (syncHolders != null) {
                KeyTemplateBuilder holder = syncHolders[0];
                holder.getClass();
                OutputStream combined = (OutputStream) BaseHashFunction.combine(list);
                if (combined instanceof SyncableOutputStream) {
                    holder.extra = (SyncableOutputStream) combined;
                    holder.value = (OutputStream) list.get(0);
                }
            }
            try {
                OutputStream output = (OutputStream) list.get(0);
                try {
                    // value must be a message of this kind; the kind-17 constructor stores one
                    // there.
                    KeysetSerializable message = (KeysetSerializable) this.value;
                    message.getClass();
                    GeneratedMessage sizedMessage = (GeneratedMessage) message;
                    int serializedSize = sizedMessage.getSerializedSize();
                    boolean unsafeAvailable = AbstractCodedOutput.unsafeAvailable;
                    // The coded-output buffer is capped at 4096 bytes. A 100-byte message gets a
                    // 100-byte buffer and a 10000-byte message gets 4096.
                    int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
                    BufferedCodedOutput codedOutput = new BufferedCodedOutput(output, bufferSize);
                    sizedMessage.writeTo(codedOutput);
                    // Bytes still in the buffer must be pushed out before closing, or the last
                    // partial chunk would be missing from the file.
                    if (codedOutput.position > 0) {
                        codedOutput.flushBuffer();
                    }
                    // If sync was requested but no syncable stream was found, the write fails.
                    // Otherwise the data is flushed and the file descriptor synced before the
                    // move, so the target gets only content that has reached storage.
                    KeyTemplateBuilder[] syncTargets = (KeyTemplateBuilder[]) this.extra;
                    if (syncTargets != null) {
                        KeyTemplateBuilder syncTarget = syncTargets[0];
                        if ((SyncableOutputStream) syncTarget.extra == null) {
                            throw new zzsk("Cannot sync underlying stream");
                        }
                        ((OutputStream) syncTarget.value).flush();
                        ((SyncableOutputStream) syncTarget.extra).fileStream.getFD().sync();
                    }
                } catch (Throwable e) {
                    // The stream is closed on failure too. A close error is kept as a suppressed
                    // exception of the original, so the first cause is what propagates.
                    if (output != null) {
                        try {
                            output.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
                output.close();
            } catch (Exception e) {
                try {
                    opener.deleteFile(tempUri);
                } catch (FileNotFoundException ignored) {}
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw new IOException(e);
            }
            // The move runs only after a successful write and close, so the target is never
            // replaced with partial content.
            opener.moveTo(tempUri, target);
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 8:
                {
                    HashInput input = (HashInput) this.extra;
                    String text = (String) this.value;
                    int stateInit = Defaults11.STATE_INIT;
                    int hashingVersion = HashingSupport.version;
                    StreamingHash64 hasher = new StreamingHash64().update(text.getBytes());
                    ByteBuffer buffer = hasher.buffer;
                    // One 0 byte follows the text bytes. When fewer than 8 bytes of buffer space
                    // remain after it, the buffer is processed early.
                    buffer.put((byte) 0);
                    if (buffer.remaining() < 8) {
                        hasher.flushBuffer();
                    }
                    StreamingHash64 finalHasher = hasher.update("".getBytes());
                    finalHasher.flushBuffer();
                    ByteBuffer tailBuffer = finalHasher.buffer;
                    // After flipping, the buffer holds only bytes that were not consumed as full
                    // blocks, which is the tail handled below.
                    tailBuffer.flip();
                    // Murmur3 128-bit: mix the remaining tail bytes into both halves
                    if (tailBuffer.remaining() > 0) {
                        // totalLength grows by the tail count so finalization mixes in the full
                        // input length.
                        int total = finalHasher.totalLength;
                        finalHasher.totalLength = tailBuffer.remaining() + total;
                        int remaining = tailBuffer.remaining();
                        long k2 = 0L;
                        long k1;
                        long tail2;
                        long tail3;
                        long tail4;
                        long tail5;
                        long tail6;
                        long tail7;
                        // Cases 1–7 build k1 from the tail bytes, first byte lowest. For example,
                        // bytes b0 b1 b2 give k1 = b2<<16 ^ b1<<8 ^ b0 and k2 = 0. Cases 15–9 fall
                        // through on purpose to gather bytes 8–14 into k2, and then case 8 reads
                        // k1 as one long.
                        switch (remaining) {
                            case 1:
                                tail7 = 0L;
                                k1 = tail7 ^ tailBuffer.get(0) & 0xff;
                                break;
                            case 2:
                                tail6 = 0L;
                                tail7 = tail6 ^ (long) (tailBuffer.get(1) & 0xff) << 8;
                                k1 = tail7 ^ tailBuffer.get(0) & 0xff;
                                break;
                            case 3:
                                tail5 = 0L;
                                tail6 = tail5 ^ (long) (tailBuffer.get(2) & 0xff) << 16;
                                tail7 = tail6 ^ (long) (tailBuffer.get(1) & 0xff) << 8;
                                k1 = tail7 ^ tailBuffer.get(0) & 0xff;
                                break;
                            case 4:
                                tail4 = 0L;
                                tail5 = tail4 ^ (long) (tailBuffer.get(3) & 0xff) << 24;
                                tail6 = tail5 ^ (long) (tailBuffer.get(2) & 0xff) << 16;
                                tail7 = tail6 ^ (long) (tailBuffer.get(1) & 0xff) << 8;
                                k1 = tail7 ^ tailBuffer.get(0) & 0xff;
                                break;
                            case 5:
                                tail3 = 0L;
                                tail4 = tail3 ^ (long) (tailBuffer.get(4) & 0xff) << 32;
                                tail5 = tail4 ^ (long) (tailBuffer.get(3) & 0xff) << 24;
                                tail6 = tail5 ^ (long) (tailBuffer.get(2) & 0xff) << 16;
                                tail7 = tail6 ^ (long) (tailBuffer.get(1) & 0xff) << 8;
                                k1 = tail7 ^ tailBuffer.get(0) & 0xff;
                                break;
                            case 6:
                                tail2 = 0L;
                                tail3 = (long) (tailBuffer.get(5) & 0xff) << 40 ^ tail2;
                                tail4 = tail3 ^ (long) (tailBuffer.get(4) & 0xff) << 32;
                                tail5 = tail4 ^ (long) (tailBuffer.get(3) & 0xff) << 24;
                                tail6 = tail5 ^ (long) (tailBuffer.get(2) & 0xff) << 16;
                                tail7 = tail6 ^ (long) (tailBuffer.get(1) & 0xff) << 8;
                                k1 = tail7 ^ tailBuffer.get(0) & 0xff;
                                break;
                            case 7:
                                tail2 = (long) (tailBuffer.get(6) & 0xff) << 48;
                                tail3 = (long) (tailBuffer.get(5) & 0xff) << 40 ^ tail2;
                                tail4 = tail3 ^ (long) (tailBuffer.get(4) & 0xff) << 32;
                                tail5 = tail4 ^ (long) (tailBuffer.get(3) & 0xff) << 24;
                                tail6 = tail5 ^ (long) (tailBuffer.get(2) & 0xff) << 16;
                                tail7 = tail6 ^ (long) (tailBuffer.get(1) & 0xff) << 8;
                                k1 = tail7 ^ tailBuffer.get(0) & 0xff;
                                break;
                            case 15:
                                k2 = (long) (tailBuffer.get(14) & 0xff) << 48;
                            case 14:
                                k2 ^= (long) (tailBuffer.get(13) & 0xff) << 40;
                            case 13:
                                k2 ^= (long) (tailBuffer.get(12) & 0xff) << 32;
                            case 12:
                                k2 ^= (long) (tailBuffer.get(11) & 0xff) << 24;
                            case 11:
                                k2 ^= (long) (tailBuffer.get(10) & 0xff) << 16;
                            case 10:
                                k2 ^= (long) (tailBuffer.get(9) & 0xff) << 8;
                            case 9:
                                k2 ^= (long) (tailBuffer.get(8) & 0xff);
                            case 8:
                                k1 = tailBuffer.getLong();
                                break;
                            // Only a tail length outside 1..15 reaches here, since the enclosing
                            // check already excludes 0.
                            default:
                                Checks.fail("Should never get here.");
                                return null;
                        }
                        long h1 = finalHasher.accumulator0;
                        finalHasher.accumulator0 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ h1;
                        finalHasher.accumulator1 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
                        // Moving position to the limit marks the tail as consumed.
                        tailBuffer.position(tailBuffer.limit());
                    }
                    // Murmur3 128-bit finalization
                    long h1 = finalHasher.accumulator0;
                    long length = finalHasher.totalLength;
                    long h2 = length ^ finalHasher.accumulator1;
                    long mixed1 = (h1 ^ length) + h2;
                    long mixed2 = h2 + mixed1;
                    long fmix1 = (mixed1 ^ mixed1 >>> 33) * -49064778989728563L;
                    long fmix2 = (fmix1 ^ fmix1 >>> 33) * -4265267296055464877L;
                    long fmix3 = (mixed2 ^ mixed2 >>> 33) * -49064778989728563L;
                    long fmix4 = (fmix3 ^ fmix3 >>> 33) * -4265267296055464877L;
                    long finalH2 = fmix4 ^ fmix4 >>> 33;
                    finalHasher.accumulator1 = finalH2 + (finalHasher.accumulator0 = (fmix2 ^ fmix2 >>> 33) + finalH2);
                    // Digest layout: bytes 0–7 are the first half and bytes 8–15 the second, each
                    // little-endian.
                    byte[] digest = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(finalHasher.accumulator0)
                            .putLong(finalHasher.accumulator1).array();
                    digest.getClass();
                    // The wrapper receives a clone, so changes it makes cannot reach the array
                    // built here.
                    byte[] digestCopy = (byte[]) digest.clone();
                    return ((PrimitiveWrapper) input.wrapper).process(digestCopy);
                }
            default:
                {
                    HashInput input = (HashInput) this.value;
                    ByteString3 bytes = (ByteString3) this.extra;
                    return ((PrimitiveWrapper) input.wrapper).process(bytes.toByteArray());
                }
        }
    }

    @Override
    public byte[] compute(byte[] bs, int i) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException {
        if (i > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
        }
        // A new Mac is made on every call, so concurrent calls share no Mac state. The key length
        // is checked by init, not by the SecretKeySpec stored in value.
        Mac mac = Mac.getInstance("AESCMAC", (Provider) extra);
        mac.init((SecretKeySpec) value);
        byte[] tag = mac.doFinal(bs);
        if (i == tag.length) {
            return tag;
        }
        return Arrays.copyOf(tag, i);
    }

    @Override
    public void onComplete(Task task) {
        ReviewServiceConnector connector = (ReviewServiceConnector) this.value;
        TaskCompletionSource source = (TaskCompletionSource) this.extra;
        synchronized (connector.lock) {
            connector.taskSources.remove(source);
            return;
        }
    }

    /**
     * Same lazy CAS slot scheme as getOrLoad, but creates a long-valued entry. Note the parameter
     * order: name, default, then index, unlike getOrLoad and getOrLoadString, which take the index
     * first.
     */
    public FlagProvider getOrLoadLong(String s, long l, int i) {
        AtomicReferenceArray flags = (AtomicReferenceArray) this.value;
        FlagProvider existing = (FlagProvider) flags.get(i);
        if (existing == null) {
            ErrorDomain errorDomain = (ErrorDomain) ((ProviderRegistry) extra).domain;
            LongPreference created = new LongPreference(s, errorDomain, l);
            do {
                if (flags.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (flags.get(i) == null);
            FlagProvider current = (FlagProvider) flags.get(i);
            current.getClass();
            return current;
        }
        return existing;
    }

    @Override
    public Object then(Task task) {
        boolean unsupported = task.getException() instanceof UnsupportedApiCallException;
        AppIdentity identity = (AppIdentity) this.extra;
        NavigationTaskClient client = (NavigationTaskClient) this.value;
        if (unsupported) {
            return client.requestRoute(identity.getPackageName());
        }
        if (task.getException() instanceof ApiException) {
            ApiException exception = (ApiException) task.getException();
            exception.getClass();
            if (exception.getStatusCode() == 29514) {
                return client.requestRoute(identity.getPackageName());
            }
        }
        return task;
    }

    @Override
    public Object createPrimitive(IndexConfig entry) throws GeneralSecurityException {
        RegistrySnapshot registry = (RegistrySnapshot) this.value;
        TypeConverter primitiveKey = (TypeConverter) this.extra;
        JobFactory key = entry.owner;
        Class primitiveClass = primitiveKey.getPrimitiveClass();
        PrimitiveTypePair classBinding = new PrimitiveTypePair(key.getClass(), primitiveClass);
        HashMap namedEntries = registry.namedEntries;
        if (!namedEntries.containsKey(classBinding)) {
            throw new GeneralSecurityException(HashUtils.concat("No PrimitiveConstructor for ", String.valueOf(classBinding),
                    " available, see https://developers.google.com/tink/faq/registration_errors"));
        }
        return ((ClassBinding) namedEntries.get(classBinding)).provider.decodeKey(key);
    }

    /**
     * Runs the restoring functions in ascending key order, each on a fresh snapshot of
     * exporter.second. If a function returns status 2, or a result that is not a KeyStatusSuccess
     * (-1), the snapshot is put back, which undoes that function's changes; any other status keeps
     * them. The functions in extra then run in key order, and their statuses change nothing here.
     */
    public void applyFunctions(KeysetPrimitiveIds context, KmlExporter exporter) {
        EventBridgeObject bridge = new EventBridgeObject(exporter);
        TreeMap restoringFunctions = (TreeMap) this.value;
        for (Integer integer : (Set<Integer>) restoringFunctions.keySet()) {
            KeysetCopy snapshot = ((KeysetCopy) exporter.second).clone();
            ScriptValue result = ((UserFunction) restoringFunctions.get(integer)).call(context, Collections.singletonList(bridge));
            int status;
            if (result instanceof KeyStatusSuccess) {
                status = Preconditions2.null2int(((KeyStatusSuccess) result).status);
            } else {
                status = -1;
            }
            if (status != 2 && status != -1) {
                continue;
            }
            exporter.second = snapshot;
        }
        TreeMap otherFunctions = (TreeMap) this.extra;
        for (Integer integer : (Set<Integer>) otherFunctions.keySet()) {
            ScriptValue result = ((UserFunction) otherFunctions.get(integer)).call(context, Collections.singletonList(bridge));
            if (result instanceof KeyStatusSuccess) {
                Preconditions2.null2int(((KeyStatusSuccess) result).status);
            }
        }
    }

    /**
     * Handles a failed trigger registration. It flushes the sink, clears inProgress and re-adds
     * the listener held in value, then either schedules a retry or gives up. attempts doubles on
     * each retry, so delays grow 1 s, 2 s, 4 s and so on.
     */
    public void onTriggerRegistrationFailed(Throwable e) {
        AnalyticsEventSink sink = (AnalyticsEventSink) this.extra;
        sink.flush();
        AppContext appContext = (AppContext) sink.context;
        sink.inProgress = false;
        sink.getListeners().add((zzoh) value);
        int maxRetryCount = (Integer) ConfigKeys.MAX_RETRY_COUNT.get(null);
        // Once attempts exceeds the configured maximum, it resets to 1 and only a warning is
        // logged; no retry is scheduled this time. For example, with a maximum of 8, retries wait
        // 1, 2, 4 and 8 seconds, and the next failure sees 16 > 8.
        if (sink.attempts > maxRetryCount) {
            sink.attempts = 1;
            Logger3 logger = appContext.logger;
            AppContext.prepare(logger);
            logger.warn.logWithTwoValues(Logger3.wrapString(appContext.getAppInfo().getAppId()), Logger3.wrapString(e.toString()),
                    "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        Logger3 logger = appContext.logger;
        AppContext.prepare(logger);
        logger.error.logWithThreeArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable",
                Logger3.wrapString(appContext.getAppInfo().getAppId()), Logger3.wrapString(String.valueOf(sink.attempts)),
                Logger3.wrapString(e.toString()));
        int attempts = sink.attempts;
        RetryTimer retryTimer = sink.retryTimer;
        // The retry timer is created once and then reused for later failures.
        if (retryTimer == null) {
            retryTimer = new RetryTimer(sink, appContext, (byte) 1, false);
            sink.retryTimer = retryTimer;
        }
        retryTimer.schedule(attempts * 1000L);
        int currentAttempts = sink.attempts;
        sink.attempts = currentAttempts + currentAttempts;
    }

    /**
     * Same lazy CAS slot scheme as getOrLoad, creating a string-valued entry with s as its name
     * and s1 as its default.
     */
    public FlagProvider getOrLoadString(int i, String s, String s1) {
        AtomicReferenceArray flags = (AtomicReferenceArray) this.value;
        FlagProvider existing = (FlagProvider) flags.get(i);
        if (existing == null) {
            ErrorDomain errorDomain = (ErrorDomain) ((ProviderRegistry) extra).domain;
            StringProperty created = new StringProperty(s, errorDomain, s1);
            do {
                if (flags.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (flags.get(i) == null);
            FlagProvider current = (FlagProvider) flags.get(i);
            current.getClass();
            return current;
        }
        return existing;
    }

    /**
     * The arguments are stored crosswise: o goes to extra and o1 to value. forCurve relies on this
     * to put the curve in value and the MAC parameters in extra.
     */
    public KeyTemplateBuilder(Object o, Object o1, byte b) {
        kind = b;
        value = o1;
        extra = o;
    }

    /**
     * Unlike the three-argument constructor, o goes to value and o1 to extra; z only selects this
     * overload.
     */
    public KeyTemplateBuilder(Object o, Object o1, byte b, boolean z) {
        kind = b;
        value = o;
        extra = o1;
    }

    /**
     * kind 17 for parse. extra stays null, so parse skips the sync steps unless a holder array is
     * assigned later.
     */
    public KeyTemplateBuilder(KeysetSerializable message) {
        kind = 17;
        this.value = message;
    }

    /**
     * kind 19 for applyFunctions. TreeMap keys set the order in which the functions run.
     */
    public KeyTemplateBuilder() {
        kind = 19;
        value = new TreeMap<>();
        extra = new TreeMap<>();
    }

    /**
     * kind 13: i flag slots, all null until the getOrLoad methods fill them.
     */
    public KeyTemplateBuilder(ProviderRegistry flagStore, int i) {
        kind = 13;
        this.extra = flagStore;
        value = new AtomicReferenceArray<>(i);
    }

    /**
     * kind 11, with the options in extra and value left null.
     */
    public KeyTemplateBuilder(MainThreadScheduler2 options) {
        kind = 11;
        this.extra = options;
    }

    /**
     * kind 10. It prefers a Conscrypt-backed XDH key factory. The getInstance probes throw
     * NoSuchAlgorithmException, a GeneralSecurityException, when XDH is missing, which falls back
     * to the kind-23 config.
     */
    public KeyTemplateBuilder(BinderLogger hashParams) {
        kind = 10;
        this.value = hashParams;
        Object keyFactory;
        try {
            Provider provider = CollectionUtils3.conscryptProvider();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt is not available.");
            }
            KeyFactory.getInstance("XDH", provider);
            KeyAgreement.getInstance("XDH", provider);
            ConscryptKeyFactory conscryptKeyFactory = new ConscryptKeyFactory(provider);
            keyFactory = conscryptKeyFactory;
            conscryptKeyFactory.setup();
        } catch (GeneralSecurityException e) {
            keyFactory = new KeyedTransformConfig((byte) 23);
        }
        extra = keyFactory;
    }

    /**
     * kind 18 for compute: the bytes become an AES key spec in value and the provider goes in
     * extra. Construction is refused when the FIPS compatibility check fails.
     */
    public KeyTemplateBuilder(byte[] bs, Provider provider) {
        kind = 18;
        if (!CommonUtils3.checkFipsCompatibility(1)) {
            FirestoreErrorMapper.throwGeneralSecurity("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        value = new SecretKeySpec(bs, "AES");
        this.extra = provider;
    }

    /**
     * Only kind is set; value and extra stay null until assigned.
     */
    public KeyTemplateBuilder(byte b) {
        kind = b;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
