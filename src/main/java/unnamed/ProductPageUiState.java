/*
 * Immutable state for a product page button: an action, a label resource, optional label text and
 * two progress flags. The mask constructor and the static copy read bit masks of default
 * arguments. A set bit chooses a default in the constructor but keeps the existing field in copy.
 * Both end in the five-argument constructor, which rejects a null action.
 */
package unnamed;

import com.ralbemex.ralbemex.R;

/** UI state for the product page screen. */
public final class ProductPageUiState {
  public final AppButtonState actionState;
  public final int buttonTextResId;
  public final String buttonTextOverride;
  public final boolean isDownloadInProgress;
  public final boolean isPrimaryActionInFlight;

  public ProductPageUiState(
      AppButtonState actionState,
      int buttonTextResId,
      String buttonTextOverride,
      int rawMask) {
    // Bit 1 forces PURCHASE, bit 2 forces the purchase title resource, and bit 4 sets the override
    // to null; both flags start false. With rawMask 7, all three given values are ignored.
    this(
        (rawMask & 1) != 0
            ? AppButtonState.PURCHASE
            : actionState,
        (rawMask & 2) != 0
            ? R.string.purchase_btn_title
            : buttonTextResId,
        (rawMask & 4) != 0 ? null : buttonTextOverride,
        false,
        false);
  }

  public static ProductPageUiState copy(
      ProductPageUiState state, boolean isPrimaryActionInFlight, int rawMask) {
    // A clear bit replaces the field: bit 1 clear gives DOWNLOADING, bit 8 clear sets
    // isDownloadInProgress to true, and bit 0x10 clear takes the isPrimaryActionInFlight argument.
    // The resource id and override are always copied, so bits 2 and 4 have no effect. For example,
    // rawMask 0 yields DOWNLOADING, true and the argument, while 0x19 returns a copy equal to
    // state.
    AppButtonState actionState =
        (rawMask & 1) != 0 ? state.actionState : AppButtonState.DOWNLOADING;
    int buttonTextResId = state.buttonTextResId;
    String buttonTextOverride = state.buttonTextOverride;
    boolean isDownloadInProgress =
        (rawMask & 8) != 0 ? state.isDownloadInProgress : true;
    boolean isPrimaryActionInFlightValue =
        (rawMask & 0x10) != 0 ? state.isPrimaryActionInFlight : isPrimaryActionInFlight;
    state.getClass();
    actionState.getClass();
    return new ProductPageUiState(
        actionState, buttonTextResId, buttonTextOverride,
        isDownloadInProgress, isPrimaryActionInFlightValue);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProductPageUiState)) {
      return false;
    }
    ProductPageUiState that = (ProductPageUiState) other;
    // Action states are compared by reference.
    if (this.actionState != that.actionState) {
      return false;
    }
    if (this.buttonTextResId != that.buttonTextResId) {
      return false;
    }
    if (!ComposeParcelUtils.nullSafeEquals(
        this.buttonTextOverride, that.buttonTextOverride)) {
      return false;
    }
    if (this.isDownloadInProgress != that.isDownloadInProgress) {
      return false;
    }
    return this.isPrimaryActionInFlight == that.isPrimaryActionInFlight;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31 and counts a null override as 0, so
    // equal states hash equally.
    int actionHash = this.actionState.hashCode();
    int resultA = Strings.combineHash(
        this.buttonTextResId, actionHash * 31, 31);
    String override = this.buttonTextOverride;
    int hashA = HashUtils.combine(
        (resultA + (override == null ? 0 : override.hashCode())) * 31, 31,
        this.isDownloadInProgress);
    return Boolean.hashCode(this.isPrimaryActionInFlight) + hashA;
  }

  @Override
  public final String toString() {
    StringBuilder resRes = new StringBuilder("ProductPageUiState(actionState=")
        .append(this.actionState)
        .append(", buttonTextResId=")
        .append(this.buttonTextResId)
        .append(", buttonTextOverride=")
        .append(this.buttonTextOverride)
        .append(", isDownloadInProgress=")
        .append(this.isDownloadInProgress)
        .append(", isPrimaryActionInFlight=");
    return HashUtils.joinWithSuffix(
        ")", resRes, this.isPrimaryActionInFlight);
  }

  public ProductPageUiState(
      AppButtonState actionState,
      int buttonTextResId,
      String buttonTextOverride,
      boolean isDownloadInProgress,
      boolean isPrimaryActionInFlight) {
    actionState.getClass();
    this.actionState = actionState;
    this.buttonTextResId = buttonTextResId;
    this.buttonTextOverride = buttonTextOverride;
    this.isDownloadInProgress = isDownloadInProgress;
    this.isPrimaryActionInFlight = isPrimaryActionInFlight;
  }
}
