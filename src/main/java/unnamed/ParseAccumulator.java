package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * What parsing one user document for a write collects: the kind of write it is parsed for
 * (source 1 Set, 2 MergeSet, 3 Update, 4 Argument, 5 ArrayArgument), the field paths it sets and
 * the field transforms (ResultKey) such as server timestamps found in it.
 */
public final class ParseAccumulator {
   public final int source;
   public final HashSet fields = new HashSet();
   public final ArrayList resultKeys = new ArrayList();

   public ParseAccumulator(int source) {
      this.source = source;
   }
}
