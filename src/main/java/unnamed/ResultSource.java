/*
 * Produces a SizeResult from a given SizePair.
 */
package unnamed;

public interface ResultSource extends ConfigMarker {
    SizeResult createResult(SizePair sizePair);
}
