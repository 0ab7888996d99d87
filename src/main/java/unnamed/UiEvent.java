package unnamed;

/** An event a screen sends to its view model (for example ExecutePrimaryAction); subclasses carry the details. */
public abstract class UiEvent {
}
