package unnamed;

import java.util.HashMap;

/**
 * Simple case folding for the regex engine (re2j's Unicode.simpleFold): swapCase steps to the next
 * code point that is equal under case folding, so repeated calls walk a cycle that comes back to
 * the start ('A', 'a', 'A'; 'K', 'k', KELVIN SIGN, 'K').
 */
public final class CaseFolding {
    // Highest code point with a case mapping (Adlam letters end at U+1E943).
    private static final int MAX_CASED = 0x1E943;

    /**
     * The case-folding cycles, each code point mapped to the next larger one of its cycle and the
     * largest back to the smallest. Pairs are kept here too, since a mapping may run one way only
     * (U+1E9E lowers to U+00DF, which does not upper back).
     */
    private static final HashMap<Integer, Integer> ORBITS = buildOrbits();

    private CaseFolding() {
    }

    /**
     * The next code point of c's case-folding cycle. A code point without any case variant gives
     * itself back.
     */
    public static int swapCase(int c) {
        Integer next = ORBITS.get(c);
        if (next != null) {
            return next;
        }
        int lower = Character.toLowerCase(c);
        if (lower != c) {
            return lower;
        }
        return Character.toUpperCase(c);
    }

    // Joins every code point with its lower and upper case mappings; each group of two or more
    // (such as S, s and LATIN SMALL LETTER LONG S) becomes a cycle in ascending order.
    private static HashMap<Integer, Integer> buildOrbits() {
        int[] parent = new int[MAX_CASED + 1];
        for (int c = 0; c <= MAX_CASED; c++) {
            parent[c] = c;
        }
        for (int c = 0; c <= MAX_CASED; c++) {
            union(parent, c, Character.toLowerCase(c));
            union(parent, c, Character.toUpperCase(c));
        }
        int[] size = new int[MAX_CASED + 1];
        for (int c = 0; c <= MAX_CASED; c++) {
            size[find(parent, c)]++;
        }
        HashMap<Integer, Integer> orbits = new HashMap<>();
        // The first (smallest) code point seen of each group, and the last one seen so far.
        HashMap<Integer, Integer> first = new HashMap<>();
        HashMap<Integer, Integer> last = new HashMap<>();
        for (int c = 0; c <= MAX_CASED; c++) {
            int root = find(parent, c);
            if (size[root] < 2) {
                continue;
            }
            Integer previous = last.get(root);
            if (previous == null) {
                first.put(root, c);
            } else {
                orbits.put(previous, c);
            }
            last.put(root, c);
        }
        for (Integer root : last.keySet()) {
            orbits.put(last.get(root), first.get(root));
        }
        return orbits;
    }

    private static int find(int[] parent, int c) {
        while (parent[c] != c) {
            parent[c] = parent[parent[c]];
            c = parent[c];
        }
        return c;
    }

    private static void union(int[] parent, int a, int b) {
        if (b < 0 || b >= parent.length) {
            return;
        }
        int rootA = find(parent, a);
        int rootB = find(parent, b);
        if (rootA != rootB) {
            parent[Math.max(rootA, rootB)] = Math.min(rootA, rootB);
        }
    }
}
