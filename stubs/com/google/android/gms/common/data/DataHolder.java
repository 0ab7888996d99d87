// Stand-in for play-services-base's DataHolder (rows of named columns held in cursor windows), with
// the constructor that the app's parcel creator calls and its public fields: version, columns,
// windows, statusCode, metadata, columnIndices (column index by name), windowRowOffsets (first row
// of each window).
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.Closeable;

public final class DataHolder extends AbstractSafeParcelable implements Closeable {
    public final int version;
    public final String[] columns;
    public final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;
    public Bundle columnIndices;
    public int[] windowRowOffsets;
    private boolean closed;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.version = version;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Bundle getMetadata() {
        return metadata;
    }

    /** Total rows across the windows. */
    public int getCount() {
        int count = 0;
        if (windows != null) {
            for (CursorWindow w : windows) {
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
            if (windows != null) {
                for (CursorWindow w : windows) {
                    w.close();
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeStringArray(out, 1, columns, false);
        SafeParcelWriter.writeTypedArray(out, 2, windows, flags, false);
        SafeParcelWriter.writeInt(out, 3, statusCode);
        SafeParcelWriter.writeBundle(out, 4, metadata, false);
        SafeParcelWriter.writeInt(out, 1000, version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
