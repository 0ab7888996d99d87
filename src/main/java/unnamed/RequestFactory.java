package unnamed;

/**
 * Both methods turn a WorkSpecSnapshot into a WorkToken; implementations decide how they differ.
 */
public interface RequestFactory {
    WorkToken createForRequest(WorkSpecSnapshot request);

    WorkToken createNewRequest(WorkSpecSnapshot request);
}
