package unnamed;

/**
 * The autofill manager of an owner view, as the view holds it: AutofillVisibilityTracker tells the
 * platform autofill manager which autofillable node the focus enters and leaves. Its users call
 * nothing on this type itself.
 */
public abstract class AbstractAutofillTracker {
}
