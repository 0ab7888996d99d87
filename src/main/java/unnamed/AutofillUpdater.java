/*
 * Reports autofill changes for tracked views by comparing a node's earlier configuration with its
 * current one. notifyAutofillChanges walks the trackers in pendingActions. For each one it reads
 * the autofill type, hint text, toggle state and fillable value from both configurations. Each
 * difference becomes a setAutofilled or notifyValueChanged call on that tracker's manager, using
 * the provider's id. It also keeps each tracker's visibility set in step with whether the
 * visibility key is present. createSession builds a separate NodeTree from the root and hint
 * source given to the constructor.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

/** Updater for autofill state applied to a [NodeTree]. */
public final class AutofillUpdater {
  public final DensityHolder autofillRoot;
  public final HintSource hintSource;
  public final GroupedHashMap updater;
  public final ObjectList pendingActions;

  public AutofillUpdater(
      DensityHolder autofillRoot, HintSource hintSource, GroupedHashMap updater) {
    this.autofillRoot = autofillRoot;
    this.hintSource = hintSource;
    this.updater = updater;
    // Each element must be an AutofillVisibilityTracker, because notifyAutofillChanges casts every
    // entry to that type.
    this.pendingActions = new ObjectList(2);
  }

  /**
   * Each call returns a new NodeTree with its own empty ConfigBuilder2, sharing the hint source
   * and root held by this updater.
   */
  public final NodeTree createSession() {
    ConfigBuilder2 config = new ConfigBuilder2();
    return new NodeTree(
        this.hintSource, false, this.autofillRoot, config);
  }

  /**
   * updates is the earlier configuration and may be null; the current one comes from
   * autofillProvider.currentSession(), which may also be null. A null side makes each property
   * read from it null and its visibility false. For example, with no earlier configuration and a
   * current hint, the hint branch reports setAutofilled(true).
   */
  public final void notifyAutofillChanges(DensityHolder autofillProvider, ConfigBuilder2 updates) {
    ObjectList mPendingActions = this.pendingActions;
    Object[] array = mPendingActions.content;
    // The size is read once, so the loop covers exactly the entries present when the call starts.
    int size = mPendingActions.size;
    for (int i = 0; i < size; i++) {
      AutofillVisibilityTracker autofillTrackerEntry = (AutofillVisibilityTracker) array[i];
      // Fails with NullPointerException on a null entry before any call is made for it.
      autofillTrackerEntry.getClass();
      ConfigBuilder2 currentSession =
          autofillProvider.currentSession();
      // The same provider id and current session are used for every tracker in the loop.
      int counter = autofillProvider.id;
      JobHolder autofillManager =
          autofillTrackerEntry.autofillManager;
      DebugOverlayView view = autofillTrackerEntry.view;
      AndroidAutofillType androidAutofillType;
      if (updates != null) {
        AccessibilityKey autofillTypeKey =
            ColumnKeys.autofillTypeKey;
        Object androidAutofillTypeRaw = updates.values.get(autofillTypeKey);
        if (androidAutofillTypeRaw == null) {
          androidAutofillTypeRaw = null;
        }
        androidAutofillType =
            (AndroidAutofillType) androidAutofillTypeRaw;
      } else {
        androidAutofillType = null;
      }
      AndroidAutofillType androidAutofillType2;
      if (currentSession != null) {
        AccessibilityKey autofillTypeKey =
            ColumnKeys.autofillTypeKey;
        Object androidAutofillTypeRaw2 = currentSession.values.get(autofillTypeKey);
        if (androidAutofillTypeRaw2 == null) {
          androidAutofillTypeRaw2 = null;
        }
        androidAutofillType2 =
            (AndroidAutofillType) androidAutofillTypeRaw2;
      } else {
        androidAutofillType2 = null;
      }
      // When the current type equals transientOperator, only the type transition is reported and
      // the hint, state and value checks in the else branch are skipped. Entering that type from
      // another type reports false, and staying in it reports nothing.
      AndroidAutofillType androidAutofillType3 = LocationHelper.transientOperator;
      if (ComposeParcelUtils.nullSafeEquals(
          androidAutofillType2, androidAutofillType3)) {
        if (!ComposeParcelUtils.nullSafeEquals(
            androidAutofillType, androidAutofillType3)) {
          autofillManager.setAutofilled(view, counter, false);
        }
      } else {
        // Leaving transientOperator reports true, and the remaining property checks still run.
        if (ComposeParcelUtils.nullSafeEquals(
                androidAutofillType, androidAutofillType3)
            && !ComposeParcelUtils.nullSafeEquals(
                androidAutofillType2, androidAutofillType3)) {
          autofillManager.setAutofilled(view, counter, true);
        }
        String nodeLabel;
        if (updates != null) {
          AccessibilityKey hintKey =
              ColumnKeys.hintKey;
          Object hintRaw = updates.values.get(hintKey);
          if (hintRaw == null) {
            hintRaw = null;
          }
          AnnotatedString hintValue =
              (AnnotatedString) hintRaw;
          if (hintValue != null) {
            nodeLabel = hintValue.text;
          } else {
            nodeLabel = null;
          }
        } else {
          nodeLabel = null;
        }
        String nodeLabel2;
        if (currentSession != null) {
          AccessibilityKey hintKey =
              ColumnKeys.hintKey;
          Object hintRaw2 = currentSession.values.get(hintKey);
          if (hintRaw2 == null) {
            hintRaw2 = null;
          }
          AnnotatedString hintValue2 =
              (AnnotatedString) hintRaw2;
          if (hintValue2 != null) {
            nodeLabel2 = hintValue2.text;
          } else {
            nodeLabel2 = null;
          }
        } else {
          nodeLabel2 = null;
        }
        // Labels are compared by text. A label that appears reports true and one that
        // disappears reports false. Changed text is forwarded only when the current type is
        // implementsOperator.
        if (!ComposeParcelUtils.nullSafeEquals(nodeLabel, nodeLabel2)) {
          if (nodeLabel == null) {
            autofillManager.setAutofilled(view, counter, true);
          } else if (nodeLabel2 == null) {
            autofillManager.setAutofilled(view, counter, false);
          } else if (ComposeParcelUtils.nullSafeEquals(
              androidAutofillType2, LocationHelper.implementsOperator)) {
            AutofillValue value =
                AutofillValue.forText(nodeLabel2);
            autofillManager.getManager().notifyValueChanged(view, counter, value);
          }
        }
        ToggleableState androidAutofillValue;
        if (updates != null) {
          AccessibilityKey valueKey =
              ColumnKeys.stateKey;
          Object valueRaw = updates.values.get(valueKey);
          if (valueRaw == null) {
            valueRaw = null;
          }
          androidAutofillValue =
              (ToggleableState) valueRaw;
        } else {
          androidAutofillValue = null;
        }
        ToggleableState androidAutofillValue2;
        if (currentSession != null) {
          AccessibilityKey valueKey =
              ColumnKeys.stateKey;
          Object valueRaw2 = currentSession.values.get(valueKey);
          if (valueRaw2 == null) {
            valueRaw2 = null;
          }
          androidAutofillValue2 =
              (ToggleableState) valueRaw2;
        } else {
          androidAutofillValue2 = null;
        }
        // ToggleableState values are compared by reference, so only a switch to another constant
        // counts as a change. As with the label, a value that appears reports true and one that
        // disappears reports false.
        if (androidAutofillValue != androidAutofillValue2) {
          if (androidAutofillValue == null) {
            autofillManager.setAutofilled(view, counter, true);
          } else if (androidAutofillValue2 == null) {
            autofillManager.setAutofilled(view, counter, false);
          } else if (ComposeParcelUtils.nullSafeEquals(
              androidAutofillType2, LocationHelper.instanceofOperator)) {
            Boolean boolVal;
            // The new toggle value is sent only when the current type is instanceofOperator.
            // Ordinal 0 (On) becomes true, ordinal 1 (Off) becomes false, and any other ordinal,
            // such as Indeterminate, sends nothing.
            switch (androidAutofillValue2.ordinal()) {
              case 1:
                boolVal = Boolean.FALSE;
                break;
              case 0:
                boolVal = Boolean.TRUE;
                break;
              default:
                boolVal = null;
                break;
            }
            if (boolVal != null) {
              AutofillValue value =
                  AutofillValue.forToggle(
                      boolVal.booleanValue());
              autofillManager.getManager().notifyValueChanged(view, counter, value);
            }
          }
        }
        AutofillValueHolder androidAutofillValueHolder;
        if (updates != null) {
          AccessibilityKey valueKey =
              ColumnKeys.fillableDataKey;
          Object valueHolderRaw = updates.values.get(valueKey);
          if (valueHolderRaw == null) {
            valueHolderRaw = null;
          }
          androidAutofillValueHolder =
              (AutofillValueHolder) valueHolderRaw;
        } else {
          androidAutofillValueHolder = null;
        }
        AutofillValueHolder androidAutofillValueHolder2;
        if (currentSession != null) {
          AccessibilityKey valueKey =
              ColumnKeys.fillableDataKey;
          Object valueHolderRaw2 = currentSession.values.get(valueKey);
          if (valueHolderRaw2 == null) {
            valueHolderRaw2 = null;
          }
          androidAutofillValueHolder2 =
              (AutofillValueHolder) valueHolderRaw2;
        } else {
          androidAutofillValueHolder2 = null;
        }
        // When both holders exist but differ, the value from the current holder is sent whatever
        // the autofill type, unlike the hint and toggle branches.
        if (!ComposeParcelUtils.nullSafeEquals(
            androidAutofillValueHolder, androidAutofillValueHolder2)) {
          if (androidAutofillValueHolder == null) {
            autofillManager.setAutofilled(view, counter, true);
          } else if (androidAutofillValueHolder2 == null) {
            autofillManager.setAutofilled(view, counter, false);
          } else {
            AutofillValue value =
                androidAutofillValueHolder2.getValue();
            autofillManager.getManager().notifyValueChanged(view, counter, value);
          }
        }
      }
      // Visibility is tracked for every entry, including the transientOperator case. The id is
      // added when the key appears and removed when it disappears; the set is left alone when
      // presence is unchanged.
      boolean wasVisible =
          (updates != null
              && updates.values.contains(ColumnKeys.visibilityKey));
      boolean isVisible = currentSession != null
          && currentSession.values.contains(ColumnKeys.visibilityKey);
      if (wasVisible != isVisible) {
        IntHashSet visibilityState =
            autofillTrackerEntry.visibilityState;
        if (isVisible) {
          visibilityState.add(counter);
        } else {
          visibilityState.remove(counter);
        }
      }
    }
  }
}
