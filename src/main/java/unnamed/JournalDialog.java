package unnamed;

/**
 * The dialog the journal screen shows over its list: a rename, a delete confirmation or the share
 * format sheet. JournalUiState2 holds at most one.
 */
public interface JournalDialog {
}
