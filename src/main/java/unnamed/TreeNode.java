/*
 * Contract for a node that attaches, detaches and removes RunnableController entries and answers
 * membership, ancestry, root and finished queries.
 */
package unnamed;

public interface TreeNode {
    void attach2(RunnableController runnableController);

    boolean contains(RunnableController runnableController);

    void detach(RunnableController runnableController);

    TreeNode getRoot();

    boolean isAncestorOf(RunnableController runnableController);

    boolean isFinished();

    boolean remove(RunnableController runnableController);
}
