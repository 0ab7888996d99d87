package unnamed;

/**
 * A chip's drawable as its text reads it: the text and whether the drawable draws it (else the
 * chip's own text view does).
 */
public class ChipState extends ChipBackground {
    public CharSequence text = "";
    public boolean shouldDrawText;
}
