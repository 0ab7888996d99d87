/*
 * Bundles many unrelated one-argument functions into one Function1, and the byte id given at
 * construction picks the switch branch that invoke runs. Branches read HTTP responses for backup
 * and API calls, filter text-processing activities, fill an animation keyframe config and draw
 * content with widened bounds. Others convert saved lists, integers and packed offsets into state
 * objects and back. Ids 3, 6 and 8 build further instances with ids 4 and 7 to parse XML element
 * text. Any throwable a branch raises, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class DispatchFunction2 implements Function1 {

    /**
     * Any id no case matches, including negative bytes, falls to the default sort-order branch.
     */
    public final byte id;

    public DispatchFunction2(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wrapping the whole switch lets branches throw checked exceptions such as IOException
        // while invoke declares none.
        try {
            byte id = this.id;
            // These locals are shared by the branches; case 2 relies on result staying null when
            // the status is not 200.
            Boolean flag = null;
            IntKey key = null;
            Long lastModified = null;
            Object result = null;
            int index = 0;
            switch (id) {
                case 0: {
                    DispatchFunction6 handle = ((HandleHolder) obj).handle;
                    // A null handle makes this a no-op that still returns Unit.
                    if (handle != null) {
                        handle.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Response response = (Response) obj;
                    // On any error the response and that error go to CloseUtils.closeFinally
                    // before the error propagates; on success the response is closed after the
                    // block, so both paths release it.
                    try {
                        BackupClient.checkResponse(response);
                        // The body is trimmed before the comparison, so whitespace or a newline
                        // around OK still passes; any other text raises an IOException.
                        if (!StringChecks.equalsText(StringUtils.trim(response.body().string()).toString(), "OK")) {
                            throw new IOException("Unexpected backup response");
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(response, e);
                        }
                    }
                    response.close();
                    return Unit.INSTANCE;
                }
                case 2: {
                    Response response = (Response) obj;
                    try {
                        int code = response.code();
                        // Only status 200 builds metadata. A 404 skips the status check and
                        // returns null. Other codes go to BackupClient.checkResponse and, if that
                        // returns, also give null.
                        if (code != 200) {
                            if (code != 404) {
                                BackupClient.checkResponse(response);
                            }
                        } else {
                            String contentLength = response.header("Content-Length");
                            // A missing or non-numeric Content-Length leaves the size null.
                            Long size = contentLength != null ? StringChecks.toLongOrNull(contentLength) : null;
                            String lastModifiedHeader = response.header("Last-Modified");
                            if (lastModifiedHeader != null) {
                                Object parsed;
                                try {
                                    // The header is parsed as an RFC 1123 date into epoch
                                    // milliseconds; a parse failure is caught into Failure3, so a
                                    // bad header only leaves lastModified null instead of failing
                                    // the call.
                                    parsed = ZonedDateTime.parse(lastModifiedHeader, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant()
                                            .toEpochMilli();
                                } catch (Throwable e) {
                                    parsed = new Failure3(e);
                                }
                                if (!(parsed instanceof Failure3)) {
                                    result = parsed;
                                }
                                lastModified = (Long) result;
                                result = lastModified;
                            }
                            // Either field may be null, for example when both headers are absent.
                            result = new CloudBackupMetadata(size, lastModified);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(response, e);
                        }
                    }
                    response.close();
                    return result;
                }
                case 3: {
                    Response response = (Response) obj;
                    Boolean authorized;
                    try {
                        EtomestoApi.checkResponse(response);
                        // The text of the authorization element becomes a Boolean through an id-4
                        // instance.
                        authorized = (Boolean) EtomestoApi.parseXmlElement(response.body().bytes(), "authorization", new DispatchFunction2((byte) 4));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(response, e);
                        }
                    }
                    response.close();
                    return authorized;
                }
                case 4: {
                    String text = (String) obj;
                    // Only the exact text 1 gives true; any other string, including an empty one,
                    // gives false.
                    return text.equalsIgnoreCase("1");
                }
                case 5: {
                    Response response = (Response) obj;
                    byte[] bytes;
                    try {
                        EtomestoApi.checkResponse(response);
                        // The whole body is read into memory after the status check and before the
                        // response is closed.
                        bytes = response.body().bytes();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(response, e);
                        }
                    }
                    response.close();
                    return bytes;
                }
                case 6: {
                    Response response = (Response) obj;
                    String points;
                    try {
                        EtomestoApi.checkResponse(response);
                        // The text of the upload-all-points element comes back unchanged through
                        // the id-7 identity branch.
                        points = (String) EtomestoApi.parseXmlElement(response.body().bytes(), "upload-all-points", new DispatchFunction2((byte) 7));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(response, e);
                        }
                    }
                    response.close();
                    return points;
                }
                case 7:
                    return (String) obj;
                case 8: {
                    Response response = (Response) obj;
                    Boolean authorized;
                    try {
                        EtomestoApi.checkResponse(response);
                        // Same steps as id 3: the status is checked, then the authorization
                        // element is parsed by an id-4 instance.
                        authorized = (Boolean) EtomestoApi.parseXmlElement(response.body().bytes(), "authorization", new DispatchFunction2((byte) 4));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(response, e);
                        }
                    }
                    response.close();
                    return authorized;
                }
                case 9: {
                    AttachableView view = (AttachableView) obj;
                    // Only a view attached to a window is refreshed; a detached view is skipped.
                    if (view.isAttachedToWindow()) {
                        view.refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    Context context = (Context) obj;
                    // Asks the package manager for every activity that handles the PROCESS_TEXT
                    // action on plain text, with no query flags.
                    List<ResolveInfo> activities = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    int size = activities.size();
                    // The list is presized to the full result, because at most every entry is
                    // kept.
                    ArrayList filtered = new ArrayList<>(size);
                    int count = activities.size();
                    for (; index < count; index++) {
                        Object item;
                        Object candidate = item = activities.get(index);
                        ResolveInfo info = (ResolveInfo) item;
                        // Activities of other apps must be exported and their permission granted
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // checkSelfPermission returns 0 for a granted permission, so any other
                            // result drops the activity; a null permission means none is required.
                            // Activities of this app itself skip both checks.
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        filtered.add(candidate);
                    }
                    return filtered;
                }
                case 11: {
                    EventRegistry config = (EventRegistry) obj;
                    // The field is set to 6000, the same time as the last registered keyframe.
                    config.debounceMillis = 6000;
                    Float quarter = 90.0F;
                    // Each angle is registered at two times 1200 ms apart, for example 90 at 300
                    // and 1500, then 180 at 1800 and 3000. This leaves 300 ms gaps such as 1500 to
                    // 1800 between angles. Only this first entry gets emphasizedEasing.
                    config.register(300, quarter).bounds = MotionEasings.emphasizedEasing;
                    config.register(1500, quarter);
                    Float half = 180.0F;
                    config.register(1800, half);
                    config.register(3000, half);
                    Float threeQuarters = 270.0F;
                    config.register(3300, threeQuarters);
                    config.register(4500, threeQuarters);
                    Float full = 360.0F;
                    config.register(4800, full);
                    config.register(6000, full);
                    return Unit.INSTANCE;
                }
                case 12: {
                    DrawContentScope scope = (DrawContentScope) obj;
                    BackingStore drawContext = scope.delegate.backingStore;
                    // The size is read before the reset so the finally block can restore with it.
                    long size = drawContext.getSize();
                    drawContext.getCanvas().onReset();
                    try {
                        // Before drawing, the bound values passed are -Float.MAX_VALUE, 0, then
                        // Float.MAX_VALUE twice.
                        drawContext.transform.owner.getCanvas()
                                .setBounds(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                        scope.drawContent();
                    } finally {
                        // Restoring in finally means the saved size is put back even when
                        // drawContent throws.
                        CanvasRestore.restore(drawContext, size);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    Float value = (Float) obj;
                    Object defaults = ConverterHolder.CONVERTER;
                    SizePair converter = ContinuationInterceptorHelper.DEFAULT_CAPACITY;
                    // Wraps the float in a FlowOps with the shared default SizePair converter,
                    // then in a ConverterHolder.
                    FlowOps animation = new FlowOps(value, converter, null, 12);
                    return new ConverterHolder(animation);
                }
                case 14: {
                    ActionMessage actionMessage = (ActionMessage) obj;
                    // Ids 14 and 15 both reject any ActionMessage argument with the same
                    // exception, without reading it.
                    throw new IllegalArgumentException("Sets cannot contain other collections ");
                }
                case 15: {
                    ActionMessage actionMessage2 = (ActionMessage) obj;
                    throw new IllegalArgumentException("Sets cannot contain other collections ");
                }
                case 16: {
                    SerialTypeHandler serialTypeHandler = (SerialTypeHandler) obj;
                    return serialTypeHandler.getSqlType();
                }
                case 17: {
                    ((Function0) obj).invoke();
                    return Unit.INSTANCE;
                }
                case 18: {
                    LayoutConfig box = (LayoutConfig) obj;
                    okio.Path shape = ClassLoaderFileSystem.SEPARATOR;
                    // Returns the result of ClassLoaderFileSystem.keepPath for the box's source.
                    return ClassLoaderFileSystem.keepPath(box.source);
                }
                case 19:
                    // Identity branch: the argument comes back unchanged.
                    return obj;
                case 20: {
                    // Restores a KeyState from a two-element list. Index 0 holds the enabled flag
                    // and index 1 the saved key. The key is turned into an IntKey by intKeySaver's
                    // converter unless it is FALSE or null.
                    List list = (List) obj;
                    Object first = list.get(0);
                    Boolean enabledFlag;
                    if (first != null) {
                        enabledFlag = (Boolean) first;
                    } else {
                        enabledFlag = null;
                    }
                    boolean enabled = enabledFlag;
                    Object second = list.get(1);
                    boolean isFalse = Equality.areEqual(second, Boolean.FALSE);
                    ClosableHandle saver = Savers.intKeySaver;
                    if (!isFalse && second != null) {
                        key = (IntKey) ((Function1) saver.converter).invoke(second);
                    }
                    int value = key.value;
                    return new KeyState(value, enabled);
                }
                case 21: {
                    // Ids 21, 22 and 24 unbox an Integer and wrap it in IntKey, IntIndex or
                    // IntType.
                    int intValue = (Integer) obj;
                    return new IntKey(intValue);
                }
                case 22: {
                    int intValue = (Integer) obj;
                    return new IntIndex(intValue);
                }
                case 23: {
                    // Same restore as id 20 with the order swapped. Index 0 holds the type,
                    // restored through intTypeSaver unless it is FALSE or null, and index 1 holds
                    // the enabled flag.
                    List list = (List) obj;
                    Object first = list.get(0);
                    boolean isFalse = Equality.areEqual(first, Boolean.FALSE);
                    ClosableHandle saver = Savers.intTypeSaver;
                    IntType type;
                    if (isFalse || first == null) {
                        type = null;
                    } else {
                        type = (IntType) ((Function1) saver.converter).invoke(first);
                    }
                    int value = type.value;
                    Object second = list.get(1);
                    if (second != null) {
                        flag = (Boolean) second;
                    }
                    boolean enabled = flag;
                    return new TypeState(value, enabled);
                }
                case 24: {
                    int intValue = (Integer) obj;
                    return new IntType(intValue);
                }
                case 25: {
                    PackedOffset point = (PackedOffset) obj;
                    // The packed value keeps x in the high 32 bits and y in the low 32 bits.
                    long packed = point.packedValue;
                    Vector2 vector;
                    // Both halves holding NaN marks an unspecified point
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        // The low half is masked before the cast, giving y's raw bits.
                        float y = Float.intBitsToFloat((int) (point.packedValue & 0xffffffffL));
                        vector = new Vector2(x, y);
                    } else {
                        vector = ViewportDefaults.UNSET_POINT;
                    }
                    return vector;
                }
                case 26: {
                    Vector2 vector = (Vector2) obj;
                    float x = vector.x;
                    float y = vector.y;
                    long xBits = Float.floatToRawIntBits(x);
                    // y is masked to 32 bits because its int bits sign-extend when widened to
                    // long. For example, y = -1.0f has bits 0xBF800000, which widen to
                    // 0xFFFFFFFFBF800000 and would overwrite x without the mask. xBits also
                    // sign-extends, but the shift pushes those bits out.
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                    return new PackedOffset(packed);
                }
                case 27: {
                    Iterable iterable = (Iterable) obj;
                    // Returns a fresh iterator over the given Iterable.
                    return iterable.iterator();
                }
                case 28:
                    // index is still 0 here, so a null argument gives true and any other gives
                    // false.
                    return obj == null ? true : index != 0;
                default: {
                    TypeKey3 order = (TypeKey3) obj;
                    // Joins the name and the suffix with no separator. For example, a name of date
                    // with a non-ascending order gives datedesc; any order other than ASCENDING
                    // counts as descending.
                    String suffix = order.second == SortOrder4.ASCENDING ? "asc" : "desc";
                    return order.first.getName().concat(suffix);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable passes through unchanged, so a checked IOException from a branch
            // reaches the caller as itself.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The owner argument is ignored; only the id is stored.
     */
    public DispatchFunction2(Object owner, byte b) {
        this.id = b;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), although the
        // method never returns.
        throw (T) thrown;
    }
}
