/*
 * Value holder pairing a target id with an existence filter buffer, with a toString that prints
 * both fields in a braced form.
 */
package unnamed;

public final class ExistenceFilterWatchChange extends Flags {
    public final int targetId;
    public final TypedBuffer existenceFilter;

    public ExistenceFilterWatchChange(int targetId, TypedBuffer existenceFilter) {
        this.targetId = targetId;
        this.existenceFilter = existenceFilter;
    }

    @Override
    public final String toString() {
        return "ExistenceFilterWatchChange{"
                + "targetId="
                + targetId
                + ", existenceFilter="
                + existenceFilter
                + '}';
    }
}
