package unnamed

import android.app.Activity
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity
import java.lang.ref.WeakReference

/**
 * Central orchestrator for Google Play Billing operations.
 *
 * Manages the product purchase lifecycle including:
 * - Google Play Billing connection management
 * - Product detail queries
 * - Purchase handling
 * - Server-side purchase verification
 * - User feedback for purchase states
 */
class PurchaseManager {

    /** Stores products once the server has verified them. */
    val purchaseFlow = MapPurchaseHandler()

    /** Core billing client for Google Play Billing Library. */
    @JvmField
    var billingClient: BillingClientWrapper? = null

    /** WeakReference to the currently active Activity. */
    @JvmField
    var activityRef: WeakReference<Activity>? = null

    /** Application context for non-UI operations. */
    @JvmField
    var context: Context? = null

    /** WeakReference to ProductPageActivity for callbacks (when applicable). */
    var productPageRef: WeakReference<ProductPageActivity>? = null

    /** Starts server-side verification of purchases. */
    @JvmField
    var settings: AppResources? = null

    /** Repository ListConsumer for local storage. */
    @JvmField
    var billingRepository: ListConsumer? = null

    @JvmField
    var purchaseStore: PurchaseStore? = null

    /** Firebase Analytics for tracking purchase events. */
    @JvmField
    var analytics: FirebaseAnalytics? = null

    /** Flag indicating if the manager has been cleaned up. */
    @Volatile
    @JvmField
    var disposed = false

    /** The disposed flag under the name the billing-error step reads. */
    val released: Boolean
        get() = disposed

    /** Told of billing errors (ErrorCategory.BILLING_ERROR); none unless a screen sets one. */
    var errorListener: BillingErrorListener? = null

    /** Manager scope for cancellable operations (verification, sync). */
    val job = JobFactory.newBuilder()
    val scope: ContextScope = ScopeFactory.create(job + DispatcherHolder3.dispatcher)

    /** Tracker for the background reconciliation flow (PURCHASED). */
    var pendingReconciliations = 0
    /**
     * Both fields change only inside the synchronized onReconciliationFinished. Once set,
     * reconciliationFailed is never cleared in this class.
     */
    var reconciliationFailed = false

    /** Cached product ID of the pending transaction being processed. */
    @JvmField
    var productId: String? = null

    fun showVerificationError(debugMessageOrError: Any?) {
        // Every entry point returns early once disposed is set.
        if (disposed) return
        // The message is taken from the response's message, then its reason, then a plain string,
        // then the localized fallback. The fallback needs a live activity. The product page
        // receives the message even when it stays null.
        val message = when (debugMessageOrError) {
            is PurchaseVerificationResponse -> {
                debugMessageOrError.message
                    ?: debugMessageOrError.reason
            }
            is String -> {
                debugMessageOrError
            }
            else -> null
        } ?: activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.getString(R.string.purchase_verification_failed)
        val productPage = getProductPageActivity()
        if (productPage != null) {
            productPage.onPurchaseFailed(message)
        } else {
            showMessage(message)
        }
    }

    /**
     * Asks the billing client to run the connection callback once it is connected.
     */
    fun startBillingConnection() {
        if (disposed) return
        
        val client = billingClient ?: return
        
        client.executeWhenConnected(PackageFilterCallback(this, 0))
    }

    /**
     * Queries the purchases the store holds for this user and hands them to [activity] when it is
     * a ListConsumer (PackageFilterCallback kind 0; a failed query hands it null). A manager
     * without a billing client is first set up over the activity's application context.
     */
    fun queryPurchases(activity: Activity) {
        if (disposed) return
        billingRepository = activity as? ListConsumer
        if (billingClient == null) {
            val appContext = activity.applicationContext
            context = appContext
            activityRef = WeakReference(activity)
            billingClient = BillingClientWrapper(appContext).also { it.purchasesListener = this }
        }
        startBillingConnection()
    }

    /**
     * Handles purchase result notifications from Google Play Billing.
     *
     * @param billingResult result of the purchase update operation
     * @param purchases list of affected purchases (may be null)
     */
    fun onPurchasesUpdated(billingResult: ResponseInfo, purchases: List<Purchase>?) {
        if (disposed) return

        val responseCode = billingResult.responseCode
        // A code of 0 with a null list reaches the failure branch below. Code 1 shows nothing.
        if (responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (responseCode == 7) {
            // Code 7 asks the client to run callback 1 once connected, and shows no error.
            billingClient?.executeWhenConnected(PackageFilterCallback(this, 1))
        } else if (responseCode != 1 && !disposed) {
            CallbackRegistry.EMPTY_ENTRY.logWarn(
                "Purchase failed responseCode=%s subResponseCode=%s debugMessage=%s",
                billingResult.responseCode,
                billingResult.subResponseCode,
                billingResult.debugMessage
            )
            // Sub-codes 1 and 2 take priority. Code 3 is only checked when the sub-code matches
            // neither.
            val purchaseFailMsg = when (billingResult.subResponseCode) {
                1 -> R.string.purchase_payment_insufficient_funds
                2 -> R.string.purchase_offer_ineligible
                else -> {
                    if (billingResult.responseCode == 3) {
                        R.string.purchase_billing_unavailable
                    } else {
                        R.string.purchase_verification_failed
                    }
                }
            }
            // This is null when no activity is live. showVerificationError then finds none either,
            // so only a product page can still react, and it gets a null message.
            val resultMessage = activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.getString(purchaseFailMsg)
            showVerificationError(resultMessage)
        }
    }

    /**
     * Starts the purchase flow for the specified product by first querying its details.
     *
     * @param activity source Activity that initiates the purchase flow 
     * @param productId unique identifier of the product to purchase
     */
    fun launchPurchase(activity: Activity, productId: String) {
        if (disposed) return
        // Each launch overwrites the cached product ID. A launch from any other activity clears
        // the previous product page reference.
        this.productId = productId
        this.productPageRef = if (activity is ProductPageActivity) WeakReference(activity) else null

        val activityRef = WeakReference(activity)
        queryProductDetails(productId, MultiCallback(this, activityRef, productId, 9))
    }

    /**
     * Asynchronously queries product details from Google Play Billing.
     *
     * @param productId identifier of the product to query
     * @param callback callback to receive the queried product details
     */
    fun queryProductDetails(productId: String, callback: Binder2) {
        if (disposed) return
        val queryBuilder = ProductDetailsQuery.newBuilder()
        // Builds a one-element product list, so the type check below always sees at most one type.
        val products = arrayOfNulls<Any>(1)
        val productBuilder = ProductSpec.newBuilder()
        productBuilder.setProductId(productId)
        productBuilder.applyDefaults()
        products[0] = productBuilder.build()
        ArrayHelper.checkElementsNotNull(1, products)
        val productList = SealedList.fromArray(1, products)
        if (productList != null && !productList.isEmpty()) {
            val productTypes = HashSet<Any?>()
            val iterator = productList.listIterator(0)
            while (iterator.hasNext()) {
                val product = iterator.next() as ProductSpec
                // Products of type play_pass_subs are not counted, so they may mix with one other
                // type.
                if ("play_pass_subs" != product.productType) {
                    productTypes.add(product.productType)
                }
            }
            if (productTypes.size <= 1) {
                queryBuilder.productList = ProductList.copyOf(productList)
            } else {
                Failures.fail("All products should be of the same product type.")
            }
        } else {
            Failures.fail("Product list cannot be empty.")
        }

        val productDetailsParams: ProductDetailsQuery?
        if (queryBuilder.productList != null) {
            productDetailsParams = ProductDetailsQuery(queryBuilder)
        } else {
            Failures.fail("Product list must be set to a non empty list.")
            productDetailsParams = null
        }

        billingClient?.let { client ->
            val callbackWrapper = ProductDetailsCallback(this, callback, 20)

            CallbackRegistry.EMPTY_ENTRY.logDebug("querySkuDetailsAsyncNew")
            // A disposed client drops the request, and the callback is never invoked.
            if (!client.disposed) {
                client.connectIfNeeded(MultiCallback(client, productDetailsParams, callbackWrapper, 4))
            }
        }
    }

    /**
     * Processes a Google Play purchase based on its purchase state.
     *
     * - State 1: Starts the acknowledgment and verification flow.
     * - State 2: Sends the purchase directly to server verification.
     * - Other states are ignored.
     *
     * Always validates that the purchase originated from the expected package name before processing.
     *
     * @param purchase The [Purchase] object to process
     */
    fun handlePurchase(purchase: Purchase) {
        val source = SyncAction.PURCHASE
        if (disposed) return
        // A purchase from another package gets the generic error and is neither acknowledged nor
        // verified.
        if (!isSamePackage(purchase.packageName, "com.example.atlas")) {
            showVerificationError(null)
            return
        }
        when (purchase.purchaseState) {
            1 -> {
                verifyPurchase(purchase, source, false)
            }
            2 -> {
                verifyPurchaseOnServer(purchase, source, false)
            }
        }
    }

    /**
     * Shows [message] through the current activity's UI thread.
     *
     * @param message The string to display.
     */
    fun showMessage(message: String?) {
        if (disposed) return
        // The message is dropped when it is null or when no live activity exists.
        val activity = activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        if (message != null) {
            activity.runOnUiThread(DispatchRunnable4(this, activity, message, 7))
        }
    }

    /**
     * Acknowledges a purchase before server verification.
     *
     * 1. If [Purchase.isAcknowledged] is already true, it proceeds directly to server verification.
     * 2. Otherwise it sends an acknowledgment request whose outcome is handled by [AcknowledgedResult].
     *
     * @param purchase The [Purchase] object to process.
     * @param source    Trigger identifier for why this verification was requested.
     * @param isReconciliation true if this is a background restoration task, false for immediate user actions.
     */
    fun verifyPurchase(purchase: Purchase, source: SyncAction, isReconciliation: Boolean) {
        if (purchase.isAcknowledged) {
            verifyPurchaseOnServer(purchase, source, isReconciliation)
        } else {
            // If not yet acknowledged, proceed with the Google Play acknowledgment API call.
            val requestBuilder = AcknowledgeRequest.newBuilder()
            requestBuilder.setToken(purchase.token)
            val acknowledgeRequest = requestBuilder.build()

            billingClient?.let { client ->
                val ackCallback = AcknowledgedResult(this, purchase, source, isReconciliation)

                // As with queries, a disposed client means no acknowledgment and no later server
                // verification.
                if (!client.disposed) {
                    client.connectIfNeeded(MultiCallback(client, acknowledgeRequest, ackCallback, 5))
                }
            }
        }
    }

    /**
     * Handles the server's verification results for a purchase.
     *
     * @param purchase the purchase that was verified
     * @param purchases per-product verification results
     * @param isReconciliation true if this is a background restoration task, false for immediate user actions.
     */
    suspend fun processPurchases(
        purchase: Purchase,
        purchases: List<PurchaseProductVerificationResult>,
        isReconciliation: Boolean
    ) {
        if (disposed) return
        val verifiedProducts = mutableListOf<ServerVerifiedProduct>()

        var pendingVerificationResponse: PurchaseVerificationResponse? = null
        var rejectedVerificationResponse: PurchaseVerificationResponse? = null
        var reconciliationError: Any? = null
        var reconciliationMessage: String? = null

        // Every verified product is kept, but only the first pending, rejected and error response.
        // Later ones of each kind are dropped.
        for (officialDetails in purchases) {
            when (val resource = officialDetails.result) {
                is PurchasedState -> {
                    verifiedProducts.add(
                        ServerVerifiedProduct(
                            officialDetails.productId,
                            resource.response,
                            resource.request.eventSource
                        )
                    )
                }
                is PendingExchange -> {
                    if (pendingVerificationResponse == null) {
                        pendingVerificationResponse = resource.response
                    }
                }
                is RejectedState -> {
                    if (rejectedVerificationResponse == null) {
                        rejectedVerificationResponse = resource.response
                    }
                }
                is RequestError -> {
                    if (reconciliationError == null) {
                        reconciliationError = resource.response
                    }
                    if (reconciliationMessage == null) {
                        reconciliationMessage = resource.diagnosticsMessage
                    }
                }

            }
        }

        // Any verified product takes this path, even when other products were pending or rejected.
        if (verifiedProducts.isNotEmpty()) {
            // Build product IDs list for the UI update
            val successIds = verifiedProducts.map { product -> product.productId }

            // Only state 1 saves products. For other states nothing is saved or shown, and only a
            // reconciliation is notified.
            if (purchase.purchaseState == 1) {
                val currentContext = context
                // Without a context nothing is saved. A reconciliation counts as failed because
                // null results are passed.
                if (currentContext == null) {
                    if (isReconciliation) {
                        onReconciliationFinished(null)
                    } else {
                        showVerificationError(null)
                    }
                    return
                }
                val savedProducts = purchaseFlow.saveVerifiedProducts(currentContext, purchase, verifiedProducts)
                if (!isReconciliation && !disposed) {
                    val productPage = getProductPageActivity()
                    // The product page is told of every verified ID. The fallback message appears
                    // only when something was actually saved.
                    if (productPage != null) {
                        productPage.onPurchaseSucceeded(successIds)
                    } else if (savedProducts.isNotEmpty()) {
                        showMessage(activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.getString(R.string.purchase_verified_success))
                    }
                }
            }

            if (isReconciliation) {
                onReconciliationFinished(purchases)
            }
        } else {
            // no successfully verified products
            if (isReconciliation) {
                // A reconciliation never shows UI, and its failure is judged from the results
                // alone.
                onReconciliationFinished(purchases)
            } else if (pendingVerificationResponse != null) {
                // All purchases for this flow are pending.
                if (!disposed) {
                    // With mixed outcomes, pending wins over rejected and rejected wins over
                    // errors. For errors, a server response is preferred over the diagnostics
                    // message.
                    val message = pendingVerificationResponse.reason
                    
                    val productPage = getProductPageActivity()
                    if (productPage != null) {
                        val finalMessage = message ?: activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.getString(R.string.purchase_verification_pending)
                        productPage.onPurchasePending(finalMessage)
                    } else {
                        showMessage(message ?: activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.getString(R.string.purchase_verification_pending))
                    }
                }
            } else if (rejectedVerificationResponse != null) {
                // All purchases for this flow were explicitly rejected.
                if (!disposed) {
                    val message = rejectedVerificationResponse.reason
                    
                    val productPage = getProductPageActivity()
                    if (productPage != null) {
                        val finalMessage = message ?: activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.getString(R.string.purchase_verification_rejected)
                        productPage.onPurchaseRejected(finalMessage)
                    } else {
                        showMessage(message ?: activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.getString(R.string.purchase_verification_rejected))
                    }
                }
            } else {

                // server error: show the detailed backend message or the error to help diagnose the issue
                showVerificationError(reconciliationError ?: reconciliationMessage)
            }
        }
    }

    /**
     * Returns the page only while it is neither finishing nor destroyed.
     */
    fun getProductPageActivity(): ProductPageActivity? {
        val ref = productPageRef
        if (ref != null) {
            val activity = ref.get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                return activity
            }
        }
        return null
    }

    /**
     * Sends the purchase's products to the server for authoritative validation.
     *
     * Blank and duplicate product IDs are left out; the verification runs in the scope of [settings].
     *
     * @param purchase        The [Purchase] object confirmed by Google Play.
     * @param source           Trigger identifier for why this verification was requested.
     * @param isSilentRestore  Whether this is a silent background restore operation.
     */
    fun verifyPurchaseOnServer(purchase: Purchase, source: SyncAction, isSilentRestore: Boolean) {
        if (disposed) return
        val local = settings
        // Without settings, a reconciliation counts as failed and a user purchase shows the
        // generic error.
        if (local == null) {
            if (isSilentRestore) {
                onReconciliationFinished(null)
            } else {
                showVerificationError(null)
            }
            return
        }
        
        val verificationCallback = KeysetBuilder(
            this,
            purchase,
            isSilentRestore
        )

        // When settings are closed, nothing is launched and no callback follows. A pending
        // reconciliation is then not counted down.
        if (!local.initialized) {
            // Duplicates are removed before blank IDs are filtered out. For example, ["a", "a"]
            // becomes ["a"].
            val productIds = CollectionHelpers.toList(CollectionHelpers.toSet(purchase.products))
                .filter { !TextChecks.isBlank(it) }
            CoroutineLauncher.launch(
                local.mMicroImagesToTranscode as ContextScope,
                null,
                null,
                VerificationTask(productIds, verificationCallback, local, source, purchase, null, 2),
                3
            )
        }
    }

    /**
     * Updates the reconciliation status and logs completion success or failure.
     *
     * Called for each finished item of the silent reconciliation flow. A missing result list or an error
     * without a server response marks the reconciliation as technically failed.
     */
    @Synchronized
    fun onReconciliationFinished(results: List<PurchaseProductVerificationResult>?) {
        if (disposed) return
        
        // Calls with no pending reconciliation are ignored, so the counter never drops below zero
        // here.
        if (pendingReconciliations <= 0) return

        if (results != null) {
            for (officialDetails in results) {
                val result = officialDetails.result
                // An error that carries a server response is not a technical failure. One missing
                // response is enough to fail the whole run.
                if (result is RequestError && result.response == null) {
                    reconciliationFailed = true
                    break
                }
            }
        } else {
            reconciliationFailed = true
        }

        // The timestamp is saved only when the last pending item finishes and none of them failed.
        pendingReconciliations--
        if (pendingReconciliations == 0) {
            if (!reconciliationFailed) {
               CallbackRegistry.EMPTY_ENTRY.logDebug("Silent purchase reconciliation completed successfully")
                // From now on, override the last reconciliation time to this new reconciliation time
                saveReconciliationTime()
            } else {
               CallbackRegistry.EMPTY_ENTRY.logDebug("Silent purchase reconciliation completed with technical failures")
            }
        }
    }

    /**
     * Records the current system time as the last completion timestamp for silent reconciliation.
     */
    fun saveReconciliationTime() {
        if (disposed) return

        val finishedAt = System.currentTimeMillis()

        // Without preferences nothing is stored, though the log line still runs. apply writes
        // asynchronously.
        CommonCallbacks.sharedPreferences?.edit()?.apply {
            this.putLong("lastSilentPurchaseReconciliationTime", finishedAt)
            this.apply()
        }

       CallbackRegistry.EMPTY_ENTRY.logDebug("Silent purchase reconciliation timestamp saved finishedAt=%s", finishedAt)
    }
}

/** Receives the category of a billing error PurchaseManager reports. */
fun interface BillingErrorListener {
    fun onError(category: ErrorCategory)
}
