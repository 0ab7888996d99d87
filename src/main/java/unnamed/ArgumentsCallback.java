/*
 * Callback that receives a command dispatcher together with a raw list of arguments.
 */
package unnamed;

import java.util.ArrayList;

public interface ArgumentsCallback {
   void accept(CommandDispatcher dispatcher, ArrayList arguments);
}
