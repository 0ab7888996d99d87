/*
 * Three visibility states a bottom sheet can be in.
 */
package unnamed;

public enum BottomSheetState {
    Hidden,
    Expanded,
    PartiallyExpanded
}
