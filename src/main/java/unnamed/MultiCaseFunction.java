/*
 * Two-argument function whose byte kind selects one of many unrelated behaviours. Kinds 0 and 1
 * map expression-node comparisons to ints. Kind 2 joins coroutine context elements into a string.
 * Kinds 3 to 9 are small composable bodies. Kinds 10 to 18 are save and restore conversions for
 * state values, and kinds 19 to 22 are index lookups on an ItemLookup. Any other kind builds a
 * keyword filter from an index and a name. Each case casts its arguments to the types it expects,
 * so pairing a kind with the wrong arguments fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiCaseFunction implements Function2 {
    public final byte kind;

    public MultiCaseFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        // -1 is the result for comparison ordinals that no branch below overrides.
        int result = -1;
        boolean fallback = false;
        switch (kind) {
            case 0: {
                // Ordinal 0 gives 1, ordinal 2 gives -1 and any other ordinal gives 0.
                int ordinal = ValueComparator.compare((ExpressionNode) first, (ExpressionNode) second).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        result = 0;
                    }
                } else {
                    result = 1;
                }
                return result;
            }
            case 1: {
                // This is the reverse of case 0: ordinal 0 gives -1, ordinal 2 gives 1 and any
                // other ordinal gives 0.
                int ordinal = ValueComparator.compare((ExpressionNode) first, (ExpressionNode) second).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        result = 0;
                    } else {
                        result = 1;
                    }
                }
                return result;
            }
            case 2: {
                String accumulated = (String) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                // These getClass calls make a null accumulator or element fail here with
                // NullPointerException.
                accumulated.getClass();
                element.getClass();
                // Used as a fold step: an empty accumulator yields only the element's text, while
                // "A" with element B yields "A, B".
                return accumulated.length() == 0 ? element.toString() : new StringBuilder(accumulated).append(", ").append(element).toString();
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The first flag is true unless changed & 3 equals 2; when shouldExecute returns
                // false the group is skipped, and cases 3 and 4 emit nothing either way.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // This draws the overflow-menu icon, labelled with the overflow description
                    // string.
                    Icons.icon(PainterResources.painterResource(com.ralbemex.ralbemex.R.drawable.ic_more_vert_24, composer),
                            Hashing.stringResource(com.ralbemex.ralbemex.R.string.abc_action_menu_overflow_description, composer),
                            null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // This draws the journal title text.
                    ContentBuilder.Text(Hashing.stringResource(com.ralbemex.ralbemex.R.string.title_activity_journal, composer), null, 0L, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // This draws the left-arrow icon, labelled with the up-navigation description.
                    Icons.icon(PainterResources.painterResource(com.ralbemex.ralbemex.R.drawable.ic_arrow_left, composer),
                            Hashing.stringResource(com.ralbemex.ralbemex.R.string.abc_action_bar_up_description, composer), null,
                            0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // This draws the download icon, labelled with the import action string.
                    Icons.icon(PainterResources.painterResource(com.ralbemex.ralbemex.R.drawable.ic_baseline_download_24, composer),
                            Hashing.stringResource(com.ralbemex.ralbemex.R.string.action_import, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // This draws the upload icon, labelled with the export action string.
                    Icons.icon(PainterResources.painterResource(com.ralbemex.ralbemex.R.drawable.ic_baseline_upload_24, composer),
                            Hashing.stringResource(com.ralbemex.ralbemex.R.string.action_export, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SaveableEntry saveableEntry = (SaveableEntry) first;
                // Saves three values in order: the current index, the value clamped to the range
                // -0.5 to 0.5, and the count. A value of 0.8 is stored as 0.5.
                Object[] values = new Object[3];
                LazyIntSetting color = (LazyIntSetting) second;
                values[0] = color.getCurrentIndex();
                values[1] = MathUtils.coerceIn(color.value, -0.5F, 0.5F);
                values[2] = color.getCount();
                return CollectionUtils3.listOf(values);
            }
            case 11: {
                SaveableEntry saveableEntry = (SaveableEntry) first;
                // Saves the float held by the converter's source state.
                return (Float) ((ConverterHolder) second).source.getValue();
            }
            case 12: {
                SaveableEntry saveableEntry = (SaveableEntry) first;
                // The value is saved as is.
                return second;
            }
            case 13: {
                Object[] values = new Object[2];
                SaveableEntry saveableEntry = (SaveableEntry) first;
                KeyState pair = (KeyState) second;
                // The list holds the pair's first item and then its int, which is wrapped and
                // passed through Savers.intKeySaver; case 14 reads the wrapped int back.
                values[0] = pair.first;
                ClosableHandle defaultSaver = Savers.intKeySaver;
                int intValue = pair.intValue;
                values[1] = Keywords.resolve(new IntWrapper(intValue), Savers.intKeySaver, saveableEntry);
                return kotlin.collections.CollectionsKt.arrayListOf(values);
            }
            case 14: {
                SaveableEntry saveableEntry = (SaveableEntry) first;
                return ((IntWrapper) second).value;
            }
            case 15: {
                SaveableEntry saveableEntry = (SaveableEntry) first;
                // Returns the held value itself.
                return ((ValueHolder) second).value;
            }
            case 16: {
                Object[] values = new Object[2];
                SaveableEntry saveableEntry = (SaveableEntry) first;
                TypeState pair = (TypeState) second;
                int intValue = pair.intValue;
                // Same as case 13 but with IntType and the pair order swapped. Case 17 reads
                // IntType.value.
                values[0] = Keywords.resolve(new IntType(intValue), Savers.intTypeSaver, saveableEntry);
                values[1] = pair.second;
                return kotlin.collections.CollectionsKt.arrayListOf(values);
            }
            case 17: {
                SaveableEntry saveableEntry = (SaveableEntry) first;
                return ((IntType) second).value;
            }
            case 18: {
                SaveableEntry saveableEntry = (SaveableEntry) first;
                // Saves the sheet's current value, read from its draggable state.
                return (BottomSheetState) ((ParcelableMutableState) ((DraggableSheetController) second).draggableState.currentValue).getValue();
            }
            case 19:
                // Cases 19 to 22 pass the boxed index to the ItemLookup lookup of the same
                // name.
                return ((ItemLookup) first).getKey((Integer) second);
            case 20:
                return ((ItemLookup) first).getContentType((Integer) second);
            case 21:
                return ((ItemLookup) first).getSpan((Integer) second);
            case 22:
                return ((ItemLookup) first).getItem((Integer) second);
            default: {
                int index = (Integer) first;
                String name = (String) second;
                // A null name fails here with NullPointerException, and an empty
                // IndexedPicker.values makes the modulo throw ArithmeticException.
                name.getClass();
                int size;
                // With 5 items, index -1 gives a remainder of -1, the sign mask adds 5, and the
                // result is 4; index 7 gives 2.
                int remainder;
                // floor modulo of the index by the number of items
                return new WikiKeywordFilter(name,
                        (remainder = index % (size = IndexedPicker.values.size())) + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31));
            }
        }
    }
}
