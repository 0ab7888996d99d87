package unnamed;

public interface JournalUiState extends ValueReader, FieldReader {
    TitleState getTitleState();

    ContentState getContentState();
}
