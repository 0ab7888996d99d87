/*
 * Builds thirty TextRun values when the class is initialized, from one shared base style and
 * typography tokens, and publishes the first fifteen through the static final fields. Every
 * TextRun.create call receives DefaultOptions.defaultOptions, 0L, five tokens, null and one fixed
 * int, so the runs differ only in which tokens they get. The static block runs once, on first
 * initialization of the class, and the fields cannot change after it.
 */
package unnamed;

/**
 * The class declares no instance members; the static fields are all it holds.
 */
public abstract class JavaKeywords {

    /**
     * First run: fontSizeSmall, fontFamilyAlt1, fontFamilyDefault, lineHeightSmall and
     * fontWeightDefault in argument positions three to seven.
     */
    public static final TextRun forKeyword;

    /**
     * Second run: fontSizeMediumAlt, fontWeightAlt1, fontFamilyAlt2, lineHeightMedium and
     * fontSizeMedium in positions three to seven.
     */
    public static final TextRun newKeyword;

    /**
     * Third run: fontSizeLargeAlt, fontWeightAlt2, fontFamilyAlt3, lineHeightLarge and
     * fontSizeLarge in positions three to seven.
     */
    public static final TextRun tryKeyword;

    /**
     * Fourth run: fontSizeXLargeAlt, fontWeightAlt3, fontFamilyAlt4, letterSpacingDefault and
     * fontSizeXLarge.
     */
    public static final TextRun caseKeyword;

    /**
     * Fifth run: fontSizeHeadingAlt, fontWeightAlt4, fontFamilyAlt5, letterSpacingAlt1 and
     * fontSizeHeading.
     */
    public static final TextRun elseKeyword;

    /**
     * Sixth run: fontSizeSubheadAlt, fontWeightAlt5, fontFamilyAlt6, letterSpacingAlt2 and
     * fontSizeSubhead.
     */
    public static final TextRun gotoKeyword;

    /**
     * Seventh run: fontSizeBodyAlt, fontWeightAlt6, fontFamilyAlt7, letterSpacingAlt3 and
     * fontSizeBody.
     */
    public static final TextRun thisKeyword;

    /**
     * Eighth run: lineHeightToken1, fontWeightToken3, fontFamilyAlt8, letterSpacingToken2 and
     * fontSizeCaption.
     */
    public static final TextRun breakKeyword;

    /**
     * Ninth run, the first built only from numbered tokens, here 4 to 8.
     */
    public static final TextRun catchKeyword;

    /**
     * Tenth run, from numbered tokens 9 to 13.
     */
    public static final TextRun classKeyword;

    /**
     * Eleventh run, from numbered tokens 14 to 18.
     */
    public static final TextRun constKeyword;

    /**
     * Twelfth run, from numbered tokens 19 to 23.
     */
    public static final TextRun finalKeyword;

    /**
     * Thirteenth run, from numbered tokens 24 to 28.
     */
    public static final TextRun superKeyword;

    /**
     * Fourteenth run, from numbered tokens 29 to 33.
     */
    public static final TextRun throwKeyword;

    /**
     * Fifteenth run, from numbered tokens 34 to 38.
     */
    public static final TextRun whileKeyword;

    static {
        // style is the shared first argument of all thirty create calls below. Each call also
        // passes 0L second, null eighth and the same final int, so a change to any of these must
        // be made in every call.
        TextRun style = DefaultOptions.defaultOptions;
        // The local names do not match what the locals hold. The SharedInstances2 token goes
        // fifth, the Alignment3 token fourth, the long named fontSize third and the long named
        // lineHeight seventh. The sixth argument is read inline from TypographyTokens.
        SharedInstances2 fontStyleItalic = TypographyTokens.fontFamilyDefault;
        Alignment3 fontWeightBold = TypographyTokens.fontFamilyAlt1;
        long fontSize = TypographyTokens.fontSizeSmall;
        long lineHeight = TypographyTokens.fontWeightDefault;
        // In this first run the fourth argument is a fontFamily token, not a fontWeight token as
        // in every later run.
        TextRun run = TextRun.create(style, 0L, fontSize, fontWeightBold, fontStyleItalic, TypographyTokens.lineHeightSmall, lineHeight, null, 16645977);
        SharedInstances2 fontStyleItalic2 = TypographyTokens.fontFamilyAlt2;
        Alignment3 fontWeightBold2 = TypographyTokens.fontWeightAlt1;
        long fontSize2 = TypographyTokens.fontSizeMediumAlt;
        long lineHeight2 = TypographyTokens.fontSizeMedium;
        // Runs two to seven pair a fontSize...Alt field in third position with the same field name
        // without Alt in seventh, here fontSizeMediumAlt and fontSizeMedium.
        TextRun run2 = TextRun.create(style, 0L, fontSize2, fontWeightBold2, fontStyleItalic2, TypographyTokens.lineHeightMedium, lineHeight2, null, 16645977);
        SharedInstances2 fontStyleItalic3 = TypographyTokens.fontFamilyAlt3;
        Alignment3 fontWeightBold3 = TypographyTokens.fontWeightAlt2;
        long fontSize3 = TypographyTokens.fontSizeLargeAlt;
        long lineHeight3 = TypographyTokens.fontSizeLarge;
        TextRun run3 = TextRun.create(style, 0L, fontSize3, fontWeightBold3, fontStyleItalic3, TypographyTokens.lineHeightLarge, lineHeight3, null, 16645977);
        SharedInstances2 fontStyleItalic4 = TypographyTokens.fontFamilyAlt4;
        Alignment3 fontWeightBold4 = TypographyTokens.fontWeightAlt3;
        long fontSize4 = TypographyTokens.fontSizeXLargeAlt;
        long lineHeight4 = TypographyTokens.fontSizeXLarge;
        // From this fourth run on, the sixth argument is a letterSpacing field instead of the
        // lineHeight field used in runs one to three.
        TextRun run4 = TextRun.create(style, 0L, fontSize4, fontWeightBold4, fontStyleItalic4, TypographyTokens.letterSpacingDefault, lineHeight4, null, 16645977);
        SharedInstances2 fontStyleItalic5 = TypographyTokens.fontFamilyAlt5;
        Alignment3 fontWeightBold5 = TypographyTokens.fontWeightAlt4;
        long fontSize5 = TypographyTokens.fontSizeHeadingAlt;
        long lineHeight5 = TypographyTokens.fontSizeHeading;
        TextRun run5 = TextRun.create(style, 0L, fontSize5, fontWeightBold5, fontStyleItalic5, TypographyTokens.letterSpacingAlt1, lineHeight5, null, 16645977);
        SharedInstances2 fontStyleItalic6 = TypographyTokens.fontFamilyAlt6;
        Alignment3 fontWeightBold6 = TypographyTokens.fontWeightAlt5;
        long fontSize6 = TypographyTokens.fontSizeSubheadAlt;
        long lineHeight6 = TypographyTokens.fontSizeSubhead;
        TextRun run6 = TextRun.create(style, 0L, fontSize6, fontWeightBold6, fontStyleItalic6, TypographyTokens.letterSpacingAlt2, lineHeight6, null, 16645977);
        SharedInstances2 fontStyleItalic7 = TypographyTokens.fontFamilyAlt7;
        Alignment3 fontWeightBold7 = TypographyTokens.fontWeightAlt6;
        long fontSize7 = TypographyTokens.fontSizeBodyAlt;
        long lineHeight7 = TypographyTokens.fontSizeBody;
        TextRun run7 = TextRun.create(style, 0L, fontSize7, fontWeightBold7, fontStyleItalic7, TypographyTokens.letterSpacingAlt3, lineHeight7, null, 16645977);
        SharedInstances2 fontStyleItalic8 = TypographyTokens.fontFamilyAlt8;
        Alignment3 fontWeightBold8 = TypographyTokens.fontWeightToken3;
        // From the eighth run on, the third argument comes from a lineHeightToken field rather
        // than a fontSize field.
        long fontSize8 = TypographyTokens.lineHeightToken1;
        long lineHeight8 = TypographyTokens.fontSizeCaption;
        TextRun run8 = TextRun.create(style, 0L, fontSize8, fontWeightBold8, fontStyleItalic8, TypographyTokens.letterSpacingToken2, lineHeight8, null, 16645977);
        // From here on, each run takes five consecutively numbered tokens starting at some N.
        // Family N goes fifth, fontSize N+1 seventh, lineHeight N+2 third, letterSpacing N+3 sixth
        // and weight N+4 fourth. For this run N is 4: lineHeightToken6, fontWeightToken8,
        // fontFamilyToken4, letterSpacingToken7 and fontSizeToken5.
        SharedInstances2 fontStyleItalic9 = TypographyTokens.fontFamilyToken4;
        Alignment3 fontWeightBold9 = TypographyTokens.fontWeightToken8;
        long fontSize9 = TypographyTokens.lineHeightToken6;
        long lineHeight9 = TypographyTokens.fontSizeToken5;
        TextRun run9 = TextRun.create(style, 0L, fontSize9, fontWeightBold9, fontStyleItalic9, TypographyTokens.letterSpacingToken7, lineHeight9, null, 16645977);
        SharedInstances2 fontStyleItalic10 = TypographyTokens.fontFamilyToken9;
        Alignment3 fontWeightBold10 = TypographyTokens.fontWeightToken13;
        long fontSize10 = TypographyTokens.lineHeightToken11;
        long lineHeight10 = TypographyTokens.fontSizeToken10;
        TextRun run10 = TextRun.create(style, 0L, fontSize10, fontWeightBold10, fontStyleItalic10, TypographyTokens.letterSpacingToken12, lineHeight10, null, 16645977);
        SharedInstances2 fontStyleItalic11 = TypographyTokens.fontFamilyToken14;
        Alignment3 fontWeightBold11 = TypographyTokens.fontWeightToken18;
        long fontSize11 = TypographyTokens.lineHeightToken16;
        long lineHeight11 = TypographyTokens.fontSizeToken15;
        TextRun run11 = TextRun.create(style, 0L, fontSize11, fontWeightBold11, fontStyleItalic11, TypographyTokens.letterSpacingToken17, lineHeight11, null, 16645977);
        SharedInstances2 fontStyleItalic12 = TypographyTokens.fontFamilyToken19;
        Alignment3 fontWeightBold12 = TypographyTokens.fontWeightToken23;
        long fontSize12 = TypographyTokens.lineHeightToken21;
        long lineHeight12 = TypographyTokens.fontSizeToken20;
        TextRun run12 = TextRun.create(style, 0L, fontSize12, fontWeightBold12, fontStyleItalic12, TypographyTokens.letterSpacingToken22, lineHeight12, null, 16645977);
        SharedInstances2 fontStyleItalic13 = TypographyTokens.fontFamilyToken24;
        Alignment3 fontWeightBold13 = TypographyTokens.fontWeightToken28;
        long fontSize13 = TypographyTokens.lineHeightToken26;
        long lineHeight13 = TypographyTokens.fontSizeToken25;
        TextRun run13 = TextRun.create(style, 0L, fontSize13, fontWeightBold13, fontStyleItalic13, TypographyTokens.letterSpacingToken27, lineHeight13, null, 16645977);
        SharedInstances2 fontStyleItalic14 = TypographyTokens.fontFamilyToken29;
        Alignment3 fontWeightBold14 = TypographyTokens.fontWeightToken33;
        long fontSize14 = TypographyTokens.lineHeightToken31;
        long lineHeight14 = TypographyTokens.fontSizeToken30;
        TextRun run14 = TextRun.create(style, 0L, fontSize14, fontWeightBold14, fontStyleItalic14, TypographyTokens.letterSpacingToken32, lineHeight14, null, 16645977);
        SharedInstances2 fontStyleItalic15 = TypographyTokens.fontFamilyToken34;
        Alignment3 fontWeightBold15 = TypographyTokens.fontWeightToken38;
        long fontSize15 = TypographyTokens.lineHeightToken36;
        long lineHeight15 = TypographyTokens.fontSizeToken35;
        TextRun run15 = TextRun.create(style, 0L, fontSize15, fontWeightBold15, fontStyleItalic15, TypographyTokens.letterSpacingToken37, lineHeight15, null, 16645977);
        SharedInstances2 fontStyleItalic16 = TypographyTokens.fontFamilyToken39;
        Alignment3 fontWeightBold16 = TypographyTokens.fontWeightToken43;
        long fontSize16 = TypographyTokens.lineHeightToken41;
        long lineHeight16 = TypographyTokens.fontSizeToken40;
        // Same numbering with N = 39, so the tokens run from 39 to 43.
        TextRun.create(style, 0L, fontSize16, fontWeightBold16, fontStyleItalic16, TypographyTokens.letterSpacingToken42, lineHeight16, null, 16645977);
        SharedInstances2 fontStyleItalic17 = TypographyTokens.fontFamilyToken44;
        Alignment3 fontWeightBold17 = TypographyTokens.fontWeightToken48;
        long fontSize17 = TypographyTokens.lineHeightToken46;
        long lineHeight17 = TypographyTokens.fontSizeToken45;
        TextRun.create(style, 0L, fontSize17, fontWeightBold17, fontStyleItalic17, TypographyTokens.letterSpacingToken47, lineHeight17, null, 16645977);
        SharedInstances2 fontStyleItalic18 = TypographyTokens.fontFamilyToken49;
        Alignment3 fontWeightBold18 = TypographyTokens.fontWeightToken53;
        long fontSize18 = TypographyTokens.lineHeightToken51;
        long lineHeight18 = TypographyTokens.fontSizeToken50;
        TextRun.create(style, 0L, fontSize18, fontWeightBold18, fontStyleItalic18, TypographyTokens.letterSpacingToken52, lineHeight18, null, 16645977);
        SharedInstances2 fontStyleItalic19 = TypographyTokens.fontFamilyToken54;
        Alignment3 fontWeightBold19 = TypographyTokens.fontWeightToken58;
        long fontSize19 = TypographyTokens.lineHeightToken56;
        long lineHeight19 = TypographyTokens.fontSizeToken55;
        // Here, and for N = 59, 64, 69, 74, 79 and 99, the sixth argument is the lineHeightToken
        // numbered N+3 rather than a letterSpacingToken.
        TextRun.create(style, 0L, fontSize19, fontWeightBold19, fontStyleItalic19, TypographyTokens.lineHeightToken57, lineHeight19, null, 16645977);
        SharedInstances2 fontStyleItalic20 = TypographyTokens.fontFamilyToken59;
        Alignment3 fontWeightBold20 = TypographyTokens.fontWeightToken63;
        long fontSize20 = TypographyTokens.lineHeightToken61;
        long lineHeight20 = TypographyTokens.fontSizeToken60;
        TextRun.create(style, 0L, fontSize20, fontWeightBold20, fontStyleItalic20, TypographyTokens.lineHeightToken62, lineHeight20, null, 16645977);
        SharedInstances2 fontStyleItalic21 = TypographyTokens.fontFamilyToken64;
        Alignment3 fontWeightBold21 = TypographyTokens.fontWeightToken68;
        long fontSize21 = TypographyTokens.lineHeightToken66;
        long lineHeight21 = TypographyTokens.fontSizeToken65;
        TextRun.create(style, 0L, fontSize21, fontWeightBold21, fontStyleItalic21, TypographyTokens.lineHeightToken67, lineHeight21, null, 16645977);
        SharedInstances2 fontStyleItalic22 = TypographyTokens.fontFamilyToken69;
        Alignment3 fontWeightBold22 = TypographyTokens.fontWeightToken73;
        long fontSize22 = TypographyTokens.lineHeightToken71;
        long lineHeight22 = TypographyTokens.fontSizeToken70;
        TextRun.create(style, 0L, fontSize22, fontWeightBold22, fontStyleItalic22, TypographyTokens.lineHeightToken72, lineHeight22, null, 16645977);
        SharedInstances2 fontStyleItalic23 = TypographyTokens.fontFamilyToken74;
        Alignment3 fontWeightBold23 = TypographyTokens.fontWeightToken78;
        long fontSize23 = TypographyTokens.lineHeightToken76;
        long lineHeight23 = TypographyTokens.fontSizeToken75;
        TextRun.create(style, 0L, fontSize23, fontWeightBold23, fontStyleItalic23, TypographyTokens.lineHeightToken77, lineHeight23, null, 16645977);
        SharedInstances2 fontStyleItalic24 = TypographyTokens.fontFamilyToken79;
        Alignment3 fontWeightBold24 = TypographyTokens.fontWeightToken83;
        long fontSize24 = TypographyTokens.lineHeightToken81;
        long lineHeight24 = TypographyTokens.fontSizeToken80;
        TextRun.create(style, 0L, fontSize24, fontWeightBold24, fontStyleItalic24, TypographyTokens.lineHeightToken82, lineHeight24, null, 16645977);
        SharedInstances2 fontStyleItalic25 = TypographyTokens.fontFamilyToken84;
        Alignment3 fontWeightBold25 = TypographyTokens.fontWeightToken88;
        long fontSize25 = TypographyTokens.lineHeightToken86;
        long lineHeight25 = TypographyTokens.fontSizeToken85;
        // With N = 84, the sixth argument returns to a letterSpacingToken field,
        // letterSpacingToken87.
        TextRun.create(style, 0L, fontSize25, fontWeightBold25, fontStyleItalic25, TypographyTokens.letterSpacingToken87, lineHeight25, null, 16645977);
        SharedInstances2 fontStyleItalic26 = TypographyTokens.fontFamilyToken89;
        Alignment3 fontWeightBold26 = TypographyTokens.fontWeightToken93;
        long fontSize26 = TypographyTokens.lineHeightToken91;
        long lineHeight26 = TypographyTokens.fontSizeToken90;
        TextRun.create(style, 0L, fontSize26, fontWeightBold26, fontStyleItalic26, TypographyTokens.letterSpacingToken92, lineHeight26, null, 16645977);
        SharedInstances2 fontStyleItalic27 = TypographyTokens.fontFamilyToken94;
        Alignment3 fontWeightBold27 = TypographyTokens.fontWeightToken98;
        long fontSize27 = TypographyTokens.lineHeightToken96;
        long lineHeight27 = TypographyTokens.fontSizeToken95;
        TextRun.create(style, 0L, fontSize27, fontWeightBold27, fontStyleItalic27, TypographyTokens.letterSpacingToken97, lineHeight27, null, 16645977);
        SharedInstances2 fontStyleItalic28 = TypographyTokens.fontFamilyToken99;
        Alignment3 fontWeightBold28 = TypographyTokens.fontWeightToken103;
        long fontSize28 = TypographyTokens.lineHeightToken101;
        long lineHeight28 = TypographyTokens.fontSizeToken100;
        TextRun.create(style, 0L, fontSize28, fontWeightBold28, fontStyleItalic28, TypographyTokens.lineHeightToken102, lineHeight28, null, 16645977);
        SharedInstances2 fontStyleItalic29 = TypographyTokens.fontFamilyToken104;
        Alignment3 fontWeightBold29 = TypographyTokens.fontWeightToken108;
        long fontSize29 = TypographyTokens.lineHeightToken106;
        long lineHeight29 = TypographyTokens.fontSizeToken105;
        TextRun.create(style, 0L, fontSize29, fontWeightBold29, fontStyleItalic29, TypographyTokens.letterSpacingToken107, lineHeight29, null, 16645977);
        SharedInstances2 fontStyleItalic30 = TypographyTokens.fontFamilyToken109;
        Alignment3 fontWeightBold30 = TypographyTokens.fontWeightToken113;
        long fontSize30 = TypographyTokens.lineHeightToken111;
        long lineHeight30 = TypographyTokens.fontSizeToken110;
        TextRun.create(style, 0L, fontSize30, fontWeightBold30, fontStyleItalic30, TypographyTokens.letterSpacingToken112, lineHeight30, null, 16645977);
        // The fields are assigned only after all thirty create calls return, in order run to
        // run15. If any call throws, class initialization fails with ExceptionInInitializerError,
        // none of the fields are set, and later uses of the class fail.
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
