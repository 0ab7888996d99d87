package com.google.android.gms.common.util;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * An interface for getting different kinds of time.
 */
@ShowFirstParty
@KeepForSdk
public interface Clock {
  /**
   * The interface itself fixes no unit or epoch for these values.
   */
  @KeepForSdk
  public long do_();

  @KeepForSdk
  public long for_();

  @KeepForSdk
  public long if_();
}
