/*
 * Random-access list type that adds an at(int) accessor returning an IndexedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess
{
	IndexedList at(int index);
}
