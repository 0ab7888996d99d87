/*
 * Orders DensityHolder objects by the key that owner's sortKey gives for each one's primary order.
 * Tags 0 and 1 compare the first argument's key with the second's, giving ascending order. Tag 2
 * and every other tag swap the operands, giving descending order.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
  public final Logger2 owner;
  public final byte tag;

  public IndexComparator(Logger2 renderNode, byte tag) {
    super();

    this.tag = tag;
    this.owner = renderNode;
  }

  @Override
  public final int compare(Object node1, Object node2) {
    Comparable result = null;
    int index;
    Logger2 renderNode = this.owner;
    switch (this.tag) {
      case 0:
        result = renderNode.sortKey(((DensityHolder) node1).getPrimaryOrder());
        index = renderNode.sortKey(((DensityHolder) node2).getPrimaryOrder());

        break;
      case 1:
        result = renderNode.sortKey(((DensityHolder) node1).getPrimaryOrder());
        index = renderNode.sortKey(((DensityHolder) node2).getPrimaryOrder());

        break;
      case 2:
        // The operands are swapped here, so larger keys sort first.
        result = renderNode.sortKey(((DensityHolder) node2).getPrimaryOrder());
        index = renderNode.sortKey(((DensityHolder) node1).getPrimaryOrder());

        break;
      default:
        result = renderNode.sortKey(((DensityHolder) node2).getPrimaryOrder());
        index = renderNode.sortKey(((DensityHolder) node1).getPrimaryOrder());
    }

    return result.compareTo(index);
  }
}
