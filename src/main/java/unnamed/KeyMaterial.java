package unnamed;

public class KeyMaterial {
    /**
     * The masked key of the encrypted raw resource that HeatmapUtils.readDecryptedResource reads.
     * The key is not part of these sources, so this holds no bytes: readDecryptedResource fails
     * before decrypting anything, and HeatmapUtils.loadLatLngs catches that and returns the points
     * of an earlier load, i.e. null, so no heatmap is shown.
     */
    public static final byte[] maskedKey = new byte[0];
}
