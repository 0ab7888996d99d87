/*
 * Factory contract: accepts tests a WorkSpec; create builds a CallbackFlowBuilder from
 * Constraints.
 */
package unnamed;

public interface ResultFactory2 {
  boolean accepts(WorkSpec workSpec);

  CallbackFlowBuilder create(androidx.work.Constraints workRequest);
}
