/*
 * Bundles several unrelated roles behind one class, and its byte `type` picks the few behaviours
 * that differ per instance. The static image filters copy a bitmap's pixels into an int array,
 * rewrite each pixel's red, green and blue, and store the result in a new RGB_565 bitmap. readFrom
 * and writeTo convert between a parsed preferences proto and a Scope2 map from SettingKey to typed
 * values. getIdentity, wrapOutputStream and openInputStream form a GZIP codec. Other members open
 * or close file streams, prepare a file's parent directory, load a package's signatures and pack a
 * scale factor, and sneakyThrow lets methods without throws clauses rethrow checked exceptions.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BitmapConverter implements CoroutineContext.Key, StreamCodec, DataStoreSerializer, EventListener3, ResourceConverter, TranscoderFunction, LifecycleEventListener, ByteTransform, KeyTemplate, Serializer2,
        ContentScale, Cloner, ValueSink, FileAccessor {
    /**
     * Chooses the per-instance behaviour: toString names type 21, and transcode passes its input
     * through for type 14 and JPEG-encodes a bitmap for every other value. Each shared constant
     * below is one instance with a fixed byte, so code that switches on type can tell them apart.
     */
    public final byte type;
    public static final BitmapConverter TYPE_ONE = new BitmapConverter((byte) 1);
    public static final BitmapConverter TYPE_TWO = new BitmapConverter((byte) 2);
    public static final BitmapConverter TYPE_THREE = new BitmapConverter((byte) 3);
    public static final BitmapConverter TYPE_FOUR = new BitmapConverter((byte) 4);
    public static final BitmapConverter TYPE_SEVEN = new BitmapConverter((byte) 7);
    public static final BitmapConverter TYPE_EIGHT = new BitmapConverter((byte) 8);
    public static final BitmapConverter TYPE_NINE = new BitmapConverter((byte) 9);
    public static final BitmapConverter TYPE_TEN = new BitmapConverter((byte) 10);
    public static final BitmapConverter TYPE_ELEVEN = new BitmapConverter((byte) 11);
    public static final DispatchingHandler TYPE_TWENTY_NINE = new DispatchingHandler((byte) 29);
    /**
     * The constants typed DispatchingHandler, ProfileCreationCallback and Mode are other classes,
     * each built from a byte. TYPE_ONE_ALT and TYPE_TWO_ALT reuse bytes 1 and 2 but are not
     * BitmapConverter instances, so they are never the same object as TYPE_ONE or TYPE_TWO.
     */
    public static final ProfileCreationCallback TYPE_ZERO = new ProfileCreationCallback((byte) 0);
    public static final ProfileCreationCallback TYPE_ONE_ALT = new ProfileCreationCallback((byte) 1);
    public static final ProfileCreationCallback TYPE_TWO_ALT = new ProfileCreationCallback((byte) 2);
    public static final BitmapConverter TYPE_THIRTEEN = new BitmapConverter((byte) 13);
    public static final BitmapConverter TYPE_FOURTEEN = new BitmapConverter((byte) 14);
    public static final BitmapConverter TYPE_FIFTEEN = new BitmapConverter((byte) 15);
    /** The key of the dispatcher element in a coroutine context; compared by identity. */
    public static final BitmapConverter MODE_DEFAULT = new BitmapConverter((byte) 12);
    /** The deserialization components' default configuration and lookup tracker (ClientOptions). */
    public static final BitmapConverter DEFAULT_LEVEL = new BitmapConverter((byte) 20);
    public static final BitmapConverter DEFAULT_POLICY = new BitmapConverter((byte) 22);
    public static final Mode MODE_PRIVATE = new Mode((byte) 5);
    public static String marker = "N";

    public BitmapConverter(byte type) {
        this.type = type;
    }

    /**
     * Builds the negative: each channel c becomes 255 - c, so a pixel of red 48, green 128 and
     * blue 192 turns into 207, 127 and 63. Alpha is not carried over, because Color.rgb writes an
     * opaque pixel and the new bitmap is RGB_565.
     */
    public static Bitmap invert(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap invertedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        // Holds one int per pixel in row-major order, so the pixel at (x, y) sits at index y *
        // width + x. For the same reason, the stride passed to getPixels and setPixels is width.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // 各ピクセルの色を反転
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            // Shifting and then masking with 0xFF isolates one 8-bit channel of the ARGB int and
            // discards the alpha byte, whatever its sign bit.
            int red = 255 - ((color >> 16) & 0xFF);
            int green = 255 - ((color >> 8) & 0xFF);
            int blue = 255 - (color & 0xFF);
            pixels[i] = Color.rgb(red, green, blue);
        }

        invertedBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return invertedBitmap;
    }

    /**
     * Raises the contrast of each channel around mid-grey (128) by half again, clamped to 0..255.
     * The output is RGB_565, so alpha is dropped. For example, red 200 becomes 236 and 60 becomes 26.
     */
    public static Bitmap contrast(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap contrastBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int red = stretchChannel((color >> 16) & 0xFF);
            int green = stretchChannel((color >> 8) & 0xFF);
            int blue = stretchChannel(color & 0xFF);
            pixels[i] = Color.rgb(red, green, blue);
        }

        contrastBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return contrastBitmap;
    }

    /**
     * Scales the distance from 128 by 3/2 in integer arithmetic, which truncates toward zero. 129
     * gives 128 + 3 / 2 = 129 and 127 gives 128 - 3 / 2 = 127, so values next to mid-grey stay
     * put. Values above 213 are clamped to 255 and values below 43 are clamped to 0.
     */
    private static int stretchChannel(int value) {
        int stretched = 128 + (value - 128) * 3 / 2;
        return stretched < 0 ? 0 : (stretched > 255 ? 255 : stretched);
    }

    /**
     * Makes sure the directory that will hold file exists. A file with no parent path needs
     * nothing and returns at once. If a regular file named firebaseSessions sits where the
     * directory should be, it is deleted first. A parent that is any other non-directory makes
     * Files.createDirectories fail, and that failure is rethrown as an IOException naming the
     * parent, with the original as its cause.
     */
    public static void ensureParentDirectory(File file) {
        try {
            File parent = file.getParentFile();
            if (parent == null) {
                return;
            }
            if (parent.exists() && !parent.isDirectory() && Checks.nullSafeEquals(parent.getName(), "firebaseSessions")) {
                if (!parent.delete()) {
                    FirestoreErrorMapper.throwIoException(parent, "Failed to delete conflicting file: ");
                    // Stops here in case throwIoException returns instead of throwing, so
                    // directory creation is not tried over the file that could not be removed.
                    return;
                }
            }
            if (!parent.isDirectory()) {
                try {
                    Files.createDirectories(parent.toPath());
                } catch (Exception cause) {
                    throw new IOException("Failed to create directory: " + parent, cause);
                }
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions leave through sneakyThrow unchanged, so callers see the real
            // exception even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses luma weights in thousandths, and 299 + 587 + 114 = 1000, so white stays 255. Pure red
     * 255 gives 76245 / 1000 = 76 after integer truncation. All three channels receive the same
     * gray, and the output is opaque RGB_565.
     */
    public static Bitmap grayscale(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap grayscaleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // 各ピクセルをグレースケールに変換
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int red = (color >> 16) & 0xFF;
            int green = (color >> 8) & 0xFF;
            int blue = color & 0xFF;

            // グレースケールに変換（加重平均を計算）
            int gray = (red * 299 + green * 587 + blue * 114) / 1000;
            pixels[i] = Color.rgb(gray, gray, gray);
        }

        grayscaleBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return grayscaleBitmap;
    }

    /**
     * Passes for any non-null argument, whatever its type byte. Only null reaches
     * throwGeneralSecurity with the SecretKeyAccess message.
     */
    public static void checkAccess(BitmapConverter access) {
        if (access != null) {
            return;
        }
        FirestoreErrorMapper.throwGeneralSecurity("SecretKeyAccess is required");
    }

    /**
     * Builds the holder around the given serializer, loader and scope. If the native library
     * datastore_shared_counter loads, the LazyHolder gets a DispatchFunction bound to
     * coroutineScope. If loading fails with UnsatisfiedLinkError or SecurityException, it gets
     * TransformFunction.CANONICAL_PATH_MAPPER instead. Both paths build the same one-element
     * SuspendBlock list, so the library decides only that one argument.
     */
    public static ChannelHolder2 createSerializerHolder(DataStoreSerializer serializer, RemoteConfigLoader loader, ContextScope coroutineScope, Function0 producePath) {
        EmptyList emptyList = EmptyList.INSTANCE;
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException unused) {
            return new ChannelHolder2(new LazyHolder(serializer, TransformFunction.CANONICAL_PATH_MAPPER, producePath), BoundsUtils.singletonList(new SuspendBlock(emptyList, null, (byte) 6)), loader, coroutineScope);
        }
        return new ChannelHolder2(new LazyHolder(serializer, new DispatchFunction(coroutineScope, (byte) 5), producePath), BoundsUtils.singletonList(new SuspendBlock(emptyList, null, (byte) 6)), loader, coroutineScope);
    }

    /**
     * Applies a 3x3 sharpening kernel whose weights sum to 1 (9 minus eight neighbours), so a flat
     * area sums back to its own value. Each channel's sum goes to HashUtils.mix together with the
     * original channel, the outcome is clamped to 0..255, and alpha is set to 255.
     */
    public static Bitmap sharpen(Bitmap bitmap) {
        float[] kernel = {-1.0F, -1.0F, -1.0F, -1.0F, 9.0F, -1.0F, -1.0F, -1.0F, -1.0F};
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap sharpenedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Sums read from pixels while writes go to this copy. A pixel that has already been
        // sharpened therefore never feeds into a neighbour's sum, and the one-pixel border, which
        // the loops skip, keeps its original colour.
        int[] result = Arrays.copyOf(pixels, pixels.length);

        // 3x3カーネルで畳み込み（端のピクセルはそのまま）
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                float red = 0.0F;
                float green = 0.0F;
                float blue = 0.0F;
                // k walks the kernel in row-major order, matching the dy-then-dx nesting of the
                // loops.
                int k = 0;
                for (int dy = -1; dy < 2; dy++) {
                    for (int dx = -1; dx < 2; dx++) {
                        int color = pixels[x + dx + (y + dy) * width];
                        float weight = kernel[k];
                        red += ((color >> 16) & 0xFF) * weight;
                        green += ((color >> 8) & 0xFF) * weight;
                        blue += (color & 0xFF) * weight;
                        k++;
                    }
                }
                int index = y * width + x;
                int original = pixels[index];
                float originalRed = (original >> 16) & 0xFF;
                int newRed = RangeUtils.clamp((int) HashUtils.mix(red, originalRed, 2.0F, originalRed), 0, 255);
                float originalGreen = (original >> 8) & 0xFF;
                int newGreen = RangeUtils.clamp((int) HashUtils.mix(green, originalGreen, 2.0F, originalGreen), 0, 255);
                float originalBlue = original & 0xFF;
                result[index] = Color.argb(255, newRed, newGreen, RangeUtils.clamp((int) HashUtils.mix(blue, originalBlue, 2.0F, originalBlue), 0, 255));
            }
        }

        sharpenedBitmap.setPixels(result, 0, width, 0, 0, width, height);
        return sharpenedBitmap;
    }

    /**
     * This name pairs with the GZIP streams returned by wrapOutputStream and openInputStream.
     */
    @Override
    public String getIdentity() {
        return "gzip";
    }

    /** The encoding name under the KeyTemplate role; the same as getIdentity. */
    @Override
    public String getName() {
        return getIdentity();
    }

    @Override
    public String toString() {
        // Only type 21 has its own label. None of the constants here uses 21, so each of them
        // prints in Object's default form.
        switch (type) {
            case 21:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    @Override
    public Class getValueType() {
        // Reports InputStream as the value type, matching readFile, which opens a FileInputStream,
        // and writeFile, which closes one.
        return InputStream.class;
    }

    @Override
    public Object readFrom(FileInputStream inputStream) {
        try {
            PrefsProto proto;
            try {
                proto = PrefsProto.parseFrom(inputStream);
            } catch (InvalidProtocolBufferException cause) {
                throw new CorruptionException("Unable to parse preferences proto.", cause);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            Scope2 preferencesState = new Scope2(false);
            PreferencePair[] transformedPairs = Arrays.copyOf(pairs, pairs.length);
            preferencesState.clearState();
            if (transformedPairs.length > 0) {
                throw new NullPointerException();
            }

            Map preferencesMap = proto.getPreferencesMap();
            for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String name = (String) entry.getKey();
                ValueEntry value = (ValueEntry) entry.getValue();
                int caseNumber = value.getValueCaseNumber();
                // A case number of 0 skips the lookup and lands on -1. Any other number is
                // translated through ValueCases.switchMap, and a result outside -1..9 goes to
                // WhenErrors.noBranchMatched.
                switch (caseNumber == 0 ? -1 : ValueCases.switchMap[HashUtils.ordinalOf(caseNumber)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        preferencesState.set(new SettingKey(name), Boolean.valueOf(value.getBoolean()));
                        break;
                    case 2:
                        preferencesState.set(new SettingKey(name), Float.valueOf(value.getFloat()));
                        break;
                    case 3:
                        preferencesState.set(new SettingKey(name), Double.valueOf(value.getDouble()));
                        break;
                    case 4:
                        preferencesState.set(new SettingKey(name), Integer.valueOf(value.getInteger()));
                        break;
                    case 5:
                        preferencesState.set(new SettingKey(name), Long.valueOf(value.getLong()));
                        break;
                    case 6:
                        SettingKey key = new SettingKey(name);
                        String value2 = value.getString();
                        preferencesState.set(key, value2);
                        break;
                    case 7:
                        SettingKey key2 = new SettingKey(name);
                        ListInterface strings = value.getStringSet().getStringsList();
                        preferencesState.set(key2, ProtoBytes.toSet(strings));
                        break;
                    case 8:
                        SettingKey key3 = new SettingKey(name);
                        ByteString2 byteString = value.getBytes();
                        int size = byteString.size();
                        byte[] bytes;
                        // Empty byte values share EmptyBytes2.EMPTY_BYTES rather than allocating a
                        // new array.
                        if (size == 0) {
                            bytes = EmptyBytes2.EMPTY_BYTES;
                        } else {
                            bytes = new byte[size];
                            byteString.copyTo(bytes, size);
                        }
                        preferencesState.set(key3, bytes);
                        break;
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
            }
            Map preferences = preferencesState.getValues();
            LinkedHashMap linkedHashMap = new LinkedHashMap(preferences);
            return new Scope2(linkedHashMap, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 同じ倍率を上位・下位32ビットに詰める
    @Override
    public long computeScaleFactor(long j, long j2) {
        float minZoom = PreprocessUtils.minScaleFactor(j, j2);
        // Masking each half with 0xFFFFFFFF keeps a negative bit pattern from sign-extending into
        // the upper half. A minimum factor of 1.0f, whose bits are 0x3F800000, packs to
        // 0x3F8000003F800000.
        long packed = ((Float.floatToRawIntBits(minZoom) & 4294967295L) << 32) | (Float.floatToRawIntBits(minZoom) & 4294967295L);
        int defaultValue = ScaleFactorDefaults.defaultValue;
        return packed;
    }

    @Override
    public void accept(Object obj) {
    }

    /**
     * Only moves writer to fieldNumber and reports 0; value and fieldSize are not read.
     */
    public int encode(BinaryWriter writer, int fieldNumber, Object value, int fieldSize) {
        writer.setPosition(fieldNumber);
        return 0;
    }

    @Override
    public Object getDefaultValue() {
        // Builds a new Scope2 on every call, so no two callers share one default.
        return new Scope2(true);
    }

    @Override
    public byte[] transform(byte[] source, int offset, int length) {
        byte[] buffer = new byte[length];
        System.arraycopy(source, offset, buffer, 0, length);
        return buffer;
    }

    public Element2 createDefault() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void onError(ChainableCollection parentSuite) {
        throw new IllegalStateException("Cannot infer visibility for " + parentSuite);
    }

    @Override
    public DecodeResult transcode(DecodeResult toTranscode, OptionsMap options) {
        switch (type) {
            case 14:
                return toTranscode;
            default:
                ByteArrayOutputStream byteArrayOutput = new ByteArrayOutputStream();
                Object toEncode = toTranscode.get();
                ((Bitmap) toEncode).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutput);
                toTranscode.recycle();
                WrappedBytes wrappedBytes = new WrappedBytes(byteArrayOutput.toByteArray());
                return wrappedBytes;
        }
    }

    @Override
    public void onAdded(LifecycleSource notifier) {
    }

    /**
     * Removal notifies the source it came from, while onAdded does nothing.
     */
    @Override
    public void onRemoved(LifecycleSource notifier) {
        notifier.notifyChange();
    }

    @Override
    public void onResult(ResultData classifier, ArrayList arrayList) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classifier.getName() + ", unresolved classes " + arrayList);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures field. A package
        // that is not installed makes getPackageInfo throw NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public Object readFile(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public OutputStream wrapOutputStream(ChunkedOutputStream sink) throws IOException {
        // GZIPOutputStream writes the GZIP header as soon as it is constructed, so the header
        // reaches sink even if nothing else is written.
        return new GZIPOutputStream(sink);
    }

    @Override
    public void writeFile(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public InputStream openInputStream(ByteBufferInputStream source) throws IOException {
        // GZIPInputStream reads and checks the header in its constructor, so data that is not GZIP
        // fails here with an IOException rather than on the first read.
        return new GZIPInputStream(source);
    }

    public Boolean isEnabled() {
        return true;
    }

    @Override
    public Unit writeTo(Object data, OutputStreamLike output) throws IOException {
        Map preferences = ((Scope2) data).getValues();
        MessageBuilder mapBuilder = PrefsProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            SettingKey prefKey = (SettingKey) entry.getKey();
            Object value = entry.getValue();
            String name = prefKey.name;

            ValueEntry valueEntry;
            if (value instanceof Boolean) {
                MessageBuilder entryBuilder = ValueEntry.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                entryBuilder.copyOnWrite();
                ((ValueEntry) entryBuilder.instance).setBoolean(booleanValue);
                valueEntry = (ValueEntry) entryBuilder.build();
            } else {
                if (value instanceof Float) {
                    MessageBuilder entryBuilder = ValueEntry.newBuilder();
                    float floatValue = ((Number) value).floatValue();
                    entryBuilder.copyOnWrite();
                    ((ValueEntry) entryBuilder.instance).setFloat(floatValue);
                    valueEntry = (ValueEntry) entryBuilder.build();
                } else {
                    if (value instanceof Double) {
                        MessageBuilder entryBuilder = ValueEntry.newBuilder();
                        double doubleValue = ((Number) value).doubleValue();
                        entryBuilder.copyOnWrite();
                        ((ValueEntry) entryBuilder.instance).setDouble(doubleValue);
                        valueEntry = (ValueEntry) entryBuilder.build();
                    } else {
                        if (value instanceof Integer) {
                            MessageBuilder entryBuilder = ValueEntry.newBuilder();
                            int intValue = ((Number) value).intValue();
                            entryBuilder.copyOnWrite();
                            ((ValueEntry) entryBuilder.instance).setInteger(intValue);
                            valueEntry = (ValueEntry) entryBuilder.build();
                        } else {
                            if (value instanceof Long) {
                                MessageBuilder entryBuilder = ValueEntry.newBuilder();
                                long longValue = ((Number) value).longValue();
                                entryBuilder.copyOnWrite();
                                ((ValueEntry) entryBuilder.instance).setLong(longValue);
                                valueEntry = (ValueEntry) entryBuilder.build();
                            } else {
                                if (value instanceof String) {
                                    MessageBuilder entryBuilder = ValueEntry.newBuilder();
                                    entryBuilder.copyOnWrite();
                                    ((ValueEntry) entryBuilder.instance).setString((String) value);
                                    valueEntry = (ValueEntry) entryBuilder.build();
                                } else {
                                    if (value instanceof Set) {
                                        MessageBuilder entryBuilder = ValueEntry.newBuilder();
                                        MessageBuilder setBuilder = StringSet.newBuilder();
                                        Iterable iterable = (Iterable) ((Set) value);
                                        setBuilder.copyOnWrite();
                                        ((StringSet) setBuilder.instance).addAllStrings(iterable);
                                        entryBuilder.copyOnWrite();
                                        ((ValueEntry) entryBuilder.instance).setStringSet((StringSet) setBuilder.build());
                                        valueEntry = (ValueEntry) entryBuilder.build();
                                    } else {
                                        // On the first unsupported value, a warning is logged and
                                        // an exception is thrown. In that case nothing at all is
                                        // written to `output`.
                                        if (!(value instanceof byte[])) {
                                            Preconditions.warn("PreferencesSerializer does not support type: " + value.getClass().getName());
                                            throw new IllegalStateException("PreferencesSerializer does not support type: " + value.getClass().getName());
                                        }
                                        MessageBuilder entryBuilder = ValueEntry.newBuilder();
                                        byte[] bytes = (byte[]) value;
                                        ByteString2 copy = ByteString2.copyFrom(bytes, 0, bytes.length);
                                        entryBuilder.copyOnWrite();
                                        ((ValueEntry) entryBuilder.instance).setBytes(copy);
                                        valueEntry = (ValueEntry) entryBuilder.build();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            mapBuilder.copyOnWrite();
            ((PrefsProto) mapBuilder.instance).getMutablePreferencesMap().put(name, valueEntry);
        }
        androidx.datastore.preferences.protobuf.e message = (PrefsProto) mapBuilder.build();
        int bufferSize = message.getSerializedSize(null);
        Logger logger = BufferedProtoWriter.LOGGER;
        // The buffer is the message size capped at 4096 bytes. A 100-byte message gets a 100-byte
        // buffer, and a 10,000-byte message gets 4096.
        if (bufferSize > 4096) {
            bufferSize = 4096;
        }
        BufferedProtoWriter bufferedProtoWriter = new BufferedProtoWriter(output, bufferSize);
        message.writeTo(bufferedProtoWriter);
        // Bytes still held in the buffer after writeTo are pushed to output here; when the buffer
        // is empty, the flush is skipped.
        if (bufferedProtoWriter.position > 0) {
            bufferedProtoWriter.flush();
        }
        return Unit.INSTANCE;
    }

    // チェック例外を宣言せずにそのまま再スローする
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
