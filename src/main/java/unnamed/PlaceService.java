package unnamed;

/**
 * The service that place searches run against; the search task receives it as it is.
 */
public interface PlaceService {
}
