/*
 * Construction reads two boolean flags from the in-app messaging SharedPreferences file via the
 * cache store's application, and calls saveInAppFlag with the default for any flag not yet stored.
 * freshInstall defaults to true and testDevice to false, so an instance finding neither key gets
 * true and false. counter always starts at zero.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Reads the fresh-install and test-device flags, storing their defaults when they are absent.
 */
public final class InstallState {

  public final FlexibleHolder cacheStore;
  public boolean freshInstall;
  public boolean testDevice;
  public int counter;

  /**
   * Creates a new instance.
   */
  public InstallState(FlexibleHolder cacheStore) {
    this.counter = 0;
    this.cacheStore = cacheStore;

    ClockSource context1 = (ClockSource) cacheStore.target;
    // ensureInitialized runs before the application is read, and again before the second
    // preferences fetch.
    context1.ensureInitialized();

    Application context4 = (Application) context1.application;
    SharedPreferences sharedPreferences = context4.getSharedPreferences("com.google.firebase.inappmessaging", 0);
    boolean containsKey =
            sharedPreferences.contains("fresh_install");

    if (containsKey) {
      this.freshInstall = sharedPreferences.getBoolean("fresh_install", true);
    } else {
      cacheStore.saveInAppFlag("fresh_install", true);
      this.freshInstall = true;
    }


    ClockSource context7 = (ClockSource) cacheStore.target;
    context7.ensureInitialized();

    Application context11 = (Application) context7.application;
    SharedPreferences sharedPreferences1 = context11.getSharedPreferences("com.google.firebase.inappmessaging", 0);

    boolean containsKey1 =
            sharedPreferences1.contains("test_device");

    if (containsKey1) {
      this.testDevice = sharedPreferences1.getBoolean("test_device", false);
    } else {
      cacheStore.saveInAppFlag("test_device", false);
      this.testDevice = false;
    }
  }

}
