/*
 * Produces one of a fixed set of values from invoke, chosen by a byte id set at construction.
 * Depending on the id, it returns serializers, shared dispatchers and defaults, fresh holder
 * objects, Realm invalid-key wrappers, Unit or null. Branches that use new build a fresh object on
 * every call; the others return static values. The constructor that takes a WorkDatabase_Impl
 * ignores its argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.PathMeasure;


import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.services.catalog.OnlineMapsCatalog;
import com.ralbemex.ralbemex.services.catalog.StoreMapsCatalog;

import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;

import kotlin.Unit;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

public final class ServiceProvider6 implements Function0 {
    public final byte id;
    public ServiceProvider6(WorkDatabase_Impl database) {
        // 27 matches no case, so an instance built this way always takes the default branch.
        id = 27;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case (byte) 0 :
                // Reading the static field MyApp.httpClient forces MyApp to be initialized before the value
                // is produced. Cases 2, 3 and 1 do the same.
                OkHttpClient okHttpClient2 = MyApp.httpClient;
                String appName = AppConstants.deviceId;
                // getClass serves as a null check: a null deviceId throws NullPointerException
                // here instead of being returned.
                appName.getClass();
                return appName;
            case (byte) 1 :
                OkHttpClient okHttpClient4 = MyApp.httpClient;
                // Ends the app's own process.
                android.os.Process.killProcess(android.os.Process.myPid());
                return Unit.INSTANCE;
            case (byte) 2 :
                OkHttpClient okHttpClient1 = MyApp.httpClient;
                String appName1 = AppConstants.deviceId;
                appName1.getClass();
                return appName1;
            case (byte) 3 :
                okHttpClient1 = MyApp.httpClient;
                return new SharedStateHolder();
            case (byte) 4 :
                kotlinx.coroutines.CoroutineScope created = CoroutineBuilders.createScope(ScopeContexts.DEFAULT_CONTEXT);
                // The new scope's context is handed to CoroutineBuilders.cancel before a
                // ContextScope is built over that same context.
                CoroutineBuilders.cancel(created.getCoroutineContext(), null);
                HasSupertype scope = new ContextScope(created.getCoroutineContext());
                return scope;
            case (byte) 5 :
                return OnlineMapsCatalog.Online.Companion.serializer();
            case (byte) 6 :
                return OnlineMapsCatalog.Online.Group.Companion.serializer();
            case (byte) 7 :
                return new OverscrollConfiguration();
            case (byte) 8 :
                GsonBuilder settings = new GsonBuilder();
                return new ClientConfig(settings);
            case (byte) 9 :
                return new PathMeasureWrapper(new PathMeasure());
            case (byte) 10 :
                // Cases 10, 14 and 18 return null, so callers of those ids must accept a null
                // result.
                return null;
            case (byte) 11 : {
                // Reading RealmConstants.state initializes that class before the realmcJNI
                // call. Case 12 does the same.
                int status = RealmConstants.state;
                return new ClassKey3(realmcJNI.RLM_INVALID_CLASS_KEY_get());
            }
            case (byte) 12 : {
                int status = RealmConstants.state;
                return new PropertyKey(realmcJNI.RLM_INVALID_PROPERTY_KEY_get());
            }
            case (byte) 13 :
                return new BundleSaver(new LinkedHashMap());
            case (byte) 14 :
                return null;
            case (byte) 15 :
                // Ids 15 and 16 both return the same shared dispatcher.
                return DispatcherProvider.defaultDispatcher;
            case (byte) 16 :
                return DispatcherProvider.defaultDispatcher;
            case (byte) 17 :
                return new FlowStateHolder(0);
            case (byte) 18 :
                return null;
            case (byte) 19 :
                return new MapEntriesSerializer(StringSerializer.INSTANCE, ProcessDataSerializer.INSTANCE);
            case (byte) 20 :
                return new PageLoader();
            case (byte) 21 :
                return StoreMapsCatalog.Catalog.Companion.serializer();
            case (byte) 22 :
                return StoreMapsCatalog.Catalog.Group.Companion.serializer();
            case (byte) 23 :
                return new Dp(0.0f);
            case (byte) 24 :
                return DefaultOptions.getDefaultOptions();
            case (byte) 25 :
                return ShadowColors.defaultShadow;
            case (byte) 26 :
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 26 ends up here, including the 27 set by the database
                // constructor.
                return new BitmapConverter((byte) 0);
        }
    }

    public ServiceProvider6(byte id) {
        // The id must be in 0 to 26 to reach a specific case in invoke.
        this.id = id;
    }

}
