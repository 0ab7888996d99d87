package unnamed;

/**
 * Both methods turn a RequestKey into a RequestRecord; implementations decide how they differ.
 */
public interface RequestFactory {
    RequestRecord createForRequest(RequestKey request);

    RequestRecord createNewRequest(RequestKey request);
}
