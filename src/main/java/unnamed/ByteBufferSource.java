package unnamed;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.graphics.PointF;
import android.os.PersistableBundle;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Adler32;

import kotlin.jvm.functions.Function0;

/**
 * One class for several small holders the code builds under this name:
 * kind 28: a per-thread value (get/set), as the snapshot code keeps the current snapshot;
 * a saveable-state registration (registry, key, provider): unregister() drops the provider;
 * an object pool: acquire()/release(item);
 * a menu host: the menu providers, the invalidate runnable and unregister(provider);
 * the three executors a component graph hands out;
 * the state the map dialogs' result handlers (DispatchListener) work on;
 * one value of a toString description chain (value, next);
 * a popup-menu helper over an activity: show/showMenu(position, title, action items);
 * an SQL query over a database (database, sql): bind(args), then query/executeQuery/open for the cursor;
 * an optional reflective method (return type, name, parameter types): findMethod/invokeReturning/
 * invokeVoid, which do nothing on a class without that method.
 * KIND_FACTORY_POOL, a pool that makes its objects (glide's FactoryPools.FactoryPool): released
 * objects wait in {@link #first} (an IntIdentifier), {@link #second} makes one when none waits.
 * Subclasses (BaseGf2Adapter) start from the empty form.
 */
public class ByteBufferSource implements Matcher3 {
    /** The kind of the (byte) form; kind 28 holds one value per thread. */
    public byte kind;
    public ThreadLocal threadValue;

    /** The three values of the (a, b, c, flag) form: for a registration the registry, key, provider. */
    public Object first;
    public Object second;
    public Object third;

    /** Pool: the released items, handed out again by acquire; factory makes one when none is left. */
    public final ArrayDeque pooled = new ArrayDeque();
    public Function0 factory;

    /** Menu host: the providers, the runnable that invalidates the menu, each provider's lifecycle hook. */
    public Object runnable;
    public Object observers = new CopyOnWriteArrayList();
    public final HashMap lifecycleObservers = new HashMap();

    /** Component graph executors. */
    public Object primaryExecutor;
    public Object secondaryExecutor;
    public Object tertiaryExecutor;

    /** Dialog results: the fragment result dispatcher, the map adjustment state and the gestures the handlers update. */
    public Object resultDispatcher;
    /** Popup-menu helper: the popup shown last, until it is dismissed. */
    public Object currentMenu;
    public Object adjustment;
    public Object gestures;

    /** Document overlay cache: its persistence, serializer and user id. */
    public Object persistence;
    public Object serializer;
    public String uid;

    /** Navigation notice: the bar showing it, once shown. */
    public Object service;

    /** Package part scopes: the metadata resolver, the scopes made so far by class id, the Kotlin class finder. */
    public Object provider;
    public Object cache;
    public Object classLookup;

    /** A value of a toString description and the next one after it. */
    public Object value;
    public Object next;

    /** Optional method: result type (null = any), name and parameter types. */
    public Class returnType;
    public String methodName;
    public Class[] parameterTypes;

    /** A use count (an AtomicCounter); ActionDispatcher kind 17 runs its callback when it reads zero. */
    public Object counter;

    /** Java type resolver: the upper-bound eraser (a BoundsComputer) that raw and star uses of type parameters need. */
    public Object registry;

    public ByteBufferSource() {
    }

    public static final byte KIND_FACTORY_POOL = 29;

    /** KIND_FACTORY_POOL: the pool of released objects, the factory and the resetter (TagFactory.create). */
    public ByteBufferSource(IntIdentifier pool, ValueSupplier factory, Object resetter) {
        this.kind = KIND_FACTORY_POOL;
        this.first = pool;
        this.second = factory;
        this.third = resetter;
    }

    public static final byte KIND_PACKAGE_PARTS = 30;

    /**
     * KIND_PACKAGE_PARTS, the member scopes of file facades of a runtime module (kotlin-reflect's
     * PackagePartScopeCache): each is made once from the resolver and kept by class id.
     */
    public ByteBufferSource(byte kind, Object provider, Object classLookup) {
        this.kind = kind;
        this.provider = provider;
        this.cache = new java.util.concurrent.ConcurrentHashMap();
        this.classLookup = classLookup;
    }

    public ByteBufferSource(byte kind) {
        this.kind = kind;
        if (kind == 28) {
            this.threadValue = new ThreadLocal();
        }
    }

    public ByteBufferSource(Object first, Object second, Object third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** SQL query: the database and the statement text; bind sets the arguments. */
    public ByteBufferSource(SQLiteDatabase database, String sql) {
        this.first = database;
        this.second = sql;
    }

    /** Popup-menu helper: menus are shown over this activity's content view. */
    public ByteBufferSource(Activity activity) {
        this.first = activity;
    }

    /** The map screen's form (MapsUiGraph keeps it): the activity and the map controls that go with it. */
    public ByteBufferSource(Activity activity, Object controls) {
        this.first = activity;
        this.second = controls;
    }

    public ByteBufferSource(Class returnType, String methodName, Class... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    /** Registration: removes the provider from the registry's list for the key (the key goes when the list empties). */
    public final void unregister() {
        SlotTable registry = (SlotTable) this.first;
        Object key = this.second;
        List providers = (List) registry.remove(key);
        if (providers != null) {
            providers.remove(this.third);
            if (!providers.isEmpty()) {
                registry.set(key, providers);
            }
        }
    }

    /** Menu host: drops the provider and its lifecycle hook, then invalidates the menu. */
    public final void unregister(MenuCallbacks provider) {
        ((List) this.observers).remove(provider);
        this.lifecycleObservers.remove(provider);
        Runnable invalidate = (Runnable) this.runnable;
        if (invalidate != null) {
            invalidate.run();
        }
    }

    /** Pool: a released item if any, else a new one from the factory (null without one). */
    public synchronized Object acquire() {
        if (this.kind == KIND_FACTORY_POOL) {
            Object instance = ((IntIdentifier) this.first).acquire();
            return instance != null ? instance : ((ValueSupplier) this.second).getValue();
        }
        Object item = this.pooled.poll();
        if (item == null && this.factory != null) {
            item = this.factory.invoke();
        }
        return item;
    }

    /** Pool, as a decode job sees it (Matcher3): a finished job goes back to the pool. */
    @Override
    public boolean matches(Object item) {
        return release(item);
    }

    /** Pool, as Matcher3: an object from the pool. */
    @Override
    public Object create() {
        return acquire();
    }

    /** Pool: takes the item back; lists are cleared first. An item already in the pool is an error. */
    public synchronized boolean release(Object item) {
        if (this.kind == KIND_FACTORY_POOL) {
            return ((IntIdentifier) this.first).release(item);
        }
        for (Object pooledItem : this.pooled) {
            if (pooledItem == item) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (item instanceof List) {
            ((List) item).clear();
        }
        return this.pooled.offer(item);
    }

    /** Optional method: the public method of that name and parameters on the class, if its result type fits. */
    public final Method findMethod(Class type) {
        if (this.methodName == null) {
            return null;
        }
        try {
            Method method = type.getMethod(this.methodName, this.parameterTypes);
            if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                return null;
            }
            if (this.returnType != null && !this.returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Optional method: invokes it on the target and returns its result; null when the target lacks it. */
    public final Object invokeReturning(Object target, Object... args) {
        Method method = findMethod(target.getClass());
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    /** Optional method: invokes it for its effect; nothing happens when the target lacks it. */
    public final void invokeVoid(Object target, Object... args) {
        invokeReturning(target, args);
    }

    /**
     * Popup-menu helper: shows the action items (ids 100, 101, ...; a click runs the item's
     * action) in a popup anchored at the screen position, under the title when one is given.
     */
    public final void show(PointF position, Object title, List items) {
        Activity activity = (Activity) this.first;
        ViewGroup root = activity.findViewById(android.R.id.content);
        View anchor = new View(activity);
        anchor.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        anchor.setX(position.x);
        anchor.setY(position.y);
        root.addView(anchor);
        PopupMenu popup = new PopupMenu(activity, anchor);
        Menu menu = popup.getMenu();
        if (title instanceof CharSequence) {
            menu.add(Menu.NONE, Menu.NONE, 0, (CharSequence) title).setEnabled(false);
        }
        for (int i = 0; i < items.size(); i++) {
            menu.add(Menu.NONE, 100 + i, i + 1, ((ActionItem) items.get(i)).titleRes);
        }
        popup.setOnMenuItemClickListener(item -> {
            int index = item.getItemId() - 100;
            if (index >= 0 && index < items.size()) {
                ((ActionItem) items.get(index)).action.invoke();
            }
            return true;
        });
        popup.setOnDismissListener(dismissed -> {
            root.removeView(anchor);
            if (this.currentMenu == dismissed) {
                this.currentMenu = null;
            }
        });
        this.currentMenu = popup;
        popup.show();
    }

    public final void showMenu(PointF position, Object title, List items) {
        show(position, title, items);
    }

    /** SQL query: the arguments bound to the statement's placeholders, in order. */
    public final ByteBufferSource bind(Object... args) {
        this.third = args;
        return this;
    }

    /** SQL query: runs the statement with the bound arguments and returns its cursor. */
    public final Cursor query() {
        SQLiteDatabase database = (SQLiteDatabase) this.first;
        Object[] args = (Object[]) this.third;
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            if (args != null) {
                bindArgs(program, args);
            }
            return new SQLiteCursor(driver, editTable, program);
        }, (String) this.second, null, null);
    }

    public final Cursor executeQuery() {
        return query();
    }

    /** SQL query: hands each row's cursor to consumer, in order, and returns the number of rows. */
    public final int forEach(Consumer2 consumer) {
        int rows = 0;
        try (Cursor cursor = query()) {
            while (cursor.moveToNext()) {
                rows++;
                consumer.accept(cursor);
            }
        }
        return rows;
    }

    public final Cursor open() {
        return query();
    }

    /**
     * Binds each argument to its placeholder (1-based) by its type: null, String, integral numbers
     * as long, other numbers as double, byte[] as a blob, Boolean as 1/0.
     */
    public static void bindArgs(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else if (arg instanceof Integer || arg instanceof Long || arg instanceof Short || arg instanceof Byte) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Number) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Boolean) {
                program.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Unknown argument " + arg + " of type " + arg.getClass());
            }
        }
    }

    /**
     * Transport work scheduler (context, event store, SchedulerConfig): has JobScheduler start
     * JobInfoSchedulerService for the context's events once this attempt's backoff has passed.
     * Unless force is set, a job already waiting for the context at this attempt or a later one stays.
     */
    public final void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        Context context = (Context) this.first;
        SchedulerConfig config = (SchedulerConfig) this.third;
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int jobId = jobId(context, transportContext);
        if (!force) {
            for (JobInfo job : jobScheduler.getAllPendingJobs()) {
                if (job.getId() == jobId && job.getExtras().getInt("attemptNumber") >= attemptNumber) {
                    return;
                }
            }
        }
        EventPriority priority = transportContext.priority;
        long nextCallTime = ((Repository) this.second).getNextCallTime(transportContext);
        JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class));
        builder.setMinimumLatency(config.computeBackoff(priority, nextCallTime, attemptNumber));
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        if (((PriorityPolicy) config.values.get(priority)).flags.contains(JobFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("attemptNumber", attemptNumber);
        extras.putString("backendName", transportContext.backendName);
        extras.putInt("priority", PriorityCodes.toValue(priority));
        if (transportContext.extras != null) {
            extras.putString("extras", Base64.encodeToString(transportContext.extras, Base64.DEFAULT));
        }
        builder.setExtras(extras);
        jobScheduler.schedule(builder.build());
    }

    public final void write(TransportContext transportContext, int attemptNumber, boolean force) {
        schedule(transportContext, attemptNumber, force);
    }

    /** The same package and transport context always give the same job id. */
    private static int jobId(Context context, TransportContext transportContext) {
        Adler32 checksum = new Adler32();
        Charset utf8 = Charset.forName("UTF-8");
        checksum.update(context.getPackageName().getBytes(utf8));
        checksum.update(transportContext.backendName.getBytes(utf8));
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityCodes.toValue(transportContext.priority)).array());
        if (transportContext.extras != null) {
            checksum.update(transportContext.extras);
        }
        return (int) checksum.getValue();
    }

    /** Kind 28: this thread's value (null until set on it). */
    public final Object get() {
        return this.threadValue.get();
    }

    public final void set(Object value) {
        this.threadValue.set(value);
    }
}
