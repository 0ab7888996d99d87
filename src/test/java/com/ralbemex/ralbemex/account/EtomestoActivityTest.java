package com.ralbemex.ralbemex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.models.VMMarker;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;
import unnamed.DispatcherProvider;

/** Marker exchange with the markers service (job 36). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class EtomestoActivityTest {
    private static final String POINTS = "<kml><Document><Placemark><name>Old mill</name>"
            + "<Point><coordinates>30.5,50.25,0</coordinates></Point></Placemark></Document></kml>";

    private EtomestoActivity activity;
    private HttpServer server;
    private ProxySelector systemProxies;
    /** What the service received: method, path and query, then the body. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The key that the service has bound to an account. */
    private volatile String boundKey;
    private volatile int status = 200;

    /** The markers service on this machine: the app's requests to its host reach it as their HTTP proxy. */
    private void startService() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String query = uri.getRawQuery();
            requests.add(exchange.getRequestMethod() + " " + uri.getPath() + "?" + query + "\n"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer;
            if (uri.getPath().equals("/api/auth.xml")) {
                String key = query.replaceAll(".*userkey=", "");
                if (query.startsWith("application=vtsmp&login=ann&hash=5ebe2294ecd0e0f08eab7690d2a6ee69&")) {
                    boundKey = key;
                }
                boolean authorized = query.startsWith("application=vtsmp&") && key.equals(boundKey);
                answer = "<auth><authorization>" + (authorized ? 1 : 0) + "</authorization></auth>";
            } else {
                answer = exchange.getRequestMethod().equals("GET") ? POINTS : "<points><upload-all-points>4</upload-all-points></points>";
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        systemProxies = ProxySelector.getDefault();
        Proxy service = new Proxy(Proxy.Type.HTTP, server.getAddress());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList("www.etomesto.com".equals(uri.getHost()) ? service : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @Before
    public void start() throws Exception {
        startService();
        AppStart.start();
        open();
    }

    private void open() {
        activity = Robolectric.buildActivity(EtomestoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopService() {
        ProxySelector.setDefault(systemProxies);
        server.stop(0);
    }

    /** Runs the main looper until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private boolean idle() {
        return activity.getViewModel().uiState.getValue().pendingOperation == null;
    }

    private AlertDialog signIn(String user, String password) {
        activity.findViewById(R.id.signInEtomestoButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.username)).setText(user);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /** Whether the view starts an animation after a click on the button (animation frames held back). */
    private boolean clickShakes(int buttonId, View view) {
        view.clearAnimation();
        ShadowChoreographer.setPaused(true);
        try {
            activity.findViewById(buttonId).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return view.getAnimation() != null;
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void transfersBeforeSignInShakeTheSignInButton() throws Exception {
        await(() -> requests.size() == 1);
        View signIn = activity.findViewById(R.id.signInEtomestoButton);
        assertTrue(clickShakes(R.id.uploadMarkersBtn, signIn));
        assertTrue(clickShakes(R.id.downloadMarkersBtn, signIn));
        assertEquals(1, requests.size());
    }

    @Test
    public void signInWithEmptyFieldsKeepsTheDialog() {
        AlertDialog dialog = signIn("", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertNull(activity.getViewModel().pendingJob);
        // A password of characters that the request strips is rejected with the general error.
        ((EditText) dialog.findViewById(R.id.username)).setText("ann");
        ((EditText) dialog.findViewById(R.id.password)).setText("|$");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.err_general), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(activity.getViewModel().pendingJob);
    }

    /** Sign-in binds the device's key to the account; the service then knows the device on each visit. */
    @Test(timeout = 30000)
    public void signInBindsTheDeviceKey() throws Exception {
        assertFalse(AppConstants.deviceId.isEmpty());
        AlertDialog dialog = signIn("ann", "secret");
        await(() -> boundKey != null && idle());
        assertEquals(AppConstants.deviceId, boundKey);
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.signInLayout).getVisibility());

        activity.finish();
        open();
        await(() -> activity.getViewModel().uiState.getValue().completed);
        assertTrue(requests.get(requests.size() - 1).startsWith("GET /api/auth.xml?application=vtsmp&userkey=" + boundKey));
    }

    @Test(timeout = 30000)
    public void wrongAnswerOfTheServiceShowsAnErrorAndKeepsTheSignIn() throws Exception {
        await(() -> requests.size() == 1);
        status = 500;
        AlertDialog dialog = signIn("ann", "secret");
        await(() -> requests.size() == 2 && idle());
        assertEquals(activity.getString(R.string.err_general), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(activity.getViewModel().uiState.getValue().completed);
    }

    /** A signed-in device downloads the service's points as markers and uploads its markers as a file. */
    @Test(timeout = 30000)
    public void signedInDeviceDownloadsAndUploadsMarkers() throws Exception {
        signIn("ann", "secret");
        await(() -> boundKey != null && idle());
        int before = DispatcherProvider.getMarkers().size();

        activity.findViewById(R.id.downloadMarkersBtn).performClick();
        await(() -> DispatcherProvider.getMarkers().size() == before + 1 && idle());
        assertTrue(requests.get(requests.size() - 1).startsWith("GET /api/points.xml?application=vtsmp&style=1&userkey=" + boundKey));
        VMMarker marker = (VMMarker) DispatcherProvider.getMarkers().get(before);
        assertEquals("Old mill", marker.getTitle());
        assertEquals(50.25, marker.getLatitude(), 1e-9);
        assertEquals(30.5, marker.getLongitude(), 1e-9);
        assertEquals(activity.getString(R.string.imported_markers_msg, 1), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.uploadMarkersBtn).performClick();
        await(() -> requests.get(requests.size() - 1).startsWith("POST") && idle());
        String upload = requests.get(requests.size() - 1);
        assertTrue(upload.startsWith("POST /api/points.xml?application=vtsmp&userkey=" + boundKey));
        assertTrue(upload.contains("filename=\"markers.kml\""));
        assertTrue(upload.contains("<name>Old mill</name>"));
        assertEquals(activity.getString(R.string.num_markers_exported, "4"), ShadowToast.getTextOfLatestToast());
    }
}
