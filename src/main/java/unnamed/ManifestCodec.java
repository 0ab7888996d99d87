/*
 * Marker interface that extends ClosableResource without declaring any methods of its own.
 */
package unnamed;

public interface ManifestCodec extends ClosableResource {}
