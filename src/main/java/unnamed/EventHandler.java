/*
 * Contract for handling, testing and dispatching SerialDescriptorLike values with an index, a
 * dispatcher and an argument.
 */
package unnamed;

public interface EventHandler {

  void onEvent(SerialDescriptorLike value);

  boolean canHandle(SerialDescriptorLike value);

  void dispatch(SerialDescriptorLike value, int index, Dispatcher2 dispatcher, Object argument);
}
