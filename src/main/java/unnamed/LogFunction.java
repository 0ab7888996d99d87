/*
 * Script-callable log function that evaluates its arguments and hands one entry to the sink's
 * writer. It has two call forms: log(message), and log(level, message, up to three parameters).
 * Writer level 3 is used when no level is given or the level is not mapped. It always returns
 * ScriptValue.UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ScriptObject {
  public final ScriptLog logSink;
  public final boolean newLine;
  public final boolean forceFlush;

  public LogFunction(ScriptLog logSink, boolean newLine, boolean forceFlush) {
    super("log");
    this.logSink = logSink;
    this.newLine = newLine;
    this.forceFlush = forceFlush;
  }

  @Override
  public ScriptValue call(KeysetPrimitiveIds scope, List params) {
    // The argument count is checked against a minimum of one before any argument is evaluated.
    Preconditions2.requireAtLeastParams(1, "log", params);
    if (params.size() == 1) {
      // With a single argument, that argument is the message and the writer gets level 3 and no
      // parameters.
      String message = ((TaskDispatcher)scope.evaluator).evaluateNode(scope, (ScriptValue)params.get(0)).asString();
      ((CallbackDispatcher)logSink.writer).logEvent(3, message, (List)Collections.emptyList(), newLine, forceFlush);
      return ScriptValue.UNDEFINED;
    } else {
      // The first argument is evaluated as a number and converted to an int before it is mapped.
      int level = Preconditions2.null2int(((TaskDispatcher)scope.evaluator).evaluateNode(scope, (ScriptValue)params.get(0)).asNumber());
      // Maps the script's level argument to the writer's level.
      byte levelNumber;
      // For example, log(6, "x") is written at level 2, and log(4, "x") falls to the default level
      // 3.
      switch (level) {
        case 2:
          levelNumber = 4;
          break;
        case 3:
          levelNumber = 1;
          break;
        case 5:
          levelNumber = 5;
          break;
        case 6:
          levelNumber = 2;
          break;
        default:
          levelNumber = 3;
      }

      String message = ((TaskDispatcher)scope.evaluator).evaluateNode(scope, (ScriptValue)params.get(1)).asString();
      List messageParameters;
      // With exactly two arguments there are no message parameters.
      if (params.size() == 2) {
        messageParameters = Collections.emptyList();
      } else {
        messageParameters = new ArrayList();
        int i = 2;

        // Only arguments at positions 2, 3 and 4 become parameters, each evaluated as a string.
        // For seven arguments, positions 5 and 6 are never evaluated.
        for(int limit = Math.min(params.size(), 5); i < limit; ++i) {
          messageParameters.add(((TaskDispatcher)scope.evaluator).evaluateNode(scope, (ScriptValue)params.get(i)).asString());
        }
      }

      ((CallbackDispatcher)logSink.writer).logEvent(levelNumber, message, messageParameters, newLine, forceFlush);
      return ScriptValue.UNDEFINED;
    }
  }
}
