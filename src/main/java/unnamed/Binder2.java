package unnamed;

/**
 * Receives new key values together with the view holder they apply to.
 */
public interface Binder2 {

    /**
     * Binds the given key values to the view.
     * @param keyValues new key values
     * @param view the holder to bind them to
     */
    void bind(ResponseInfo keyValues, ValueHolder9 view);

}
