/*
 * Callback that takes a WorkSpec and a BaseAction; usable as a lambda.
 */
package unnamed;

@FunctionalInterface
public interface PairConsumer {
    void accept(WorkSpec workSpec, BaseAction baseAction);
}
