/*
 * Gives one class several callback roles, chosen per instance by a kind byte that each interface
 * method switches on. accept sends a trusted-time request over the service binder, handing the
 * given TaskCompletionSource to a callback stub sent with it; then passes on or wraps a task's
 * ShareableTimeSignalSupplier result; getValue reads a measurement or sync setting; the schema
 * methods report no class as supported. Static helpers convert to CharSequence, make a stored
 * proto list mutable, test for the main thread and merge two maps without changing an immutable
 * left map.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;
import java.util.List;
import java.util.Objects;

public final class TaskDispatcher2 implements PairConsumer2, SchemaProvider, StringCombiner, Continuation, ValueSupplier {
    /**
     * Chooses the branch in accept, then and getValue; each constructor sets it once.
     */
    public final byte kind;

    /**
     * Shared instances by kind; 16 through 29 select getValue branches. Kinds 1, 11 and 14, which
     * accept and then test for, have no constant here.
     */
    public static final TaskDispatcher2 KIND_9 = new TaskDispatcher2((byte) 9);
    public static final TaskDispatcher2 KIND_16 = new TaskDispatcher2((byte) 16);
    public static final TaskDispatcher2 KIND_17 = new TaskDispatcher2((byte) 17);
    public static final TaskDispatcher2 KIND_18 = new TaskDispatcher2((byte) 18);
    public static final TaskDispatcher2 KIND_19 = new TaskDispatcher2((byte) 19);
    public static final TaskDispatcher2 KIND_20 = new TaskDispatcher2((byte) 20);
    public static final TaskDispatcher2 KIND_21 = new TaskDispatcher2((byte) 21);
    public static final TaskDispatcher2 KIND_22 = new TaskDispatcher2((byte) 22);
    public static final TaskDispatcher2 KIND_23 = new TaskDispatcher2((byte) 23);
    public static final TaskDispatcher2 KIND_24 = new TaskDispatcher2((byte) 24);
    public static final TaskDispatcher2 KIND_25 = new TaskDispatcher2((byte) 25);
    public static final TaskDispatcher2 KIND_27 = new TaskDispatcher2((byte) 27);
    public static final TaskDispatcher2 KIND_28 = new TaskDispatcher2((byte) 28);
    public static final TaskDispatcher2 KIND_29 = new TaskDispatcher2((byte) 29);

    public static final CharSequence toCharSequence(Object obj) {
        // A null argument fails here; other non-CharSequence values are converted with toString.
        Objects.requireNonNull(obj);
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    // Returns the list stored at fieldOffset, replacing it with a mutable copy first if needed.
    public static final ProtoList getOrCreateList(long fieldOffset, Object message) {
        ProtoList list = (ProtoList) UnsafeMemory.getObject(fieldOffset, message);
        if (!((AbstractMutableList) list).isMutable) {
            int size = list.size();
            // An immutable list is replaced by a mutable copy with room to grow: size 0 gets
            // capacity 10, size 7 gets 14.
            int newCapacity = (size == 0) ? 10 : (size + size);
            ProtoList mutableList = list.mutableCopyWithCapacity(newCapacity);
            // The copy is written back into the message field, so later calls find it mutable and
            // return it directly.
            UnsafeMemory.putObject(message, fieldOffset, mutableList);
            return mutableList;
        }
        return list;
    }

    public static final boolean isMainThread() {
        // On a thread without a Looper, myLooper is null, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static final GuardedLinkedHashMap mergeMaps(Object lhs, Object rhs) {
        GuardedLinkedHashMap left = (GuardedLinkedHashMap) lhs;
        AbstractMap right = (GuardedLinkedHashMap) rhs;
        // An empty right map returns left itself, even when left is immutable.
        if (!right.isEmpty()) {
            // An immutable left is copied first, so the caller's left map is not modified.
            if (!left.mutable) {
                left = left.copy();
            }
            left.checkMutable();
            if (!right.isEmpty()) {
                left.putAll(right);
            }
        }
        return left;
    }

    @Override
    public final void accept(Object target1, Object target2) {
        byte kind = this.kind;
        // target1 must be a TrustedTimeClient and target2 a TaskCompletionSource, or these casts
        // throw.
        ServiceConnectionClient target1Typed = (TrustedTimeClient) target1;
        TaskCompletionSource source = (TaskCompletionSource) target2;
        switch (kind) {
            case 1: {
                TrustedTimeCallbackStub callback = new TrustedTimeCallbackStub(source, (byte) 0);
                Context context = target1Typed.context;
                ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
                // Anything getServiceOrThrow throws is not caught here and leaves accept.
                BinderProxy5 binder = (BinderProxy5) target1Typed.getServiceOrThrow();
                ApiMetadata req = new ApiMetadata(options, false);
                req.default_ = false;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.time.trustedtime.internal.ITrustedTimeService");
                int flags = ParcelHelper2.FLAGS;
                parcel.writeStrongBinder(callback);
                // The 1 written before the request follows the usual AIDL marker for a present
                // parcelable argument.
                parcel.writeInt(1);
                req.writeToParcel(parcel, 0);
                binder.transact(parcel, 1);
                break;
            }
            // Every kind other than 1 builds the same parcel but uses callback stub mode 1 and
            // transaction code 4 instead of mode 0 and code 1.
            default: {
                TrustedTimeCallbackStub callback = new TrustedTimeCallbackStub(source, (byte) 1);
                Context context = target1Typed.context;
                ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
                BinderProxy5 binder = (BinderProxy5) target1Typed.getServiceOrThrow();
                ApiMetadata req = new ApiMetadata(options, false);
                req.default_ = false;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.time.trustedtime.internal.ITrustedTimeService");
                int flags = ParcelHelper2.FLAGS;
                parcel.writeStrongBinder(callback);
                parcel.writeInt(1);
                req.writeToParcel(parcel, 0);
                binder.transact(parcel, 4);
                break;
            }
        }
    }

    @Override
    public final String combine(String subtype, String config) {
        // Always returns null, whatever the arguments.
        return null;
    }

    @Override
    public final Object then(Task task) {
        byte kind = this.kind;
        switch (kind) {
            // Kind 11 wraps a successful result in TaskResultWrapper; the other kinds return the
            // supplier unchanged, and every kind passes a failed task to UiHelpers.normalizeTask.
            case 11: {
                if (task.isSuccessful()) {
                    ShareableTimeSignalSupplier result = (ShareableTimeSignalSupplier) task.getResult();
                    TaskResultWrapper wrapped = new TaskResultWrapper(result);
                    return Tasks.forResult(wrapped);
                } else {
                    return UiHelpers.normalizeTask(task);
                }
            }
            case 14: {
                ShareableTimeSignalSupplierManager manager = ShareableTimeSignalSupplierManager.instance;
                if (task.isSuccessful()) {
                    ShareableTimeSignalSupplier result = (ShareableTimeSignalSupplier) task.getResult();
                    return Tasks.forResult(result);
                } else {
                    return UiHelpers.normalizeTask(task);
                }
            }
            default: {
                ShareableTimeSignalSupplierManager manager = ShareableTimeSignalSupplierManager.instance;
                if (task.isSuccessful()) {
                    ShareableTimeSignalSupplier result = (ShareableTimeSignalSupplier) task.getResult();
                    return Tasks.forResult(result);
                } else {
                    return UiHelpers.normalizeTask(task);
                }
            }
        }
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 16: {
                // Kinds 16 to 20 fetch a lazily held object first, then take the answer from a
                // static Boolean flag and box it into a new Boolean.
                MeasurementFlags3 instance = (MeasurementFlags3) ConfigProvider4.INSTANCE.lazyConfig.value;
                boolean result = ((Boolean) MeasurementFlags3.nullSafelistFlag.get()).booleanValue();
                return new Boolean(result);
            }
            case 17: {
                MeasurementFlags3 instance = (MeasurementFlags3) ConfigProvider4.INSTANCE.lazyConfig.value;
                boolean result = ((Boolean) MeasurementFlags3.safelistFlag.get()).booleanValue();
                return new Boolean(result);
            }
            case 18: {
                CacheKeys instance = (CacheKeys) SharedStateSupplier2.INSTANCE.holder.value;
                boolean result = ((Boolean) CacheKeys.cacheKey.get()).booleanValue();
                return new Boolean(result);
            }
            case 19: {
                MeasurementFlags instance = (MeasurementFlags) ProviderSingleton.INSTANCE.holder.value;
                boolean result = ((Boolean) MeasurementFlags.edpbServiceFlag.get()).booleanValue();
                return new Boolean(result);
            }
            case 20: {
                MeasurementServiceFlags instance = (MeasurementServiceFlags) SingletonProvider.instance.lazyValue.value;
                boolean result = ((Boolean) MeasurementServiceFlags.fixStopBundlingFlag.get()).booleanValue();
                return new Boolean(result);
            }
            case 21: {
                // Kinds 21 to 23, 28 and the default read a named setting through
                // DefaultStyleHolder.defaultSpec after calling SharedHolder.instance.get.
                List entries = ConfigRegistry.entries;
                SharedHolder.instance.get();
                return (Long) DefaultStyleHolder.defaultSpec.getOrLoadLong("measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L, 1).get();
            }
            case 22: {
                List entries = ConfigRegistry.entries;
                SharedHolder.instance.get();
                String result = (String) DefaultStyleHolder.defaultSpec.getOrLoadString(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
                return result;
            }
            case 23: {
                List entries = ConfigRegistry.entries;
                SharedHolder.instance.get();
                String result = (String) DefaultStyleHolder.defaultSpec.getOrLoadString(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
                return result;
            }
            case 24: {
                List entries = ConfigRegistry.entries;
                // Kinds 24, 25 and 27 return one of the static string flags of SyncErrorCodes.
                SyncErrorCodes instance = (SyncErrorCodes) SyncErrorCodesSupplier.INSTANCE.lazyValue.value;
                String result = (String) SyncErrorCodes.connectionError.get();
                return result;
            }
            case 25: {
                List entries = ConfigRegistry.entries;
                SyncErrorCodes instance = (SyncErrorCodes) SyncErrorCodesSupplier.INSTANCE.lazyValue.value;
                String result = (String) SyncErrorCodes.sessionError.get();
                return result;
            }
            case 27: {
                List entries = ConfigRegistry.entries;
                SyncErrorCodes instance = (SyncErrorCodes) SyncErrorCodesSupplier.INSTANCE.lazyValue.value;
                String result = (String) SyncErrorCodes.timeoutError.get();
                return result;
            }
            case 28: {
                List entries = ConfigRegistry.entries;
                SharedHolder.instance.get();
                long result = ((Long) DefaultStyleHolder.defaultSpec.getOrLoadLong("measurement.upload.max_error_events_per_day", 1000L, 69).get()).longValue();
                // The long is narrowed with an int cast, which keeps only its low 32 bits.
                return Integer.valueOf((int) result);
            }
            // Every kind not listed above, including 9 and 29, lands here.
            default: {
                List entries = ConfigRegistry.entries;
                SharedHolder.instance.get();
                long result = ((Long) DefaultStyleHolder.defaultSpec.getOrLoadLong("measurement.upload.max_public_events_per_day", 50000L, 72).get()).longValue();
                return Integer.valueOf((int) result);
            }
        }
    }

    @Override
    public final MessageInfo2 getSchemaFor(Class clazz) {
        // Reached only by a caller that ignores isSupported, which returns false for every class.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class clazz) {
        return false;
    }

    public TaskDispatcher2(byte kind) {
        this.kind = kind;
    }

    /**
     * The tag only selects this overload and is not stored.
     */
    public TaskDispatcher2(ConstructorTag tag, byte kind) {
        this.kind = kind;
    }

    /** The trusted-time client's call (kind 1); accept is handed the client, so it is not kept. */
    public TaskDispatcher2(TrustedTimeInitializer client, byte kind) {
        this.kind = kind;
    }
}
