package unnamed;

/**
 * One element of a modifier chain. It declares no members: what a node does with an element is
 * told by the further interfaces the element implements (see NodeChainUtils.computeKindFlags).
 */
public interface SequenceElement {
}
