package unnamed;

/**
 * What a text field's set-selection semantics action reads (SwitchFunction3 kind 1): the offset
 * mapping of the visual transformation, whether the field is enabled, the current value, the
 * selection manager whose mode the action enters or leaves, and the field state that takes the new
 * value.
 */
public final class SetSelectionState {
    public final IndexMapper mapper;
    public final boolean enabled;
    public final Interval2 snapshot;
    public final ConfigBlock config;
    public final LegacyTextState listener;

    public SetSelectionState(IndexMapper mapper, boolean enabled, Interval2 snapshot, ConfigBlock config, LegacyTextState listener) {
        this.mapper = mapper;
        this.enabled = enabled;
        this.snapshot = snapshot;
        this.config = config;
        this.listener = listener;
    }
}
