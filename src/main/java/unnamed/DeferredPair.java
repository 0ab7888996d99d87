package unnamed;

import java.util.ArrayList;

/**
 * A value of two parts loaded once in the background (UriCoroutine kind 13) by source (a
 * PairLoader). Listeners that asked before it was loaded wait in pending; once loaded is set, each
 * of them is told the two parts once, and pending is emptied.
 */
public final class DeferredPair {
    public final Object source;
    public volatile PairResult loaded;
    public final ArrayList<PairListener> pending = new ArrayList<>();

    public DeferredPair(PairLoader source) {
        this.source = source;
    }
}
