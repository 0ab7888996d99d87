package unnamed;

/**
 * A node's role for accessibility, by its code: 0 button, 1 checkbox, 2 switch, 3 radio button,
 * 4 tab, 5 image, 6 drop-down list, 7 value picker, 8 carousel.
 */
public final class ModifierChain {
    public final int modifiers;

    public ModifierChain(int modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ModifierChain && ((ModifierChain) other).modifiers == this.modifiers;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.modifiers);
    }

    @Override
    public final String toString() {
        switch (this.modifiers) {
            case 0:
                return "Button";
            case 1:
                return "Checkbox";
            case 2:
                return "Switch";
            case 3:
                return "RadioButton";
            case 4:
                return "Tab";
            case 5:
                return "Image";
            case 6:
                return "DropdownList";
            case 7:
                return "Picker";
            case 8:
                return "Carousel";
            default:
                return "Unknown";
        }
    }
}
