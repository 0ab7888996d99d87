/*
 * Runs one of two actions on its argument, chosen by kind, which each constructor fixes. Kind 0
 * lays out rows of packed children across a given width, placing each child at an offset that
 * depends on layout direction. Kind 1 looks up a marker by uuid, updates its title, snippet and
 * icon, and returns whether one was found. The fields hold different types for each kind, so each
 * branch casts them back.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowLayoutAction implements Function1 {
    public final byte kind;
    public final Serializable value;
    public final Serializable extra;
    public final Object label;
    public final int width;

    /**
     * Kind 0: value holds the rows, label the element factory, width the total available width,
     * and extra one number per row, read by row index.
     */
    public RowLayoutAction(ArrayList arrayList, ElementFactory elementFactory, int i, ArrayList arrayList2) {
        this.kind = (byte) 0;
        this.value = arrayList;
        this.label = elementFactory;
        this.width = i;
        this.extra = arrayList2;
    }

    /**
     * Kind 1: updates a marker by uuid. width is an index into MarkerTypeMap.names.
     */
    public RowLayoutAction(int i, String str, String str2, String str3) {
        this.kind = (byte) 1;
        this.value = str;
        this.extra = str2;
        this.label = str3;
        this.width = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) this.value;
                ElementFactory elementFactory = (ElementFactory) this.label;
                int i = this.width;
                ArrayList arrayList2 = (ArrayList) this.extra;
                SeekBase seekBase = (SeekBase) obj;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    List list = (List) arrayList.get(i2);
                    int size2 = list.size();
                    int[] iArr = new int[size2];
                    for (int i3 = 0; i3 < size2; i3++) {
                        // Each child's slot is its width plus an 8 dp gap converted to pixels; the
                        // last child in a row gets no gap.
                        iArr[i3] = ((AbstractPackedLayout) list.get(i3)).width + (i3 < list.size() - 1 ? elementFactory.toPx(8.0f) : 0);
                    }
                    int[] iArr2 = new int[size2];
                    if (elementFactory.getLayoutDirection() == LayoutDirection.Ltr) {
                        int iSum = 0;
                        for (int i4 = 0; i4 < size2; i4++) {
                            iSum += iArr[i4];
                        }
                        // Left-to-right rows end flush with width: with slots 58 and 30 and width
                        // 200, the offsets become 112 and 170.
                        int i5 = i - iSum;
                        int i6 = 0;
                        int i7 = 0;
                        while (i6 < size2) {
                            int i8 = iArr[i6];
                            iArr2[i7] = i5;
                            i5 += i8;
                            i6++;
                            i7++;
                        }
                    } else {
                        int iSum2 = 0;
                        // Right-to-left offsets count up from zero starting at the last child:
                        // with slots 58 and 30, the last child gets 0 and the first gets 30.
                        for (int i9 = size2 - 1; -1 < i9; i9--) {
                            int i10 = iArr[i9];
                            iArr2[i9] = iSum2;
                            iSum2 += i10;
                        }
                    }
                    int size3 = list.size();
                    for (int i11 = 0; i11 < size3; i11++) {
                        // extra must have an entry for every row index, or get throws.
                        SeekBase.seekRange(seekBase, (AbstractPackedLayout) list.get(i11), iArr2[i11], ((Number) arrayList2.get(i2)).intValue());
                    }
                }
                return Unit.INSTANCE;
            default:
                Object[] objArr = {(String) this.value};
                String str = (String) this.extra;
                String str2 = (String) this.label;
                // Only the first marker whose uuid matches value is changed.
                VMMarker vMMarker = (VMMarker) ((PresenterImpl) obj).query(AdapterFactory.factory.create(VMMarker.class), "uuid = $0", Arrays.copyOf(objArr, 1)).snapshot().findFirstObject();
                boolean z = vMMarker != null;
                if (z) {
                    vMMarker.setTitle(str);
                    vMMarker.setSnippet(str2);
                    vMMarker.setIcon(MarkerTypeMap.names[this.width]);
                }
                return Boolean.valueOf(z);
        }
    }
}
