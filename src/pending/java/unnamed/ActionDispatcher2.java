/*
 * Builder over a Filter3 instance: each dispatch method calls ensureOwnCopy, then builds the given
 * sub-builder and adds the result to the instance as a filter, a group or a message.
 */
package unnamed;

public final class ActionDispatcher2 extends MessageBuilder12 {
  public ActionDispatcher2() {
    super(Filter3.create());
  }

  public final void dispatchAbstract(RegistryBuilder group) {
    ensureOwnCopy();
    ((Filter3) instance).addFilter((FieldFilter) group.build());
  }

  public final void dispatchPrivate(EntryListBuilder group) {
    ensureOwnCopy();
    ((Filter3) instance).addGroup((EntryList) group.build());
  }

  public final void dispatchContinue(MessageFieldAccessor message) {
    ensureOwnCopy();
    ((Filter3) instance).addMessage((MessageField) message.build());
  }
}
