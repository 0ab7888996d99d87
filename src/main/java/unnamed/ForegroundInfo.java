/*
 * Immutable value holding a notification, its id and a foreground service type; equality, hashing
 * and the text form all use the three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final Notification mNotification;
    public final int mNotificationId;
    public final int mForegroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification,
            int foregroundServiceType) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForegroundInfo that = (ForegroundInfo) o;

        if (mNotificationId != that.mNotificationId) return false;

        if (mForegroundServiceType != that.mForegroundServiceType) return false;
        // A null notification makes equals and hashCode throw NullPointerException.
        return mNotification.equals(that.mNotification);
    }

    @Override
    public int hashCode() {
        // Combines fields with multiplier 31: id 1 and type 2 give 31 * 1 + 2 = 33, then 33 * 31 =
        // 1023 plus the notification's hash.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ForegroundInfo{"
                + "mNotificationId=" + mNotificationId
                + ", mForegroundServiceType=" + mForegroundServiceType
                + ", mNotification=" + mNotification
                + '}';
    }
}
