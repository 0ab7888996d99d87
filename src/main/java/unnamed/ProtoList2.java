/*
 * Extends List with methods that add and index UnknownFieldSet2 values and expose other views of
 * the list.
 */
package unnamed;

import java.util.List;

public interface ProtoList2 extends List {
    void addValue(UnknownFieldSet2 value);

    List getPrefix();

    ReadOnlyStringList getUnknownFields();

    UnknownFieldSet2 getValueAt(int index);
}
