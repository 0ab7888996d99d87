package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's bottom-sheet dialog base: the Material BottomSheetDialogFragment under the name the
 * app's code gives it.
 */
public class SheetDialogFragment extends BottomSheetDialogFragment {
}
