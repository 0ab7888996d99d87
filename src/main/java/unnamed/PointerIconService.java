package unnamed;

/** The pointer icon service of a composition's owner view: hovered nodes set their icon through it. */
public interface PointerIconService {
}
