/*
 * Links a stack frame to the frame that called it, forming a walkable chain.
 */
package unnamed;

public interface CoroutineStackFrame {

    CoroutineStackFrame getCallerFrame();
}
