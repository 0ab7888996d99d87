package com.ralbemex.ralbemex;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;

import com.google.android.gms.location.LocationServices;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.CommonCallbacks;
import unnamed.DispatcherProvider;
import unnamed.LazyHolder3;
import unnamed.PrefsCache;
import unnamed.StorageAction;

/**
 * Starts MyApp in the order of a device: the Application is attached, the manifest's init
 * providers run, then its onCreate. Robolectric would run onCreate before the providers, so the
 * tests take the plain Application that it made and put MyApp in its place.
 */
public final class AppStart {
    private AppStart() {
    }

    public static MyApp start() throws Exception {
        // A new process: the preferences, the fused location provider (with its last fix) and the
        // view-model factory (with its Application) that an earlier test cached in statics are gone.
        CommonCallbacks.sharedPreferences = null;
        CommonCallbacks.preferences = null;
        LazyHolder3.sharedPreferences = null;
        PrefsCache.preferences = null;
        Field fused = LocationServices.class.getDeclaredField("provider");
        fused.setAccessible(true);
        fused.set(null, null);
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        Application plain = RuntimeEnvironment.getApplication();
        Context base = plain.getBaseContext();
        MyApp app = new MyApp();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, base);
        set(get(base, "mPackageInfo"), "mApplication", app);
        Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        set(thread, "mInitialApplication", app);
        RuntimeEnvironment.application = app;
        RuntimeEnvironment.setApplicationSupplier(() -> app);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.ralbemex.ralbemex.firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ralbemex.ralbemex.androidx-startup");
        app.onCreate();
        // The app's realm is kept in a static too: the tracks and drawings an earlier test saved are gone.
        DispatcherProvider.getRealm().writeBlocking(new StorageAction(5));
        DispatcherProvider.getRealm().writeBlocking(new StorageAction(6));
        return app;
    }

    private static Object get(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
