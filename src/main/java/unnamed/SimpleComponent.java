/*
 * Component that adds nothing to BaseComponent and is built from a parent.
 */
package unnamed;

public final class SimpleComponent extends BaseComponent {
  public SimpleComponent(ComponentParent parent) {
    super(parent);
  }
}
