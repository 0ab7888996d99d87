/*
 * Pools Android bitmaps for reuse, keyed by byte size plus config. put files a bitmap in the
 * grouped map and counts it in a sorted per-config map of sizes. get works out the needed byte
 * size, searches the compatible configs for the smallest stored size that is at least that large
 * and at most eight times it, takes a matching bitmap and reconfigures it to the requested
 * dimensions. The size counts must stay in step with the grouped map, and decrement undoes a count
 * whenever a bitmap is taken out.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

public final class SizeConfigStrategy {
    public static final Bitmap.Config[] rgb565Configs = {Bitmap.Config.RGB_565};
    public static final Bitmap.Config[] alpha8Configs = {Bitmap.Config.ALPHA_8};
    public static final Bitmap.Config[] argb8888Configs;
    public static final Bitmap.Config[] allConfigs;
    public static final Bitmap.Config[] argb4444Configs = {Bitmap.Config.ARGB_4444};

    public final KeyPool keyPool = new KeyPool((byte) 1);
    public final GroupedLinkedMap groupedMap = new GroupedLinkedMap();
    public final HashMap sortedSizes = new HashMap();

    static {
        Bitmap.Config[] configArr = {Bitmap.Config.ARGB_8888, null};
        // The array grows to three slots with RGBA_F16 last, giving ARGB_8888, null, RGBA_F16.
        // ARGB_8888 and RGBA_F16 requests both search this array, and the null middle slot looks
        // up bitmaps with no config.
        argb8888Configs = (Bitmap.Config[]) Arrays.copyOf(configArr, 3);
        argb8888Configs[argb8888Configs.length - 1] = Bitmap.Config.RGBA_F16;
        allConfigs = argb8888Configs;
    }

    public static String describeEntry(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }

    /**
     * Creates and stores an empty sorted map the first time a config is seen, so callers never
     * receive null.
     */
    public final NavigableMap sizesFor(Bitmap.Config config) {
        NavigableMap navigableMap = (NavigableMap) this.sortedSizes.get(config);
        if (navigableMap != null) {
            return navigableMap;
        }
        TreeMap treeMap = new TreeMap();
        this.sortedSizes.put(config, treeMap);
        return treeMap;
    }

    public final void put(Bitmap bitmap) {
        int byteSize = BitmapUtil.getByteSize(bitmap);
        Bitmap.Config config = bitmap.getConfig();
        KeyPool bitmapPool = this.keyPool;
        // A key is taken from the pool's free queue when one is available; otherwise a new key is
        // created.
        BitmapKey bitmapKey = (BitmapKey) ((ArrayDeque) bitmapPool.freeKeys).poll();
        if (bitmapKey == null) {
            bitmapKey = (BitmapKey) bitmapPool.createKey();
        }
        bitmapKey.size = byteSize;
        bitmapKey.config = config;
        this.groupedMap.putValue(bitmapKey, bitmap);
        Map map = sizesFor(bitmap.getConfig());
        int i = bitmapKey.size;
        Integer num = (Integer) map.get(Integer.valueOf(i));
        // Raises the count for this byte size, starting at 1 when the size is new.
        map.put(Integer.valueOf(i), Integer.valueOf(num != null ? 1 + num.intValue() : 1));
    }

    /**
     * Removes the entry when its count is 1, so ceilingKey never finds a size with no bitmaps
     * left. A missing entry means the counts and the grouped map disagree, and the exception
     * reports the full state.
     */
    public final void decrement(Integer num, Bitmap bitmap) {
        Map map = sizesFor(bitmap.getConfig());
        Integer current = (Integer) map.get(num);
        if (current == null) {
            throw new NullPointerException("Tried to decrement empty size, size: " + num + ", removed: " + describeEntry(BitmapUtil.getByteSize(bitmap), bitmap.getConfig()) + ", this: " + this);
        }
        if (current.intValue() == 1) {
            map.remove(num);
        } else {
            map.put(num, Integer.valueOf(current.intValue() - 1));
        }
    }

    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // If bytesPerPixel gives 4, a 100 by 50 request needs 20000 bytes.
        int byteSize = (height * width) * BitmapUtil.bytesPerPixel(config);
        KeyPool bitmapPool = this.keyPool;
        BitmapKey bitmapKey = (BitmapKey) ((ArrayDeque) bitmapPool.freeKeys).poll();
        if (bitmapKey == null) {
            bitmapKey = (BitmapKey) bitmapPool.createKey();
        }
        bitmapKey.size = byteSize;
        bitmapKey.config = config;
        Bitmap.Config[] candidates;
        if (Bitmap.Config.RGBA_F16.equals(config)) {
            candidates = allConfigs;
        } else {
            switch (config) {
                case ARGB_8888:
                    candidates = argb8888Configs;
                    break;
                case RGB_565:
                    candidates = rgb565Configs;
                    break;
                case ARGB_4444:
                    candidates = argb4444Configs;
                    break;
                case ALPHA_8:
                    candidates = alpha8Configs;
                    break;
                default:
                    candidates = new Bitmap.Config[]{config};
                    break;
            }
        }
        for (Bitmap.Config config2 : candidates) {
            // Takes the smallest stored size of at least byteSize in this config; a size over
            // eight times byteSize is rejected and the next config is tried. For 20000 bytes,
            // 24000 qualifies but 200000 does not.
            Integer num = (Integer) sizesFor(config2).ceilingKey(Integer.valueOf(byteSize));
            if (num != null && num.intValue() <= byteSize * 8) {
                // An exact match on size and config keeps the request key. Otherwise the request
                // key goes back to the pool and a new key is built for the size and config
                // actually found.
                if (num.intValue() != byteSize || (config2 == null ? config != null : !config2.equals(config))) {
                    KeyPool bitmapPool2 = this.keyPool;
                    bitmapPool2.put(bitmapKey);
                    int intValue = num.intValue();
                    BitmapKey bitmapKey2 = (BitmapKey) ((ArrayDeque) bitmapPool2.freeKeys).poll();
                    if (bitmapKey2 == null) {
                        bitmapKey2 = (BitmapKey) bitmapPool2.createKey();
                    }
                    bitmapKey2.size = intValue;
                    bitmapKey2.config = config2;
                    bitmapKey = bitmapKey2;
                }
                // Stops at the first config with an acceptable size, so configs earlier in the
                // array take priority.
                break;
            }
        }
        // When no config matched, the original request key is used, and the result may be null.
        Bitmap bitmap = (Bitmap) this.groupedMap.pollValue(bitmapKey);
        if (bitmap != null) {
            decrement(Integer.valueOf(bitmapKey.size), bitmap);
            // The reused bitmap may be larger than requested; reconfigure adapts it in place to
            // the requested width, height and config.
            bitmap.reconfigure(width, height, config);
        }
        return bitmap;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SizeConfigStrategy{groupedMap=");
        sb.append(this.groupedMap);
        sb.append(", sortedSizes=(");
        for (Map.Entry entry : (Set<Map.Entry>) this.sortedSizes.entrySet()) {
            sb.append(entry.getKey());
            sb.append('[');
            sb.append(entry.getValue());
            sb.append("], ");
        }
        // Drops the comma and space left after the last entry.
        if (!this.sortedSizes.isEmpty()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append((CharSequence) sb, 0, sb.length() - 2);
            sb2.append("");
            sb = sb2;
        }
        sb.append(")}");
        return sb.toString();
    }
}
