/*
 * Runs a navigation screen that points toward a target position read from the launching intent.
 * onCreate builds the compass fragment, a sensor listener, a location client, a location request
 * and a callback, then asks for location permission. onResume registers the listener for
 * accelerometer and magnetic-field events and starts location updates. onPause removes both. The
 * fields created in onCreate must exist before onResume or onPause use them, and any location
 * field still missing there ends in a throw. formatDistance turns metres into a short label with a
 * unit string.
 */
package com.ralbemex.ralbemex.compass;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.WorkSource;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.LocationRequest;
import com.ralbemex.ralbemex.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import unnamed.Matrix4;
import unnamed.NoOptions;
import unnamed.NavigationSensorListener;
import unnamed.PermissionRequester;
import unnamed.DialogButtonListener;
import unnamed.CheckFailures;
import unnamed.CompassFragment;
import unnamed.NoOpCancelListener;
import unnamed.BaseActivity;
import unnamed.ComposeFactory;
import unnamed.LocationUpdateHandler;
import unnamed.HashUtils;
import unnamed.CompassArrowOverlay;
import unnamed.MainThreadScheduler;
import unnamed.AlertDialogParams;
import unnamed.ConnectivityMonitor;
import unnamed.MultiRoleHolder2;
import unnamed.LocationClient;
import unnamed.AlertDialogBuilder;
import unnamed.GpsStatusCardBinding;
import unnamed.ComposeParcelUtils;
import unnamed.CoroutineLauncher;
import unnamed.EdgeToEdgeHelper;
import unnamed.NavigationPermissionHandler;
import unnamed.ViewFinder;
import unnamed.BitmapUtil;
import unnamed.CommonCallbacks;

public final class NavigationActivity extends BaseActivity {
    public double currentLat;
    public double currentLng;
    public double lastBearing;
    public CompassFragment mapFragment;
    public int displayRotation;
    public SensorManager sensorManager;
    public NavigationSensorListener sensorListener;
    /**
     * Three zeroed values, one per accelerometer axis.
     */
    public final float[] accelerometerValues = {0.0f, 0.0f, 0.0f};
    public final Matrix4 sensorSmoother = new Matrix4();
    public float smoothedBearing;
    public double targetLat;
    public double targetLng;
    public Location targetLocation;
    public LocationClient fusedLocationClient;
    public LocationRequest locationRequest;
    public LocationUpdateHandler locationCallback;
    public final GpsStatusCardBinding syncLock = new GpsStatusCardBinding();
    public static final int defaultState = 0;

    // Metres below 1 km, kilometres with one decimal below 10 km, whole kilometres above.
    public final String formatDistance(double distanceMeters) {
        if (distanceMeters < 1000.0d) {
            // The cast truncates, so 999.9 gives 999 with the metre unit.
            return ((int) distanceMeters) + " " + getString(R.string.unut_meter);
        }
        if (distanceMeters < 10000.0d) {
            // For 2345.6 m, d is 2.3456 and pow is 10, giving whole part 2 and tenths 23 % 10 = 3,
            // so "2.3" plus the km unit; digits are cut off, never rounded.
            double d = distanceMeters / 1000.0d;
            int pow = (int) Math.pow(10.0d, 1.0d);
            return HashUtils.concat(((int) d) + "." + (((int) Math.abs(d * pow)) % pow), " ", getString(R.string.unut_km));
        }
        // Above 10 km the value is truncated, so 15 600 m gives 15 with the km unit.
        return ((int) (distanceMeters / 1000.0d)) + " " + getString(R.string.unut_km);
    }

    public final void startLocationUpdates() {
        // Either fine or coarse permission is enough.
        if (CoroutineLauncher.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && CoroutineLauncher.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getString(R.string.permission_rationale), Toast.LENGTH_LONG).show();
            return;
        }
        // Each missing field ends in a throw, so this may only run after onCreate has set all
        // three.
        LocationClient client = this.fusedLocationClient;
        if (client == null) {
            ComposeParcelUtils.throwUninitializedProperty("mFusedLocationClient");
            throw null;
        }
        LocationRequest locationRequest = this.locationRequest;
        if (locationRequest == null) {
            ComposeParcelUtils.throwUninitializedProperty("mLocationRequest");
            throw null;
        }
        LocationUpdateHandler locationUpdateHandler = this.locationCallback;
        if (locationUpdateHandler == null) {
            ComposeParcelUtils.throwUninitializedProperty("mLocationCallback");
            throw null;
        }
        // Updates are delivered to the handler on the main thread's looper.
        client.requestUpdates(locationRequest, locationUpdateHandler, Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate.
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);

        ConstraintLayout binding;
        {
            View inflate = getLayoutInflater().inflate(
                    R.layout.activity_navigation, null, false);
            // The frag2D container must exist because the fragment is added into it below; without
            // it the method throws before setContentView.
            View viewById = ViewFinder.findViewInChildren(inflate, R.id.frag2D);
            if (viewById == null) {
                CheckFailures.throwNullPointer(
                        "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.frag2D)));
                return;
            }
            binding = (ConstraintLayout) inflate;
        }
        setContentView(binding);
        // Locking the current orientation keeps the rotation read below valid for the
        // fragment. onPause sets it back to the user's choice.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        Object systemService = getSystemService("sensor");
        this.sensorManager = (SensorManager) systemService;

        int rotation;
        // From API level 30 the activity's own display is read, and a null display counts as
        // rotation 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = getDisplay();
            rotation = display != null ? display.getRotation() : 0;
        } else {
            Object systemService2 = getSystemService("window");
            rotation = ((WindowManager) systemService2).getDefaultDisplay().getRotation();
        }
        this.displayRotation = rotation;
        this.sensorListener = new NavigationSensorListener(this);
        Intent intent = getIntent();
        // Missing extras leave the target at latitude 0, longitude 0.
        this.targetLat = intent.getDoubleExtra("target_lat", 0.0d);
        this.targetLng = intent.getDoubleExtra("target_lng", 0.0d);
        Location location = new Location("TargetLocation");
        location.setLatitude(this.targetLat);
        location.setLongitude(this.targetLng);
        this.targetLocation = location;
        CompassFragment compassFragment = new CompassFragment();
        // The fragment gets the rotation before it is added, so it has the value before it is
        // attached.
        compassFragment.displayRotation = this.displayRotation;
        this.mapFragment = compassFragment;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frag2D, compassFragment, "2d");
        transaction.commit();

        int versionCode = ComposeFactory.DEFAULT_FLAGS;
        Object clientApi = LocationClient.API;
        NoOptions options = NoOptions.INSTANCE;
        MainThreadScheduler scheduler = MainThreadScheduler.INSTANCE;
        ConnectivityMonitor api = LocationClient.API;
        this.fusedLocationClient = new LocationClient(this, this, api, options, scheduler);
        this.locationCallback = new LocationUpdateHandler(this, (byte) 1);
        {
            BitmapUtil.validatePriority(100);
            // min picks 10 000 ms and max picks 20 000 ms; with priority 100 and a 20 s interval
            // these go into the request together with the 5.0 value.
            long min = Math.min(TimeUnit.SECONDS.toMillis(10L), TimeUnit.SECONDS.toMillis(20L));
            long max = Math.max(0L, TimeUnit.SECONDS.toMillis(20L));
            WorkSource workSource = new WorkSource((WorkSource) null);
            this.locationRequest = new LocationRequest(100, TimeUnit.SECONDS.toMillis(20L), min, max, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 5.0f, true, -1L, 0, 0, false, workSource, null);
        }

        {
            MultiRoleHolder2 multiRoleHolder2 = new MultiRoleHolder2((byte) 6, false);
            multiRoleHolder2.payload = this;
            // Both fine and coarse permissions are requested, and one NavigationPermissionHandler
            // type serves as callback, listener and result handler.
            PermissionRequester permissionRequester = multiRoleHolder2.buildPermissionRequest("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            permissionRequester.requestInProgress = true;
            permissionRequester.callback = new NavigationPermissionHandler(this);
            permissionRequester.permissionListener = new NavigationPermissionHandler(this);
            permissionRequester.requestPermissions(new NavigationPermissionHandler(this));
        }

        Window window = getWindow();
        SharedPreferences sharedPreferences = CommonCallbacks.sharedPreferences;
        // With no preferences object, or no saved value, the screen is kept on.
        boolean z = sharedPreferences != null ? sharedPreferences.getBoolean("dontOffMapScreen", true) : true;
        if (z) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nav_activity, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item goes to the base class.
        if (item.getItemId() != R.id.menu_item_calibrate_compass) {
            return super.onOptionsItemSelected(item);
        }
        String string = getString(R.string.calibrate_compass_dialog_title);
        // The message text takes the OK label as its format argument.
        String string2 = getString(R.string.calibrate_compass_dialog_content, new Object[]{getString(android.R.string.ok)});
        int computeHeight = CompassArrowOverlay.STATE_IDLE;
        // The overlay is 200 dp tall and as wide as its parent.
        int dpToPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, getResources().getDisplayMetrics());
        CompassArrowOverlay compassArrowOverlay = new CompassArrowOverlay(this);
        compassArrowOverlay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx));
        View inflate = View.inflate(this, R.layout.view_alert_dialog, null);
        FrameLayout frameLayout = (FrameLayout) inflate;
        frameLayout.addView(compassArrowOverlay);
        String string3 = getString(android.R.string.ok);
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        AlertDialogParams alertDialogParams = (AlertDialogParams) builder.params;
        alertDialogParams.title = string;
        // The dialog can be cancelled, but the setCanceledOnTouchOutside call below keeps outside
        // taps from dismissing it.
        alertDialogParams.cancelable = true;
        if (string2 != null) {
            alertDialogParams.message = string2;
        }
        alertDialogParams.view = frameLayout;
        if (string3 != null) {
            // The OK button and the no-op cancel listener only close the dialog and take no
            // further action.
            builder.setPositiveButton(string3, new DialogButtonListener((byte) 0));
        }
        alertDialogParams.onCancelListener = new NoOpCancelListener();
        Dialog materialDialog = builder.create();
        materialDialog.setCanceledOnTouchOutside(false);
        materialDialog.show();

        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            // The sensor listener goes away on every pause, and onResume registers it again.
            sensorManager.unregisterListener(this.sensorListener);
        }
        LocationClient client = this.fusedLocationClient;
        if (client == null) {
            ComposeParcelUtils.throwUninitializedProperty("mFusedLocationClient");
            throw null;
        }
        LocationUpdateHandler locationUpdateHandler = this.locationCallback;
        if (locationUpdateHandler == null) {
            ComposeParcelUtils.throwUninitializedProperty("mLocationCallback");
            throw null;
        }
        client.removeUpdates(locationUpdateHandler);
        // Restores the user's orientation choice; onResume does not lock it again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SensorManager sensorManager = this.sensorManager;
        // The toast appears only when the manager or the sensor is absent. A false return from
        // registerListener is boxed rather than null, so it raises no toast.
        Sensor defaultSensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
        if (defaultSensor == null || (this.sensorManager != null ? Boolean.valueOf(this.sensorManager.registerListener(this.sensorListener, defaultSensor, SensorManager.SENSOR_DELAY_GAME)) : null) == null) {
            String string = getString(R.string.error_has_occurred_withcode);
            Object[] objArr = {"0XAC"};
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            Toast.makeText(this, format, Toast.LENGTH_SHORT).show();
        }
        SensorManager sensorManager2 = this.sensorManager;
        // The magnetic sensor follows the same rule as the accelerometer, with its own code in the
        // toast.
        Sensor defaultSensor2 = sensorManager2 != null ? sensorManager2.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) : null;
        if (defaultSensor2 == null || (this.sensorManager != null ? Boolean.valueOf(this.sensorManager.registerListener(this.sensorListener, defaultSensor2, SensorManager.SENSOR_DELAY_GAME)) : null) == null) {
            String string2 = getString(R.string.error_has_occurred_withcode);
            Object[] objArr2 = {"0XMF"};
            String format2 = String.format(string2, Arrays.copyOf(objArr2, objArr2.length));
            Toast.makeText(this, format2, Toast.LENGTH_SHORT).show();
        }
        // Runs after both sensors so location updates restart on every resume, or it shows the
        // permission rationale when neither permission is granted.
        startLocationUpdates();
    }

}
