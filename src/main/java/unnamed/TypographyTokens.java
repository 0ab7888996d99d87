/*
 * Holds a fixed table of typography values that is built once, when the class initialises, and
 * shared through public static final fields. Each long field is a LayoutDrawUtils packing of a
 * literal, except letterSpacingDefault, which is derived from another packed value. Each
 * Alignment3 field holds one of three PriorityConstants references, and most get it through chains
 * of copies. Every SharedInstances2 field aliases LayoutParams2.secondaryHelper. The steps of the
 * static block must keep their order, because each copy reads a field that was set earlier in the
 * same block.
 */
package unnamed;

public abstract class TypographyTokens {
    /**
     * The 29 fontWeight Alignment3 fields split by where their chain ends. fontWeightAlt1 to Alt6,
     * Token3, Token8 and Token28 end at PriorityConstants.lowPriority. Token88, 93, 98, 108 and
     * 113 end at highPriority. Every other one ends at normalPriority.
     */
    public static final Alignment3 fontWeightAlt1;
    public static final Alignment3 fontWeightAlt2;
    public static final Alignment3 fontWeightAlt3;
    public static final Alignment3 fontWeightAlt4;
    public static final Alignment3 fontWeightAlt5;
    public static final Alignment3 fontWeightAlt6;
    public static final Alignment3 fontWeightToken103;
    public static final Alignment3 fontWeightToken108;
    public static final Alignment3 fontWeightToken113;
    public static final Alignment3 fontWeightToken13;
    public static final Alignment3 fontWeightToken18;
    public static final Alignment3 fontWeightToken23;
    public static final Alignment3 fontWeightToken28;
    public static final Alignment3 fontWeightToken3;
    public static final Alignment3 fontWeightToken33;
    public static final Alignment3 fontWeightToken38;
    public static final Alignment3 fontWeightToken43;
    public static final Alignment3 fontWeightToken48;
    public static final Alignment3 fontWeightToken53;
    public static final Alignment3 fontWeightToken58;
    public static final Alignment3 fontWeightToken63;
    public static final Alignment3 fontWeightToken68;
    public static final Alignment3 fontWeightToken73;
    public static final Alignment3 fontWeightToken78;
    public static final Alignment3 fontWeightToken8;
    public static final Alignment3 fontWeightToken83;
    public static final Alignment3 fontWeightToken88;
    public static final Alignment3 fontWeightToken93;
    public static final Alignment3 fontWeightToken98;
    /**
     * All of these SharedInstances2 fields are assigned, through a chain of copies, the same reference
     * as fontFamilyDefault (LayoutParams2.secondaryHelper).
     */
    public static final SharedInstances2 fontFamilyAlt2;
    public static final SharedInstances2 fontFamilyAlt3;
    public static final SharedInstances2 fontFamilyAlt4;
    public static final SharedInstances2 fontFamilyAlt5;
    public static final SharedInstances2 fontFamilyAlt6;
    public static final SharedInstances2 fontFamilyAlt7;
    public static final SharedInstances2 fontFamilyAlt8;
    public static final SharedInstances2 fontFamilyToken4;
    public static final SharedInstances2 fontFamilyToken14;
    public static final SharedInstances2 fontFamilyToken19;
    public static final SharedInstances2 fontFamilyToken24;
    public static final SharedInstances2 fontFamilyToken29;
    public static final SharedInstances2 fontFamilyToken34;
    public static final SharedInstances2 fontFamilyToken39;
    public static final SharedInstances2 fontFamilyToken44;
    public static final SharedInstances2 fontFamilyToken49;
    public static final SharedInstances2 fontFamilyToken54;
    public static final SharedInstances2 fontFamilyToken59;
    public static final SharedInstances2 fontFamilyToken64;
    public static final SharedInstances2 fontFamilyToken69;
    public static final SharedInstances2 fontFamilyToken74;
    public static final SharedInstances2 fontFamilyToken79;
    public static final SharedInstances2 fontFamilyToken84;
    public static final SharedInstances2 fontFamilyToken89;
    public static final SharedInstances2 fontFamilyToken9;
    public static final SharedInstances2 fontFamilyToken94;
    public static final SharedInstances2 fontFamilyToken99;
    /**
     * Unlike the other fontFamily fields, this is an Alignment3 set to
     * PriorityConstants.lowPriority, and it seeds the low chain of fontWeight fields rather than
     * the family aliases.
     */
    public static final Alignment3 fontFamilyAlt1;
    public static final SharedInstances2 fontFamilyToken104;
    public static final SharedInstances2 fontFamilyToken109;
    /**
     * Assigned first in the static block. Every alias reads it only after that, directly or
     * through another alias.
     */
    public static final SharedInstances2 fontFamilyDefault;
    /**
     * These longs hold packed values, not plain numbers. The static block reads bits 32 to 39 of
     * one such value as its type, so build new entries with the same LayoutDrawUtils packers.
     */
    public static final long fontSizeBody;
    public static final long fontSizeBodyAlt;
    public static final long fontSizeCaption;
    public static final long fontSizeHeading;
    public static final long fontSizeHeadingAlt;
    public static final long fontSizeLarge;
    public static final long fontSizeLargeAlt;
    public static final long fontSizeMedium;
    public static final long fontSizeMediumAlt;
    public static final long fontSizeSmall;
    public static final long fontSizeSubhead;
    public static final long fontSizeSubheadAlt;
    public static final long fontSizeToken10;
    public static final long fontSizeToken100;
    public static final long fontSizeToken105;
    public static final long fontSizeToken110;
    public static final long fontSizeToken15;
    public static final long fontSizeToken20;
    public static final long fontSizeToken25;
    public static final long fontSizeToken30;
    public static final long fontSizeToken35;
    public static final long fontSizeToken40;
    public static final long fontSizeToken45;
    public static final long fontSizeToken5;
    public static final long fontSizeToken50;
    public static final long fontSizeToken55;
    public static final long fontSizeToken60;
    public static final long fontSizeToken65;
    public static final long fontSizeToken70;
    public static final long fontSizeToken75;
    public static final long fontSizeToken80;
    public static final long fontSizeToken85;
    public static final long fontSizeToken90;
    public static final long fontSizeToken95;
    public static final long fontSizeXLarge;
    public static final long fontSizeXLargeAlt;
    public static final long fontWeightDefault;
    public static final long letterSpacingAlt1;
    public static final long letterSpacingAlt2;
    public static final long letterSpacingAlt3;
    /**
     * Unlike the other longs, this is derived from another packed value rather than packed
     * straight from a literal.
     */
    public static final long letterSpacingDefault;
    public static final long letterSpacingToken12;
    public static final long letterSpacingToken17;
    public static final long letterSpacingToken2;
    public static final long letterSpacingToken22;
    public static final long letterSpacingToken27;
    public static final long letterSpacingToken32;
    public static final long letterSpacingToken37;
    public static final long letterSpacingToken42;
    public static final long letterSpacingToken47;
    public static final long letterSpacingToken52;
    public static final long letterSpacingToken7;
    public static final long letterSpacingToken87;
    public static final long letterSpacingToken92;
    public static final long letterSpacingToken97;
    public static final long letterSpacingToken107;
    public static final long letterSpacingToken112;
    public static final long lineHeightLarge;
    public static final long lineHeightMedium;
    public static final long lineHeightSmall;
    public static final long lineHeightToken101;
    public static final long lineHeightToken102;
    public static final long lineHeightToken106;
    public static final long lineHeightToken11;
    public static final long lineHeightToken111;
    public static final long lineHeightToken1;
    public static final long lineHeightToken16;
    public static final long lineHeightToken21;
    public static final long lineHeightToken26;
    public static final long lineHeightToken31;
    public static final long lineHeightToken36;
    public static final long lineHeightToken41;
    public static final long lineHeightToken46;
    public static final long lineHeightToken51;
    public static final long lineHeightToken56;
    public static final long lineHeightToken57;
    public static final long lineHeightToken6;
    public static final long lineHeightToken61;
    public static final long lineHeightToken62;
    public static final long lineHeightToken66;
    public static final long lineHeightToken67;
    public static final long lineHeightToken71;
    public static final long lineHeightToken72;
    public static final long lineHeightToken76;
    public static final long lineHeightToken77;
    public static final long lineHeightToken81;
    public static final long lineHeightToken82;
    public static final long lineHeightToken86;
    public static final long lineHeightToken91;
    public static final long lineHeightToken96;

    static {
        Alignment3 highPriorityWeight = PriorityConstants.highPriority;
        // Must stay first. A qualified read of a static final that is not yet assigned compiles
        // and yields null, so an alias copied before this line would silently hold null.
        fontFamilyDefault = LayoutParams2.secondaryHelper;
        // fontWeightDefault is a long packed from 24.0 and has no link to the Alignment3
        // fontWeight fields.
        fontWeightDefault = LayoutDrawUtils.packDoubleToLong(24.0);
        fontSizeSmall = LayoutDrawUtils.packIntToLong(16);
        lineHeightSmall = LayoutDrawUtils.packDoubleToLong(0.5);
        // Starts the low-priority chain. fontWeightAlt1 copies it a few steps later, so it must be
        // set before that.
        fontFamilyAlt1 = PriorityConstants.lowPriority;
        // Each family alias copies the one before it: Alt2 from Default, Alt3 from Alt2, and so on
        // up to Token109. A new alias should copy the last one already assigned.
        fontFamilyAlt2 = TypographyTokens.fontFamilyDefault;
        // From here most steps come in runs of five: a packDoubleToLong value, a packIntToLong
        // value, a third long, an Alignment3 copy and a fontFamily alias. The final run ends after
        // fontWeightToken113 with no alias.
        fontSizeMedium = LayoutDrawUtils.packDoubleToLong(20.0);
        fontSizeMediumAlt = LayoutDrawUtils.packIntToLong(14);
        lineHeightMedium = LayoutDrawUtils.packDoubleToLong(0.2);
        fontWeightAlt1 = TypographyTokens.fontFamilyAlt1;
        fontFamilyAlt3 = TypographyTokens.fontFamilyAlt2;
        fontSizeLarge = LayoutDrawUtils.packDoubleToLong(16.0);
        fontSizeLargeAlt = LayoutDrawUtils.packIntToLong(12);
        lineHeightLarge = LayoutDrawUtils.packDoubleToLong(0.4);
        fontWeightAlt2 = TypographyTokens.fontWeightAlt1;
        fontFamilyAlt4 = TypographyTokens.fontFamilyAlt3;
        fontSizeXLarge = LayoutDrawUtils.packDoubleToLong(64.0);
        fontSizeXLargeAlt = LayoutDrawUtils.packIntToLong(57);
        // 0.2 is packed first so that its type bits can be reused for the negated result below.
        long l = LayoutDrawUtils.packDoubleToLong(0.2);
        TextUnit2[] textUnit2Arr = TextUnit.unitTypes;
        // Keeps only bits 32 to 39 of the packed value, the part treated as its type, and clears
        // everything else, including the number.
        long j = l & 0xff00000000L;
        // Going by the message, a zero type counts as Unspecified, and it is passed to
        // Preconditions2.throwIllegalArgument before any arithmetic on the value.
        if (j == 0) {
            Preconditions2.throwIllegalArgument("Cannot perform operation for Unspecified type.");
        }
        // Reads back the number with TextUnit.getValue, negates it and repacks it with the same
        // type bits j. The 0.2 input becomes -0.2 in the same unit.
        letterSpacingDefault = LayoutDrawUtils.packFloatIntoLong(-TextUnit.getValue(l), j);
        // The low chain continues here: Alt3 from Alt2, then Alt4 through Alt6, Token3, Token8 and
        // finally Token28, all ending at lowPriority.
        fontWeightAlt3 = TypographyTokens.fontWeightAlt2;
        fontFamilyAlt5 = TypographyTokens.fontFamilyAlt4;
        fontSizeHeading = LayoutDrawUtils.packDoubleToLong(52.0);
        fontSizeHeadingAlt = LayoutDrawUtils.packIntToLong(45);
        // This zero spacing uses packDoubleToLong(0.0), while several later fields use
        // packIntToLong(0). Keep the packer when copying a value between fields.
        letterSpacingAlt1 = LayoutDrawUtils.packDoubleToLong(0.0);
        fontWeightAlt4 = TypographyTokens.fontWeightAlt3;
        fontFamilyAlt6 = TypographyTokens.fontFamilyAlt5;
        fontSizeSubhead = LayoutDrawUtils.packDoubleToLong(44.0);
        fontSizeSubheadAlt = LayoutDrawUtils.packIntToLong(36);
        letterSpacingAlt2 = LayoutDrawUtils.packDoubleToLong(0.0);
        fontWeightAlt5 = TypographyTokens.fontWeightAlt4;
        fontFamilyAlt7 = TypographyTokens.fontFamilyAlt6;
        fontSizeBody = LayoutDrawUtils.packDoubleToLong(40.0);
        fontSizeBodyAlt = LayoutDrawUtils.packIntToLong(32);
        letterSpacingAlt3 = LayoutDrawUtils.packDoubleToLong(0.0);
        fontWeightAlt6 = TypographyTokens.fontWeightAlt5;
        fontFamilyAlt8 = TypographyTokens.fontFamilyAlt7;
        // From the next field on, the Token suffixes count up by one per field in assignment
        // order, from lineHeightToken1 to fontWeightToken113.
        fontSizeCaption = LayoutDrawUtils.packDoubleToLong(36.0);
        lineHeightToken1 = LayoutDrawUtils.packIntToLong(28);
        letterSpacingToken2 = LayoutDrawUtils.packDoubleToLong(0.0);
        fontWeightToken3 = TypographyTokens.fontWeightAlt6;
        fontFamilyToken4 = TypographyTokens.fontFamilyAlt8;
        fontSizeToken5 = LayoutDrawUtils.packDoubleToLong(32.0);
        lineHeightToken6 = LayoutDrawUtils.packIntToLong(24);
        letterSpacingToken7 = LayoutDrawUtils.packDoubleToLong(0.0);
        fontWeightToken8 = TypographyTokens.fontWeightToken3;
        fontFamilyToken9 = TypographyTokens.fontFamilyToken4;
        fontSizeToken10 = LayoutDrawUtils.packDoubleToLong(20.0);
        lineHeightToken11 = LayoutDrawUtils.packIntToLong(14);
        letterSpacingToken12 = LayoutDrawUtils.packDoubleToLong(0.1);
        // Starts the normal-priority chain, which fontWeightToken18, 23, 33 and onward copy.
        // Token28 instead returns to the low chain through Token8.
        fontWeightToken13 = PriorityConstants.normalPriority;
        fontFamilyToken14 = TypographyTokens.fontFamilyToken9;
        fontSizeToken15 = LayoutDrawUtils.packDoubleToLong(16.0);
        lineHeightToken16 = LayoutDrawUtils.packIntToLong(12);
        letterSpacingToken17 = LayoutDrawUtils.packDoubleToLong(0.5);
        fontWeightToken18 = TypographyTokens.fontWeightToken13;
        fontFamilyToken19 = TypographyTokens.fontFamilyToken14;
        fontSizeToken20 = LayoutDrawUtils.packDoubleToLong(16.0);
        lineHeightToken21 = LayoutDrawUtils.packIntToLong(11);
        letterSpacingToken22 = LayoutDrawUtils.packDoubleToLong(0.5);
        fontWeightToken23 = TypographyTokens.fontWeightToken18;
        fontFamilyToken24 = TypographyTokens.fontFamilyToken19;
        fontSizeToken25 = LayoutDrawUtils.packDoubleToLong(28.0);
        lineHeightToken26 = LayoutDrawUtils.packIntToLong(22);
        letterSpacingToken27 = LayoutDrawUtils.packDoubleToLong(0.0);
        // Copies Token8, not Token23, so this field ends at lowPriority while its neighbours end
        // at normalPriority.
        fontWeightToken28 = TypographyTokens.fontWeightToken8;
        fontFamilyToken29 = TypographyTokens.fontFamilyToken24;
        fontSizeToken30 = LayoutDrawUtils.packDoubleToLong(24.0);
        lineHeightToken31 = LayoutDrawUtils.packIntToLong(16);
        letterSpacingToken32 = LayoutDrawUtils.packDoubleToLong(0.2);
        fontWeightToken33 = TypographyTokens.fontWeightToken23;
        fontFamilyToken34 = TypographyTokens.fontFamilyToken29;
        fontSizeToken35 = LayoutDrawUtils.packDoubleToLong(20.0);
        lineHeightToken36 = LayoutDrawUtils.packIntToLong(14);
        letterSpacingToken37 = LayoutDrawUtils.packDoubleToLong(0.1);
        fontWeightToken38 = TypographyTokens.fontWeightToken33;
        fontFamilyToken39 = TypographyTokens.fontFamilyToken34;
        fontSizeToken40 = LayoutDrawUtils.packDoubleToLong(24.0);
        lineHeightToken41 = LayoutDrawUtils.packIntToLong(16);
        letterSpacingToken42 = LayoutDrawUtils.packDoubleToLong(0.15);
        fontWeightToken43 = TypographyTokens.fontWeightToken38;
        fontFamilyToken44 = TypographyTokens.fontFamilyToken39;
        fontSizeToken45 = LayoutDrawUtils.packDoubleToLong(20.0);
        lineHeightToken46 = LayoutDrawUtils.packIntToLong(14);
        letterSpacingToken47 = LayoutDrawUtils.packDoubleToLong(0.25);
        fontWeightToken48 = TypographyTokens.fontWeightToken43;
        fontFamilyToken49 = TypographyTokens.fontFamilyToken44;
        fontSizeToken50 = LayoutDrawUtils.packDoubleToLong(16.0);
        lineHeightToken51 = LayoutDrawUtils.packIntToLong(12);
        letterSpacingToken52 = LayoutDrawUtils.packDoubleToLong(0.4);
        fontWeightToken53 = TypographyTokens.fontWeightToken48;
        fontFamilyToken54 = TypographyTokens.fontFamilyToken49;
        // From fontSizeToken55 to lineHeightToken82 the runs repeat the size pairs of
        // fontSizeXLarge through fontSizeCaption (64/57, 52/45, 44/36, 40/32, 36/28) and then
        // 32/24, each with packIntToLong(0) as the third long.
        fontSizeToken55 = LayoutDrawUtils.packDoubleToLong(64.0);
        lineHeightToken56 = LayoutDrawUtils.packIntToLong(57);
        lineHeightToken57 = LayoutDrawUtils.packIntToLong(0);
        fontWeightToken58 = TypographyTokens.fontWeightToken53;
        fontFamilyToken59 = TypographyTokens.fontFamilyToken54;
        fontSizeToken60 = LayoutDrawUtils.packDoubleToLong(52.0);
        lineHeightToken61 = LayoutDrawUtils.packIntToLong(45);
        lineHeightToken62 = LayoutDrawUtils.packIntToLong(0);
        fontWeightToken63 = TypographyTokens.fontWeightToken58;
        fontFamilyToken64 = TypographyTokens.fontFamilyToken59;
        fontSizeToken65 = LayoutDrawUtils.packDoubleToLong(44.0);
        lineHeightToken66 = LayoutDrawUtils.packIntToLong(36);
        lineHeightToken67 = LayoutDrawUtils.packIntToLong(0);
        fontWeightToken68 = TypographyTokens.fontWeightToken63;
        fontFamilyToken69 = TypographyTokens.fontFamilyToken64;
        fontSizeToken70 = LayoutDrawUtils.packDoubleToLong(40.0);
        lineHeightToken71 = LayoutDrawUtils.packIntToLong(32);
        lineHeightToken72 = LayoutDrawUtils.packIntToLong(0);
        fontWeightToken73 = TypographyTokens.fontWeightToken68;
        fontFamilyToken74 = TypographyTokens.fontFamilyToken69;
        fontSizeToken75 = LayoutDrawUtils.packDoubleToLong(36.0);
        lineHeightToken76 = LayoutDrawUtils.packIntToLong(28);
        lineHeightToken77 = LayoutDrawUtils.packIntToLong(0);
        fontWeightToken78 = TypographyTokens.fontWeightToken73;
        fontFamilyToken79 = TypographyTokens.fontFamilyToken74;
        fontSizeToken80 = LayoutDrawUtils.packDoubleToLong(32.0);
        lineHeightToken81 = LayoutDrawUtils.packIntToLong(24);
        lineHeightToken82 = LayoutDrawUtils.packIntToLong(0);
        fontWeightToken83 = TypographyTokens.fontWeightToken78;
        fontFamilyToken84 = TypographyTokens.fontFamilyToken79;
        // From fontSizeToken85 the numbers repeat earlier runs, for example 20.0, 14 and 0.1 as in
        // fontSizeToken10, but the weight moves to the high chain.
        fontSizeToken85 = LayoutDrawUtils.packDoubleToLong(20.0);
        lineHeightToken86 = LayoutDrawUtils.packIntToLong(14);
        letterSpacingToken87 = LayoutDrawUtils.packDoubleToLong(0.1);
        // Starts the high-priority chain, which Token93, 98, 108 and 113 pick up.
        fontWeightToken88 = PriorityConstants.highPriority;
        fontFamilyToken89 = TypographyTokens.fontFamilyToken84;
        fontSizeToken90 = LayoutDrawUtils.packDoubleToLong(16.0);
        lineHeightToken91 = LayoutDrawUtils.packIntToLong(12);
        letterSpacingToken92 = LayoutDrawUtils.packDoubleToLong(0.5);
        fontWeightToken93 = TypographyTokens.fontWeightToken88;
        fontFamilyToken94 = TypographyTokens.fontFamilyToken89;
        fontSizeToken95 = LayoutDrawUtils.packDoubleToLong(16.0);
        lineHeightToken96 = LayoutDrawUtils.packIntToLong(11);
        letterSpacingToken97 = LayoutDrawUtils.packDoubleToLong(0.5);
        fontWeightToken98 = TypographyTokens.fontWeightToken93;
        fontFamilyToken99 = TypographyTokens.fontFamilyToken94;
        fontSizeToken100 = LayoutDrawUtils.packDoubleToLong(28.0);
        lineHeightToken101 = LayoutDrawUtils.packIntToLong(22);
        lineHeightToken102 = LayoutDrawUtils.packIntToLong(0);
        // Copies Token83, so it ends at normalPriority, not highPriority like the weights just
        // before and after it.
        fontWeightToken103 = TypographyTokens.fontWeightToken83;
        fontFamilyToken104 = TypographyTokens.fontFamilyToken99;
        fontSizeToken105 = LayoutDrawUtils.packDoubleToLong(24.0);
        lineHeightToken106 = LayoutDrawUtils.packIntToLong(16);
        letterSpacingToken107 = LayoutDrawUtils.packDoubleToLong(0.15);
        fontWeightToken108 = TypographyTokens.fontWeightToken98;
        // Last family alias. The run that follows has no SharedInstances2 field.
        fontFamilyToken109 = TypographyTokens.fontFamilyToken104;
        fontSizeToken110 = LayoutDrawUtils.packDoubleToLong(20.0);
        lineHeightToken111 = LayoutDrawUtils.packIntToLong(14);
        letterSpacingToken112 = LayoutDrawUtils.packDoubleToLong(0.1);
        // Last step. It reads fontWeightToken108, so it must stay after that assignment.
        fontWeightToken113 = TypographyTokens.fontWeightToken108;
    }
}
