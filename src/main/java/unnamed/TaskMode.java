/*
 * Enumerates three task modes: BLOCKING, FUTURE and ASYNC.
 */
package unnamed;

public enum TaskMode {
   BLOCKING,
   FUTURE,
   ASYNC;
}
