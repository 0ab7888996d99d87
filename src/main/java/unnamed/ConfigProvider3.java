package unnamed;

/** The in-app messaging settings the component graph provides to the API client; it is only handed on. */
public interface ConfigProvider3 {
}
