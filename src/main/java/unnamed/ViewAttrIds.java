/*
 * Static tables of attribute resource ids grouped per widget or style, with no behavior of their
 * own. Entries are raw integers except in the last two arrays, which use symbolic android.R.attr
 * and app R.attr constants. A value's position in its array is its index, so reordering or
 * inserting an id moves every index after it.
 */
package unnamed;

public abstract class ViewAttrIds {
    /**
     * Empty tables hold no ids, so anything iterating them sees no attributes.
     */
    public static final int[] BottomNavigationItem = new int[0];
    public static final int[] Checkable = new int[]{16842931};
    public static final int[] Enabled = new int[]{16843071};
    /**
     * Its ids run in ascending numeric order, as in every multi-entry literal table here.
     */
    public static final int[] ActionMode = new int[]{2130968657, 2130968664, 2130968842, 2130969255, 2130969899, 2130970100};
    public static final int[] Breadcrumb = new int[0];
    public static final int[] ActionMode_background = new int[]{16843033, 2130969857, 2130970082, 2130970083};
    public static final int[] Badge = new int[]{16843074, 2130970075, 2130970076, 2130970077};
    public static final int[] TextAppearance = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] Button = new int[0];
    public static final int[] CalendarView = new int[0];
    public static final int[] Card = new int[]{2130968628};
    public static final int[] ChipGroup = new int[]{16843016, 2130968776, 2130968777, 2130968778};
    public static final int[] CircularImage = new int[]{16843015, 2130968733, 2130968744, 2130968745};
    public static final int[] Clear = new int[0];
    public static final int[] ClosedCaption = new int[0];
    public static final int[] DialogView = new int[]{16843436, 16843437};
    public static final int[] Chip = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] CompoundButton = new int[0];
    public static final int[] CoordinatorLayout = new int[0];
    public static final int[] MaterialComponentsThemeOverlay = new int[]{16843126, 16843465, 2130969666};
    public static final int[] MarkerImageButton = new int[]{2130969668, 2130969675};
    public static final int[] Counter = new int[0];
    public static final int[] MenuGroup = new int[]{16842930, 16843126, 16843131, 16843362, 2130969702};
    public static final int[] Cover = new int[0];
    public static final int[] Dialog = new int[0];
    public static final int[] FloatingAction = new int[0];
    public static final int[] Shape = new int[]{16842752, 16842970, 2130969670, 2130969673, 2130970055};
    public static final int[] BottomNavigationBar = new int[]{16842964, 2130968666, 2130968667};
    /**
     * An id can appear in several tables: Scale and Chip share one, as do MenuGroup and
     * MaterialComponentsThemeOverlay.
     */
    public static final int[] Scale = new int[]{16842960, 16842994, 16842995};
    /** A list popup's offsets from its anchor (dropDownHorizontalOffset, dropDownVerticalOffset). */
    public static final int[] shadowAttrs = new int[]{android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /** A popup window's background, animation style and whether it overlaps its anchor. */
    public static final int[] tintAttrs = new int[]{android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.ralbemex.ralbemex.R.attr.overlapAnchor};
}
