/*
 * Acts as a provider that builds a new message view holder on each get call, picking the holder
 * class by kind. Every call pulls fresh values from the size, inflater and content providers and
 * casts them, in that order, to SizeMetrics, LayoutInflater and MessageContent. A provider
 * returning another type makes the cast throw.
 */
package unnamed;

import android.view.LayoutInflater;

public final class ViewFactoryProvider implements LinearProgressSpec {
    public final byte kind;
    public final LinearProgressSpec sizeProvider;
    public final LinearProgressSpec inflaterProvider;
    public final LinearProgressSpec contentProvider;

    public ViewFactoryProvider(LinearProgressSpec sizeProvider, LinearProgressSpec inflaterProvider, LinearProgressSpec contentProvider, byte kind) {
        this.kind = kind;
        this.sizeProvider = sizeProvider;
        this.inflaterProvider = inflaterProvider;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new BannerViewHolder((SizeMetrics) this.sizeProvider.get(), (LayoutInflater) this.inflaterProvider.get(), (MessageContent) this.contentProvider.get());
            case 1:
                CardMessageViewHolder cardMessageViewHolder = new CardMessageViewHolder((SizeMetrics) this.sizeProvider.get(), (LayoutInflater) this.inflaterProvider.get(), (MessageContent) this.contentProvider.get());
                // Card and compact holders also receive a GlobalLayoutDispatcher bound to the
                // holder, set in different fields and with different byte tags.
                cardMessageViewHolder.cardLayout = new GlobalLayoutDispatcher(cardMessageViewHolder, (byte) 2);
                return cardMessageViewHolder;
            case 2:
                CompactMessageViewHolder compactMessageViewHolder = new CompactMessageViewHolder((SizeMetrics) this.sizeProvider.get(), (LayoutInflater) this.inflaterProvider.get(), (MessageContent) this.contentProvider.get());
                compactMessageViewHolder.dismissListener = new GlobalLayoutDispatcher(compactMessageViewHolder, (byte) 4);
                return compactMessageViewHolder;
            // Kind 3 and any other unlisted value build an ImageViewHolder.
            default:
                return new ImageViewHolder((SizeMetrics) this.sizeProvider.get(), (LayoutInflater) this.inflaterProvider.get(), (MessageContent) this.contentProvider.get());
        }
    }
}
