package unnamed;

import android.content.Intent;
import android.view.View;

import com.huxq17.download.Pump;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.io.File;

/**
 * The product page's button clicks; kind picks the button. Kind 0 is the action button, which
 * does what its current state offers: opens the map, downloads it, or starts the purchase (a
 * download in progress ignores it). Kind 1 stops the running download. Kind 2 starts a test drive.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final ProductPageActivity activity;
    public final byte kind;

    public ButtonClickHandler(ProductPageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MapInfo mapInfo = activity.mapInfo;
        if (mapInfo == null) {
            return;
        }
        switch (kind) {
            case 0:
                onActionClick(mapInfo);
                return;
            case 1:
                CallbackRegistry.EMPTY_ENTRY.logDebug("Download stopped: %s", mapInfo.mapId);
                // Cancels the download and deletes what it wrote; the button offers it again.
                Pump.deleteById(mapInfo.mapId);
                activity.getViewModel().showDownloadButton();
                return;
            default:
                // The test drive builds its token and registers it before opening the map; the
                // button stays disabled while that runs.
                activity.isBusy = true;
                activity.binding.testdriveBtn.setEnabled(false);
                CoroutineLauncher.launch(Preconditions3.lifecycleScope(activity), null, null,
                        new MapTaskCoroutine(null, activity, mapInfo, (byte) 9), 3);
        }
    }

    public final void onActionClick(MapInfo mapInfo) {
        ProductPageUiState state = (ProductPageUiState) activity.getViewModel().uiState.getValue();
        AppButtonState action = state.actionState;
        if (action == AppButtonState.OPEN) {
            Intent intent = new Intent(activity, MapsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("action", "showMap");
            intent.putExtra("map", mapInfo);
            activity.startActivity(intent);
        } else if (action == AppButtonState.DOWNLOAD) {
            startDownload(mapInfo);
        } else if (action == AppButtonState.PURCHASE) {
            // The purchase goes through Google Play; the result comes back to the page's
            // purchase listener, which verifies it before the map is granted.
            PurchaseManager purchaseManager = (PurchaseManager) ((ValueHolder5) CommonUtils.getAppContainer(activity).valueHolder).value;
            if (purchaseManager != null) {
                String mapId = mapInfo.mapId;
                mapId.getClass();
                purchaseManager.launchPurchase(activity, NameUtils.replaceChars(mapId, "-", "_"));
            }
        }
    }

    /**
     * Downloads the map file into its temp file in the maps folder, from the faster of the map
     * servers; the page's download listener reports progress and moves the finished file. Only a
     * map the page found downloadable is fetched.
     */
    public final void startDownload(MapInfo mapInfo) {
        if (!mapInfo.isCanBeDownloaded()) {
            return;
        }
        MapFileManager repository = activity.downloadFileRepository;
        File tempFile = repository != null ? repository.getTempFile(mapInfo) : null;
        if (tempFile == null) {
            ProductButtonViewModel.requestAction$default(activity.getViewModel(), FileMovePathUnavailable.INSTANCE, ErrorSource.DOWNLOAD, null, 12);
            return;
        }
        RemoteConfigSnapshot config = BaseHost.getHost(activity).getCurrentState();
        String fileName = mapInfo.getFulFileName();
        MapDownloadCoroutine download = new MapDownloadCoroutine(
                Strings.concat(config.mapBaseUrl, fileName),
                Strings.concat(config.alternateMapBaseUrl, fileName),
                new ValueHolder(new ServerSpeedChecker()),
                tempFile.getAbsolutePath(),
                mapInfo,
                activity.networkMonitor,
                new ActionDispatcher(activity, mapInfo, (byte) 18));
        CoroutineLauncher.launch(Preconditions3.lifecycleScope(activity), null, null, download, 3);
    }
}
