/*
 * Wraps a failure raised while running one op, keeping two ng5 values, the operation context and
 * the op index with the cause. getMessage builds a multi-line report from these.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final ng5 first;
    public final ng5 second;
    public final OperationContext source;
    public final int opIndex;

    public OpExecutionException(ng5 first, ng5 second, OperationContext source, int opIndex, Exception it) {
       super(it);
       this.first = first;
       this.second = second;
       this.source = source;
       this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
       SetIterator lines = BlendModeNames.iterate(new OpMessageLines(this, null));
       List items;
       // Copies the line sequence into a list. Zero lines give the shared empty list, one line
       // gives a singleton, and more lines fill an ArrayList.
       if (!lines.hasNext()) {
          items = EmptyList.INSTANCE;
       } else {
          Object head = lines.next();
          if (!lines.hasNext()) {
             items = ListBuilders.singletonList(head);
          } else {
             ArrayList list = new ArrayList<>();
             list.add(head);
             while (lines.hasNext()) {
                list.add(lines.next());
             }
             items = list;
          }
       }
       // take(50, ...) keeps at most the first 50 lines, which are then joined with newlines.
       String joined = Texto.joinToString$default(Texto.take(50, items), "\n", null, null, null, 62);
       return IrqHandler2.trimMargin("\n            |Failed to execute op number " + opIndex + ":\n            |" + joined
               + "\n            ");
    }
}
