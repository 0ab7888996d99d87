package unnamed;

/**
 * Both methods turn a WorkSpecSnapshot into a RequestRecord; implementations decide how they differ.
 */
public interface RequestFactory {
    RequestRecord createForRequest(WorkSpecSnapshot request);

    RequestRecord createNewRequest(WorkSpecSnapshot request);
}
