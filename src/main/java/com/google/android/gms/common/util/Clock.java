package com.google.android.gms.common.util;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * An interface for getting different kinds of time.
 */
@ShowFirstParty
@KeepForSdk
public interface Clock {
  // The library's own names, which play-services' DefaultClock implements and its callers use.
  default long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  default long elapsedRealtime() {
    return android.os.SystemClock.elapsedRealtime();
  }

  default long nanoTime() {
    return System.nanoTime();
  }

  default long currentThreadTimeMillis() {
    return android.os.SystemClock.currentThreadTimeMillis();
  }
}
