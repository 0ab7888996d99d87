/*
 * Tag variant with code 4 that prints as ":blank".
 */
package unnamed;

public final class BlankTag extends BaseTag {
    @Override
    public final int code() {
        return 4;
    }

    @Override
    public final String toString() {
        return ":blank";
    }
}
