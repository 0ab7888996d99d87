package unnamed;

/**
 * Fifteen TextRun constants, all built in the static block from the same base style.
 */
public abstract class JavaKeywords {

    public static final TextRun forKeyword;

    public static final TextRun newKeyword;

    public static final TextRun tryKeyword;

    public static final TextRun caseKeyword;

    public static final TextRun elseKeyword;

    public static final TextRun gotoKeyword;

    public static final TextRun thisKeyword;

    public static final TextRun breakKeyword;

    public static final TextRun catchKeyword;

    public static final TextRun classKeyword;

    public static final TextRun constKeyword;

    public static final TextRun finalKeyword;

    public static final TextRun superKeyword;

    public static final TextRun throwKeyword;

    public static final TextRun whileKeyword;

    static {
        // Every run starts from this one base style.
        TextRun style = DefaultOptions.defaultOptions;
        FontStyle fontStyleItalic = TypographyTokens.fontFamilyDefault;
        Alignment3 fontWeightBold = TypographyTokens.fontFamilyAlt1;
        long fontSize = TypographyTokens.fontSizeSmall;
        long lineHeight = TypographyTokens.fontWeightDefault;
        // Every call passes 0L second and the same last two arguments, null and 16645977. Only the
        // TypographyTokens arguments differ from run to run. Arguments are positional, and the
        // local names do not follow the token names, so match each token to its argument slot when
        // editing.
        TextRun run = TextRun.create(style, 0L, fontSize, fontWeightBold, fontStyleItalic, TypographyTokens.lineHeightSmall, lineHeight, null, 16645977);
        FontStyle fontStyleItalic2 = TypographyTokens.fontFamilyAlt2;
        Alignment3 fontWeightBold2 = TypographyTokens.fontWeightAlt1;
        long fontSize2 = TypographyTokens.fontSizeMediumAlt;
        long lineHeight2 = TypographyTokens.fontSizeMedium;
        TextRun run2 = TextRun.create(style, 0L, fontSize2, fontWeightBold2, fontStyleItalic2, TypographyTokens.lineHeightMedium, lineHeight2, null, 16645977);
        FontStyle fontStyleItalic3 = TypographyTokens.fontFamilyAlt3;
        Alignment3 fontWeightBold3 = TypographyTokens.fontWeightAlt2;
        long fontSize3 = TypographyTokens.fontSizeLargeAlt;
        long lineHeight3 = TypographyTokens.fontSizeLarge;
        TextRun run3 = TextRun.create(style, 0L, fontSize3, fontWeightBold3, fontStyleItalic3, TypographyTokens.lineHeightLarge, lineHeight3, null, 16645977);
        FontStyle fontStyleItalic4 = TypographyTokens.fontFamilyAlt4;
        Alignment3 fontWeightBold4 = TypographyTokens.fontWeightAlt3;
        long fontSize4 = TypographyTokens.fontSizeXLargeAlt;
        long lineHeight4 = TypographyTokens.fontSizeXLarge;
        // From here on, the sixth argument takes letterSpacing tokens instead of lineHeight
        // tokens.
        TextRun run4 = TextRun.create(style, 0L, fontSize4, fontWeightBold4, fontStyleItalic4, TypographyTokens.letterSpacingDefault, lineHeight4, null, 16645977);
        FontStyle fontStyleItalic5 = TypographyTokens.fontFamilyAlt5;
        Alignment3 fontWeightBold5 = TypographyTokens.fontWeightAlt4;
        long fontSize5 = TypographyTokens.fontSizeHeadingAlt;
        long lineHeight5 = TypographyTokens.fontSizeHeading;
        TextRun run5 = TextRun.create(style, 0L, fontSize5, fontWeightBold5, fontStyleItalic5, TypographyTokens.letterSpacingAlt1, lineHeight5, null, 16645977);
        FontStyle fontStyleItalic6 = TypographyTokens.fontFamilyAlt6;
        Alignment3 fontWeightBold6 = TypographyTokens.fontWeightAlt5;
        long fontSize6 = TypographyTokens.fontSizeSubheadAlt;
        long lineHeight6 = TypographyTokens.fontSizeSubhead;
        TextRun run6 = TextRun.create(style, 0L, fontSize6, fontWeightBold6, fontStyleItalic6, TypographyTokens.letterSpacingAlt2, lineHeight6, null, 16645977);
        FontStyle fontStyleItalic7 = TypographyTokens.fontFamilyAlt7;
        Alignment3 fontWeightBold7 = TypographyTokens.fontWeightAlt6;
        long fontSize7 = TypographyTokens.fontSizeBodyAlt;
        long lineHeight7 = TypographyTokens.fontSizeBody;
        TextRun run7 = TextRun.create(style, 0L, fontSize7, fontWeightBold7, fontStyleItalic7, TypographyTokens.letterSpacingAlt3, lineHeight7, null, 16645977);
        FontStyle fontStyleItalic8 = TypographyTokens.fontFamilyAlt8;
        Alignment3 fontWeightBold8 = TypographyTokens.fontWeightAlt7;
        long fontSize8 = TypographyTokens.fontSizeAlt8;
        long lineHeight8 = TypographyTokens.fontSizeCaption;
        TextRun run8 = TextRun.create(style, 0L, fontSize8, fontWeightBold8, fontStyleItalic8, TypographyTokens.letterSpacingAlt4, lineHeight8, null, 16645977);
        FontStyle fontStyleItalic9 = TypographyTokens.fontFamilyAlt9;
        Alignment3 fontWeightBold9 = TypographyTokens.fontWeightAlt8;
        long fontSize9 = TypographyTokens.fontSizeAlt9;
        long lineHeight9 = TypographyTokens.lineHeightAlt9;
        TextRun run9 = TextRun.create(style, 0L, fontSize9, fontWeightBold9, fontStyleItalic9, TypographyTokens.letterSpacingAlt5, lineHeight9, null, 16645977);
        FontStyle fontStyleItalic10 = TypographyTokens.fontFamilyAlt10;
        Alignment3 fontWeightBold10 = TypographyTokens.fontWeightAlt9;
        long fontSize10 = TypographyTokens.fontSizeAlt10;
        long lineHeight10 = TypographyTokens.lineHeightAlt10;
        TextRun run10 = TextRun.create(style, 0L, fontSize10, fontWeightBold10, fontStyleItalic10, TypographyTokens.letterSpacingAlt6, lineHeight10, null, 16645977);
        FontStyle fontStyleItalic11 = TypographyTokens.fontFamilyAlt11;
        Alignment3 fontWeightBold11 = TypographyTokens.fontWeightAlt10;
        long fontSize11 = TypographyTokens.fontSizeAlt11;
        long lineHeight11 = TypographyTokens.lineHeightAlt11;
        TextRun run11 = TextRun.create(style, 0L, fontSize11, fontWeightBold11, fontStyleItalic11, TypographyTokens.letterSpacingAlt7, lineHeight11, null, 16645977);
        FontStyle fontStyleItalic12 = TypographyTokens.fontFamilyAlt12;
        Alignment3 fontWeightBold12 = TypographyTokens.fontWeightAlt11;
        long fontSize12 = TypographyTokens.fontSizeAlt12;
        long lineHeight12 = TypographyTokens.lineHeightAlt12;
        TextRun run12 = TextRun.create(style, 0L, fontSize12, fontWeightBold12, fontStyleItalic12, TypographyTokens.letterSpacingAlt8, lineHeight12, null, 16645977);
        FontStyle fontStyleItalic13 = TypographyTokens.fontFamilyAlt13;
        Alignment3 fontWeightBold13 = TypographyTokens.fontWeightAlt12;
        long fontSize13 = TypographyTokens.fontSizeAlt13;
        long lineHeight13 = TypographyTokens.lineHeightAlt13;
        TextRun run13 = TextRun.create(style, 0L, fontSize13, fontWeightBold13, fontStyleItalic13, TypographyTokens.letterSpacingAlt9, lineHeight13, null, 16645977);
        FontStyle fontStyleItalic14 = TypographyTokens.fontFamilyAlt14;
        Alignment3 fontWeightBold14 = TypographyTokens.fontWeightAlt13;
        long fontSize14 = TypographyTokens.fontSizeAlt14;
        long lineHeight14 = TypographyTokens.lineHeightAlt14;
        TextRun run14 = TextRun.create(style, 0L, fontSize14, fontWeightBold14, fontStyleItalic14, TypographyTokens.letterSpacingAlt10, lineHeight14, null, 16645977);
        FontStyle fontStyleItalic15 = TypographyTokens.fontFamilyAlt15;
        Alignment3 fontWeightBold15 = TypographyTokens.fontWeightAlt14;
        long fontSize15 = TypographyTokens.fontSizeAlt15;
        long lineHeight15 = TypographyTokens.lineHeightAlt15;
        TextRun run15 = TextRun.create(style, 0L, fontSize15, fontWeightBold15, fontStyleItalic15, TypographyTokens.letterSpacingAlt11, lineHeight15, null, 16645977);
        FontStyle fontStyleItalic16 = TypographyTokens.fontFamilyAlt16;
        Alignment3 fontWeightBold16 = TypographyTokens.fontWeightAlt15;
        long fontSize16 = TypographyTokens.fontSizeAlt16;
        long lineHeight16 = TypographyTokens.lineHeightAlt16;
        TextRun.create(style, 0L, fontSize16, fontWeightBold16, fontStyleItalic16, TypographyTokens.letterSpacingAlt12, lineHeight16, null, 16645977);
        FontStyle fontStyleItalic17 = TypographyTokens.fontFamilyAlt17;
        Alignment3 fontWeightBold17 = TypographyTokens.fontWeightAlt16;
        long fontSize17 = TypographyTokens.fontSizeAlt17;
        long lineHeight17 = TypographyTokens.lineHeightAlt17;
        TextRun.create(style, 0L, fontSize17, fontWeightBold17, fontStyleItalic17, TypographyTokens.letterSpacingAlt13, lineHeight17, null, 16645977);
        FontStyle fontStyleItalic18 = TypographyTokens.fontFamilyAlt18;
        Alignment3 fontWeightBold18 = TypographyTokens.fontWeightAlt17;
        long fontSize18 = TypographyTokens.fontSizeAlt18;
        long lineHeight18 = TypographyTokens.lineHeightAlt18;
        TextRun.create(style, 0L, fontSize18, fontWeightBold18, fontStyleItalic18, TypographyTokens.letterSpacingAlt14, lineHeight18, null, 16645977);
        FontStyle fontStyleItalic19 = TypographyTokens.fontFamilyAlt19;
        Alignment3 fontWeightBold19 = TypographyTokens.fontWeightAlt18;
        long fontSize19 = TypographyTokens.fontSizeAlt19;
        long lineHeight19 = TypographyTokens.lineHeightAlt19;
        TextRun.create(style, 0L, fontSize19, fontWeightBold19, fontStyleItalic19, TypographyTokens.letterSpacingAlt15, lineHeight19, null, 16645977);
        FontStyle fontStyleItalic20 = TypographyTokens.fontFamilyAlt20;
        Alignment3 fontWeightBold20 = TypographyTokens.fontWeightAlt19;
        long fontSize20 = TypographyTokens.fontSizeAlt20;
        long lineHeight20 = TypographyTokens.lineHeightAlt20;
        TextRun.create(style, 0L, fontSize20, fontWeightBold20, fontStyleItalic20, TypographyTokens.letterSpacingAlt16, lineHeight20, null, 16645977);
        FontStyle fontStyleItalic21 = TypographyTokens.fontFamilyAlt21;
        Alignment3 fontWeightBold21 = TypographyTokens.fontWeightAlt20;
        long fontSize21 = TypographyTokens.fontSizeAlt21;
        long lineHeight21 = TypographyTokens.lineHeightAlt21;
        TextRun.create(style, 0L, fontSize21, fontWeightBold21, fontStyleItalic21, TypographyTokens.letterSpacingAlt17, lineHeight21, null, 16645977);
        FontStyle fontStyleItalic22 = TypographyTokens.fontFamilyAlt22;
        Alignment3 fontWeightBold22 = TypographyTokens.fontWeightAlt21;
        long fontSize22 = TypographyTokens.fontSizeAlt22;
        long lineHeight22 = TypographyTokens.lineHeightAlt22;
        TextRun.create(style, 0L, fontSize22, fontWeightBold22, fontStyleItalic22, TypographyTokens.letterSpacingAlt18, lineHeight22, null, 16645977);
        FontStyle fontStyleItalic23 = TypographyTokens.fontFamilyAlt23;
        Alignment3 fontWeightBold23 = TypographyTokens.fontWeightAlt22;
        long fontSize23 = TypographyTokens.fontSizeAlt23;
        long lineHeight23 = TypographyTokens.lineHeightAlt23;
        TextRun.create(style, 0L, fontSize23, fontWeightBold23, fontStyleItalic23, TypographyTokens.letterSpacingAlt19, lineHeight23, null, 16645977);
        FontStyle fontStyleItalic24 = TypographyTokens.fontFamilyAlt24;
        Alignment3 fontWeightBold24 = TypographyTokens.fontWeightAlt23;
        long fontSize24 = TypographyTokens.fontSizeAlt24;
        long lineHeight24 = TypographyTokens.lineHeightAlt24;
        TextRun.create(style, 0L, fontSize24, fontWeightBold24, fontStyleItalic24, TypographyTokens.letterSpacingAlt20, lineHeight24, null, 16645977);
        FontStyle fontStyleItalic25 = TypographyTokens.fontFamilyAlt25;
        Alignment3 fontWeightBold25 = TypographyTokens.fontWeightAlt24;
        long fontSize25 = TypographyTokens.fontSizeAlt25;
        long lineHeight25 = TypographyTokens.lineHeightAlt25;
        TextRun.create(style, 0L, fontSize25, fontWeightBold25, fontStyleItalic25, TypographyTokens.letterSpacingAlt21, lineHeight25, null, 16645977);
        FontStyle fontStyleItalic26 = TypographyTokens.fontFamilyAlt26;
        Alignment3 fontWeightBold26 = TypographyTokens.fontWeightAlt25;
        long fontSize26 = TypographyTokens.fontSizeAlt26;
        long lineHeight26 = TypographyTokens.lineHeightAlt26;
        TextRun.create(style, 0L, fontSize26, fontWeightBold26, fontStyleItalic26, TypographyTokens.letterSpacingAlt22, lineHeight26, null, 16645977);
        FontStyle fontStyleItalic27 = TypographyTokens.fontFamilyAlt27;
        Alignment3 fontWeightBold27 = TypographyTokens.fontWeightAlt26;
        long fontSize27 = TypographyTokens.fontSizeAlt27;
        long lineHeight27 = TypographyTokens.lineHeightAlt27;
        TextRun.create(style, 0L, fontSize27, fontWeightBold27, fontStyleItalic27, TypographyTokens.letterSpacingAlt23, lineHeight27, null, 16645977);
        FontStyle fontStyleItalic28 = TypographyTokens.fontFamilyAlt28;
        Alignment3 fontWeightBold28 = TypographyTokens.fontWeightAlt27;
        long fontSize28 = TypographyTokens.fontSizeAlt28;
        long lineHeight28 = TypographyTokens.lineHeightAlt28;
        TextRun.create(style, 0L, fontSize28, fontWeightBold28, fontStyleItalic28, TypographyTokens.letterSpacingAlt24, lineHeight28, null, 16645977);
        FontStyle fontStyleItalic29 = TypographyTokens.fontFamilyAlt29;
        Alignment3 fontWeightBold29 = TypographyTokens.fontWeightAlt28;
        long fontSize29 = TypographyTokens.fontSizeAlt29;
        long lineHeight29 = TypographyTokens.lineHeightAlt29;
        TextRun.create(style, 0L, fontSize29, fontWeightBold29, fontStyleItalic29, TypographyTokens.letterSpacingAlt25, lineHeight29, null, 16645977);
        FontStyle fontStyleItalic30 = TypographyTokens.fontFamilyAlt30;
        Alignment3 fontWeightBold30 = TypographyTokens.fontWeightAlt29;
        long fontSize30 = TypographyTokens.fontSizeAlt30;
        long lineHeight30 = TypographyTokens.lineHeightAlt30;
        TextRun.create(style, 0L, fontSize30, fontWeightBold30, fontStyleItalic30, TypographyTokens.letterSpacingAlt26, lineHeight30, null, 16645977);
        // Fields are set only after every create call has returned. If any call throws, class
        // initialization fails and no field is assigned. Later uses of the class then fail too.
        forKeyword = run;
        newKeyword = run2;
        tryKeyword = run3;
        caseKeyword = run4;
        elseKeyword = run5;
        gotoKeyword = run6;
        thisKeyword = run7;
        breakKeyword = run8;
        catchKeyword = run9;
        classKeyword = run10;
        constKeyword = run11;
        finalKeyword = run12;
        superKeyword = run13;
        throwKeyword = run14;
        whileKeyword = run15;
    }
}
