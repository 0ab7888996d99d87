// Stand-in for com.bumptech.glide.load.data.ParcelFileDescriptorRewinder (glide 5.0.10; the glide artifact is
// left off the class path because the code carries its own copy of the library): hands out a file
// descriptor seeked back to its start before each read.
package com.bumptech.glide.load.data;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import java.io.IOException;

public final class ParcelFileDescriptorRewinder {
    private final ParcelFileDescriptor parcelFileDescriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public ParcelFileDescriptor rewindAndGet() throws IOException {
        try {
            Os.lseek(this.parcelFileDescriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return this.parcelFileDescriptor;
    }

    public void cleanup() {
    }
}
