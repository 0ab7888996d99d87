package unnamed;

/**
 * Both methods turn a RequestSpec into a RequestHandle; implementations decide how they differ.
 */
public interface RequestFactory {
    RequestHandle createForRequest(RequestSpec request);

    RequestHandle createNewRequest(RequestSpec request);
}
