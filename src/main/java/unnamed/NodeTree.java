/*
 * Wraps one layout holder (cursor) and its configuration as a node of a tree whose children are
 * computed on demand rather than stored. Children are found by scanning the holder's descendants
 * for chains carrying kind 8, passing through holders that lack it, and optional synthetic
 * children are made from the configured modifier and text entries. A node that includes hidden
 * ones and whose params merge descendants is a final selection: its params absorb those of
 * non-final descendants, and its child list holds only nested final selections. Geometry methods
 * resolve a LayoutNode5 for the node, from its first active Bindable or its chain's inner node,
 * and then measure it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NodeTree {
    public final DensityHolder cursor;
    /**
     * Copied from cursor.id at construction, and synthetic children add a large offset to it to
     * build their own ids.
     */
    public final int depth;
    public final boolean includeHidden;
    public final ModifierNode node;
    public final ConfigBuilder2 params;
    /**
     * Set only on synthetic children made by createChild. A non-null parent disables child
     * scanning and redirects node lookups to that parent.
     */
    public NodeTree parent;

    public NodeTree(ModifierNode node, boolean includeHidden, DensityHolder cursor, ConfigBuilder2 params) {
        this.node = node;
        this.includeHidden = includeHidden;
        this.cursor = cursor;
        this.params = params;
        this.depth = cursor.id;
    }

    public final boolean hasParent() {
        return this.parent != null;
    }

    /**
     * True only when includeHidden is set and the params merge descendants. Such a node gathers
     * its descendants' params and reports only nested final selections as children.
     */
    public final boolean isFinalSelection() {
        return this.includeHidden && this.params.mergeDescendants;
    }

    /**
     * Without an active Bindable in the chain, this measures the cursor chain's inner node in root
     * coordinates. Otherwise it measures the Bindable's own node and tells boundsOf whether a
     * TRANSLATION value is present.
     */
    public final Rect2 getFallbackBounds() {
        Bindable defaultNode = findDefaultNode();
        if (defaultNode == null) {
            return LayoutBounds.boundsInRoot((MeasureNode) this.cursor.chain.inner, true);
        }
        ModifierNode owner = ((ModifierNode) defaultNode).node;
        Object translation = this.params.values.get(ViewKeys.TRANSLATION);
        return BoundsCalculator.boundsOf(owner, translation != null, true);
    }

    /**
     * Non-final nodes return their own params object, not a copy. Final ones copy it and merge in
     * their descendants' params, using the list only to track visited nodes before discarding it.
     */
    public final ConfigBuilder2 getMergedParams() {
        if (!isFinalSelection()) {
            return this.params;
        }
        ConfigBuilder2 configBuilder = this.params.copy();
        ArrayList arrayList = new ArrayList();
        collectChildrenInto(arrayList, configBuilder);
        return configBuilder;
    }

    /**
     * Appends this node's children to the shared list, remembering where they begin, then merges
     * and recurses for those entries alone; entries added by the recursion lie past end and belong
     * to the deeper call. Final-selection children are skipped whole, neither merged nor entered,
     * and a node that clears children adds nothing. Example: children A (non-final) and B (final)
     * mean A's params are merged and A's subtree is walked, while B is ignored.
     */
    public final void collectChildrenInto(ArrayList arrayList, ConfigBuilder2 accumulated) {
        if (this.params.clearsChildren) {
            return;
        }
        int index = arrayList.size();
        collectSupplemental(arrayList, false);
        int end = arrayList.size();
        while (index < end) {
            NodeTree nodeTree = (NodeTree) arrayList.get(index);
            if (!nodeTree.isFinalSelection()) {
                NodeTreeFactory.mergeChild(accumulated, nodeTree.params);
                nodeTree.collectChildrenInto(arrayList, accumulated);
            }
            index++;
        }
    }

    /**
     * Returns an empty list when the node clears its children and includeSelf is false. Otherwise
     * final selections return their nested final selections, and other nodes return their direct
     * scanned and synthetic children.
     */
    public final List collectChildren(boolean includeSelf, boolean withExtras) {
        if (!includeSelf && this.params.clearsChildren) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        if (isFinalSelection()) {
            ArrayList leaves = new ArrayList();
            // The first list is only scratch for the walk, and only leaves is returned.
            collectLeaves(arrayList, leaves);
            return leaves;
        }
        return collectSupplemental(arrayList, withExtras);
    }

    /**
     * Uses the same range-based walk as collectChildrenInto. Final-selection children are recorded
     * as leaves and not entered, non-final children that clear their children are dropped, and the
     * rest are searched deeper.
     */
    public final void collectLeaves(ArrayList arrayList, ArrayList leaves) {
        int index = arrayList.size();
        collectSupplemental(arrayList, false);
        int end = arrayList.size();
        while (index < end) {
            NodeTree nodeTree = (NodeTree) arrayList.get(index);
            if (nodeTree.isFinalSelection()) {
                leaves.add(nodeTree);
            } else if (!nodeTree.params.clearsChildren) {
                nodeTree.collectLeaves(arrayList, leaves);
            }
            index++;
        }
    }

    /**
     * Synthetic children return an empty list and add nothing. Otherwise this appends the scanned
     * children to the given list and returns that same list. With extras, a merging node that
     * already has children also gets a synthetic child from the modifier entry at the end and one
     * from the first text entry at the front; a null first text adds none.
     */
    public final List collectSupplemental(ArrayList arrayList, boolean withExtras) {
        if (hasParent()) {
            return EmptyList.INSTANCE;
        }
        collectAllMatches(this.cursor, arrayList);
        if (withExtras) {
            ConfigBuilder2 params = this.params;
            SlotTable properties = params.values;
            ModifierChain modifierChain = (ModifierChain) properties.get(ColumnKeys.modifierKey);
            if (modifierChain != null && params.mergeDescendants && !arrayList.isEmpty()) {
                arrayList.add(createChild(modifierChain, new SwitchLambda2(modifierChain, (byte) 8)));
            }
            AccessibilityKey textKey = ColumnKeys.textKey;
            if (properties.contains(textKey) && !arrayList.isEmpty() && params.mergeDescendants) {
                List texts = (List) properties.get(textKey);
                String str;
                if (texts != null) {
                    str = (String) CollectionUtils.first(texts);
                } else {
                    str = null;
                }
                if (str != null) {
                    arrayList.add(0, createChild(null, new StatementFactory(str, (byte) 3)));
                }
            }
        }
        return arrayList;
    }

    /**
     * Pre-order walk over the holder's children that skips detached or visited holders. A child
     * whose chain has kind 8 becomes a NodeTree and its subtree is not entered; otherwise its own
     * children are scanned in its place, so holders without the kind are flattened away.
     */
    public final void collectAllMatches(DensityHolder holder, ArrayList arrayList) {
        ObjectArrayList children = holder.children();
        Object[] content = children.elements;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            DensityHolder child = (DensityHolder) content[i];
            if (child.isAttached() && !child.visited) {
                if (child.chain.has(8)) {
                    arrayList.add(NodeTreeFactory.create(child, this.includeHidden));
                } else {
                    collectAllMatches(child, arrayList);
                }
            }
        }
    }

    /**
     * The fresh params start with both flags false, are then filled in by the function, and the
     * same function is wrapped as the node's Bindable. The id is depth plus 1000000000 for a
     * modifier child or plus 2000000000 for a text child, so depth 5 yields 1000000005 or
     * 2000000005; on the text path the int sum wraps to negative once depth exceeds 147483647.
     */
    public final NodeTree createChild(ModifierChain modifierChain, Function1 function1) {
        ConfigBuilder2 builder = new ConfigBuilder2();
        builder.mergeDescendants = false;
        builder.clearsChildren = false;
        function1.invoke(builder);
        NodeTree nodeTree = new NodeTree(new FunctionBindable(function1), false, new DensityHolder(this.depth + (modifierChain != null ? 1000000000 : 2000000000), true), builder);
        // Marks the node synthetic, so hasParent is true and its lookups defer to this node.
        nodeTree.parent = this;
        return nodeTree;
    }

    /**
     * Returns the node's box relative to its root via localBoundingBoxOf, or EMPTY when there is
     * no node or the node is detached.
     */
    public final Rect2 getScrollTarget() {
        LayoutNode5 chain = getNode();
        if (chain != null) {
            if (!chain.isAttached()) {
                chain = null;
            }
            if (chain != null) {
                return LayoutBounds.rootOf(chain).localBoundingBoxOf(chain, true);
            }
        }
        return Rect2.EMPTY;
    }

    /**
     * Synthetic nodes borrow their ancestor's node, and findAncestor gives that ancestor as the
     * parent. Other nodes use the coordinator of their first active Bindable, or else the chain's
     * inner node.
     */
    public final LayoutNode5 getNode() {
        if (hasParent()) {
            NodeTree ancestor = findAncestor();
            if (ancestor != null) {
                return ancestor.getNode();
            }
            return null;
        }
        Bindable defaultNode = findDefaultNode();
        if (defaultNode != null) {
            return BoundsCalculator.requireCoordinator(defaultNode, 8);
        }
        return (MeasureNode) this.cursor.chain.inner;
    }

    /**
     * Searches the ancestor's chain for its first active Bindable and measures source in that
     * Bindable's coordinates. When the ancestor has none, the search repeats from the ancestor
     * upward, and it returns EMPTY once no ancestor is left.
     */
    public final Rect2 resolveTarget(LayoutNode5 source) {
        NodeTree ancestor = findAncestor();
        if (ancestor == null) {
            return Rect2.EMPTY;
        }
        ModifierNode head = (ModifierNode) ancestor.cursor.chain.head;
        int mask = head.aggregateChildKindSet & 8;
        LayoutNode5 target = null;
        ModifierNode current;
        // depth-first search for the first active bindable node, descending into delegates
        search:
        {
            if (mask != 0) {
                for (; head != null; head = head.parent) {
                    if ((head.kindSet & 8) != 0) {
                        current = head;
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof Bindable) {
                                if (((Bindable) current).isActive()) {
                                    // Leaving the labelled block skips the reset below, so current
                                    // keeps the node that was found.
                                    break search;
                                }
                            } else if ((current.kindSet & 8) != 0 && current instanceof BaseState) {
                                // For a node that only delegates, one matching delegate means the
                                // walk moves straight to it. With several, the node in hand and
                                // every further matching delegate are pushed onto a stack that is
                                // created lazily.
                                ModifierNode delegate = ((BaseState) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.parent) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        if (++count == 1) {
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
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // At a dead end or a finished branch, the walk resumes with the next
                            // stacked node.
                            current = ResultUtils.pop(stack);
                        }
                    }
                    // Stops scanning the chain once the current node's aggregate mask lacks kind
                    // 8.
                    if ((head.aggregateChildKindSet & 8) == 0) {
                        break;
                    }
                }
            }
            // Reached only when no active Bindable was found.
            current = null;
        }
        Bindable bindable = (Bindable) current;
        if (bindable != null) {
            target = BoundsCalculator.requireCoordinator(bindable, 8);
        }
        if (target == null) {
            return ancestor.resolveTarget(source);
        }
        return target.localBoundingBoxOf(source, true);
    }

    /**
     * Bit 1 of mask makes includeSelf the opposite of includeHidden, and otherwise it is false; a
     * clear bit 2 turns extras on. Mask 0 calls collectChildren(false, true), and mask 3 with
     * includeHidden false calls collectChildren(true, false).
     */
    public static List collectMatching$default(int mask, NodeTree nodeTree) {
        return nodeTree.collectChildren((mask & 1) != 0 ? !nodeTree.includeHidden : false, (mask & 2) == 0);
    }

    /**
     * Synthetic nodes get their parent directly. Otherwise a new NodeTree is built for the chosen
     * ancestor holder, so each call allocates, and null is returned at the top of the tree.
     */
    public final NodeTree findAncestor() {
        NodeTree parent = this.parent;
        if (parent != null) {
            return parent;
        }
        DensityHolder cursor = this.cursor;
        boolean includeHidden = this.includeHidden;
        DensityHolder holder;
        // prefer the nearest supplemental ancestor, else the nearest one carrying kind 8
        search:
        {
            // Only when includeHidden is set does the search first look for an ancestor whose
            // session merges descendants.
            if (includeHidden) {
                for (holder = cursor.getParent(); holder != null; holder = holder.getParent()) {
                    ConfigBuilder2 config = holder.currentSession();
                    if (config != null && config.mergeDescendants) {
                        break search;
                    }
                }
            }
            holder = null;
        }
        if (holder == null) {
            holder = cursor.getParent();
            while (true) {
                if (holder == null) {
                    holder = null;
                    break;
                }
                if (holder.chain.has(8)) {
                    break;
                }
                holder = holder.getParent();
            }
        }
        if (holder == null) {
            return null;
        }
        return NodeTreeFactory.create(holder, includeHidden);
    }

    /**
     * Returns the node's bounds in root coordinates, or EMPTY when no node resolves or the node is
     * detached.
     */
    public final Rect2 getBounds() {
        LayoutNode5 node = getNode();
        if (node != null) {
            if (!node.isAttached()) {
                node = null;
            }
            if (node != null) {
                return LayoutBounds.boundsInRoot(node, true);
            }
        }
        return Rect2.EMPTY;
    }

    /**
     * Without merging, this returns the first active Bindable met in the depth-first walk. With
     * merging, an active transient Bindable wins at once and otherwise the first active one is
     * kept as fallback. Returns null when the head's aggregate mask lacks kind 8 or nothing active
     * is found.
     */
    public final Bindable findDefaultNode() {
        DensityHolder cursor = this.cursor;
        if (!this.params.mergeDescendants) {
            // first active bindable node in a depth-first search of the chain
            ModifierNode head = (ModifierNode) cursor.chain.head;
            if ((head.aggregateChildKindSet & 8) != 0) {
                for (; head != null; head = head.parent) {
                    if ((head.kindSet & 8) != 0) {
                        ModifierNode current = head;
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof Bindable) {
                                if (((Bindable) current).isActive()) {
                                    return (Bindable) current;
                                }
                            } else if ((current.kindSet & 8) != 0 && current instanceof BaseState) {
                                ModifierNode delegate = ((BaseState) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.parent) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        if (++count == 1) {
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
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ResultUtils.pop(stack);
                        }
                    }
                    if ((head.aggregateChildKindSet & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        ModifierNode head2 = (ModifierNode) cursor.chain.head;
        if ((head2.aggregateChildKindSet & 8) == 0) {
            return null;
        }
        // prefer an active transient bindable node, else the first active one
        Bindable fallback = null;
        for (; head2 != null; head2 = head2.parent) {
            if ((head2.kindSet & 8) != 0) {
                ModifierNode current = head2;
                NodeVector stack = null;
                while (current != null) {
                    if (current instanceof Bindable) {
                        Bindable bindable = (Bindable) current;
                        if (bindable.isActive()) {
                            if (bindable.isTransient()) {
                                return bindable;
                            }
                            if (fallback == null) {
                                fallback = bindable;
                            }
                        }
                    } else if ((current.kindSet & 8) != 0 && current instanceof BaseState) {
                        ModifierNode delegate = ((BaseState) current).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.parent) {
                            if ((delegate.kindSet & 8) != 0) {
                                if (++count == 1) {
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
                        if (count == 1) {
                            continue;
                        }
                    }
                    current = ResultUtils.pop(stack);
                }
            }
            if ((head2.aggregateChildKindSet & 8) == 0) {
                break;
            }
        }
        return fallback;
    }
}
