/*
 * Four result states: success, no fix, permission missing, or error.
 */
package unnamed;

public enum FixStatus {
   SUCCESS,
   NO_FIX,
   PERMISSION_MISSING,
   ERROR;
}
