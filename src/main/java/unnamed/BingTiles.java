package unnamed;

/**
 * Tile addresses of the Bing Maps tile system: a tile is named by its quadkey, one base-4 digit
 * per zoom level (bit of x plus twice the bit of y, most significant level first), and served as
 * an aerial image from one of four sub-domains.
 */
public final class BingTiles {
    private BingTiles() {
    }

    /** The quadkey of tile (x, y) at zoom; zoom 0 gives "". Example: x 3, y 5, zoom 3 gives "213". */
    public static String quadKey(int x, int y, int zoom) {
        StringBuilder key = new StringBuilder(zoom);
        for (int level = zoom; level > 0; level--) {
            int mask = 1 << (level - 1);
            int digit = 0;
            if ((x & mask) != 0) {
                digit += 1;
            }
            if ((y & mask) != 0) {
                digit += 2;
            }
            key.append((char) ('0' + digit));
        }
        return key.toString();
    }

    /** The aerial image URL of tile (x, y) at zoom; the sub-domain spreads tiles over t0..t3. */
    public static String tileUrl(int x, int y, int zoom) {
        String key = quadKey(x, y, zoom);
        int server = ((x & 1) + ((y & 1) << 1)) & 3;
        return "https://ecn.t" + server + ".tiles.virtualearth.net/tiles/a" + key + ".jpeg?g=1";
    }
}
