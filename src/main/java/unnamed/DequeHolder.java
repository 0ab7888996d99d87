/*
 * Wraps one ArrayDeque whose initial capacity depends on the mode byte.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DequeHolder {
  public final ArrayDeque queue;

  public DequeHolder(byte mode) {
    // Mode 1 uses ArrayDeque's default capacity; every other mode starts with capacity 0.
    switch (mode) {
      case 1: {
        queue = new ArrayDeque<>();
        return;
      }
      default: {
        queue = new ArrayDeque<>(0);
        return;
      }
    }
  }
}
