package unnamed;

/**
 * One image of a KML placemark's HTML description (ExceptionUtils.parseKmlImages): the
 * placemark's uuid (null when it has none), its point coordinates (null when missing or not a
 * number), the image's relative src, and its figure caption ("" when there is none).
 */
public final class PlacemarkImage {
    public final String uuid;
    public final Double longitude;
    public final Double latitude;
    public final String src;
    public final String caption;

    public PlacemarkImage(String uuid, Double longitude, Double latitude, String src, String caption) {
        this.uuid = uuid;
        this.longitude = longitude;
        this.latitude = latitude;
        this.src = src;
        this.caption = caption;
    }
}
