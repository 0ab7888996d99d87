package unnamed;

/**
 * Material 3 baseline tonal palette, as packed sRGB colour values (the ARGB word in the high 32
 * bits, colour space id 0 in the low bits). Each field names its tone in the comment beside it.
 */
public abstract class PaletteTokens {
    public static final long color01 = argb(0xFF410E0B); // Error10
    public static final long color02 = argb(0xFFFFFFFF); // Error100
    public static final long color03 = argb(0xFF601410); // Error20
    public static final long color04 = argb(0xFF8C1D18); // Error30
    public static final long color05 = argb(0xFFB3261E); // Error40
    public static final long color06 = argb(0xFFF2B8B5); // Error80
    public static final long color07 = argb(0xFFF9DEDC); // Error90
    public static final long color08 = argb(0xFF000000); // Neutral0
    public static final long color09 = argb(0xFF1C1B1F); // Neutral10
    public static final long color10 = argb(0xFFFFFFFF); // Neutral100
    public static final long color11 = argb(0xFF313033); // Neutral20
    public static final long color12 = argb(0xFFE6E1E5); // Neutral90
    public static final long color13 = argb(0xFFF4EFF4); // Neutral95
    public static final long color14 = argb(0xFFFFFBFE); // Neutral99
    public static final long color15 = argb(0xFF49454F); // NeutralVariant30
    public static final long color16 = argb(0xFF79747E); // NeutralVariant50
    public static final long color17 = argb(0xFF938F99); // NeutralVariant60
    public static final long color18 = argb(0xFFCAC4D0); // NeutralVariant80
    public static final long color19 = argb(0xFFE7E0EC); // NeutralVariant90
    public static final long color20 = argb(0xFF21005D); // Primary10
    public static final long color21 = argb(0xFFFFFFFF); // Primary100
    public static final long color22 = argb(0xFF381E72); // Primary20
    public static final long color23 = argb(0xFF4F378B); // Primary30
    public static final long color24 = argb(0xFF6750A4); // Primary40
    public static final long color25 = argb(0xFFD0BCFF); // Primary80
    public static final long color26 = argb(0xFFEADDFF); // Primary90
    public static final long color27 = argb(0xFF1D192B); // Secondary10
    public static final long color28 = argb(0xFFFFFFFF); // Secondary100
    public static final long color29 = argb(0xFF332D41); // Secondary20
    public static final long color30 = argb(0xFF4A4458); // Secondary30
    public static final long color31 = argb(0xFF625B71); // Secondary40
    public static final long color32 = argb(0xFFCCC2DC); // Secondary80
    public static final long color33 = argb(0xFFE8DEF8); // Secondary90
    public static final long color34 = argb(0xFF31111D); // Tertiary10
    public static final long color35 = argb(0xFFFFFFFF); // Tertiary100
    public static final long color36 = argb(0xFF492532); // Tertiary20
    public static final long color37 = argb(0xFF633B48); // Tertiary30
    public static final long color38 = argb(0xFF7D5260); // Tertiary40
    public static final long color39 = argb(0xFFEFB8C8); // Tertiary80
    public static final long color40 = argb(0xFFFFD8E4); // Tertiary90

    /** The packed colour value of an sRGB ARGB word. */
    static long argb(int argb) {
        return ((long) argb) << 32;
    }
}
