// Stand-in for play-services-base's DataHolder (rows of named columns held in cursor windows), with
// the constructor that the app's parcel creator calls and its obfuscated field names: switch_
// version, throws_ column names, extends_ windows, finally_ status code, package_ metadata,
// default_ column index by name, private_ first row of each window.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.Closeable;

public final class DataHolder extends AbstractSafeParcelable implements Closeable {
    public final int switch_;
    public final String[] throws_;
    public final CursorWindow[] extends_;
    public final int finally_;
    public final Bundle package_;
    public Bundle default_;
    public int[] private_;
    private boolean closed;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.switch_ = version;
        this.throws_ = columns;
        this.extends_ = windows;
        this.finally_ = statusCode;
        this.package_ = metadata;
    }

    public int getStatusCode() {
        return finally_;
    }

    public Bundle getMetadata() {
        return package_;
    }

    /** Total rows across the windows. */
    public int getCount() {
        int count = 0;
        if (extends_ != null) {
            for (CursorWindow w : extends_) {
                count += w.getNumRows();
            }
        }
        return count;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            if (extends_ != null) {
                for (CursorWindow w : extends_) {
                    w.close();
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeStringArray(out, 1, throws_, false);
        SafeParcelWriter.writeTypedArray(out, 2, extends_, flags, false);
        SafeParcelWriter.writeInt(out, 3, finally_);
        SafeParcelWriter.writeBundle(out, 4, package_, false);
        SafeParcelWriter.writeInt(out, 1000, switch_);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
