/*
 * Provides a single shared EmptyMapHolder, created once when the class is initialized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {

  public static final EmptyMapHolder instance;

  static {
    EmptyMapHolder holder = new EmptyMapHolder();
    Map emptyMap = Collections.EMPTY_MAP;
    instance = holder;
  }
}
