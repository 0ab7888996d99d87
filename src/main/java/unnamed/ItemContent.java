package unnamed;

/**
 * Where a map list item's thumbnail comes from: a local file (LocalFileSource) or a pair of remote
 * addresses (RemoteUrls).
 */
public interface ItemContent {
}
