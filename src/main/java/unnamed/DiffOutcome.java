package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The difference between an old and a new list, found with Myers' algorithm (linear space,
 * searching from both ends of each range for the middle snake). diagonals holds the runs of
 * matching items in old-list order, with an empty run at the start and at the end. oldStatuses
 * and newStatuses describe every item: the low four bits say 1 unchanged, 2 changed, 4 moved and
 * changed, 8 moved and unchanged (0 removed or inserted), and the bits above them the item's
 * position in the other list.
 */
public final class DiffOutcome {
    public static final int FLAG_NOT_CHANGED = 1;
    public static final int FLAG_CHANGED = 2;
    public static final int FLAG_MOVED_CHANGED = 4;
    public static final int FLAG_MOVED_NOT_CHANGED = 8;
    public static final int FLAG_OFFSET = 4;

    public final ArrayList diagonals;
    public final int[] oldStatuses;
    public final int[] newStatuses;
    public final ListDiffCallback itemCallback;
    public final int oldSize;
    public final int newSize;

    public DiffOutcome(ListDiffCallback itemCallback, ArrayList diagonals) {
        this.itemCallback = itemCallback;
        this.diagonals = diagonals;
        this.oldSize = itemCallback.getOldListSize();
        this.newSize = itemCallback.getNewListSize();
        this.oldStatuses = new int[this.oldSize];
        this.newStatuses = new int[this.newSize];
        addEdgeDiagonals();
        findMatchingItems();
        findMoveMatches();
    }

    /** Diffs the two lists of callback, detecting moves. */
    public static DiffOutcome calculate(ListDiffCallback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        ArrayList diagonals = new ArrayList();
        ArrayList<int[]> stack = new ArrayList<>();
        // A range is {oldStart, oldEnd, newStart, newEnd}.
        stack.add(new int[]{0, oldSize, 0, newSize});
        int max = (oldSize + newSize + 1) / 2;
        // Indexed by diagonal k from -max to max, shifted by max.
        int[] forward = new int[max * 2 + 1];
        int[] backward = new int[max * 2 + 1];
        while (!stack.isEmpty()) {
            int[] range = stack.remove(stack.size() - 1);
            int[] snake = midPoint(range, callback, forward, backward, max);
            if (snake != null) {
                int diagonalSize = Math.min(snake[2] - snake[0], snake[3] - snake[1]);
                if (diagonalSize > 0) {
                    diagonals.add(toDiagonal(snake, diagonalSize));
                }
                stack.add(new int[]{range[0], snake[0], range[2], snake[1]});
                stack.add(new int[]{snake[2], range[1], snake[3], range[3]});
            }
        }
        diagonals.sort((a, b) -> Integer.compare(((DiagonalRun) a).x, ((DiagonalRun) b).x));
        return new DiffOutcome(callback, diagonals);
    }

    /**
     * The snake {startX, startY, endX, endY, reverse} through the middle of range, or null when
     * either side of the range is empty.
     */
    private static int[] midPoint(int[] range, ListDiffCallback callback, int[] forward, int[] backward, int offset) {
        int oldRangeSize = range[1] - range[0];
        int newRangeSize = range[3] - range[2];
        if (oldRangeSize < 1 || newRangeSize < 1) {
            return null;
        }
        int max = (oldRangeSize + newRangeSize + 1) / 2;
        forward[offset + 1] = range[0];
        backward[offset + 1] = range[1];
        for (int d = 0; d < max; d++) {
            int[] snake = forwardStep(range, callback, forward, backward, offset, d);
            if (snake != null) {
                return snake;
            }
            snake = backwardStep(range, callback, forward, backward, offset, d);
            if (snake != null) {
                return snake;
            }
        }
        return null;
    }

    private static int[] forwardStep(int[] range, ListDiffCallback callback, int[] forward, int[] backward, int offset, int d) {
        int delta = (range[1] - range[0]) - (range[3] - range[2]);
        boolean checkForSnake = Math.abs(delta) % 2 == 1;
        for (int k = -d; k <= d; k += 2) {
            int startX;
            int x;
            if (k == -d || (k != d && forward[offset + k + 1] > forward[offset + k - 1])) {
                x = startX = forward[offset + k + 1];
            } else {
                startX = forward[offset + k - 1];
                x = startX + 1;
            }
            int y = range[2] + (x - range[0]) - k;
            int startY = (d == 0 || x != startX) ? y : y - 1;
            while (x < range[1] && y < range[3] && callback.areItemsTheSame(x, y)) {
                x++;
                y++;
            }
            forward[offset + k] = x;
            if (checkForSnake) {
                int backwardK = delta - k;
                if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[offset + backwardK] <= x) {
                    return new int[]{startX, startY, x, y, 0};
                }
            }
        }
        return null;
    }

    private static int[] backwardStep(int[] range, ListDiffCallback callback, int[] forward, int[] backward, int offset, int d) {
        int delta = (range[1] - range[0]) - (range[3] - range[2]);
        boolean checkForSnake = delta % 2 == 0;
        for (int k = -d; k <= d; k += 2) {
            int startX;
            int x;
            if (k == -d || (k != d && backward[offset + k + 1] < backward[offset + k - 1])) {
                x = startX = backward[offset + k + 1];
            } else {
                startX = backward[offset + k - 1];
                x = startX - 1;
            }
            int y = range[3] - ((range[1] - x) - k);
            int startY = (d == 0 || x != startX) ? y : y + 1;
            while (x > range[0] && y > range[2] && callback.areItemsTheSame(x - 1, y - 1)) {
                x--;
                y--;
            }
            backward[offset + k] = x;
            if (checkForSnake) {
                int forwardK = delta - k;
                if (forwardK >= -d && forwardK <= d && forward[offset + forwardK] >= x) {
                    return new int[]{x, y, startX, startY, 1};
                }
            }
        }
        return null;
    }

    /** The matching run of a snake, leaving out the one insertion or removal it may start with. */
    private static DiagonalRun toDiagonal(int[] snake, int diagonalSize) {
        int xSize = snake[2] - snake[0];
        int ySize = snake[3] - snake[1];
        if (xSize != ySize) {
            if (snake[4] != 0) {
                return new DiagonalRun(snake[0], snake[1], diagonalSize);
            }
            if (ySize > xSize) {
                return new DiagonalRun(snake[0], snake[1] + 1, diagonalSize);
            }
            return new DiagonalRun(snake[0] + 1, snake[1], diagonalSize);
        }
        return new DiagonalRun(snake[0], snake[1], xSize);
    }

    private void addEdgeDiagonals() {
        DiagonalRun first = this.diagonals.isEmpty() ? null : (DiagonalRun) this.diagonals.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            this.diagonals.add(0, new DiagonalRun(0, 0, 0));
        }
        this.diagonals.add(new DiagonalRun(this.oldSize, this.newSize, 0));
    }

    private void findMatchingItems() {
        for (Object item : this.diagonals) {
            DiagonalRun diagonal = (DiagonalRun) item;
            for (int offset = 0; offset < diagonal.size; offset++) {
                int posX = diagonal.x + offset;
                int posY = diagonal.y + offset;
                int changeFlag = this.itemCallback.areContentsTheSame(posX, posY) ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                this.oldStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                this.newStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
            }
        }
    }

    /** Pairs each removed old item with an inserted new item that is the same, as a move. */
    private void findMoveMatches() {
        int posX = 0;
        for (Object item : this.diagonals) {
            DiagonalRun diagonal = (DiagonalRun) item;
            while (posX < diagonal.x) {
                if (this.oldStatuses[posX] == 0) {
                    findMatchingAddition(posX);
                }
                posX++;
            }
            posX = diagonal.endX();
        }
    }

    private void findMatchingAddition(int posX) {
        int posY = 0;
        for (Object item : this.diagonals) {
            DiagonalRun diagonal = (DiagonalRun) item;
            while (posY < diagonal.y) {
                if (this.newStatuses[posY] == 0 && this.itemCallback.areItemsTheSame(posX, posY)) {
                    int changeFlag = this.itemCallback.areContentsTheSame(posX, posY) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                    this.oldStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                    this.newStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
                    return;
                }
                posY++;
            }
            posY = diagonal.endY();
        }
    }

    /**
     * Takes out of postponed the entry for position posInList of the given side, if any, and
     * shifts the entries after it by the item it stood for (one fewer after a removal, one more
     * after an insertion).
     */
    public static PostponedMove findPostponed(ArrayDeque postponed, int posInList, boolean removal) {
        PostponedMove found = null;
        Iterator iterator = postponed.iterator();
        while (iterator.hasNext()) {
            PostponedMove move = (PostponedMove) iterator.next();
            if (move.posInOwnerList == posInList && move.removal == removal) {
                found = move;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PostponedMove move = (PostponedMove) iterator.next();
            if (removal) {
                move.currentPos--;
            } else {
                move.currentPos++;
            }
        }
        return found;
    }
}
