/*
 * Shows an animated splash screen, sets up Firebase sign-in, dynamic-link handling and a
 * cache-only read of this device's "fmg" documents, then sends the user to the walkthrough or the
 * map screen after about 1.25 seconds. onCreate checks the layout, configures Firestore and
 * AppState, and starts splashThread. The thread waits, asks isFirstLaunch, and on a first launch
 * calls applyTabletOrientation before opening the walkthrough. It then finishes this activity.
 */
package com.ralbemex.ralbemex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.ralbemex.ralbemex.intro.WalkthroughActivity;

import app.main.core.AppState;
import app.main.core.AuthTaskListener;
import app.main.core.DeviceSnapshotListener;
import app.main.core.DynamicLinkListener;
import app.main.core.databinding.ActivitySplashscreenBinding;

public final class SplashActivity extends AppCompatActivity {
    public static final int initialIndex = 0;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public ActivitySplashscreenBinding binding;
    /**
     * Returns true only while the "RanBefore" flag is unset (it defaults to false), and stores
     * true in the same call. Calling it again returns false, so each launch should call it once.
     */
    public static boolean isFirstLaunch(SplashActivity activity) {
        SharedPreferences preferences;
        preferences = activity.getApplication().getApplicationContext()
                .getSharedPreferences(activity.getString(R.string.preference_file_key),
                                      Context.MODE_PRIVATE);
        boolean ranBefore = preferences.getBoolean("RanBefore", false);
        if (!ranBefore) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("RanBefore", true);
            editor.apply();
        }
        return !ranBefore;
    }

    /**
     * Estimates the diagonal in inches from pixels divided by physical dpi. At 6.5 or more it
     * stores "landscape" in default preferences and AppState; otherwise nothing changes. Example:
     * 1200×1920 px at 240 dpi gives 5 and 8 inches, a diagonal of about 9.43, so landscape.
     * 1080×2340 px at 440 dpi gives about 5.86, so nothing is stored.
     */
    public static void applyTabletOrientation(SplashActivity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float height = displayMetrics.heightPixels / displayMetrics.ydpi;
        float width =  displayMetrics.widthPixels / displayMetrics.xdpi;
        if ((Math.sqrt(height * height + width * width)) >= 6.5) {
            SharedPreferences.Editor editor =
                    PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putString("map_screen_orientation", "landscape");
            AppState.INSTANCE.mapScreenOrientation = "landscape";
            editor.apply();
        }
    }

    /**
     * Runs off the main thread so the wait does not block the UI.
     */
    public Thread splashThread = new Thread() {
        public void run() {
            try {
                int i = 0;
                // 25 sleeps of 50 ms, about 1250 ms in all.
                while(i < 1250) {
                    sleep(50L);
                    i += 50;
                }
                // The check also marks the app as launched, so later launches take the map branch.
                if(isFirstLaunch(SplashActivity.this)) {
                    applyTabletOrientation(SplashActivity.this);
                    Intent startWalkthrough = new Intent(SplashActivity.this,
                            WalkthroughActivity.class);
                    // NEW_TASK with CLEAR_TASK opens the walkthrough in a fresh task, dropping the
                    // activities already in it.
                    startWalkthrough.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(startWalkthrough);
                } else {
                    // SINGLE_TOP and REORDER_TO_FRONT reuse an existing map screen in the task
                    // instead of stacking a second one.
                    Intent startMap = new Intent(SplashActivity.this, MapsActivity.class);
                    startMap.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startMap.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startMap.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(startMap);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                finish();
            } catch (InterruptedException ignored) {
            } finally {
                // If the sleep is interrupted, navigation is skipped, but this still closes the
                // splash screen.
                finish();
            }
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        // Hide status bar / notifications etc
        this.getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN
                );

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        // The two required views are checked by hand, so a missing view ends in the
        // NullPointerException below rather than failing later.
        ConstraintLayout root =
                (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_splashscreen,
                                                               null, false);
        // id follows the lookup in progress, so the error names the view that was missing.
        int id = R.id.splash_image;
        ImageView splashImage = root.findViewById(id);
        if (splashImage != null) {
            id = R.id.tagLine;
            TextView textView = root.findViewById(id);
            if (textView != null) {
                this.binding = new ActivitySplashscreenBinding(root, root, splashImage, textView);
                setContentView(root);
                this.auth = FirebaseAuth.getInstance();
                this.firestore = FirebaseFirestore.getInstance();
                FirebaseFirestoreSettings.Builder builder = new FirebaseFirestoreSettings.Builder();
                // Settings must be applied before any other Firestore use. Persistence lets the
                // cache read below see data from earlier runs.
                builder.persistenceEnabled = true;
                FirebaseFirestoreSettings settings = builder.build();
                firestore.setFirestoreSettings(settings);

                // The listener is tied to this activity and is removed when the activity stops.
                auth.signInAnonymously().addOnCompleteListener(this, AuthTaskListener.INSTANCE);
                
                FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(
                        this, new DynamicLinkListener(this));
                
                AppState appState = AppState.INSTANCE;
                
                FirebaseAuth auth = this.auth;
                if (auth.getCurrentUser() != null) {
                    // Reads only the local cache, never the server.
                    Source source = Source.CACHE;
                    Task<QuerySnapshot> snapshotTask = firestore.collection("devices").document(
                            appState.deviceId).collection("fmg").get(source);
                    DeviceSnapshotListener listener = new DeviceSnapshotListener(appState);
                    // IMMEDIATE runs the listener on the thread that completes the task, not on
                    // the main thread.
                    snapshotTask.addOnCompleteListener(TaskExecutors.IMMEDIATE, listener);
                } else {
                    // With no current user, the device query is skipped and sign-in starts with no
                    // listener.
                    auth.signInAnonymously();
                }

                // Runs after the query above has already read appState.deviceId.
                AppState.INSTANCE.initialize(this);

                Animation animation =
                        AnimationUtils.loadAnimation(this, R.anim.twin);

                ImageView imageView = findViewById(R.id.splash_image);
                ((TextView) findViewById(R.id.tagLine)).setText("© ACME ATLAS 1.5.3 (288)");
                
                imageView.startAnimation(animation);
                this.splashThread.start();
                return;
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
