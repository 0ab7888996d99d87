package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * A callback that receives one result (an activity result, a permission grant map, a saved
 * value). Its users name the receiving method accept, onResult or onActivityResult; each hands on
 * to the next, so an implementation overrides whichever one it names.
 */
public interface Consumer3 extends ActivityResultCallback<Object> {
    @Override
    default void onActivityResult(Object result) {
        accept(result);
    }

    default void accept(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        onActivityResult(result);
    }
}
