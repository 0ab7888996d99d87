package unnamed;

/** Wraps the outcome a suspended call returned, to tell it apart from the suspension marker. */
public final class ResultBox {
    public final Object outcome;

    public ResultBox(Object outcome) {
        this.outcome = outcome;
    }

    @Override
    public final String toString() {
        return "ResultBox(" + outcome + ')';
    }
}
