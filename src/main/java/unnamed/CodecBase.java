package unnamed;

/**
 * Something that hands out the object it wraps (CollectionItemWrapper: its platform
 * CollectionItemInfo).
 */
public interface CodecBase {
    Object getContext();
}
