/*
 * Each add method first calls ensureBuilder, then casts the inherited builder to ConfigMessage7
 * and sets a config or a mode on it.
 */
package unnamed;

public final class LayerList
    extends AuthException {
  public LayerList(GeneratedMessage2 builder) {
    super(builder);
  }

  public final void addLayer(GeneratedMessage3 itemInfo) {
    ensureBuilder();
    ConfigMessage7.setConfig((ConfigMessage7)builder, itemInfo);
  }

  public final void addMarker(ByteArrayView metaItemInfo) {
    ensureBuilder();
    ConfigMessage7.setMode((ConfigMessage7)builder, metaItemInfo);
  }

}
