/*
 * Abstract descriptor tied to a repository and qualified name whose subclasses must build a stub.
 */
package unnamed;

public abstract class AbstractChannelTask extends ScopedDescriptor {
  public AbstractChannelTask(DataRepository repository, QualifiedName name) {
    super(repository, name);
  }

  public abstract LayoutStateHolder createStub();
}
