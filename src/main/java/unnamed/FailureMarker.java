/*
 * Its only behavior is to print as Failed.
 */
package unnamed;

public class FailureMarker {
    @Override
    public String toString() {return "Failed";}
}
