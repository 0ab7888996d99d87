// Glide's ParcelFileDescriptor rewinder (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder)
// under the name R8 gave it in the project's own Glide copy: a StatefulStep (the copy's
// DataRewinder) that hands on to the library class.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

import unnamed.StatefulStep;

public final class a implements StatefulStep {
    public final ParcelFileDescriptorRewinder rewinder;

    public a(ParcelFileDescriptor parcelFileDescriptor) {
        this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /** The descriptor, seeked back to its start. */
    @Override
    public final Object getState() {
        try {
            return this.rewinder.rewindAndGet();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void reset() {
        this.rewinder.cleanup();
    }
}
