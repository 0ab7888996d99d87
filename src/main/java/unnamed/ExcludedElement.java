package unnamed;

/** An element that SelectorFunction kind 14 rejects. */
public interface ExcludedElement {
}
