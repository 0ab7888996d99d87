/*
 * Immutable value holding an event's name, origin, parameter bundle and two timestamps,
 * convertible to and from the measurement library's zzbh event type. fromMeasurementEvent copies
 * the zzbh fields across. toMeasurementEvent wraps a fresh copy of the bundle, so adding or
 * removing keys through the returned event leaves this instance's bundle unchanged. toString
 * renders origin, name and params.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

public final class AnalyticsEvent {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;
    public final long eventTime;

    public AnalyticsEvent(long j, long j2, Bundle bundle, String str, String str2) {
        this.name = str;
        this.origin = str2;
        this.params = bundle;
        this.timestamp = j;
        this.eventTime = j2;
    }

    /**
     * Mind the constructor's argument order: zzbh.time becomes timestamp and zzbh.creationTime
     * becomes eventTime.
     */
    public static AnalyticsEvent fromMeasurementEvent(zzbh zzbhVar) {
        String str = zzbhVar.name;
        String str2 = zzbhVar.origin;
        zzbf zzbfVar = zzbhVar.params;
        Bundle p = zzbfVar.p();
        return new AnalyticsEvent(zzbhVar.time, zzbhVar.creationTime, p, str, str2);
    }

    public final zzbh toMeasurementEvent() {
        Bundle bundle = this.params;
        Bundle bundle2 = new Bundle(bundle);
        return new zzbh(this.name, new zzbf(bundle2), this.origin, this.timestamp, this.eventTime);
    }

    @Override
    public final String toString() {
        String bundle = this.params.toString();
        String valueOf = String.valueOf(this.origin);
        String str = this.name;
        String valueOf2 = String.valueOf(str);
        // The capacity is only a size hint: 13 is the length of "origin=" (7) plus ",name=" (6),
        // and 8 is the length of ",params=". A wrong hint changes buffer growth, not the output.
        StringBuilder sb = new StringBuilder(valueOf.length() + 13 + valueOf2.length() + 8 + bundle.length());
        HashUtils.appendFields(sb, "origin=", this.origin, ",name=", str);
        return HashUtils.appendAndBuild(sb, ",params=", bundle);
    }
}
