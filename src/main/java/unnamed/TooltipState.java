package unnamed;

/**
 * The receiver of a tooltip's content: RichTooltipBox remembers one per tooltip box and hands it
 * to the tooltip; TooltipBox (the plain tooltip) is called on it.
 */
public final class TooltipState {
}
