/*
 * Interface for types that hand out three raw ArrayList values on request.
 */
package unnamed;

import java.util.ArrayList;

public interface ArrayListSource {
    ArrayList getFirstList();
    ArrayList getSecondList();
    ArrayList getThirdList();
}
