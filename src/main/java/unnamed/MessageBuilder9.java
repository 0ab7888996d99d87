/*
 * Builder that sets the name of the StringMessage it holds.
 */
package unnamed;

public final class MessageBuilder9 extends AuthException {
    public final void setName(String str) {
        // copyOnWrite runs before the name is written into this.instance.
        copyOnWrite();
        StringMessage.setName((StringMessage) this.instance, str);
    }

    public MessageBuilder9(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
