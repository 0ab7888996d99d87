package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

/**
 * Sets up an ImageDecoder once the header is read: the allocator, the memory policy for RGB_565
 * and the target size the downsample strategy gives for the requested width and height.
 */
public final class DecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int requestedWidth;
    public final int requestedHeight;
    public final ImageConfigPreference decodeFormat;
    public final DownsampleStrategy strategy;
    public final boolean allowHardware;

    public DecodeListener(int requestedWidth, int requestedHeight, OptionsMap options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodeFormat = (ImageConfigPreference) options.getValue(BitmapDecoder.decodeOption);
        this.strategy = (DownsampleStrategy) options.getValue(DownsampleStrategy.OPTION);
        this.allowHardware = Boolean.TRUE.equals(options.getValue(BitmapDecoder.ALLOW_HARDWARE_CONFIG));
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Hardware bitmaps only when asked for and once a window has drawn.
        boolean hardware = this.allowHardware && DrawState.getInstance().enabled.get();
        decoder.setAllocator(hardware ? ImageDecoder.ALLOCATOR_HARDWARE : ImageDecoder.ALLOCATOR_SOFTWARE);
        if (this.decodeFormat == ImageConfigPreference.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        decoder.setOnPartialImageListener(e -> false);
        Size size = info.getSize();
        int width = this.requestedWidth == BitmapTransformBase.SIZE_ORIGINAL ? size.getWidth() : this.requestedWidth;
        int height = this.requestedHeight == BitmapTransformBase.SIZE_ORIGINAL ? size.getHeight() : this.requestedHeight;
        float scale = this.strategy.getScaleFactor(size.getWidth(), size.getHeight(), width, height);
        decoder.setTargetSize(Math.round(size.getWidth() * scale), Math.round(size.getHeight() * scale));
    }
}
