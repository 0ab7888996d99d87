/*
 * Finds a match by stepping a priority-ordered list of program threads forward together, so each
 * code point of the input is read once. The constructor scans the program's leading instructions
 * once to derive flags, and a value of -1 makes every matchAt call fail. matchAt borrows a
 * StateMachineWalker, sizes its capture arrays for the requested groups and seeds threads through
 * walk. It then feeds each code point to every live thread, using needle to skip ahead whenever no
 * thread is alive. The captures of the winning match are copied out to groups.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Runs a compiled Program over input by advancing a set of threads one code point at a time
 * between two queues. StateMachineWalker objects are pooled, and the pool is accessed under the engine's
 * lock.
 */
public final class MatchEngine {

    /**
     * Returned unchanged by toString.
     */
    public final String label;
    public final CodedReader config;
    public final int slotCount;
    /**
     * -1 when the leading instructions reach opcode 5, which makes matchAt return false without
     * scanning. Otherwise it is the OR of the thenNext values of the leading opcode-4
     * instructions; matchAt tests bit 4.
     */
    public final int flags;
    /**
     * When true, scanning continues after a match, and the recorded captures are replaced only by
     * a match ending later. When false, the first match found cuts off all lower-priority threads.
     */
    public final boolean partial;

    /**
     * Must be non-null before matchAt runs, because it is read whenever no thread is alive; an
     * empty needle turns the skip-ahead off.
     */
    public String needle;
    /**
     * Compared with the code point after pos; when they are equal, the needle search is not
     * attempted.
     */
    public int lastPos;
    /**
     * A new walker is built only when this is empty; walkers are added back after the scan.
     */
    public final ArrayDeque pool = new ArrayDeque();

    /**
     * Follows elseNext from program.start through opcodes 3, 4 and 7, ORing each opcode-4 thenNext
     * into the flags, and stops at the first other opcode; opcode 5 sets flags to -1. For example,
     * a chain of opcode 4 with thenNext 4 followed by opcode 8 gives flags 4.
     */
    public MatchEngine(String label, CodedReader program, int slotCount, boolean partial) {
        this.label = label;
        this.config = program;
        this.slotCount = slotCount;
        int pc = program.start;
        int startFlags = 0;
        // Walks the leading instructions of the program to derive the start flags.
        while (true) {
            Instruction instruction = ((Instruction[]) program.nodes)[pc];
            byte opcode = instruction.opcode;
            if (opcode != 3) {
                if (opcode != 4) {
                    if (opcode == 5) {
                        startFlags = -1;
                        this.flags = startFlags;
                        this.partial = partial;
                        return;
                    }
                    if (opcode != 7) {
                        this.flags = startFlags;
                        this.partial = partial;
                        return;
                    }
                } else {
                    startFlags |= instruction.thenNext;
                }
            }
            pc = instruction.elseNext;
        }
    }

    @Override
    public final String toString() {
        return this.label;
    }

    /**
     * Searches the payload of renderContext from pos up to end and returns whether a match was
     * found, filling groups with groupCount start/end pairs. If pos is greater than end, it
     * returns false at once. Anchor 0 lets a new thread start at every position; anchors 1 and 2
     * scan only when pos is 0, and anchor 2 also requires the match to end at the input limit.
     * groups must hold at least groupCount * 2 ints.
     */
    public final boolean matchAt(MultiRoleHolder2 renderContext, int pos, int end, int anchor, int[] groups, int groupCount) {
        if (pos <= end) {
            CharSequence charSequence = (CharSequence) renderContext.payload;
            ValueWrapper5 input = new ValueWrapper5(charSequence, end, (byte) 6);
            // Two slots per group: with groupCount 3 the captures hold 6 ints, where slot 0 is the
            // start and slot 1 the end of the whole match.
            int captureSize = groupCount * 2;
            StateMachineWalker matchContext = null;
            // The walker is taken under the lock but used outside it, so concurrent calls each
            // work on their own walker.
            synchronized (this) {
                if (!this.pool.isEmpty()) {
                    matchContext = (StateMachineWalker) this.pool.remove();
                }
            }
            if (matchContext == null) {
                matchContext = new StateMachineWalker(this);
            }
            matchContext.prefixLength = captureSize;
            // The pooled capture arrays and seen only ever grow. When they are already large
            // enough, just the first captureSize slots of each pooled entry are zeroed, so no
            // values carry over from an earlier call.
            if (captureSize > matchContext.seen.length) {
                for (int slot = 0; slot < matchContext.freeCount; slot++) {
                    matchContext.entryPool[slot].captures = new int[captureSize];
                }
                matchContext.seen = new int[captureSize];
            } else {
                for (int slot = 0; slot < matchContext.freeCount; slot++) {
                    Arrays.fill(matchContext.entryPool[slot].captures, 0, captureSize, 0);
                }
            }
            CodedReader program = matchContext.config;
            MatchEngine matchEngine = matchContext.owner;
            int startFlags = matchEngine.flags;
            int[] result = null;
            boolean matched;
            if (startFlags != -1 && (anchor != 1 && anchor != 2 || pos == 0)) {
                matchContext.changed = false;
                // Once changed is true, seen holds the captures of the recorded match; its first
                // slot also supplies the start position to newly seeded threads.
                Arrays.fill(matchContext.seen, 0, program.highWater, -1);
                ThreadQueue currentQueue = matchContext.primaryQueue;
                ThreadQueue nextQueue = matchContext.secondaryQueue;
                // Each code point info packs the code point above bit 3 and its width in the low 3 bits.
                int codePointInfo = input.getCodePointInfo(pos);
                int ch = codePointInfo >> 3;
                int width = codePointInfo & 7;
                int nextWidth;
                int nextCh;
                // -8 decodes to code point -1 with width 0, the no-character value; in that case
                // no lookahead is read and nextCh is -1.
                if (codePointInfo != -8) {
                    int nextInfo = input.getCodePointInfo(pos + width);
                    nextCh = nextInfo >> 3;
                    nextWidth = nextInfo & 7;
                } else {
                    nextWidth = 0;
                    nextCh = -1;
                }
                // At position 0 there is no preceding code point, so -1 is packed together with ch
                // for walk.
                int around = pos == 0 ? LocalDensityKey.packCodePoints(-1, ch) : input.getCodePointAt(pos);
                ThreadQueue swap;
                while (true) {
                    if (currentQueue.count == 0) {
                        // With no live threads, the scan stops when bit 4 of flags is set and pos
                        // is past 0, or when a match is already recorded.
                        if ((startFlags & 4) != 0 && pos != 0 || matchContext.changed) {
                            swap = nextQueue;
                            break;
                        }
                        // With no running threads, jump ahead to the next occurrence of the needle.
                        if (!matchEngine.needle.isEmpty() && nextCh != matchEngine.lastPos) {
                            CharSequence text = (CharSequence) input.value;
                            String needle = matchEngine.needle;
                            int indexOf;
                            // String and StringBuilder use their own indexOf. Any other
                            // CharSequence is searched by hand: scan for the first needle
                            // character, then compare the rest. For text abcab, needle ab and pos
                            // 1, the scan stops at index 3, the b at index 4 matches, and indexOf
                            // is 3.
                            if (text instanceof String) {
                                indexOf = ((String) text).indexOf(needle, pos);
                            } else if (text instanceof StringBuilder) {
                                indexOf = ((StringBuilder) text).indexOf(needle, pos);
                            } else if (pos < text.length()) {
                                if (pos < 0) {
                                    indexOf = 0;
                                } else {
                                    indexOf = pos;
                                }
                                search: {
                                    if (!needle.isEmpty()) {
                                        char first = needle.charAt(0);
                                        int last = text.length() - needle.length();
                                        for (; indexOf <= last; indexOf++) {
                                            if (text.charAt(indexOf) != first) {
                                                while (++indexOf <= last && text.charAt(indexOf) != first) {}
                                            }
                                            if (indexOf <= last) {
                                                int textIndex = indexOf + 1;
                                                int stop = needle.length() + textIndex - 1;
                                                int needleIndex = 1;
                                                for (; textIndex < stop && text.charAt(textIndex) == needle.charAt(needleIndex); textIndex++, needleIndex++) {}
                                                if (textIndex == stop) {
                                                    break search;
                                                }
                                            }
                                        }
                                        indexOf = -1;
                                    }
                                }
                            } else if (needle.isEmpty()) {
                                indexOf = 0;
                            } else {
                                indexOf = -1;
                            }
                            if (indexOf >= 0) {
                                // The found index becomes an offset from pos: in the example, 3 -
                                // 1 gives 2, so pos moves to 3. If there is no occurrence, the
                                // scan ends.
                                indexOf -= pos;
                            }
                            if (indexOf < 0) {
                                swap = nextQueue;
                                break;
                            }
                            pos += indexOf;
                            // Width and lookahead are reread at the new position so the step below
                            // sees the right code points.
                            int codePointInfo1 = input.getCodePointInfo(pos);
                            width = codePointInfo1 & 7;
                            int nextInfo1 = input.getCodePointInfo(pos + width);
                            nextWidth = nextInfo1 & 7;
                            nextCh = nextInfo1 >> 3;
                            ch = codePointInfo1 >> 3;
                        }
                    }
                    // New threads start only while no match is recorded, which keeps the leftmost
                    // match; anchors other than 0 allow this only at position 0.
                    if (!matchContext.changed && (pos == 0 || anchor == 0)) {
                        if (matchContext.prefixLength > 0) {
                            matchContext.seen[0] = pos;
                        }
                        matchContext.walk(currentQueue, program.start, pos, matchContext.seen, around, null);
                    }
                    // around for the next step is read at pos + width, the position surviving
                    // threads move to.
                    int nextPos = pos + width;
                    around = input.getCodePointAt(nextPos);
                    boolean atEnd = pos == input.limit;
                    boolean longest = matchEngine.partial;
                    int savedNextWidth = nextWidth;
                    int index = 0;
                    while (true) {
                        int size = currentQueue.count;
                        Branch[] threads = (Branch[]) currentQueue.branches;
                        if (index >= size) {
                            break;
                        }
                        Branch thread = threads[index];
                        if (thread != null) {
                            // In partial mode, a thread that began after the recorded match's
                            // start can no longer win, so it goes back to the pool.
                            if (longest && matchContext.changed && matchContext.prefixLength > 0 && matchContext.seen[0] < thread.captures[0]) {
                                matchContext.pushEntry(thread);
                            } else {
                                Instruction instruction = thread.instruction;
                                advance: {
                                    inRange: {
                                        matchedChar: {
                                            switch (instruction.opcode) {
                                                case 6: {
                                                    // Opcode 6 is the match instruction; with anchor 2
                                                    // it counts only at the input limit.
                                                    if (anchor == 2 && !atEnd) {
                                                        break;
                                                    }
                                                    int prefixLength = matchContext.prefixLength;
                                                    // The match overwrites seen when it is the first
                                                    // one, when partial is off, or when it ends later
                                                    // than the recorded one. captures[1] is first set to
                                                    // pos as the end.
                                                    if (prefixLength > 0 && (!longest || !matchContext.changed || matchContext.seen[1] < pos)) {
                                                        int[] captures = thread.captures;
                                                        captures[1] = pos;
                                                        System.arraycopy(captures, 0, matchContext.seen, 0, prefixLength);
                                                    }
                                                    if (!longest) {
                                                        // Without partial, the lower-priority threads after
                                                        // this one are recycled, so the first match in
                                                        // priority order wins.
                                                        matchContext.recycleEntries(currentQueue, index + 1);
                                                    }
                                                    matchContext.changed = true;
                                                    break;
                                                }
                                                case 8: {
                                                    int[] keys = instruction.codes;
                                                    // A one-element list is a single code point; longer
                                                    // lists are sorted low/high pairs.
                                                    if (keys.length == 1) {
                                                        int key = keys[0];
                                                        if (ch == key) {
                                                            break matchedChar;
                                                        }
                                                        // Case-insensitive: try every case variant of the key.
                                                        if ((instruction.thenNext & 1) != 0) {
                                                            for (int folded = CaseFolding.swapCase(key); folded != key; folded = CaseFolding.swapCase(folded)) {
                                                                if (ch == folded) {
                                                                    break matchedChar;
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    int rangeIndex = 0;
                                                    while (true) {
                                                        int[] ranges = instruction.codes;
                                                        // Up to five pairs, at indices 0 through 8, are
                                                        // checked in order, and a code point below a pair's
                                                        // low bound fails at once because the pairs are
                                                        // sorted. With ranges 48-57, 65-90 and 97-122, ch 98
                                                        // passes the first two pairs and falls inside the
                                                        // third. Longer lists go to the binary search.
                                                        if (rangeIndex >= ranges.length || rangeIndex > 8) {
                                                            // Binary search over the sorted [low, high] pairs.
                                                            int high = ranges.length / 2;
                                                            int low = 0;
                                                            while (low < high) {
                                                                // mid indexes a pair, so its low bound is at mid * 2
                                                                // and its high bound right after it.
                                                                int mid = (high - low) / 2 + low;
                                                                int[] sortedRanges = instruction.codes;
                                                                int pairIndex = mid * 2;
                                                                if (sortedRanges[pairIndex] <= ch) {
                                                                    pairIndex++;
                                                                    if (ch <= sortedRanges[pairIndex]) {
                                                                        break inRange;
                                                                    }
                                                                    mid++;
                                                                    low = mid;
                                                                } else {
                                                                    high = mid;
                                                                }
                                                            }
                                                            break;
                                                        }
                                                        if (ch < ranges[rangeIndex]) {
                                                            break;
                                                        }
                                                        if (ch <= ranges[rangeIndex + 1]) {
                                                            break inRange;
                                                        }
                                                        rangeIndex += 2;
                                                    }
                                                    break;
                                                }
                                                // Opcode 9 matches one code point exactly, opcode 10
                                                // matches any code point, and opcode 11 matches any
                                                // code point except 10.
                                                case 9:
                                                    if (ch == instruction.codes[0]) {
                                                        break matchedChar;
                                                    }
                                                    break;
                                                case 10:
                                                    break matchedChar;
                                                case 11:
                                                    if (ch != 10) {
                                                        break matchedChar;
                                                    }
                                                    break;
                                                default:
                                                    // An unknown opcode ends the call with false.
                                                    Preconditions.fail("bad inst");
                                                    return false;
                                            }
                                            break advance;
                                        }
                                    }
                                    // A thread whose instruction accepts ch continues at elseNext
                                    // in the next queue at nextPos. If walk returns a non-null
                                    // thread, that thread goes back to the pool below.
                                    thread = matchContext.walk(nextQueue, instruction.elseNext, nextPos, thread.captures, around, thread);
                                }
                                if (thread != null) {
                                    // A thread that failed, matched, or came back from walk
                                    // returns to the pool, and its slot is cleared.
                                    matchContext.pushEntry(thread);
                                    threads[index] = null;
                                }
                            }
                        }
                        index++;
                    }
                    swap = nextQueue;
                    currentQueue.count = 0;
                    // Width 0 marks the end of input. With no groups requested, the first match
                    // also ends the scan, because only its existence is returned.
                    if (width == 0 || matchContext.prefixLength == 0 && matchContext.changed) {
                        break;
                    }
                    // The lookahead shifts by one: ch takes nextCh, and the code point after it is
                    // read unless the input is already exhausted.
                    ch = nextCh;
                    if (ch != -1) {
                        int nextInfo = input.getCodePointInfo(nextPos + savedNextWidth);
                        nextCh = nextInfo >> 3;
                        nextWidth = nextInfo & 7;
                    } else {
                        nextWidth = savedNextWidth;
                        nextCh = ch;
                    }
                    // The emptied queue becomes the next queue and the filled one the current
                    // queue.
                    nextQueue = currentQueue;
                    pos = nextPos;
                    width = savedNextWidth;
                    currentQueue = swap;
                }
                // Threads still waiting in the final queue return to the pool before the walker
                // itself does.
                matchContext.recycleEntries(swap, 0);
                matched = matchContext.changed;
            } else {
                matched = false;
            }
            if (matched) {
                int prefixLength = matchContext.prefixLength;
                // The result is copied out of seen before the walker goes back to the pool, since
                // another call may take the walker right after.
                result = prefixLength == 0 ? LocalDensityKey.emptyIntArray : Arrays.copyOf(matchContext.seen, prefixLength);
            }
            synchronized (this) {
                this.pool.add(matchContext);
            }
            if (result != null) {
                System.arraycopy(result, 0, groups, 0, result.length);
                return true;
            }
        }
        return false;
    }
}
