package unnamed;

/**
 * Single-method interface that returns a kotlin.Function from create.
 */
public interface Factory {
    kotlin.Function create();
}
