package unnamed;

/**
 * The scope a text field's label content is composed in (remembered once per decoration and
 * handed to the label by its decoration, SheetContentLambda kind 2).
 */
public final class ContentParams {
}
