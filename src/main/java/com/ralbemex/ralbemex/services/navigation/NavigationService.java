package com.ralbemex.ralbemex.services.navigation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.WorkSource;
import android.speech.tts.TextToSpeech;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.LocationRequest;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.compass.NavigationActivity;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.CallbackRegistry;
import unnamed.CompletionArgs;
import unnamed.LocationClient;
import unnamed.LocationClients;
import unnamed.LocationUpdateHandler;

/**
 * Voice navigation to a point, started and stopped by the compass screen's switch with the extras
 * targetLocation and startPointLocation. It runs in the foreground and follows fused location fixes
 * (every 20 s, high accuracy) through LocationUpdateHandler, which compares the heading travelled
 * with the heading to the destination and has this service speak the instruction.
 */
public final class NavigationService extends Service implements TextToSpeech.OnInitListener {
    private static final String CHANNEL_ID = "navigation";
    private static final int NOTIFICATION_ID = 12345679;

    /** Number of location fixes the running service has handled. */
    public static int checkFlag;

    /** The latest fixes, at most five, recorded while a destination is set. */
    public final ArrayList recentLocations = new ArrayList();
    public Location destination;
    public Location startPoint;
    public Location lastLocation;

    // The app's fused location client (LocationApiClient), which hands each batch to the app's callback.
    private LocationClient fusedLocationClient;
    private CompletionArgs locationCallback;
    private TextToSpeech textToSpeech;
    private boolean speechReady;
    private String lastInstruction = "";

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        textToSpeech = new TextToSpeech(getApplicationContext(), this);
        fusedLocationClient = LocationClients.create(this);
        locationCallback = new LocationUpdateHandler(this, (byte) 2);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Location target = intent.getParcelableExtra("targetLocation");
            // A new target starts a new path, so the first fix only seeds it.
            if (target != null) {
                destination = target;
                recentLocations.clear();
            }
            Location start = intent.getParcelableExtra("startPointLocation");
            if (start != null) {
                startPoint = start;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        requestLocationUpdates();
        // Without its extras the service cannot navigate, so it is not recreated after being
        // killed.
        return START_NOT_STICKY;
    }

    private void requestLocationUpdates() {
        // Priority 100 is high accuracy: a fix every 20 s, at most every 10 s, after 5 m of movement.
        LocationRequest request = new LocationRequest(100, 20000L, 10000L, 20000L, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 5.0f, true, -1L, 0, 0, false, new WorkSource(), null);
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Without a location permission there is nothing to navigate by.
            CallbackRegistry.EMPTY_ENTRY.logWarn("NavigationService has no location permission");
            stopSelf();
        }
    }

    /** Records a location fix; LocationUpdateHandler then checks the direction. */
    public final void onLocation(Location location) {
        checkFlag++;
        lastLocation = location;
    }

    /** Speaks the instruction and shows it in the notification. */
    public final void announce(String instruction) {
        lastInstruction = instruction;
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.notify(NOTIFICATION_ID, buildNotification());
        if (speechReady) {
            textToSpeech.speak(instruction, TextToSpeech.QUEUE_FLUSH, null, "navigation");
        }
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        int result = textToSpeech.setLanguage(Locale.getDefault());
        speechReady = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
    }

    private Notification buildNotification() {
        Intent open = new Intent(this, NavigationActivity.class);
        if (destination != null) {
            open.putExtra("target_lat", destination.getLatitude());
            open.putExtra("target_lng", destination.getLongitude());
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(lastInstruction)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
        textToSpeech.stop();
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
