/*
 * Builder seeded with EditorStateFactory's default instance; each setter calls copyOnWriteInternal
 * before writing the field on instance, and any new setter must keep that order.
 */
package unnamed;

public final class ScreenStateEditor extends MessageBuilder12 {
    public ScreenStateEditor() {
        super(EditorStateFactory.getDefaultInstance());
    }

    public final void setLabel(String label) {
        copyOnWriteInternal();
        ((EditorStateFactory) instance).setLabel(label);
    }

    public final void setListener(ByteString4 value) {
        copyOnWriteInternal();
        ((EditorStateFactory) instance).setListener(value);
    }

    public final void setOptions(ProtoMessageBuilder value) {
        copyOnWriteInternal();
        ((EditorStateFactory) instance).setOptions(value);
    }
}
