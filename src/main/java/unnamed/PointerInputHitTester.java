/*
 * Pointer-input form of a hit-test strategy over modifier node chains, where kind bit 16 marks
 * pointer-input nodes. write forwards a hit test to the density holder. isAttached walks the chain
 * below the first pointer node, expanding delegating nodes, and returns true at the first disabled
 * LifecycleCallbacks node after trimming the hit depth. accepts runs the same delegate expansion
 * from one node and returns true at the first enabled one.
 */
package unnamed;

public final class PointerInputHitTester implements RecordFilter {
    @Override
    public final void write(DensityHolder density, long position, HitTestResult compiledCondition, int currentStateId, boolean end) {
        density.hitTest(position, compiledCondition, currentStateId, end);
    }

    @Override
    public final boolean isAttached(HitTestResult tokenId, DensityHolder density) {
        NodeChain nodeChain = density.chain;
        nodeChain.getClass();
        // The walk starts from the first chain node whose kind set includes 16. If there is none,
        // or it is detached, the method returns false.
        ModifierNode node = nodeChain.firstWithMask(16);
        if (node != null && node.isAttached) {
            if (!node.node.isAttached) {
                // A detached inner node is reported through Checks.reportIllegalState before the
                // walk.
                Checks.reportIllegalState("visitLocalDescendants called on an unattached node");
            }
            node = node.node;
            // When aggregateChildKindSet lacks bit 16, the child walk is skipped entirely.
            if ((node.aggregateChildKindSet & 16) != 0) {
                while (node != null) {
                    // Only nodes whose own kind set has bit 16 are expanded; the others are passed
                    // over while moving down by child.
                    if ((node.kindSet & 16) != 0) {
                        ModifierNode current = node;
                        NodeVector stack = null;

                        // Depth-first expansion using current plus an overflow stack. A node with
                        // exactly one pointer delegate is replaced by it without touching the
                        // stack. Two or more delegates push the current candidate and every extra
                        // delegate, so three delegates A, B and C end with all three on the stack
                        // and current taken from ResultUtils.pop.
                        while (current != null) {
                            if (current instanceof LifecycleCallbacks) {
                                if (((LifecycleCallbacks) current).isDisabled()) {
                                    // A disabled node ends the search: hitDepth is set to the last
                                    // index of the result's values, and true is returned.
                                    tokenId.hitDepth = tokenId.values.size - 1;
                                    return true;
                                }
                            } else if ((current.kindSet & 16) != 0 && current instanceof BaseState) {
                                ModifierNode delegate = ((BaseState) current).delegate;
                                int count = 0;

                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 16) != 0) {
                                        ++count;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }

                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }

                                            stack.add(delegate);
                                        }
                                    }
                                }

                                // With exactly one pointer delegate, current already points to it,
                                // so the loop examines that delegate instead of popping.
                                if (count == 1) {
                                    continue;
                                }
                            }

                            // Otherwise the next candidate comes from the stack, and the inner
                            // loop ends when this yields null.
                            current = ResultUtils.pop(stack);
                        }
                    }

                    node = node.child;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isEmpty3(DensityHolder density) {
        return true;
    }

    /**
     * Same delegate expansion as isAttached, but it starts from the given node and succeeds on an
     * enabled LifecycleCallbacks node. count is reset at the top of each pass.
     */
    @Override
    public final boolean accepts(ModifierNode node) {
        NodeVector stack = null;

        while (true) {
            int count = 0;
            // A null node, whether passed in or popped when nothing is left, ends the search with
            // false.
            if (node == null) {
                return false;
            }

            if (node instanceof LifecycleCallbacks) {
                if (((LifecycleCallbacks) node).isEnabled()) {
                    return true;
                }
            } else if ((node.kindSet & 16) != 0 && node instanceof BaseState) {
                for (ModifierNode delegate = ((BaseState) node).delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 16) != 0) {
                        ++count;
                        if (count == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new NodeVector(new ModifierNode[16]);
                            }

                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }

                            stack.add(delegate);
                        }
                    }
                }

                if (count == 1) {
                    continue;
                }
            }

            node = ResultUtils.pop(stack);
        }
    }

    /**
     * The same 16 used as the kind-set bit throughout this class.
     */
    @Override
    public final int count() {
        return 16;
    }
}
