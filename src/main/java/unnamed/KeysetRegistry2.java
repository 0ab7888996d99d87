package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A merged holder class, picked by kind. As the host of an attached-state loader (see
 * AttachedStateLoader) it records the loader attached for it and whether that loader is attached.
 * Kind 2 is SubscriptionBinder's remote copy of the subscription binding: it stores and restores
 * the binding under the binding prefix through the backup store. Kind 21 is the unregister half of
 * a listener registration: the RegistrationBuilder whose unregister function undoes it, and the
 * listener key. Kind 30 is the billing log: each entry goes out in an envelope that carries the
 * log context (transport) through the sender (handler). Kind 26 is a keyset handle: its entries
 * (IndexConfig, in keyset order) in activity and its monitoring annotations in lifecycle. Kind 9
 * (DefaultHolder4.DEFAULT_FACTORY) is the shared typeface request cache: up to 16 resolved
 * typefaces (cache) by request, read and written while holding monitor.
 */
public final class KeysetRegistry2 {
    public AttachedStateLoader owner;
    public AttachState attachState = AttachState.Detached;
    public final byte kind;
    public final BindingBackupStore backup;
    public Object activity;
    public Object lifecycle;
    public Object builder;
    public IdentityKey2 listenerKey;
    public Object transport;
    public Object handler;
    public final Object monitor;
    public final ResultCache cache;
    /** Hands out one number per call, counting up from 0 (SwitchFunction1 kind 22). */
    public final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();

    public KeysetRegistry2() {
        this.kind = 0;
        this.backup = null;
        this.monitor = null;
        this.cache = null;
    }

    public KeysetRegistry2(byte kind) {
        this.kind = kind;
        this.backup = kind == 2 ? new BindingBackupStore() : null;
        this.monitor = kind == 9 ? new LockSentinel() : null;
        this.cache = kind == 9 ? new ResultCache(16) : null;
    }

    public KeysetRegistry2(Object activity, Object lifecycle, byte kind) {
        this(kind);
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    /** Kind 21: the unregister half of a listener registration. */
    public KeysetRegistry2(Object builder, IdentityKey2 listenerKey, byte kind, boolean unregister) {
        this(kind);
        this.builder = builder;
        this.listenerKey = listenerKey;
    }

    /** Kind 30: the billing log, with the context its envelopes carry and where they go. */
    public KeysetRegistry2(MetadataMessage context, RequestSender sender) {
        this((byte) 30);
        this.transport = context;
        this.handler = sender;
    }

    /** Sends a log entry of a billing step in an envelope carrying context. */
    public final void submit(SourceMessage entry, MetadataMessage context) {
        ForwardingTask envelope = Envelope2.parser();
        envelope.dispatch(context);
        envelope.ensureMutable();
        Envelope2.setRequest((Envelope2) envelope.message, entry);
        ((RequestSender) this.handler).sendRequest((Envelope2) envelope.build());
    }

    /** Sends a record of a billing step in an envelope carrying the log context. */
    public final void enqueueRecord(RecordMessage record) {
        ForwardingTask envelope = Envelope2.parser();
        envelope.dispatch((MetadataMessage) this.transport);
        envelope.ensureMutable();
        Envelope2.setCallback((Envelope2) envelope.message, record);
        ((RequestSender) this.handler).sendRequest((Envelope2) envelope.build());
    }

    /** Sends the timing of a billing step in an envelope carrying the log context. */
    public final void sendTiming(TimingMessage timing) {
        ForwardingTask envelope = Envelope2.parser();
        envelope.dispatch((MetadataMessage) this.transport);
        envelope.ensureMutable();
        Envelope2.setTiming((Envelope2) envelope.message, timing);
        ((RequestSender) this.handler).sendRequest((Envelope2) envelope.build());
    }

    /** Backs the binding up under the prefix; a failure is thrown to the caller. */
    public final void storeSubscription(String prefix, String binding) throws IOException {
        this.backup.store(prefix, binding);
    }

    /** The binding backed up under the prefix, or null when none is. */
    public final Object restoreSubscription(String prefix) throws IOException {
        return this.backup.restore(prefix);
    }

    /** Kind 26: the keyset's entries, in keyset order. */
    public final Object getEntries() {
        return this.activity;
    }

    /** Kind 26: the entry at index i; an index outside the keyset fails. */
    public final IndexConfig entryAt(int i) {
        java.util.List entries = (java.util.List) this.activity;
        if (i < 0 || i >= entries.size()) {
            throw new IndexOutOfBoundsException("Invalid index " + i + " for keyset of size " + entries.size());
        }
        return (IndexConfig) entries.get(i);
    }

    /** Kind 26: the primary entry; a keyset whose primary is missing or not enabled fails. */
    public final IndexConfig primary() {
        for (Object item : (java.util.List) this.activity) {
            IndexConfig entry = (IndexConfig) item;
            if (entry != null && entry.enabled) {
                if (entry.getStatus() != KeyStatus.ENABLED) {
                    throw new IllegalStateException("Keyset has primary which isn't enabled");
                }
                return entry;
            }
        }
        throw new IllegalStateException("Keyset has no valid primary");
    }

    /** Kind 26: the keyset a handle was read from (fromKeyset); null for a handle built from entries. */
    public SerializedMessage keyset;

    /** Kind 26: the keyset the handle stands for, as keyset writers store it. */
    public final SerializedMessage f() {
        return this.keyset;
    }

    /**
     * Kind 26: the handle over a keyset read from storage; a keyset without keys is refused. The
     * keys' parsed forms are not built (this copy reads no stored key material), so the handle
     * lists no entries and keeps the keyset for f().
     */
    public static KeysetRegistry2 fromKeyset(SerializedMessage keyset) throws java.security.GeneralSecurityException {
        if (keyset.getItemsCount() == 0) {
            throw new java.security.GeneralSecurityException("empty keyset");
        }
        KeysetRegistry2 handle = new KeysetRegistry2(new java.util.ArrayList(), new java.util.HashMap(), (byte) 26);
        handle.keyset = keyset;
        return handle;
    }

    /** Kind 26: a newly built keyset must have an enabled primary entry; fails otherwise. */
    public final void initialize() {
        primary();
    }

    /** Kind 26: the monitoring annotations the keyset was built with. */
    public final Object annotations() {
        return this.lifecycle;
    }

    // As the start/stop tokens of in-process work (kind 31): primary is the lock and store the
    // token table (RecordStore). As the work launcher (kind 32): primary is the task executor and
    // registry the runner registry that stops work.
    public Object primary;
    public Object store;
    public Object registry;

    /** Kind 31: the token table, guarded by its own lock. */
    public KeysetRegistry2(RecordStore store) {
        this((byte) 31);
        this.primary = new Object();
        this.store = store;
    }

    /** Kind 32: the launcher that starts and stops work on the task executor. */
    public KeysetRegistry2(WorkRunnerRegistry registry, TaskDispatcher3 taskExecutor) {
        this((byte) 32);
        this.registry = registry;
        this.primary = taskExecutor;
    }

    /** Kind 31: whether a token was handed out for this work generation. */
    public final boolean contains(WorkSpecSnapshot id) {
        synchronized (this.primary) {
            return ((RecordStore) this.store).entries.containsKey(id);
        }
    }

    /** Kind 31: the generation's token, made on the first call. */
    public final WorkToken tokenFor(WorkSpecSnapshot id) {
        synchronized (this.primary) {
            return ((RecordStore) this.store).createForRequest(id);
        }
    }

    /** Kind 31: takes the generation's token out, or null if it had none. */
    public final WorkToken remove(WorkSpecSnapshot id) {
        synchronized (this.primary) {
            return ((RecordStore) this.store).createNewRequest(id);
        }
    }

    /** Kind 32: stops the work of the token on the task executor, with the given stop reason. */
    public final void stopWork(WorkToken token, int reason) {
        WorkRunnerRegistry registry = (WorkRunnerRegistry) this.registry;
        ((TaskDispatcher3) this.primary).executorWrapper.execute(() -> registry.stopWork(token, reason));
    }
    /**
     * The user an account lookup returned (info), signed in to the app named appName: the main
     * profile (also the provider profile list's one entry), the provider id, the account's sign-in
     * and creation times, whether it is anonymous and its Firebase credential.
     */
    private static zzad buildUser(String appName, UserInfo info) {
        zzad user = new zzad();
        user.userInfo = new zzz(info.uid, info.providerId, info.email, null, info.displayName, info.photoUrl, info.emailVerified, null);
        user.appName = appName;
        List<zzz> providerData = new ArrayList<>();
        providerData.add(user.userInfo);
        user.providerUserInfos = providerData;
        List<String> providers = new ArrayList<>();
        providers.add(info.providerId);
        user.providerIds = providers;
        user.anonymous = info.anonymous;
        user.metadata = new zzaf(info.lastSignInTimestamp, info.creationTimestamp);
        user.oauthCredential = info.firebaseUser;
        return user;
    }

    public static zzad buildUser(ClockSource app, UserInfo info) {
        return buildUser(app.name, info);
    }

    /** As buildUser, in the app of the signed-in user current. */
    public static zzad buildUser(FirebaseUser current, UserInfo info) {
        return buildUser(((zzad) current).appName, info);
    }

    public static zzad createUser(ClockSource app, UserInfo info) {
        return buildUser(app.name, info);
    }
}
