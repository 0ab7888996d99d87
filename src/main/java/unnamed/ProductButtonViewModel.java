/*
 * View model for a product page's action button. uiState holds the current button state and is
 * exposed read-only as stateFlow, while events carries one-off error reports exposed as eventFlow.
 * requestAction$default records the last requested action in pendingAction and publishes a
 * ReportError, and the show methods switch the button between purchase, download and open.
 */
package unnamed;

import com.ralbemex.ralbemex.R;

public final class ProductButtonViewModel extends CloseableViewModel {
    public final MutableState uiState = ResultState.of(new ProductPageUiState(null, 0, null, 31));
    public final StateFlowWrapper stateFlow = StateFlows.readOnly(uiState);
    public final kotlinx.coroutines.flow.MutableSharedFlow events = EventChannels.create(16, 5, null);
    public final DelegatingFlowCollector eventFlow = new DelegatingFlowCollector(this.events);
    public ProductLastError pendingAction = new ProductLastError(NoneOption.NONE, ErrorSource.PURCHASE);

    /**
     * The 4 bit of i marks the report as default and the 8 bit replaces str with a null message;
     * for example i = 12 gives isDefault true and message null.
     */
    public static void requestAction$default(ProductButtonViewModel productButtonViewModel, AbstractLogHandler abstractLogHandler, ErrorSource errorSource, String str, int i) {
        boolean isDefault = (i & 4) != 0;
        String message = (i & 8) != 0 ? null : str;
        // Both arguments must be non-null: getClass throws NullPointerException before any state
        // changes.
        abstractLogHandler.getClass();
        errorSource.getClass();
        // pendingAction is replaced before the event is sent, so it changes even when delivery has
        // to wait for a coroutine.
        productButtonViewModel.pendingAction = new ProductLastError(abstractLogHandler, errorSource);
        ReportError reportError = new ReportError(abstractLogHandler, errorSource, isDefault, message);
        if (productButtonViewModel.events.tryEmit(reportError)) {
            return;
        }
        // Buffer was full: deliver the event from a coroutine instead.
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(productButtonViewModel), null, null, new UriCoroutine(productButtonViewModel, reportError, null, (byte) 29), 3);
    }

    /**
     * Each show method replaces the whole state; only the button kind and title string differ, and
     * the remaining fields are set to null and false.
     */
    public final void showPurchaseButton() {
        MutableState mutableState = this.uiState;
        ProductPageUiState productPageUiState = new ProductPageUiState(AppButtonState.PURCHASE, R.string.purchase_btn_title, null, false, false);
        mutableState.updateState(null, productPageUiState);
    }

    public final void showDownloadButton() {
        MutableState mutableState = this.uiState;
        ProductPageUiState productPageUiState = new ProductPageUiState(AppButtonState.DOWNLOAD, R.string.download, null, false, false);
        mutableState.updateState(null, productPageUiState);
    }

    public final void showOpenButton() {
        MutableState mutableState = this.uiState;
        ProductPageUiState productPageUiState = new ProductPageUiState(AppButtonState.OPEN, R.string.open, null, false, false);
        mutableState.updateState(null, productPageUiState);
    }
}
