/*
 * Plain mutable holder of a RecyclerView with a position, offset, item count and reverse flag; it
 * contains no logic.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerState2 {
    public RecyclerView recyclerView;
    public int offset;
    public boolean reverse;
    public int position;
    public int itemCount;
}
