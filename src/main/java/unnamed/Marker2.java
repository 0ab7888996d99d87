package unnamed;

/**
 * Declares nothing beyond ik4; implementing it only tags a type.
 */
public interface Marker2 extends ik4 {
}
