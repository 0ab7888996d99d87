/*
 * Single-method interface reporting whether something is in a checked state.
 */
package unnamed;

public interface CheckableFlag {
    boolean isChecked();
}
