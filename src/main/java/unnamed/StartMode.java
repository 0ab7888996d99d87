/*
 * Four start modes, defined as constants only, with no behavior.
 */
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    StartMode() {
    }
}
