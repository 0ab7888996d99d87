package unnamed;

/** What the text-input service was asked to do with the input connection and the soft keyboard. */
public enum KeyboardCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
