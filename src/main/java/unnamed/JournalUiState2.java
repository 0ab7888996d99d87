/*
 * Immutable snapshot of a journal screen: selected tab, marker, track and draw rows, tabs still
 * loading, one selected item given as a tab plus an id, an open dialog and three flags. copy
 * derives a new snapshot field by field from a bit mask, the find methods resolve the selection
 * against the list of the matching tab, and equals, hashCode and toString cover all eleven fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class JournalUiState2 {
	/**
	 * Compared by reference in equals and dereferenced in hashCode without a null check, so it
	 * must be non-null whenever the state is hashed.
	 */
	public final Tab selectedTab;
	public final List markers;
	public final List tracks;
	public final List draws;
	/**
	 * Also dereferenced directly by hashCode, unlike the three lists, which go through
	 * HashCodes.mix.
	 */
	public final Set loadingTabs;
	/**
	 * The selection only counts as a pair: each find method returns null unless this tab matches
	 * its own list, even when selectedItemId is set.
	 */
	public final Tab selectedItemTab;
	public final String selectedItemId;
	public final JournalDialog dialog;
	public final boolean isImporting;
	public final boolean showTrackMarkers;
	public final boolean showDrawMarkers;

	public JournalUiState2(Tab selectedTab, List markers, List tracks,
			List draws, Set loadingTabs, Tab selectedItemTab, String selectedItemId,
			JournalDialog dialog, boolean isImporting, boolean showTrackMarkers,
			boolean showDrawMarkers) {
		this.selectedTab = selectedTab;
		this.markers = markers;
		this.tracks = tracks;
		this.draws = draws;
		this.loadingTabs = loadingTabs;
		this.selectedItemTab = selectedItemTab;
		this.selectedItemId = selectedItemId;
		this.dialog = dialog;
		this.isImporting = isImporting;
		this.showTrackMarkers = showTrackMarkers;
		this.showDrawMarkers = showDrawMarkers;
	}

	// Each set bit of mask takes that value from the given state instead of the argument
	public static JournalUiState2 copy(JournalUiState2 state, Tab selectedTab, List markers,
			List tracks, List draws, LinkedHashSet loadingTabs, Tab selectedItemTab, String selectedItemId,
			JournalDialog dialog, boolean isImporting, boolean showTrackMarkers, boolean showDrawMarkers, int mask) {
		// Bits follow the constructor parameter order, 1 for selectedTab up to 1024 for
		// showDrawMarkers. Mask 5 (1 + 4) keeps the existing selectedTab and tracks and takes the
		// other nine fields from the arguments; mask 0 ignores state entirely, and 2047 reproduces
		// all of its fields.
		Tab newSelectedTab = selectedTab;
		if ((mask & 1) != 0) {
			newSelectedTab = state.selectedTab;
		}

		List newMarkers = markers;
		if ((mask & 2) != 0) {
			newMarkers = state.markers;
		}

		List newTracks = tracks;
		if ((mask & 4) != 0) {
			newTracks = state.tracks;
		}

		List newDraws = draws;
		if ((mask & 8) != 0) {
			newDraws = state.draws;
		}

		// The parameter is a LinkedHashSet, but the field takes any Set, so a kept state set may
		// be of another type.
		Set newLoadingTabs = loadingTabs;
		if ((mask & 16) != 0) {
			newLoadingTabs = state.loadingTabs;
		}

		Tab newSelectedItemTab = selectedItemTab;
		if ((mask & 32) != 0) {
			newSelectedItemTab = state.selectedItemTab;
		}

		String newSelectedItemId = selectedItemId;
		if ((mask & 64) != 0) {
			newSelectedItemId = state.selectedItemId;
		}

		JournalDialog newDialog = dialog;
		if ((mask & 128) != 0) {
			newDialog = state.dialog;
		}

		boolean newIsImporting = isImporting;
		if ((mask & 256) != 0) {
			newIsImporting = state.isImporting;
		}

		boolean newShowTrackMarkers = showTrackMarkers;
		if ((mask & 512) != 0) {
			newShowTrackMarkers = state.showTrackMarkers;
		}

		boolean newShowDrawMarkers = showDrawMarkers;
		if ((mask & 1024) != 0) {
			newShowDrawMarkers = state.showDrawMarkers;
		}

		return (
				new JournalUiState2(newSelectedTab, newMarkers, newTracks, newDraws,
						newLoadingTabs, newSelectedItemTab, newSelectedItemId, newDialog,
						newIsImporting, newShowTrackMarkers, newShowDrawMarkers));
	}

	/**
	 * Returns the first marker whose markerId equals selectedItemId, or null when nothing is
	 * selected, the selection belongs to another tab, or no row matches.
	 */
	public final MarkerRowUi findSelectedMarker() {
		Iterator iterator;
		Object found;
		search: {
			String id = this.selectedItemId;
			if (id != null) {
				Tab tab = this.selectedItemTab;
				// id is cleared and only restored when the tab is MARKERS, so a selection on
				// another tab skips the search.
				id = null;
				if (tab == Tab.MARKERS) {
					id = this.selectedItemId;
				}

				if (id != null) {
					iterator = this.markers.iterator();

					Object item;
					while (true) {
						if (!iterator.hasNext()) {
							item = null;
							break;
						}

						item = iterator.next();
						// markerId is the receiver of equals, so every marker scanned before a
						// match must have a non-null markerId.
						if (((MarkerRowUi) item).markerId.equals(
								id)) {
							break;
						}
					}

					found = item;
					break search;
				}
			}

			found = null;
		}

		return (MarkerRowUi) found;
	}

	/**
	 * Same search as findSelectedMarker, over tracks by rowId and gated on Tab.TRACKS.
	 */
	public final TrackRowUi findSelectedTrack() {
		Iterator iterator;
		Object found;
		search: {
			String id = this.selectedItemId;
			if (id != null) {
				Tab tab = this.selectedItemTab;
				id = null;
				if (tab == Tab.TRACKS) {
					id = this.selectedItemId;
				}

				if (id != null) {
					iterator = this.tracks.iterator();

					Object item;
					while (true) {
						if (!iterator.hasNext()) {
							item = null;
							break;
						}

						item = iterator.next();
						if (((TrackRowUi) item).rowId.equals(id)) {
							break;
						}
					}

					found = item;
					break search;
				}
			}

			found = null;
		}

		return (TrackRowUi) found;
	}

	/**
	 * Same search again, over draws by id and gated on Tab.DRAWS.
	 */
	public final DrawRow findSelectedDraw() {
		Iterator iterator;
		Object found;
		search: {
			String id = this.selectedItemId;
			if (id != null) {
				Tab tab = this.selectedItemTab;
				id = null;
				if (tab == Tab.DRAWS) {
					id = this.selectedItemId;
				}

				if (id != null) {
					iterator = this.draws.iterator();

					Object item;
					while (true) {
						if (!iterator.hasNext()) {
							item = null;
							break;
						}

						item = iterator.next();
						if (((DrawRow) item).id.equals(id)) {
							break;
						}
					}

					found = item;
					break search;
				}
			}

			found = null;
		}

		return (DrawRow) found;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof JournalUiState2)) {
			return false;
		} else {
			JournalUiState2 state = (JournalUiState2) other;
			// Both tab fields are compared by reference; the other object fields go through
			// un3.nullSafeEquals and the flags by value.
			if (this.selectedTab != state.selectedTab) {
				return false;
			} else if (!un3.nullSafeEquals(this.markers, state.markers)) {
				return false;
			} else if (!un3.nullSafeEquals(this.tracks, state.tracks)) {
				return false;
			} else if (!un3.nullSafeEquals(this.draws, state.draws)) {
				return false;
			} else if (!un3.nullSafeEquals(this.loadingTabs, state.loadingTabs)) {
				return false;
			} else if (this.selectedItemTab != state.selectedItemTab) {
				return false;
			} else if (!un3.nullSafeEquals(this.selectedItemId, state.selectedItemId)) {
				return false;
			} else if (!un3.nullSafeEquals(this.dialog, state.dialog)) {
				return false;
			} else if (this.isImporting != state.isImporting) {
				return false;
			} else if (this.showTrackMarkers != state.showTrackMarkers) {
				return false;
			} else {
				return (this.showDrawMarkers == state.showDrawMarkers);
			}
		}
	}

	@Override
	public final int hashCode() {
		// A 31-multiplier chain in the same field order as equals; only selectedItemTab,
		// selectedItemId and dialog are null-checked here, and the last flag is added without a
		// further multiply.
		int result = this.selectedTab.hashCode() * 31;
		result = HashCodes.mix(this.markers, result, 31);
		result = HashCodes.mix(this.tracks, result, 31);
		result = HashCodes.mix(this.draws, result, 31);
		result = (this.loadingTabs.hashCode() + result) * 31;
		Tab tab = this.selectedItemTab;
		result = (result + (tab == null ? 0 : tab.hashCode())) * 31;
		String id = this.selectedItemId;
		result = (result + (id == null ? 0 : id.hashCode())) * 31;
		JournalDialog dialog = this.dialog;
		result = Outlines.mixBoolean(
				Outlines.mixBoolean((result + (dialog != null ? dialog.hashCode() : 0)) * 31, 31, this.isImporting),
				31, this.showTrackMarkers);
		return Boolean.hashCode(this.showDrawMarkers) + result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		// The printed label leaves out the 2 of the class name.
		builder.append("JournalUiState(selectedTab=");
		builder.append(this.selectedTab);
		builder.append(", markers=");
		builder.append(this.markers);
		builder.append(", tracks=");
		builder.append(this.tracks);
		builder.append(", draws=");
		builder.append(this.draws);
		builder.append(", loadingTabs=");
		builder.append(this.loadingTabs);
		builder.append(", selectedItemTab=");
		builder.append(this.selectedItemTab);
		builder.append(", selectedItemId=");
		builder.append(this.selectedItemId);
		builder.append(", dialog=");
		builder.append(this.dialog);
		builder.append(", isImporting=");
		builder.append(this.isImporting);
		builder.append(", showTrackMarkers=");
		builder.append(this.showTrackMarkers);
		builder.append(", showDrawMarkers=");
		return Outlines.closeWith(")", builder, this.showDrawMarkers);
	}
}
