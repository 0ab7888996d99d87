package unnamed;

/**
 * A text field's selection helper that classifies the selected text and adds the matching actions
 * to its context menu (TextClassificationHelper). Holders keep it under this type and cast it to
 * the implementation they need.
 */
public interface Store {
}
