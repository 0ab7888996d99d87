package unnamed;

/**
 * The autofill side of a view: what a view that takes part in platform autofill offers.
 */
public interface AutofillTarget {
}
