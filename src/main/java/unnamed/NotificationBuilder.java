package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * The app's notification builder (androidx NotificationCompat.Builder under the name R8 gave it): it hands
 * each setting on to the served builder. The flag setters without an argument turn the flag on.
 */
public final class NotificationBuilder {
    // NotificationCompat caps every text it keeps at this many characters.
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final NotificationCompat.Builder builder;

    public NotificationBuilder(Context context) {
        this.builder = new NotificationCompat.Builder(context);
    }

    public NotificationBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    /** The text cut to the length a notification keeps; null stays null. */
    public static CharSequence limitCharSequence(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public void setSmallIcon(int iconResId) {
        this.builder.setSmallIcon(iconResId);
    }

    public void setContentTitle(CharSequence title) {
        this.builder.setContentTitle(limitCharSequence(title));
    }

    public void setContentText(CharSequence text) {
        this.builder.setContentText(limitCharSequence(text));
    }

    public void setTicker(CharSequence tickerText) {
        this.builder.setTicker(limitCharSequence(tickerText));
    }

    public void setWhen(long when) {
        this.builder.setWhen(when);
    }

    public void setShowWhen() {
        this.builder.setShowWhen(true);
    }

    public void setOngoing() {
        this.builder.setOngoing(true);
    }

    public void enableAutoCancel() {
        this.builder.setAutoCancel(true);
    }

    public void enableLocalOnly() {
        this.builder.setLocalOnly(true);
    }

    public void setPriority(int priority) {
        this.builder.setPriority(priority);
    }

    public void setStyle(NotificationCompat.Style style) {
        this.builder.setStyle(style);
    }

    public void setContentIntent(PendingIntent intent) {
        this.builder.setContentIntent(intent);
    }

    /** Adds an action button: its icon, the intent it sends and its title. */
    public void addAction(int iconResId, PendingIntent intent, CharSequence title) {
        this.builder.addAction(iconResId, limitCharSequence(title), intent);
    }

    /** Puts the notification on the availability channel, which the caller has made sure exists. */
    public void applyChannel() {
        this.builder.setChannelId("com.google.android.gms.availability");
    }

    public Notification build() {
        return this.builder.build();
    }
}
