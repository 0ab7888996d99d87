/*
 * Reads a view's styled XML attributes into public fields. A static SparseIntArray, filled once
 * when the class loads, maps each index of StyleableIds.styleAttributes to a case number. For each
 * attribute present, readAttributes looks up that case and stores the value with the TypedArray
 * getter suited to its field. Most getters take the field's current value as fallback. Calling
 * readAttributes again overwrites only the fields whose attributes appear in the new set, so other
 * values survive. Cases 41 and 42 hand the array to AttributeIdTable instead of assigning a field
 * directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class StyleAttributeReader {
   // Maps a styled-attribute index to the case handled in readAttributes
   public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();
   /**
    * Fields start at the Java defaults (false, 0, 0f or null) and change only when readAttributes
    * meets their attribute.
    */
   public boolean gifDecodeMode;
   public boolean needRenderOnBackground;
   public boolean dragging;
   public int durationMs;
   public int motionOrderId;
   public float lastContentHeight;
   public int topMargin;
   public int drawerClipKey;
   public int isFlagged;
   public int opacity;
   public int showStatusBar;
   public int menuAnimDuration;
   public int snapshotTimestamp;
   public int laceScale;
   public int bottomMargin;
   public float io;
   public int rightMargin;
   public int scratchLong;
   public float resolutionAge;
   public int leftMargin;
   public int viewGoneReason;
   public String text;
   public boolean enabled;
   public int location;
   public float scratchWideLong;
   public int isContentClipped;
   public float seekDirection;
   public int spacing;
   public int strokeWidth;
   public int uiTone;
   public int hasIndicatorMask;
   public float targetY;
   public int vmVersion;
   public int heightPx;
   public int blurRadiusPx;
   public int blurAlpha;
   public int intervalMs;
   public int contentKind;
   public int isAttachedToFlingCollider;
   public int progress;
   public int leaveCauseForAnalytics;
   public int cachedHeight;
   public int hitTestScratch2;
   public int friendRequestIcon;
   public int alignByBeat;
   public int ifString;
   public int containerLocation;
   public float bubbleHeightOffsetDp;
   public int foregroundBackups;
   public int laceOffset;
   public int leaveCauseForProvider;
   public int isHidden;
   public int isCloseRequested;
   public float bubbleOffsetYDp;
   public boolean mirrorSpaceId;
   public int mode;
   public int surfaceStrength;
   public int slideOffset;
   public int cjkDetected;
   public int mediaType;
   public int translationX;
   public int selectionDirty;
   public int spareValue;
   public int iconRes;
   public int[] ids;
   public String showDivider;
   public String golfInfo;

   /**
    * Walks only the indexes the TypedArray reports as set, through getIndexCount and getIndex, so
    * attributes missing from both the XML and its style never reach the switch. For example, index
    * 66 maps to 13, so topMargin is read with getDimensionPixelSize and the old topMargin as
    * fallback. Index 0 maps to 26, so selectionDirty is read with getInt.
    */
   public final void readAttributes( final Context context, final AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.styleAttributes);
      int indexCount = array.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         // SparseIntArray.get returns 0 for an index with no mapping. No case in any of the three
         // nested switches is 0, so such an attribute changes nothing.
         switch (ATTR_INDEX_MAP.get(index)) {
            case 1:
               // readResourceId takes the current field as fallback, as the TypedArray getters do.
               // Cases 1, 3, 4, 9, 10, 24, 25, 28, 29, 31, 32, 34, 35, 61, 77 and 78 use it.
               this.strokeWidth = AttributeIdTable.readResourceId(array, index, this.strokeWidth);
               break;
            case 2:
               // getDimensionPixelSize rounds to whole pixels and keeps a nonzero dimension from
               // becoming 0. getDimensionPixelOffset, used in cases 6, 7, 17 and 18, truncates
               // instead, so swapping one for the other can shift a value by a pixel.
               this.spacing = array.getDimensionPixelSize(index, this.spacing);
               break;
            case 3:
               this.iconRes = AttributeIdTable.readResourceId(array, index, this.iconRes);
               break;
            case 4:
               this.mode = AttributeIdTable.readResourceId(array, index, this.mode);
               break;
            case 5:
               // getString takes no fallback, so a present attribute always replaces the old text
               // with whatever it yields; case 74 sets showDivider and case 89 sets golfInfo the
               // same way.
               this.text = array.getString(index);
               break;
            case 6:
               this.laceScale = array.getDimensionPixelOffset(index, this.laceScale);
               break;
            case 7:
               this.laceOffset = array.getDimensionPixelOffset(index, this.laceOffset);
               break;
            case 8:
               this.uiTone = array.getDimensionPixelSize(index, this.uiTone);
               break;
            case 9:
               this.surfaceStrength = AttributeIdTable.readResourceId(array, index, this.surfaceStrength);
               break;
            case 10:
               this.isHidden = AttributeIdTable.readResourceId(array, index, this.isHidden);
               break;
            case 11:
               this.rightMargin = array.getDimensionPixelSize(index, this.rightMargin);
               break;
            case 12:
               this.leftMargin = array.getDimensionPixelSize(index, this.leftMargin);
               break;
            case 13:
               this.topMargin = array.getDimensionPixelSize(index, this.topMargin);
               break;
            case 14:
               this.bottomMargin = array.getDimensionPixelSize(index, this.bottomMargin);
               break;
            case 15:
               this.location = array.getDimensionPixelSize(index, this.location);
               break;
            case 16:
               this.isFlagged = array.getDimensionPixelSize(index, this.isFlagged);
               break;
            case 17:
               this.opacity = array.getDimensionPixelOffset(index, this.opacity);
               break;
            case 18:
               this.scratchLong = array.getDimensionPixelOffset(index, this.scratchLong);
               break;
            case 19:
               // The float cases keep the field's old value as fallback. Cases 69 and 70 below
               // fall back to 1.0F instead.
               this.scratchWideLong = array.getFloat(index, this.scratchWideLong);
               break;
            case 20:
               this.io = array.getFloat(index, this.io);
               break;
            case 21:
               // getLayoutDimension also accepts match_parent and wrap_content, returned as -1 and
               // -2. cjkDetected and contentKind can therefore hold negative values.
               this.cjkDetected = array.getLayoutDimension(index, this.cjkDetected);
               break;
            case 22:
               this.contentKind = array.getLayoutDimension(index, this.contentKind);
               break;
            case 23:
               this.hasIndicatorMask = array.getDimensionPixelSize(index, this.hasIndicatorMask);
               break;
            case 24:
               this.drawerClipKey = AttributeIdTable.readResourceId(array, index, this.drawerClipKey);
               break;
            case 25:
               this.showStatusBar = AttributeIdTable.readResourceId(array, index, this.showStatusBar);
               break;
            case 26:
               // getInt reads integer attributes. Cases 26, 39, 40, 72, 76, 81 and 82 use it with
               // the field as fallback.
               this.selectionDirty = array.getInt(index, this.selectionDirty);
               break;
            case 27:
               this.hitTestScratch2 = array.getDimensionPixelSize(index, this.hitTestScratch2);
               break;
            case 28:
               this.menuAnimDuration = AttributeIdTable.readResourceId(array, index, this.menuAnimDuration);
               break;
            case 29:
               this.snapshotTimestamp = AttributeIdTable.readResourceId(array, index, this.snapshotTimestamp);
               break;
            case 30:
               this.isCloseRequested = array.getDimensionPixelSize(index, this.isCloseRequested);
               break;
            case 31:
               this.containerLocation = AttributeIdTable.readResourceId(array, index, this.containerLocation);
               break;
            case 32:
               this.foregroundBackups = AttributeIdTable.readResourceId(array, index, this.foregroundBackups);
               break;
            case 33:
               this.slideOffset = array.getDimensionPixelSize(index, this.slideOffset);
               break;
            case 34:
               this.leaveCauseForProvider = AttributeIdTable.readResourceId(array, index, this.leaveCauseForProvider);
               break;
            case 35:
               this.viewGoneReason = AttributeIdTable.readResourceId(array, index, this.viewGoneReason);
               break;
            case 36:
               this.resolutionAge = array.getFloat(index, this.resolutionAge);
               break;
            case 37:
               this.targetY = array.getFloat(index, this.targetY);
               break;
            case 38:
               this.seekDirection = array.getFloat(index, this.seekDirection);
               break;
            case 39:
               this.vmVersion = array.getInt(index, this.vmVersion);
               break;
            case 40:
               this.heightPx = array.getInt(index, this.heightPx);
               break;
            case 41:
               // Cases 41 and 42 pass this reader, the array, the index and a selector of 0 or 1
               // to AttributeIdTable.applyAttribute, which decides what is set.
               AttributeIdTable.applyAttribute(this, array, index, 0);
               break;
            case 42:
               AttributeIdTable.applyAttribute(this, array, index, 1);
               break;
            // Case numbers above 42 are split across nested switches. This default re-reads the
            // same mapping and tries 61 to 63, and a further default tries 69 to 91. A value
            // outside all three groups falls through every default and changes no field.
            default:
               switch (ATTR_INDEX_MAP.get(index)) {
                  case 61:
                     this.leaveCauseForAnalytics = AttributeIdTable.readResourceId(array, index, this.leaveCauseForAnalytics);
                     break;
                  case 62:
                     this.cachedHeight = array.getDimensionPixelSize(index, this.cachedHeight);
                     break;
                  case 63:
                     this.lastContentHeight = array.getFloat(index, this.lastContentHeight);
                     break;
                  default:
                     switch (ATTR_INDEX_MAP.get(index)) {
                        case 69:
                           // The fallback here is a fixed 1.0F, not the current field, so the
                           // earlier value of bubbleHeightOffsetDp never serves as fallback; case
                           // 70 does the same for bubbleOffsetYDp.
                           this.bubbleHeightOffsetDp = array.getFloat(index, 1.0F);
                           break;
                        case 70:
                           this.bubbleOffsetYDp = array.getFloat(index, 1.0F);
                           break;
                        // Case 71 matches but reads nothing, leaving every field as it was.
                        case 71:
                           break;
                        case 72:
                           this.mediaType = array.getInt(index, this.mediaType);
                           break;
                        case 73:
                           this.translationX = array.getDimensionPixelSize(index, this.translationX);
                           break;
                        case 74:
                           this.showDivider = array.getString(index);
                           break;
                        case 75:
                           // getBoolean cases 75, 87, 88 and 90 also fall back to the current
                           // field.
                           this.dragging = array.getBoolean(index, this.dragging);
                           break;
                        case 76:
                           this.durationMs = array.getInt(index, this.durationMs);
                           break;
                        case 77:
                           this.intervalMs = AttributeIdTable.readResourceId(array, index, this.intervalMs);
                           break;
                        case 78:
                           this.friendRequestIcon = AttributeIdTable.readResourceId(array, index, this.friendRequestIcon);
                           break;
                        case 79:
                           this.isContentClipped = array.getDimensionPixelSize(index, this.isContentClipped);
                           break;
                        case 80:
                           this.motionOrderId = array.getDimensionPixelSize(index, this.motionOrderId);
                           break;
                        case 81:
                           this.blurRadiusPx = array.getInt(index, this.blurRadiusPx);
                           break;
                        case 82:
                           this.blurAlpha = array.getInt(index, this.blurAlpha);
                           break;
                        case 83:
                           this.progress = array.getDimensionPixelSize(index, this.progress);
                           break;
                        case 84:
                           this.isAttachedToFlingCollider = array.getDimensionPixelSize(index, this.isAttachedToFlingCollider);
                           break;
                        case 85:
                           this.ifString = array.getDimensionPixelSize(index, this.ifString);
                           break;
                        case 86:
                           this.alignByBeat = array.getDimensionPixelSize(index, this.alignByBeat);
                           break;
                        case 87:
                           this.gifDecodeMode = array.getBoolean(index, this.gifDecodeMode);
                           break;
                        case 88:
                           this.needRenderOnBackground = array.getBoolean(index, this.needRenderOnBackground);
                           break;
                        case 89:
                           this.golfInfo = array.getString(index);
                           break;
                        case 90:
                           this.mirrorSpaceId = array.getBoolean(index, this.mirrorSpaceId);
                           break;
                        case 91:
                           // Case 91 and the final default compute the hex form of the index and
                           // its mapping and discard both. Attributes that land here change no
                           // field.
                           Integer.toHexString(index);
                           ATTR_INDEX_MAP.get(index);
                           break;
                        default:
                           Integer.toHexString(index);
                           ATTR_INDEX_MAP.get(index);
                     }
               }
         }
      }

      // recycle hands the TypedArray back for reuse, so it runs only after the loop has read every
      // index. The array must not be touched once it has run.
      array.recycle();
   }

   static {
      // Keys are attribute indexes and values are readAttributes case numbers.
      // SparseIntArray.append falls back to put for a key not larger than the last one, so this
      // unsorted order still builds a sorted map. A repeated key keeps its last value: 58 ends at
      // 83, 56 at 87, 34 at 88, and 15 stays 90.
      ATTR_INDEX_MAP.append(43, 24);
      ATTR_INDEX_MAP.append(44, 25);
      ATTR_INDEX_MAP.append(46, 28);
      ATTR_INDEX_MAP.append(47, 29);
      ATTR_INDEX_MAP.append(52, 35);
      ATTR_INDEX_MAP.append(51, 34);
      ATTR_INDEX_MAP.append(24, 4);
      ATTR_INDEX_MAP.append(23, 3);
      ATTR_INDEX_MAP.append(19, 1);
      ATTR_INDEX_MAP.append(61, 6);
      ATTR_INDEX_MAP.append(62, 7);
      ATTR_INDEX_MAP.append(31, 17);
      ATTR_INDEX_MAP.append(32, 18);
      ATTR_INDEX_MAP.append(33, 19);
      ATTR_INDEX_MAP.append(15, 90);
      ATTR_INDEX_MAP.append(0, 26);
      ATTR_INDEX_MAP.append(48, 31);
      ATTR_INDEX_MAP.append(49, 32);
      ATTR_INDEX_MAP.append(30, 10);
      ATTR_INDEX_MAP.append(29, 9);
      ATTR_INDEX_MAP.append(66, 13);
      ATTR_INDEX_MAP.append(69, 16);
      ATTR_INDEX_MAP.append(67, 14);
      // A layout that sets the attribute at index 64 reaches case 11 and stores rightMargin; 65 to
      // 69 likewise fill the other margins, location and isFlagged.
      ATTR_INDEX_MAP.append(64, 11);
      ATTR_INDEX_MAP.append(68, 15);
      ATTR_INDEX_MAP.append(65, 12);
      ATTR_INDEX_MAP.append(55, 38);
      ATTR_INDEX_MAP.append(41, 37);
      ATTR_INDEX_MAP.append(40, 39);
      ATTR_INDEX_MAP.append(54, 40);
      ATTR_INDEX_MAP.append(39, 20);
      ATTR_INDEX_MAP.append(53, 36);
      ATTR_INDEX_MAP.append(28, 5);
      // Keys 42, 50, 45, 22 and 18 all map to 91, the case that reads nothing.
      ATTR_INDEX_MAP.append(42, 91);
      ATTR_INDEX_MAP.append(50, 91);
      ATTR_INDEX_MAP.append(45, 91);
      ATTR_INDEX_MAP.append(22, 91);
      ATTR_INDEX_MAP.append(18, 91);
      ATTR_INDEX_MAP.append(3, 23);
      ATTR_INDEX_MAP.append(5, 27);
      ATTR_INDEX_MAP.append(7, 30);
      ATTR_INDEX_MAP.append(8, 8);
      ATTR_INDEX_MAP.append(4, 33);
      ATTR_INDEX_MAP.append(6, 2);
      ATTR_INDEX_MAP.append(1, 22);
      ATTR_INDEX_MAP.append(2, 21);
      ATTR_INDEX_MAP.append(56, 41);
      ATTR_INDEX_MAP.append(34, 42);
      ATTR_INDEX_MAP.append(17, 87);
      ATTR_INDEX_MAP.append(16, 88);
      ATTR_INDEX_MAP.append(71, 76);
      // Keys 25, 27 and 26 reach the second nested switch, cases 61 to 63. From 60 onward, the
      // values fall in the third switch.
      ATTR_INDEX_MAP.append(25, 61);
      ATTR_INDEX_MAP.append(27, 62);
      ATTR_INDEX_MAP.append(26, 63);
      ATTR_INDEX_MAP.append(60, 69);
      ATTR_INDEX_MAP.append(38, 70);
      ATTR_INDEX_MAP.append(12, 71);
      ATTR_INDEX_MAP.append(10, 72);
      ATTR_INDEX_MAP.append(11, 73);
      ATTR_INDEX_MAP.append(13, 74);
      ATTR_INDEX_MAP.append(9, 75);
      ATTR_INDEX_MAP.append(58, 84);
      ATTR_INDEX_MAP.append(59, 86);
      ATTR_INDEX_MAP.append(58, 83);
      ATTR_INDEX_MAP.append(37, 85);
      ATTR_INDEX_MAP.append(56, 87);
      ATTR_INDEX_MAP.append(34, 88);
      ATTR_INDEX_MAP.append(91, 89);
      ATTR_INDEX_MAP.append(15, 90);
   }
}
