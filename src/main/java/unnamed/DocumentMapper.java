package unnamed;

/** Turns a stored document into what its reader wants (TaskCallbackDispatcher.apply hands each one on). */
public interface DocumentMapper {
    Object map(Document document);
}
