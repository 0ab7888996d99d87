/*
 * Growable int array used as a stack, with helpers that push, swap and sort records of three or
 * four ints stored back to back. The push methods advance size by the record width and double the
 * array once when the new size reaches its length. Entries past size are spare capacity. setSlot
 * gives size a different meaning from the push methods.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int size = 0;

    public int[] data;

    public IntStack(byte b) {
        switch (b) {
            case 2:
                this.data = new int[10];
                return;
            default:
                this.data = new int[10];
                return;
        }
    }

    public IntStack(int i) {
        this.data = new int[i];
    }

    public void swapTriples(int i, int j) {
        int l = data[i];
        data[i] = data[j];
        data[j] = l;
        int m = data[i + 1];
        data[i + 1] = data[j + 1];
        data[j + 1] = m;
        int n = data[i + 2];
        data[i + 2] = data[j + 2];
        data[j + 2] = n;
    }

    public void pushTriple(int i, int j, int k) {
        int l = this.size;
        int[] is = this.data;
        if ((l += 3) >= is.length) {
            is = Arrays.copyOf(is, is.length * 2);
            this.data = is;
        }
        is[l - 3] = i + k;
        is[l - 2] = j + k;
        is[l - 1] = k;
        this.size = l;
    }

    public void pushQuad(int i, int j, int k, int l) {
        int m = this.size;
        int[] is = this.data;
        if ((m += 4) >= is.length) {
            is = Arrays.copyOf(is, is.length * 2);
            this.data = is;
        }
        is[m - 4] = i;
        is[m - 3] = j;
        is[m - 2] = k;
        is[m - 1] = l;
        this.size = m;
    }

    public int peek(int i) {
        int j = this.size - 1;
        // Gives back the caller's fallback i when the stack is empty.
        if (j >= 0) return data[j];
        return i;
    }

    // Quicksorts the triples between i and j, ordered by their first and then second value.
    public void sort(int i, int j) {
        if (i < j) {
            // i and j are the start offsets of the first and last triple, and the triple at j is
            // the pivot. k tracks the last triple not greater than the pivot, so after the loop
            // the pivot moves to k + 3. The recursion then sorts the triples on either side of it.
            int k = i - 3;
            for (int l = i; l < j; l += 3) {
                if (data[l] < data[j] || (data[l] == data[j] && data[l + 1] <= data[j + 1])) {
                    k += 3;
                    swapTriples(k, l);
                }
            }

            swapTriples(k + 3, j);
            this.sort(i, k);
            this.sort(k + 6, j);
        }
    }

    public int pop() {
        return this.data[--this.size];
    }

    // Here size is used as a bitmask of the slots that were set.
    public void setSlot(int i, int j) {
        int[] is = this.data;
        // Indices beyond the array are ignored, and the bit for i is set only when the write
        // happens.
        if (i >= is.length) return;
        this.size |= 1 << i;
        is[i] = j;
    }

    public void push(int i) {
        int[] is = this.data;
        if (this.size >= is.length) {
            is = Arrays.copyOf(is, is.length * 2);
            this.data = is;
        }

        is[this.size++] = i;
    }
}
