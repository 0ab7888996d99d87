/*
 * Contract for objects that expose a text label through getLabel.
 */
package unnamed;

public interface Labeled {
    
    public String getLabel();
}
