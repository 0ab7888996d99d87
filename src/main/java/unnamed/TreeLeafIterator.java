/*
 * Single iterator with three modes, chosen by the constructor and recorded in state: documents of
 * a query snapshot, leaves of a field-set node tree, and leaves of a byte rope. The current and
 * stack fields hold different types per mode, so each cast depends on state matching the
 * constructor that set it. In both tree modes current already holds the leaf that next() returns,
 * and each call precomputes the following one, so hasNext only checks for null. remove always
 * throws.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Stack;

public final class TreeLeafIterator implements Iterator {
    // 0 walks query documents, 1 walks field-set leaves, 2 walks rope leaves
    public byte state;
    /**
     * Holds the snapshot in mode 0; in the tree modes it holds the next leaf to return, or null
     * once exhausted.
     */
    public Iterable current;
    /**
     * Holds a KeyIterator in mode 0, a Stack of pending RopeNodes in mode 1, and an ArrayDeque of
     * pending ropes in mode 2; it is null when the rope root is a single leaf.
     */
    public final Object stack;

    public TreeLeafIterator(ByteString4 root) {
        this.state = 2;
        if(root instanceof ByteRope) {
            ByteRope rope = (ByteRope)root;
            ArrayDeque ropes = new ArrayDeque<>(rope.depth);
            this.stack = ropes;
            // Pushes the root and every rope along its left spine; the leftmost leaf becomes
            // current without an emptiness check, while later empty leaves are skipped.
            ropes.push(rope);
            ByteString4 left = rope.left;
            while(left instanceof ByteRope) {
                ropes.push(((ByteRope)left));
                left = ((ByteRope)left).left;
            }
            this.current = ((LiteralByteString2)left);
        }
        else {
            this.stack = null;
            // A root that is not a rope must be a literal leaf; it is returned once, since no
            // ropes are pending.
            this.current = ((LiteralByteString2)root);
        }
    }

    public LiteralByteString2 nextLeaf() {
        ArrayDeque stack = (ArrayDeque)this.stack;
        LiteralByteString2 current = (LiteralByteString2)this.current;
        LiteralByteString2 next = null;
        if(current != null) {
            // Descend into the right branch of the next pending rope until a non-empty leaf turns up
            while(stack != null && !stack.isEmpty()) {
                // Example: for rope R(A, S(B, C)) the constructor pushes R and sets A. The first
                // call returns A after popping R and pushing S to reach B, the second returns B
                // and reaches C, and the third returns C and leaves current null.
                ByteString4 tree = ((ByteRope)stack.pop()).right;
                while(tree instanceof ByteRope) {
                    stack.push(((ByteRope)tree));
                    tree = ((ByteRope)tree).left;
                }

                LiteralByteString2 leaf = (LiteralByteString2)tree;
                if(!leaf.isEmpty()) {
                    next = leaf;
                    break;
                }
            }

            this.current = next;
            return current;
        }

        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        switch(this.state) {
            case 0: {
                return ((KeyIterator)this.stack).delegate.hasNext();
            }
            case 1: {
                return ((ArrayByteString)this.current) != null;
            }
            default: {
                return ((LiteralByteString2)this.current) != null;
            }
        }
    }

    public ArrayByteString nextFieldSetLeaf() {
        Stack stack = (Stack)this.stack;
        ArrayByteString current = (ArrayByteString)this.current;
        ArrayByteString next = null;
        if(current != null) {
            // Descend from the next pending node until a leaf with bytes turns up
            while(!stack.isEmpty()) {
                // The popped node's left subtree is walked along its right children, mirroring the
                // constructor, so field-set leaves come out from rightmost to leftmost and
                // zero-length leaves are skipped.
                UnknownFieldSet2 right = ((RopeNode)stack.pop()).left;
                while(right instanceof RopeNode) {
                    stack.push(((RopeNode)right));
                    right = ((RopeNode)right).right;
                }

                ArrayByteString leaf = (ArrayByteString)right;
                if(leaf.bytes.length != 0) {
                    next = leaf;
                    break;
                }
            }

            this.current = next;
            return current;
        }

        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object next() {
        switch(this.state) {
            case 0: {
                QuerySnapshotResult snapshot = (QuerySnapshotResult)this.current;
                // Each document becomes a DocumentSnapshotState. It is flagged mutated when its key is
                // among the snapshot's mutated keys.
                Document document = (Document)((KeyIterator)this.stack).next();
                FirebaseFirestore firestore = snapshot.firestore;
                DocumentSnapshot documentSnapshot = snapshot.documentSnapshot;
                boolean fromCache = documentSnapshot.fromCache;
                ImmutableSortedSet mutatedKeys = documentSnapshot.mutatedKeys;
                // fromCache applies to the whole snapshot, while the mutated flag is decided per
                // document by a key lookup.
                boolean isMutated = mutatedKeys.map.containsKey(document.key);
                return new DocumentSnapshotState(firestore, document.key, document, fromCache, isMutated);
            }
            case 1: {
                return this.nextFieldSetLeaf();
            }
            default: {
                return this.nextLeaf();
            }
        }
    }

    @Override
    public final void remove() {
        switch(this.state) {
            case 0: {
                throw new UnsupportedOperationException("QuerySnapshot does not support remove().");
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The int argument is ignored; this only selects the field-set constructor.
     */
    public TreeLeafIterator(UnknownFieldSet2 root, int marker) {
        this(root);
    }

    public TreeLeafIterator(QuerySnapshotResult current, KeyIterator stack) {
        this.state = 0;
        this.current = current;
        this.stack = stack;
    }

    public TreeLeafIterator(UnknownFieldSet2 root) {
        // Pushes the root and every RopeNode along its right spine; the rightmost leaf becomes
        // current without a length check.
        this.state = 1;
        this.stack = new Stack();
        while(root instanceof RopeNode) {
            ((Stack)this.stack).push(((RopeNode)root));
            root = ((RopeNode)root).right;
        }

        this.current = ((ArrayByteString)root);
    }
}
