/*
 * List contract extended with element access, observer registration, a list view and copying.
 */
package unnamed;

import java.util.List;

public interface ExtendedList2 extends List {
    List asList();

    Object getElement(int index);

    void registerObserver(ByteString4 observer);

    ExtendedList2 copy();

}
