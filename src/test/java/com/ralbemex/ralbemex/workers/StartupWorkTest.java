package com.ralbemex.ralbemex.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.account.UserAccountActivityTest;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;
import com.ralbemex.ralbemex.services.playintegrity.IntegrityResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppConstants;
import unnamed.DispatcherProvider;
import unnamed.ErrorPolicy2;
import unnamed.FetchStatus;
import unnamed.IntegrityApi2;
import unnamed.PresenterImpl;
import unnamed.RealmListFactory;

/** The start-up work chain and the licence flags read at start (job 40). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class StartupWorkTest {
    private MyApp app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.start();
    }

    /** The chain's work, by worker class. */
    private Map<Class<?>, WorkInfo> startupWork() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("StartupWork").get();
        Map<Class<?>, WorkInfo> byWorker = new HashMap<>();
        for (WorkInfo info : infos) {
            byWorker.put(Class.forName(info.getTags().iterator().next()), info);
        }
        assertEquals(4, infos.size());
        return byWorker;
    }

    /** The work that waits for this one, read off the main thread as the database requires. */
    private List<String> dependents(WorkInfo info) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        DependencyDao dependencies = workManager.getWorkDatabase().dependencyDao();
        return CompletableFuture.supplyAsync(() -> dependencies.getDependentWorkIds(info.getId().toString()),
                workManager.getConfiguration().getExecutor()).get();
    }

    @Test
    public void startEnqueuesAuditThenFilesThenLogToDbThenAppLogs() throws Exception {
        Map<Class<?>, WorkInfo> work = startupWork();
        WorkInfo audit = work.get(AuditWorker.class);
        WorkInfo files = work.get(FilesWorker.class);
        WorkInfo logToDb = work.get(LogToDbWorker.class);
        WorkInfo appLogs = work.get(AppLogsWorker.class);
        assertEquals(WorkInfo.State.ENQUEUED, audit.getState());
        assertEquals(WorkInfo.State.BLOCKED, appLogs.getState());
        assertEquals(10000L, audit.getInitialDelayMillis());
        assertEquals(5000L, files.getInitialDelayMillis());
        assertEquals(5000L, logToDb.getInitialDelayMillis());
        assertEquals(60000L, appLogs.getInitialDelayMillis());
        assertEquals(Collections.singletonList(files.getId().toString()), dependents(audit));
        assertEquals(Collections.singletonList(logToDb.getId().toString()), dependents(files));
        assertEquals(Collections.singletonList(appLogs.getId().toString()), dependents(logToDb));
    }

    @Test
    public void aNewStartReplacesThePendingChain() throws Exception {
        WorkInfo firstAudit = startupWork().get(AuditWorker.class);
        app = AppStart.start();
        // Only the new chain is left under the name.
        WorkInfo secondAudit = startupWork().get(AuditWorker.class);
        assertFalse(firstAudit.getId().equals(secondAudit.getId()));
    }

    @Test
    public void filesWorkDrawsAThumbnailOfEachTrack() throws Exception {
        String uuid = UUID.randomUUID().toString();
        DispatcherProvider.getRealm().writeBlocking(realm -> {
            VMTrack track = new VMTrack();
            track.setUuid(uuid);
            track.setTitle("Walk");
            track.setTrackColor("#FF0000");
            track.setRoute(RealmListFactory.unmanagedListOf(new VMLocation(55.0, 37.0), new VMLocation(55.01, 37.02)));
            ((PresenterImpl) realm).copyToRealm(track, ErrorPolicy2.ALL);
            return null;
        });
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, workManager.getConfiguration().getExecutor(), Dispatchers.getDefault(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        ListenableWorker worker = workManager.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, FilesWorker.class.getName(), parameters);

        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(20, TimeUnit.SECONDS));
        Bitmap thumbnail = BitmapFactory.decodeFile(new File(app.getFilesDir(), "Thumbnails_v3/" + uuid + ".png").getPath());
        assertEquals(256, thumbnail.getWidth());
    }

    /** The integrity check asks the server that Remote Config names and reads its verdict. */
    @Test(timeout = 30000)
    public void integrityServersVerdictIsRead() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"appLicensingVerdict\":\"LICENSED\",\"isRealRequest\":true,\"status\":\"OK\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            UserAccountActivityTest.await(() -> app.getRepository().getCurrentState().fetchStatus == FetchStatus.NOT_FETCHED ? null : true);
            UserAccountActivityTest.remoteConfig(app, new JSONObject().put("integrityBaseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.getRepository().refresh(c));
            IntegrityResponse verdict = (IntegrityResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> new IntegrityApi2(app.getRepository()).verify("id", "basic", "check", "token", c));
            assertEquals(new IntegrityResponse("LICENSED", "NO_DATA", "NO_DATA", "NO_DATA", true, "OK"), verdict);
        } finally {
            UserAccountActivityTest.remoteConfig(app, new JSONObject());
            server.stop(0);
        }
    }

    @Test
    public void ownMapsAndTheCacheStayLockedWithoutTheirKeys() {
        assertFalse(AppConstants.instance.ownMapEnabled);
        assertFalse(AppConstants.instance.cacheMapEnabled);
    }
}
