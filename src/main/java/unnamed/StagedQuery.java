package unnamed;

import java.util.ArrayList;

/**
 * A realtime query as its ordered stages (filters, sorts and limits); DispatchFunction6 kind 26
 * gives the stages rewritten so that a sort comes before every limit.
 */
public final class StagedQuery {
    public final ArrayList clauses;

    public StagedQuery(ArrayList clauses) {
        this.clauses = clauses;
    }
}
