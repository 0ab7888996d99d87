package unnamed;

/**
 * A shape drawable's stroke inset: corner sizes of the stroke outline are moved in by it
 * (FlexibleHolder.applyOffset).
 */
public interface OffsetProvider {
    float offset();
}
