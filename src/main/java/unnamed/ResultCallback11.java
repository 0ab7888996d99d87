package unnamed;

/**
 * Single-method callback that receives a MenuBuilder result when one is delivered.
 */
public interface ResultCallback11 {
    void onResult(MenuBuilder result);
}
