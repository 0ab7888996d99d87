/*
 * Holds a static HashMap that is empty after class loading; the static initializer also formats
 * the process UID and PID into a labelled string.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ProcessIdentity {
  public static final HashMap entries;

  static {
    new HashSet<>(Arrays.asList("native", "unity"));
    entries = new HashMap<>();
    Strings.formatIntsAndStrings(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ")
        .concat("PlayCoreVersion");
  }
}
