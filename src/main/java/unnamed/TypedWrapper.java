/*
 * Packs many unrelated adapters into one class, where each instance holds a `type` byte and a
 * `target` object and most methods cast `target` to the one class they serve, so a method only
 * works on an instance built by the matching constructor. The regex part builds a graph of
 * `Instruction` nodes in a `CodedReader`: `compileNode` recurses over a `RegexNode` tree and joins
 * fragments through `concatNodes`, `addJump` and the `add*Node` helpers, all of which grow the
 * node array via `allocateNode`. The other methods forward listener and stream calls: three task
 * callbacks count down one latch that `awaitCompletion` waits on, the stream methods read a
 * wrapped `InputStream`, and two text-gathering callbacks add spaces between elements.
 * `onApplyWindowInsets` and `toString` branch on `type` to pick the behaviour.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassifier;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuHostHelper;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class TypedWrapper implements ThumbnailQuery, SelectionListener, ViewProgressListener, Releasable, MenuPresenterCallback, MenuCallback, OnSuccessListener, OnFailureListener, OnCanceledListener, SuccessContinuation, StreamReader, ChangeListener, DoneListener, StatefulStep {
    /**
     * Chosen by the constructor and never changed; only `onApplyWindowInsets` (9 for the bottom
     * bar) and `toString` (26 for key/value pairs) read it.
     */
    public final byte type;
    /**
     * Holds the object that the instance's methods cast to their own type; a method called on an
     * instance built for another type fails with ClassCastException.
     */
    public Object target;


    /**
     * Start/end pairs of inclusive code-point ranges that leave out only 10, the line feed;
     * `addCharClassNode` spots this exact layout and gives it opcode 11.
     */
    public static final int[] NOT_NEWLINE_RANGES = {
            0, 9,
            11, 0x10FFFF,
    };

    /**
     * One inclusive range covering every code point; `addCharClassNode` gives this exact layout
     * opcode 10.
     */
    public static final int[] ANY_CHAR_RANGES = {
            0, 0x10FFFF,
    };

    /**
     * Returns a fragment as an IntPair: `first` is the entry node index and `second` is the list
     * of open links that the next fragment gets attached to. A `first` of 0 means the fragment can
     * never match, because the default constructor reserves node 0 before any compiling.
     */
    public IntPair compileNode(RegexNode n) {
        CodedReader p = (CodedReader) target;
        IntPair init, body;
        // Cases are matched on the ordinal of the node type, so the numbers here must stay in step
        // with that enum's order.
        switch (HashUtils.ordinal(n.type)) {
            // concatenation
            case 17:
                // An empty sequence compiles to a node that matches without consuming anything,
                // not to the never-matching fragment.
                if (n.children.length == 0) {
                    return addEmptyNode();
                }
                init = null;
                for (RegexNode child : n.children) {
                    body = compileNode(child);
                    if (init == null)
                        init = body;
                    else
                        init = concatNodes(init, body);
                }
                return init;

            // alternation
            case 18:
                // As with a sequence, no alternatives at all gives an empty match.
                if (n.children.length == 0)
                    return addEmptyNode();
                init = null;
                for (RegexNode child : n.children) {
                    body = compileNode(child);
                    // A never-matching branch is dropped: while nothing usable has been seen the
                    // current branch replaces it, and a later failing branch is skipped. With
                    // branches A, fail, B the result splits only between A and B.
                    if (init == null || init.first == 0)
                        init = body;
                    else if (body.first != 0) {
                        // A fresh split node sends its elseNext to everything so far and its
                        // thenNext to the new branch, so for A|B|C the splits nest as ((A|B)|C).
                        IntPair newInit = allocateNode(1);
                        Instruction instruction = ((Instruction[]) p.nodes)[newInit.first];
                        instruction.elseNext = init.first;
                        instruction.thenNext = body.first;
                        // The open ends of both sides are merged, so whatever comes after the
                        // alternation gets joined to each branch.
                        newInit.second = p.addLink(init.second, body.second);
                        init = newInit;
                    }
                }
                return init;

            // A split node in front of the child, with the child's end looped back to it, so the
            // child can run any number of times, zero included; the split is the entry.
            case 13:
                return addJump(compileNode(n.children[0]), (n.flags & 0x20) != 0);

            // Entry is the child itself, followed by the same looping split, so the child runs at
            // least once; only the split's open link is passed on.
            case 14:
                init = compileNode(n.children[0]);
                return new IntPair(init.first, addJump(init, (n.flags & 0x20) != 0).second);

            // A split with one link into the child and the other left open, so the child can be
            // skipped; both the split's open link and the child's ends continue afterwards.
            case 15:
                init = compileNode(n.children[0]);
                boolean greedy = (n.flags & 0x20) != 0;

                int tail;
                IntPair next = allocateNode(1);
                // The greedy flag decides which link points into the child; the shift encodes the
                // other, unset link as the open end, with low bit 0 when thenNext is taken and 1
                // when elseNext is.
                if (greedy) {
                    ((Instruction[]) p.nodes)[next.first].thenNext = init.first;
                    tail = next.first << 1;
                } else {
                    ((Instruction[]) p.nodes)[next.first].elseNext = init.first;
                    tail = next.first << 1 | 1;
                }
                next.second = p.addLink(tail, init.second);
                return next;

            // capture group: start and end markers around the body
            case 12:
                // Group n uses slots 2n and 2n+1 for its start and end; group 1 marks slots 2 and
                // 3.
                init = addStaticNode(n.index << 1);
                body = compileNode(n.children[0]);
                IntPair tail2 = addStaticNode(n.index << 1 | 1);
                return concatNodes(concatNodes(init, body), tail2);

            // literal: one node per code point
            case 2:
                if (n.codes.length == 0) {
                    return addEmptyNode();
                }
                init = null;
                for (int c : n.codes) {
                    // Each code point becomes its own one-element class, so the case flag is
                    // judged per character.
                    body = addCharClassNode(new int[]{c}, n.flags);
                    if (init == null)
                        init = body;
                    else
                        init = concatNodes(init, body);
                }
                return init;

            // The codes are passed through as they are, so any opcode shortcut in
            // `addCharClassNode` applies.
            case 3:
                return addCharClassNode(n.codes, n.flags);

            case 4:
                return addCharClassNode(NOT_NEWLINE_RANGES, 0);

            case 5:
                return addCharClassNode(ANY_CHAR_RANGES, 0);

            // Cases 6 to 11 each store a different single bit, 1 through 32, in an opcode-4 node.
            case 6:
                return addRepeatNode(1);

            case 7:
                return addRepeatNode(2);

            case 8:
                return addRepeatNode(4);

            case 9:
                return addRepeatNode(8);

            case 10:
                return addRepeatNode(16);

            case 11:
                return addRepeatNode(32);

            case 1:
                return addEmptyNode();

            // matches nothing
            case 0:
                return new IntPair(0, 0);

            default:
                // Reported through CheckFailures; the null below is reached only if that call
                // returns.
                CheckFailures.checkState("regexp: unhandled case in compile");
        }
        return null;
    }

    /**
     * Puts a split node after `note` and joins the child's open ends back to that split, which
     * makes the loop; the split's unused link becomes the only open end.
     */
    public IntPair addJump(IntPair note, boolean greedy) {
        int tail;
        CodedReader p = (CodedReader) target;
        IntPair node = allocateNode(1);
        Instruction instruction = ((Instruction[]) p.nodes)[node.first];
        if (greedy) {
            instruction.thenNext = note.first;
            tail = node.first << 1;
        } else {
            instruction.elseNext = note.first;
            tail = node.first << 1 | 1;
        }
        // Connecting before setting `node.second` makes the child loop into the split rather than
        // leak past it.
        p.connect(note.second, node.first);
        node.second = tail;
        return node;
    }


    /**
     * Joins two fragments in sequence: the head's open links are pointed at the tail's entry, and
     * the result keeps the head's entry and the tail's open ends.
     */
    public IntPair concatNodes(IntPair head, IntPair tail) {
        CodedReader p = (CodedReader) target;
        // If either part can never match, the whole sequence can't either, so no links are made
        // and the result is the never-matching pair (0, 0).
        if (head.first == 0 || tail.first == 0) {
            return new IntPair(0, 0);
        }

        p.connect(head.second, tail.first);
        return new IntPair(head.first, tail.second);
    }

    /**
     * Opcode 4 node whose thenNext holds the bit passed in, so only elseNext stays open.
     */
    public IntPair addRepeatNode(int cond) {
        CodedReader p = (CodedReader) target;
        IntPair node = allocateNode(4);
        ((Instruction[]) p.nodes)[node.first].thenNext = cond;
        node.second = node.first << 1;
        return node;
    }

    /**
     * Opcode 7 node with no data, used wherever a construct must match without consuming input.
     */
    public IntPair addEmptyNode() {
        IntPair node = allocateNode(7);
        node.second = node.first << 1;
        return node;
    }


    /**
     * Opcode 3 node that records slot `index` in thenNext and raises `highWater` so it stays one
     * past the largest slot used.
     */
    public IntPair addStaticNode(int index) {
        CodedReader p = (CodedReader) target;
        IntPair node = allocateNode(3);
        node.second = node.first << 1;
        ((Instruction[]) p.nodes)[node.first].thenNext = index;
        // Example: slot 5 lifts `highWater` from 2 to 6; a smaller slot leaves it unchanged.
        if (p.highWater < index + 1) {
            p.highWater = index + 1;
        }
        return node;
    }

    /**
     * Builds an opcode-8 class node holding `codes`, then swaps in a narrower opcode when the
     * codes match one of three known shapes.
     */
    public IntPair addCharClassNode(int[] codes, int flags) {
        CodedReader p = (CodedReader) target;
        IntPair node = allocateNode(8);
        Instruction instruction = ((Instruction[]) p.nodes)[node.first];
        instruction.codes = codes;

        // Case folding is kept only for a single code point that CaseFolding.swapCase changes.
        // Otherwise thenNext stores 0 and the node matches the codes exactly as given.
        boolean fold = (flags & 1) != 0;
        if (!fold || codes.length != 1 || CaseFolding.swapCase(codes[0]) == codes[0])
            fold = false;
        instruction.thenNext = fold ? 1 : 0;
        node.second = node.first << 1;

        // A single code without folding, or a one-element range like {65, 65}, gets opcode 9; a
        // single foldable code stays at 8 so its thenNext of 1 is honoured.
        if ((!fold && codes.length == 1) || (codes.length == 2 && codes[0] == codes[1])) {
            instruction.opcode = 9;
        } else if (codes.length == 2 && codes[0] == 0 && codes[1] == 0x10FFFF) {
            instruction.opcode = 10;
        } else if (codes.length == 4 && codes[0] == 0 && codes[1] == 9 && codes[2] == 11 && codes[3] == 0x10FFFF) {
            instruction.opcode = 11;
        }

        return node;
    }


    /**
     * Appends an instruction with the given opcode and returns its index with an empty open-link
     * list; callers set `second` themselves.
     */
    public IntPair allocateNode(int type) {
        CodedReader p = (CodedReader) target;
        // The array doubles when full, 10 to 20 to 40, so indexes stay valid and the amortised
        // cost per node stays constant.
        if (p.size >= ((Instruction[]) p.nodes).length) {
            p.nodes = Arrays.copyOf((Instruction[]) p.nodes, 2 * ((Instruction[]) p.nodes).length);
        }
        int head = p.size;
        Instruction[] nodes = (Instruction[]) p.nodes;
        nodes[head] = new Instruction();
        nodes[head].opcode = (byte) type;
        p.size = head + 1;
        return new IntPair(head, 0);
    }

    /**
     * Reads ActionMenuView's private menu-builder callback by reflection and hands the menu on to
     * it, doing nothing when none is set.
     */
    @Override
    public void onAction(MenuBuilder menuBuilder) {
        ActionMenuView view = (ActionMenuView) target;
        TypedHolder holder = (TypedHolder) servedField(ActionMenuView.class, view, "mMenuBuilderCallback");
        if (holder != null) {
            holder.onAction(menuBuilder);
        }
    }

    /** A field that the served appcompat keeps private (the app's own copy exposed it). */
    public static Object servedField(Class owner, Object object, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The AppCompatTextView methods in this class call the matching `super*` static on `target`,
     * which skips AppCompat's own override and reaches the platform TextView method.
     */
    public void setAutoSizePresets(int[] autoSizeTextSizesInPixels, int unit) {
        AppCompatTextView.superSetAutoSizeTextTypeUniformWithPresetSizes((AppCompatTextView) target, autoSizeTextSizesInPixels, unit);
    }

    public int getAutoSizeMinTextSize() {
        return AppCompatTextView.superGetAutoSizeMinTextSize((AppCompatTextView) target);
    }

    public void setAutoSizeGranularity(int i) {
        AppCompatTextView.superSetAutoSizeTextTypeWithDefaults((AppCompatTextView) target, i);
    }

    /**
     * Rewinds the pooled stream to the mark the constructor set and hands back the same stream
     * object, so reads start again from the beginning.
     */
    @Override
    public Object getState() throws IOException {
        PooledBufferedInputStream stream = (PooledBufferedInputStream) target;
        stream.reset();
        return stream;
    }

    public void setSource(PrivacySource privacySource) {
        target = privacySource;
    }

    @Override
    public void onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        // Removes only callbacks posted with this menu as token, which is a hover task from
        // onMenuStateChanged that has not run yet.
        popup.mSubMenuHoverHandler.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * Schedules a hover task for the popup after the one showing `menuBuilder`, replacing any
     * pending one.
     */
    @Override
    public void onMenuStateChanged(MenuBuilder menuBuilder, MenuItemData menuItemData) {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        Handler handler = popup.mSubMenuHoverHandler;
        // Every pending callback is dropped, so only the newest hover survives even if it came
        // from another submenu.
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.showingPopups;
        int size = menus.size();
        int index = 0;
        // Linear search for the popup that shows this menu; `index` ends as -1 when none does, and
        // the method returns without posting.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menuBuilder == ((ShowingPopup) menus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        // The popup after the match, or null when the match is the last one shown.
        index++;
        ShowingPopup next = index < menus.size() ? (ShowingPopup) menus.get(index) : null;
        // The menu is the token, which lets `onMenuItemSelected` cancel just this task; it runs
        // 200 ms later unless cancelled.
        handler.postAtTime(new HoverTask(this, next, menuItemData, menuBuilder, (byte) 0), menuBuilder,
                SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Fills `b` up to `length` bytes, looping because one `read` may return fewer than asked.
     */
    @Override
    public int readBytes(byte[] b, int length) throws IOException {
        int totalBytesRead = 0;
        int bytesRead = 0;
        InputStream is = (InputStream) target;
        // Stops at `length` or at end of stream; 4 bytes left with `length` 10 makes two reads and
        // returns 4.
        while (totalBytesRead < length && (bytesRead = is.read(b, totalBytesRead, length - totalBytesRead)) != -1) {
            totalBytesRead += bytesRead;
        }

        // Only an end of stream with nothing read at all is an error; a short read is returned as
        // a count, and a `length` of 0 returns 0 without reading.
        if (totalBytesRead == 0 && bytesRead == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } else {
            return totalBytesRead;
        }
    }

    /**
     * Returns one unsigned byte, 0 to 255, widened to short, and throws at end of stream instead
     * of returning -1.
     */
    @Override
    public short readShort() throws IOException {
        int b = ((InputStream) target).read();

        if (b != -1) {
            return (short) b;
        } else {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
    }

    /**
     * Returns how many bytes were really skipped, which is less than `total` only when the stream
     * ends first; asking for 100 with 30 left gives 30.
     */
    @Override
    public long skip(long total) throws IOException {
        InputStream is = (InputStream) target;
        // A negative request skips nothing and returns 0.
        if (total < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = total; remaining > 0L; remaining -= skipped) {
            skipped = is.skip(remaining);
            if (skipped <= 0L) {
                // skip() made no progress: read one byte to tell a stall from the end of the stream
                if (is.read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return total - remaining;
    }

    @Override
    public void onLevelChanged(int i) {
    }

    /**
     * Runs the owner's callback only when both its state target and its callback are set; the
     * callback must be a DefaultStateCallback or the cast throws.
     */
    @Override
    public void onDone() {
        OwnerState state = ((StateOwner) target).state;
        StateTarget stateTarget = state.stateTarget;
        if (stateTarget != null) {
            StateCallback callback = state.callback;
            if (callback != null) {
                TargetData data = stateTarget.data;
                ((DefaultStateCallback) callback).invoke();
            }
        }
    }

    // The types onDone reads, with only the members it reads. Their library role is not known
    // and nothing in the app builds them; as member types they hide the unrelated top-level
    // OwnerState (gRPC) and TargetData (Firestore) inside this class only.
    public static final class StateOwner {
        public OwnerState state;
    }

    public static final class OwnerState {
        public StateTarget stateTarget;
        public StateCallback callback;
    }

    public static final class StateTarget {
        public TargetData data;
    }

    public interface TargetData {
    }

    public interface StateCallback {
    }

    public interface DefaultStateCallback extends StateCallback {
        void invoke();
    }

    public int getAutoSizeMaxTextSize() {
        return AppCompatTextView.superGetAutoSizeMaxTextSize((AppCompatTextView) target);
    }

    public int[] getAutoSizeTextSizes() {
        return AppCompatTextView.superGetAutoSizeTextAvailableSizes((AppCompatTextView) target);
    }

    public int getAutoSizeStepGranularity() {
        return AppCompatTextView.superGetAutoSizeStepGranularity((AppCompatTextView) target);
    }

    public void setTextClassifier(TextClassifier textClassifier) {
        AppCompatTextView.superSetTextClassifier((AppCompatTextView) target, textClassifier);
    }

    public TextClassifier getTextClassifier() {
        return AppCompatTextView.superGetTextClassifier((AppCompatTextView) target);
    }

    public int getAutoSizeTextType() {
        return AppCompatTextView.superGetAutoSizeTextType((AppCompatTextView) target);
    }

    /**
     * Runs when the walk leaves a node: an element may need a space after it so its text does not
     * run into what follows.
     */
    @Override
    public void onItemChanged(ListItemNode node, int currentDepth) {
        StringBuilder accum = (StringBuilder) target;
        if (node instanceof Element) {
            Element element = (Element) node;
            ElementToken tag = element.tag;
            ListItemNode sibling = node.nextSibling();
            // Elements without flag 1024 and without flag 4 only get a space if at least one child
            // is a block element; otherwise the method returns.
            if (!tag.hasFlag(1024) && (tag.flags & 4) == 0) {
                int i = 0;
                while (true) {
                    if (i >= element.childNodes.size()) {
                        return;
                    }
                    ListItemNode child = element.childAt(i);
                    if (child instanceof Element && ((Element) child).isBlock()) {
                        break;
                    }
                    i++;
                }
            }
            // The next sibling must be text or an element whose tag lacks flag 4; a null sibling
            // or any other node adds nothing.
            if (!(sibling instanceof TextNode)) {
                if (!(sibling instanceof Element)) {
                    return;
                }
                if ((((Element) sibling).tag.flags & 4) != 0) {
                    return;
                }
            }
            // separate from the following content with a single space
            if (!TextNode.endsWithSpace(accum)) {
                accum.append(' ');
            }
        }
    }

    /**
     * Runs when the walk enters a node: text is appended normalised, and an element may first add
     * a space to part it from earlier text.
     */
    @Override
    public void onItemInserted(ListItemNode node, int i) {
        StringBuilder accum = (StringBuilder) target;
        if (node instanceof TextNode) {
            Element.appendNormalisedText(accum, (TextNode) node);
            return;
        }
        if (node instanceof Element) {
            Element element = (Element) node;
            // At the start of the buffer no space is needed, so elements add nothing there.
            if (accum.length() > 0) {
                // Block elements and "br" always separate; other elements need tag flag 1024, at
                // least one child and some visible text below them.
                if (!element.isBlock() && !element.nodeNameIs("br")) {
                    if (!element.tag.hasFlag(1024) || element.childNodes.size() <= 0) {
                        return;
                    }
                    // dive down and see if we have visible text that is not whitespace
                    AtomicBoolean viewable = new AtomicBoolean(false);
                    // Depth-first walk of the element's subtree; `depth` counts levels below
                    // `element`, so climbing stops before leaving it. The first non-blank text
                    // node ends the search.
                    ListItemNode current = element;
                    int depth = 0;
                    while (current != null) {
                        int result = 1;
                        int state;
                        if (current instanceof TextNode && !TextUtils3.isBlank(((TextNode) current).getValueString())) {
                            viewable.set(true);
                            state = 5;
                        } else {
                            state = 1;
                        }
                        if (state == 5) {
                            break;
                        }

                        if (state == 1 && current.childCount() > 0) {
                            current = current.childAt(0);
                            depth++;
                            continue;
                        }
                        ListItemNode sibling;
                        // With no next sibling, climb to the parent until one has a sibling or the
                        // walk is back at `element`.
                        for (; current.nextSibling() == null && depth > 0; current = sibling) {
                            if (state == 1 || state == 2)
                                state = 1;
                            sibling = current.parentNode();
                            depth--;
                            if (state == 4)
                                current.detach();
                            state = 1;
                        }
                        if (state != 1 && state != 2)
                            result = state;
                        // Back at the start element means the whole subtree was seen.
                        if (current == element)
                            break;
                        ListItemNode parent = current.nextSibling();
                        if (result == 4)
                            current.detach();
                        current = parent;
                    }
                    // Whitespace-only content such as `<span> </span>` adds no space;
                    // `<span>x</span>` does.
                    if (!viewable.get()) {
                        return;
                    }
                }
                if (!TextNode.endsWithSpace(accum))
                    accum.append(' ');
            }
        }
    }

    /**
     * Offers the selected item to each menu provider of the Toolbar behind the click listener, in
     * list order, and returns true as soon as one handles it.
     */
    @Override
    public boolean onFilter(MenuBuilder menuBuilder, MenuItemData menuItemData) {
        ActionMenuView view = (ActionMenuView) target;
        Object holder = servedField(ActionMenuView.class, view, "mOnMenuItemClickListener");
        if (holder != null) {
            // The chain reads the listener adapter's `value` as a Toolbar, then its
            // MenuHostHelper, then that helper's provider list, each through `servedField`.
            for (MenuCallbacks callback : (CopyOnWriteArrayList<MenuCallbacks>) servedField(MenuHostHelper.class, servedField(Toolbar.class, ((ConnectionFailedAdapter) holder).value, "mMenuHostHelper"), "mMenuProviders")) {
                if (callback.onMenuItemSelected(menuItemData)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void reset() {
        ((PooledBufferedInputStream) target).releaseBuffer();
    }

    /**
     * Success step of a crash-settings task: with settings present it resets the cache files,
     * sends unsent reports on the worker executor and completes `completion`; either way it
     * returns a task already finished with null.
     */
    @Override
    public Task then(Object o) {
        CrashSettings payload = (CrashSettings) o;
        ViewStateHolder2 manager = (ViewStateHolder2) target;
        // No settings means nothing is sent and `completion` is left as it is.
        if (payload == null) {
            return Tasks.forResult(null);
        } else {
            CacheFileManager fileManager = (CacheFileManager) manager.secondary;
            PrefixFileFilter filter = CacheFileManager.filter;
            // The reset runs before sending, so the send works from freshly reset file state.
            fileManager.reset();
            fileManager.controller.sendUnsentReports(null, (Executor) fileManager.workers.executor);
            fileManager.completion.trySetResult(null);
            return Tasks.forResult(null);
        }
    }

    @Override
    public void onVisibilityChanged(int i) {
    }

    @Override
    public void onProgress(int i, float v) {
    }

    /**
     * Shared instance created on the first `getInstance` call.
     */
    public static TypedWrapper instance;

    /**
     * The application context is stored rather than the caller's, so a passed Activity is not kept
     * alive; once built, later calls return the same instance whatever context they pass.
     */
    public static TypedWrapper getInstance(Context context) {
        synchronized (TypedWrapper.class) {
            Context appContext = context.getApplicationContext();
            synchronized (TypedWrapper.class) {
                if (instance == null) {
                    instance = new TypedWrapper(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * Removes every stored sign-in entry while holding the storage lock; `apply` writes the change
     * to disk in the background.
     */
    public synchronized void clear() {
        SignInStorage storage = (SignInStorage) target;
        ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Both branches return the insets unchanged, so no inset is consumed here.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (type) {
            // Bottom bar: the bottom, left and right insets become its offsets, then its margins
            // are recomputed.
            case 9:
                TransientBottomBar baseTransientBottomBar = (TransientBottomBar) target;
                baseTransientBottomBar.bottomOffset = insets.getBottom();
                baseTransientBottomBar.leftOffset = insets.getLeft();
                baseTransientBottomBar.rightOffset = insets.getRight();
                baseTransientBottomBar.updateMargins();
                return insets;

            default:
                TypedWindowInsets insetsState = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                // Same insets as last time means nothing changes and no layout is requested.
                if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
                    coordinatorLayout.mLastInsets = insets;
                    // A status-bar background is drawn only when the top inset is positive.
                    boolean z = insets.getTop() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = z;
                    // Drawing stays enabled while getTop() is positive or a background is set.
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
                    if (!insetsState.isEmpty()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewAccessibilityCompat2.tagMap;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior != null && insetsState.isEmpty()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }

                return insets;
        }
    }

    /**
     * For type 26, prints each key/value pair as "key: value" followed by a newline;
     * {"a","1","b","2"} gives two lines. Other types use Object's default.
     */
    @Override
    public String toString() {
        switch (type) {
            case 26:
                StringBuilder builder = new StringBuilder();
                int size = getPairCount();
                for (int i = 0; i < size; i++) {
                    builder.append(getKeyAt(i));
                    builder.append(": ");
                    builder.append(getValueAt(i));
                    builder.append("\n");
                }
                return builder.toString();

            default:
                return super.toString();
        }
    }

    /**
     * Failure, success and cancel each count down the same one-count latch, so whichever arrives
     * first releases `awaitCompletion`.
     */
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    public void setHolder(KmlExporter holder) {
        target = holder;
    }

    /**
     * True once any task outcome arrived within 5 seconds, false on timeout.
     */
    public boolean awaitCompletion() throws InterruptedException {
        return ((CountDownLatch) target).await(5, TimeUnit.SECONDS);
    }

    /**
     * Each release adds one to the shared counter built for type 7.
     */
    @Override
    public void release() {
        ((AtomicLong) target).getAndAdd(1);
    }

    public ExternalPrivacyContext createPrivacyContext() {
        return new ExternalPrivacyContext((PrivacySource) target);
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * An odd-length array has its last entry dropped here; 5 strings give 2 pairs.
     */
    public int getPairCount() {
        return ((String[])target).length / 2;
    }

    /**
     * Pair i's value sits at 2i+1; an index outside the array, negative ones included, gives null
     * instead of throwing.
     */
    public String getValueAt(int i) {
        int n = i * 2 + 1;
        return (n >= 0 && n < ((String[])target).length) ? ((String[])target)[n] : null;
    }

    /**
     * Reads two bytes high byte first, since Java evaluates the left operand first; bytes 0x12
     * then 0x34 give 0x1234.
     */
    @Override
    public int readInt() throws IOException {
        return readShort() << 8 | readShort();
    }

    public String getKeyAt(int i) {
        int n = i * 2;
        return (n >= 0 && n < ((String[])target).length) ? ((String[])target)[n] : null;
    }

    /**
     * Requires `setHolder` first; it wires the shared providers before the four view providers
     * that take them.
     */
    public PhotoViewerBinding createBinding() {
        KmlExporter holder = (KmlExporter) target;
        if (holder == null) {
            throw new IllegalStateException(KmlExporter.class.getCanonicalName() + " must be set");
        } else {
            PhotoViewerBinding result = new PhotoViewerBinding();
            result.hostSpec = ScopedProvider2.of(new ServiceProvider3(holder, (byte) 0));
            result.progressSpec = ScopedProvider2.of(new ServiceProvider3(holder, (byte) 2));
            result.serviceProvider = new ServiceProvider3(holder, (byte) 1);
            // The four view providers get the same host, progress and service providers and differ
            // only in the byte passed, 3, 2, 0 and 1.
            result.firstViewProvider = ScopedProvider2.of(new ViewFactoryProvider((LinearProgressSpec) result.hostSpec, (LinearProgressSpec) result.progressSpec, (ServiceProvider3) result.serviceProvider, (byte) 3));
            result.secondViewProvider = ScopedProvider2.of(new ViewFactoryProvider((LinearProgressSpec) result.hostSpec, (LinearProgressSpec) result.progressSpec, (ServiceProvider3) result.serviceProvider, (byte) 2));
            result.thirdViewProvider = ScopedProvider2.of(new ViewFactoryProvider((LinearProgressSpec) result.hostSpec, (LinearProgressSpec) result.progressSpec, (ServiceProvider3) result.serviceProvider, (byte) 0));
            result.fourthViewProvider = ScopedProvider2.of(new ViewFactoryProvider((LinearProgressSpec) result.hostSpec, (LinearProgressSpec) result.progressSpec, (ServiceProvider3) result.serviceProvider, (byte) 1));

            return result;
        }
    }

    /**
     * Only the thumbnail file path column is asked for.
     */
    public static final String[] DATA_PROJECTION = new String[]{
            MediaStore.Video.Thumbnails.DATA
    };

    /**
     * Looks up the mini thumbnail of the video whose id is the URI's last path segment, in
     * external storage.
     */
    @Override
    public Cursor query(Uri uri) {
        String paramVideoId = uri.getLastPathSegment();
        // The id is bound as a selection argument rather than spliced into the SQL text.
        String select = MediaStore.Video.Thumbnails.KIND + " = "
                + MediaStore.Video.Thumbnails.MINI_KIND + " AND "
                + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";
        return ((ContentResolver)target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, select, new String[]{paramVideoId},null);
    }

    @Override
    public void onSuccess(Object o) {
        ((CountDownLatch) target).countDown();
    }

    public void setAutoSizeConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) {
        AppCompatTextView.superSetAutoSizeTextTypeUniformWithConfiguration((AppCompatTextView) target, autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }

    /**
     * Marks the start with a 5 MiB read limit so `getState` can rewind, as long as no more than
     * that has been read since.
     */
    public TypedWrapper(InputStream is, ArrayPool byteArrayPool) {
        type = 28;
        PooledBufferedInputStream stream = new PooledBufferedInputStream(is, byteArrayPool);
        target = stream;
        stream.mark(5242880);
    }

    /**
     * Decodes the buffered bytes as UTF-8 text.
     */
    public TypedWrapper(BufferedInputStream is) {
        type = 29;
        target = new InputStreamReader(is, kotlin.text.Charsets.UTF_8);
    }

    /**
     * `target` stays null here, so any method that casts it fails until a setter assigns one.
     */
    public TypedWrapper(byte type, boolean flag) {
        this.type = type;
    }

    /**
     * Loads stored sign-in data and, when a default account exists, parses its stored sign-in
     * options.
     */
    public TypedWrapper(Context context) {
        type = 0;
        SignInStorage storage = SignInStorage.getInstance(context);
        target = storage;
        storage.load();
        String account = storage.getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(account)) {
            String value = storage.getString(SignInStorage.buildKey("googleSignInOptions", account));
            if (value != null) {
                try {
                    // A malformed stored value raises JSONException, which is caught so
                    // construction goes on.
                    GoogleSignInOptions.zaa(value);
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Copies the items into an array read as alternating key and value by the pair getters and
     * `toString`.
     */
    public TypedWrapper(ObjectList2 tuples) {
        type = 26;
        ArrayList<String> tupleList = tuples.items;
        target = (String[]) tupleList.toArray(new String[tupleList.size()]);
    }

    public TypedWrapper(SourceHolder sourceHolder) {
        type = 22;
        // Dereferences the argument so a null holder throws at once rather than on first use.
        sourceHolder.getClass();
        target = sourceHolder;
    }

    /**
     * Only the view is kept; the layout argument is not stored.
     */
    public TypedWrapper(LinearLayout linearLayout, View view, byte b) {
        type = b;
        target = view;
    }

    public TypedWrapper(Object object, byte b) {
        type = b;
        target = object;
    }

    /**
     * Types 3, 7 and 12 get their own target; any other byte gets an empty regex program.
     */
    public TypedWrapper(byte b) {
        type = b;
        switch (b) {
            case 3:
                int value = RuntimeFlags.value;
                target = new TypedHolder(new SchemaProvider[]{GeneratedSchemaFactory.DEFAULT, DISPATCHER}, (byte) 22);
                break;

            case 7:
                target = new AtomicLong();
                break;

            case 12:
                target = new CountDownLatch(1);
                break;

            default:
                // Capacity 10 to start, and `highWater` of 2 counts slots 0 and 1 before any group
                // is added.
                CodedReader compiledRegexp = new CodedReader();
                compiledRegexp.nodes = new Instruction[10];
                compiledRegexp.size = 0;
                compiledRegexp.highWater = 2;
                target = compiledRegexp;
                // Takes index 0 up front so that a fragment whose `first` is 0 can only mean
                // never-matching.
                allocateNode(5);
                break;
        }
    }

    public static final TaskDispatcher2 DISPATCHER = new TaskDispatcher2((byte) 6);
}
