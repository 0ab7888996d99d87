package unnamed;

/** The content colour handed down the composition (text and icons); black where none is provided. */
public abstract class ContentColors {
    public static final PolicyHolder local = new PolicyHolder(() -> new Color2(Color2.BLACK), (byte) 0);
}
