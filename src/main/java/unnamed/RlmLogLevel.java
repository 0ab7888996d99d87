/*
 * Lists nine logging levels in order from ALL (0) to OFF (8), with one shared RealmTransport
 * converter.
 */
package unnamed;

public enum RlmLogLevel {
  RLM_LOG_LEVEL_ALL(0),
  RLM_LOG_LEVEL_TRACE(1),
  RLM_LOG_LEVEL_DEBUG(2),
  RLM_LOG_LEVEL_DETAIL(3),
  RLM_LOG_LEVEL_INFO(4),
  RLM_LOG_LEVEL_WARNING(5),
  RLM_LOG_LEVEL_ERROR(6),
  RLM_LOG_LEVEL_FATAL(7),
  RLM_LOG_LEVEL_OFF(8);

  public static final RealmTransport converter = new RealmTransport((byte)23);

  RlmLogLevel(int value) {}
}
