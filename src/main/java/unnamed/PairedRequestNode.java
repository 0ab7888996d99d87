/*
 * Pairs two RunnableControllers under one lock so that the second takes over when the first
 * detaches. The second reports a detach to the parent only when it detaches itself. Each child has
 * an int state: 3 after construction or clear, 1 once started, 2 when paused, 4 after attach2
 * reports it, and 5 after detach reports it. firstChild and secondChild are assigned from outside
 * and must be set before any method that calls them. Queries that involve the parent ask it about
 * this node, so answers combine the parent's view with this pair's states.
 */
package unnamed;

public final class PairedRequestNode implements TreeNode, RunnableController {
    public final TreeNode parent;
    /**
     * All state reads and writes happen while this object is held, including the calls made into
     * the children and the parent.
     */
    public final Object lock;

    public volatile RunnableController firstChild;

    public volatile RunnableController secondChild;
    public int firstState = 3;
    public int secondState = 3;

    public PairedRequestNode(Object obj, TreeNode parent) {
        this.lock = obj;
        this.parent = parent;
    }

    @Override
    public final void detach(RunnableController recyclerViewLayoutInfoProvider) {
        synchronized (this.lock) {
            // A detach from the second child is final: its state becomes 5 and the detach is
            // passed up to the parent. Any other controller is treated as the first child: its
            // state becomes 5, and the second child is started unless it is already at 1.
            if (recyclerViewLayoutInfoProvider.equals(this.secondChild)) {
                this.secondState = 5;
                TreeNode dLBaseKeyParamsBuilder = this.parent;
                if (dLBaseKeyParamsBuilder != null) {
                    dLBaseKeyParamsBuilder.detach(this);
                }
            } else {
                this.firstState = 5;
                if (this.secondState != 1) {
                    this.secondState = 1;
                    this.secondChild.resume();
                }
            }
        }
    }

    @Override
    public final boolean canStop() {
        boolean z;
        synchronized (this.lock) {
            // True only while both states are 3, that is, when neither child has been started
            // since construction or the last clear.
            z = this.firstState == 3 && this.secondState == 3;
        }
        return z;
    }

    @Override
    public final boolean remove(RunnableController recyclerViewLayoutInfoProvider) {
        boolean z;
        synchronized (this.lock) {
            // The argument is not consulted; the answer is the parent's verdict on this node, or
            // true when there is no parent.
            TreeNode dLBaseKeyParamsBuilder = this.parent;
            if (dLBaseKeyParamsBuilder == null) {
                z = true;
            } else {
                z = dLBaseKeyParamsBuilder.remove(this);
            }
        }
        return z;
    }

    @Override
    public final boolean isAncestorOf(RunnableController recyclerViewLayoutInfoProvider) {
        boolean z;
        boolean z2;
        synchronized (this.lock) {
            TreeNode dLBaseKeyParamsBuilder = this.parent;
            z2 = true;
            // The parent, if any, must accept this node first. While the first child's state is
            // not 5, only firstChild qualifies. After that, only secondChild qualifies, and only
            // at state 4 or 5. Example: first at 5 and second at 1 gives false even for
            // secondChild.
            if (dLBaseKeyParamsBuilder == null || dLBaseKeyParamsBuilder.isAncestorOf(this)) {
                if (this.firstState != 5) {
                    z = recyclerViewLayoutInfoProvider.equals(this.firstChild);
                } else if (!recyclerViewLayoutInfoProvider.equals(this.secondChild)) {
                    z = false;
                } else {
                    int secondState = this.secondState;
                    z = secondState == 4 || secondState == 5;
                }
                if (!z) {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
        }
        return z2;
    }

    @Override
    public final boolean isFinished() {
        boolean z;
        synchronized (this.lock) {
            // The pair counts as finished as soon as either child reports finished.
            z = this.firstChild.isFinished() || this.secondChild.isFinished();
        }
        return z;
    }

    @Override
    public final boolean isStopped() {
        synchronized (this.lock) {
            // The pair counts as stopped when either state is 4.
            if (this.firstState != 4) {
                if (this.secondState != 4) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final boolean attach(RunnableController recyclerViewLayoutInfoProvider) {
        PairedRequestNode recyclerViewLayoutInfoProvider2;
        // True only for another PairedRequestNode whose children match pairwise, first with first
        // and second with second; the second check is skipped if the first fails. This method runs
        // without taking the lock.
        if (recyclerViewLayoutInfoProvider instanceof PairedRequestNode) {
            recyclerViewLayoutInfoProvider2 = (PairedRequestNode) recyclerViewLayoutInfoProvider;

            if (this.firstChild.attach(recyclerViewLayoutInfoProvider2.firstChild) && this.secondChild.attach(recyclerViewLayoutInfoProvider2.secondChild)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void attach2(RunnableController recyclerViewLayoutInfoProvider) {
        synchronized (this.lock) {
            // The child that reported is marked 4; an unknown controller changes no state, but the
            // parent is still told about this node.
            if (recyclerViewLayoutInfoProvider.equals(this.firstChild)) {
                this.firstState = 4;
            } else if (recyclerViewLayoutInfoProvider.equals(this.secondChild)) {
                this.secondState = 4;
            }
            TreeNode dLBaseKeyParamsBuilder = this.parent;
            if (dLBaseKeyParamsBuilder != null) {
                dLBaseKeyParamsBuilder.attach2(this);
            }
        }
    }

    @Override
    public final TreeNode getRoot() {
        // Walks up the parent chain; a node without a parent is its own root.
        TreeNode dLBaseKeyParamsBuilder = this;
        synchronized (this.lock) {
            TreeNode dLBaseKeyParamsBuilder2 = this.parent;
            if (dLBaseKeyParamsBuilder2 != null) {
                dLBaseKeyParamsBuilder = dLBaseKeyParamsBuilder2.getRoot();
            }
        }
        return dLBaseKeyParamsBuilder;
    }

    @Override
    public final boolean contains(RunnableController recyclerViewLayoutInfoProvider) {
        boolean z;
        synchronized (this.lock) {
            TreeNode dLBaseKeyParamsBuilder = this.parent;
            // Only firstChild is ever accepted, and only when the parent accepts this node,
            // regardless of either state.
            z = (dLBaseKeyParamsBuilder == null || dLBaseKeyParamsBuilder.contains(this))
                    && recyclerViewLayoutInfoProvider.equals(this.firstChild);
        }
        return z;
    }

    @Override
    public final void resume() {
        synchronized (this.lock) {
            // Only the first child is started here, and a repeated resume while at 1 does nothing;
            // the second child starts only through a detach from the first.
            if (this.firstState != 1) {
                this.firstState = 1;
                this.firstChild.resume();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only children at state 1 are paused, so a repeated pause or a child that was never
            // started is left alone.
            if (this.firstState == 1) {
                this.firstState = 2;
                this.firstChild.pause();
            }
            if (this.secondState == 1) {
                this.secondState = 2;
                this.secondChild.pause();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            if (this.firstState == 1) {
                return true;
            }
            // The pair is running if either child is at state 1.
            return this.secondState == 1;
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            // The first child is always reset and cleared; the second is cleared only if it has
            // left state 3, so an unstarted second child is not touched.
            this.firstState = 3;
            this.firstChild.clear();
            if (this.secondState != 3) {
                this.secondState = 3;
                this.secondChild.clear();
            }
        }
    }
}
