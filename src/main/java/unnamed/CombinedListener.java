/*
 * Interface that joins ErrorInfo and ConfigHolder5 without adding any methods.
 */
package unnamed;

public interface CombinedListener extends ErrorInfo, ConfigHolder5 {
	
}
