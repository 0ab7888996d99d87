package unnamed;

/**
 * Single-method callback that receives a MenuModel result when one is delivered.
 */
public interface ResultCallback11 {
    void onResult(MenuModel result);
}
