package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Watches which snapshot states a block reads and, when one of them changes, hands the scope's
 * callback to the executor given at construction (a renamed Compose SnapshotStateObserver; the
 * work is done by the served one). initialize starts listening for applied changes, getOrInit/run
 * record the reads of a block for a scope, reset/release forget every recorded scope.
 * The class also keeps the app's shared preferences for the map screens (create, sharedPreferences).
 */
public final class LazyHolder3 {
    /** The app's default preferences, created once by the first map screen that needs them. */
    public static SharedPreferences sharedPreferences;

    public final SnapshotStateObserver observer;

    /** Guards the scope map that the project's read callback (SwitchLambda2 kind 13) records into. */
    public final Object lock = new Object();

    /** That scope map (an ObjectGraph) while a block's reads are recorded through it, else null. */
    public Object dispatching;

    public LazyHolder3(Function1 onChangedExecutor) {
        this.observer = new SnapshotStateObserver(onChangedExecutor);
    }

    /** The app's default shared preferences (the same file PreferencesFactory opens). */
    public static SharedPreferences create(Context context) {
        return PreferencesFactory.create(context);
    }

    /** Starts listening for applied snapshot changes. */
    public final void initialize() {
        this.observer.start();
    }

    /** Runs block, recording its reads for scope; onChanged(scope) runs through the executor after a read state changes. */
    public final void getOrInit(Object scope, Function1 onChanged, Function0 block) {
        this.observer.observeReads(scope, onChanged, block);
    }

    /** The same as getOrInit, under the name the menu builders use. */
    public final void run(Object scope, Function1 onChanged, Function0 block) {
        this.observer.observeReads(scope, onChanged, block);
    }

    /** Forgets every recorded scope and read. */
    public final void reset() {
        this.observer.clear();
    }

    /** Forgets every recorded scope and read once the menu session ends. */
    public final void release() {
        this.observer.clear();
    }

    /** Stops listening for applied snapshot changes. */
    public final void stop() {
        this.observer.stop();
    }
}
