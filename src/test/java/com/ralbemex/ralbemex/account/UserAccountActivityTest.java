package com.ralbemex.ralbemex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ServiceInfo;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CredentialManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.OutcomeReceiver;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.credentials.GetCredentialResponse;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.ralbemex.ralbemex.AppStart;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;
import java.io.File;
import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.AppPaths;
import unnamed.BaseHost;
import unnamed.CachedTaskLoader;
import unnamed.ConfigSnapshot;
import unnamed.CredentialProvider;
import unnamed.CredentialRequestOptions;
import unnamed.FetchConfig;
import unnamed.Purchase;
import unnamed.ResultCallback6;

/** The account screen: sign-in and sign-out, the buttons' gates (jobs 32-34). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, // AppStart puts MyApp in its place
        shadows = UserAccountActivityTest.ShadowCredentialManager.class)
public class UserAccountActivityTest {
    /** The device's credential service, which Robolectric leaves unanswered: clearing the state succeeds. */
    @Implements(value = CredentialManager.class, minSdk = 34)
    public static class ShadowCredentialManager {
        @Implementation
        protected void clearCredentialState(ClearCredentialStateRequest request, CancellationSignal signal,
                Executor executor, OutcomeReceiver<Void, ClearCredentialStateException> callback) {
            executor.execute(() -> callback.onResult(null));
        }
    }

    private MyApp app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        FirebaseAuth.getInstance().signOut();
    }

    /** The sign-in and the Remote Config values live in static state that outlasts the test. */
    @After
    public void signOut() throws Exception {
        FirebaseAuth.getInstance().signOut();
        remoteConfig(app, new JSONObject());
    }

    /** A Google ID token naming the user. */
    static String idToken(String email, String name) throws Exception {
        String claims = new JSONObject().put("sub", "1234").put("email", email).put("name", name).toString();
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".sig";
    }

    /** Signs in through Firebase with the Google ID token, as the account screen does. */
    static void signIn(String email, String name) throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(new GoogleAuthCredential(idToken(email, name), null));
    }

    /** The device's Google account, as the credential provider that the manifest names hands it out. */
    public static class GoogleAccount implements CredentialProvider {
        public GoogleAccount(Context context) {
        }

        @Override
        public boolean isAvailableOnDevice() {
            return true;
        }

        @Override
        public void onClearCredential(androidx.credentials.ClearCredentialStateRequest request, CancellationSignal signal,
                Executor executor, ResultCallback6 callback) {
            callback.onResult(null);
        }

        @Override
        public void onGetCredential(Context context, CredentialRequestOptions request, CancellationSignal signal,
                Executor executor, ResultCallback6 callback) {
            try {
                callback.onResult(new GetCredentialResponse(new GoogleIdTokenCredential.Builder()
                        .setId("bea@example.org").setIdToken(idToken("bea@example.org", "Bea")).build()));
            } catch (Exception e) {
                callback.onError(e);
            }
        }
    }

    /** Makes the given Remote Config values the activated ones, as a fetch would. */
    public static void remoteConfig(MyApp app, JSONObject values) throws Exception {
        ConfigSnapshot.Builder builder = ConfigSnapshot.builder();
        builder.configs = values;
        CachedTaskLoader activated = ((FetchConfig) BaseHost.getHost(app).getRepository().delegate).valueReader.cacheStore;
        CachedTaskLoader.await(activated.put(builder.build()));
    }

    private UserAccountActivity open() {
        UserAccountActivity activity = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the background work has given a result. */
    public static <T> T await(Supplier<T> result) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no result");
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void signedInUserIsShownAndSignOutReturnsToSignIn() throws Exception {
        signIn("ann@example.org", "Ann");
        UserAccountActivity activity = open();
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.status)).getText().toString());
        assertEquals("ann@example.org", ((TextView) activity.findViewById(R.id.detail)).getText().toString());
        assertEquals(View.GONE, visibility(activity, R.id.signInButton));

        activity.findViewById(R.id.signOutButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(activity.getString(R.string.signed_out), ((TextView) activity.findViewById(R.id.status)).getText().toString());
        assertEquals(View.VISIBLE, visibility(activity, R.id.signInButton));
    }

    @Test
    public void signInWithTheDevicesGoogleAccountShowsTheUser() throws Exception {
        ServiceInfo service = new ServiceInfo();
        service.packageName = app.getPackageName();
        service.name = "GoogleAccountService";
        service.metaData = new Bundle();
        service.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", GoogleAccount.class.getName());
        shadowOf(app.getPackageManager()).addOrUpdateService(service);
        UserAccountActivity activity = open();
        // SignInButton hands the click of the button inside it to the app's listener.
        ((ViewGroup) activity.findViewById(R.id.signInButton)).getChildAt(0).performClick();
        TextView status = activity.findViewById(R.id.status);
        assertEquals("Bea", await(() -> "Bea".contentEquals(status.getText()) ? "Bea" : null));
        assertEquals("bea@example.org", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(View.GONE, visibility(activity, R.id.signInButton));
    }

    @Test
    public void markersAndBackupNeedAnAccountElseSignInShakes() throws Exception {
        UserAccountActivity activity = open();
        activity.findViewById(R.id.etomestoBtn).performClick();
        activity.findViewById(R.id.backupRestoreBtn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.findViewById(R.id.signInButton).getAnimation());

        signIn("ann@example.org", "Ann");
        activity.findViewById(R.id.etomestoBtn).performClick();
        assertEquals(EtomestoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.backupRestoreBtn).performClick();
        assertEquals(BackupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountButtonsFollowTheRemoteConfigLists() throws Exception {
        // The lists hold lowercase country codes; the user's country comes from the IP lookup.
        AppConstants.userCountry = "DE";
        remoteConfig(app, new JSONObject().put("restoreAccounts", "by")
                .put("enterCodeCountries", "de").put("promoEnabled", "false")
                .put("backupCountries", "ru, de"));
        UserAccountActivity activity = open();
        AppConstants.userCountry = "";
        assertEquals(View.GONE, visibility(activity, R.id.restorePurchasesBtn));
        assertEquals(View.GONE, visibility(activity, R.id.enterPromoCodeBtn));
        assertEquals(View.VISIBLE, visibility(activity, R.id.backupRestoreBtn));
        assertEquals(View.GONE, visibility(activity, R.id.bonusBtn));
    }

    @Test
    public void restoreWithoutPurchasesSaysNothingWasRestored() throws Exception {
        signIn("ann@example.org", "Ann");
        // A local map that the catalog lists as withdrawn from sale is deleted on restore.
        MapInfo gone = new MapInfo();
        gone.mapId = "gone1";
        gone.fileName = "gone1";
        gone.fileExt = "sqlitedb";
        AppConstants.INSTANCE.removedMaps = new ArrayList(Collections.singletonList(gone));
        File mapFile = new File(AppPaths.getMapsDir(app), "gone1.sqlitedb");
        mapFile.getParentFile().mkdirs();
        assertTrue(mapFile.createNewFile());
        UserAccountActivity activity = open();
        activity.findViewById(R.id.restorePurchasesBtn).performClick();
        AppConstants.INSTANCE.removedMaps = new ArrayList();
        assertFalse(mapFile.exists());
        Dialog dialog = await(ShadowDialog::getLatestDialog);
        assertEquals(activity.getString(R.string.purchase_not_restored),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.INVISIBLE, visibility(activity, R.id.progressBar));
    }

    @Test
    public void aPurchaseOfAnotherAppAbortsTheRestore() throws Exception {
        UserAccountActivity activity = open();
        String json = "{\"packageName\":\"com.other.app\",\"productId\":\"map_1\",\"purchaseToken\":\"t1\"}";
        activity.accept(Collections.singletonList(new Purchase(json, "sig")));
        assertEquals(activity.getString(R.string.err_general), await(ShadowToast::getTextOfLatestToast));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restoredMapsAreListedAndOpenTheirPage() {
        MapInfo map = new MapInfo();
        map.mapId = "tver-1850";
        map.mapName = "Tver";
        List before = AppConstants.mapStore.maps;
        AppConstants.mapStore.maps = Collections.singletonList(map);
        try {
            RestoredMapListActivity activity = Robolectric.buildActivity(RestoredMapListActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvDownloadList);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            View row = list.getChildAt(0);
            assertEquals("Tver", ((TextView) row.findViewById(R.id.listview_item_title)).getText().toString());
            row.performClick();
            assertEquals(map, shadowOf(activity).getNextStartedActivity().getParcelableExtra("parcel_data"));
        } finally {
            AppConstants.mapStore.maps = before;
        }
    }

    @Test
    public void promoCodeOfTheWrongLengthIsRefused() throws Exception {
        signIn("ann@example.org", "Ann");
        AppConstants.userCountry = "RU";
        remoteConfig(app, new JSONObject().put("enterCodeCountries", "ru,by").put("promoEnabled", "true"));
        UserAccountActivity activity = open();
        AppConstants.userCountry = "";
        assertEquals(View.VISIBLE, visibility(activity, R.id.enterPromoCodeBtn));
        activity.findViewById(R.id.enterPromoCodeBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.codeInput)).setText("ABCD-1234");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.err_general), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
