/*
 * Runs the account screen: Google sign-in through the credential API into Firebase, sign-out, and
 * buttons for purchase restore, promo codes, backup and another activity. onCreate binds the
 * layout by hand into an AnimatorState and routes every button to onClick. onClick starts
 * coroutines for sign-in and sign-out on lifecycleScope. A credential flows from
 * requestGoogleCredential to handleCredentialResponse to Firebase, and the result comes back
 * through SignInResultHandler. Both onStart and updateSignInUi redraw the screen from the current
 * FirebaseUser, and onStart also hides buttons by the user's country.
 */
package com.ralbemex.ralbemex.account

import androidx.viewbinding.ViewBindings
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.a
import com.google.android.gms.common.SignInButton
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.firestore.FirebaseFirestore
import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.R

import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Request

import unnamed.AnimatorState
import unnamed.AppPaths
import androidx.credentials.Credential
import unnamed.BaseHost
import unnamed.SaltedDigest
import unnamed.CallbackRegistry
import unnamed.CircleCrop
import unnamed.AppConstants
import unnamed.restorePurchases
import unnamed.CredentialFetcher
import unnamed.CredentialOption2
import unnamed.CredentialRequestOptions
import unnamed.DataManager
import unnamed.AlertDialogBuilder
import unnamed.EdgeToEdgeHelper
import unnamed.Failure3
import unnamed.ImageRequestBuilder
import unnamed.ImageRequestOptions
import unnamed.ImageTarget
import unnamed.ListConsumer
import unnamed.MapFileFilter
import unnamed.MapPurchaseHandler
import unnamed.TypedHolder
import unnamed.ProgressBarActivity
import unnamed.DialogClickListener
import unnamed.PurchaseManager
import unnamed.RemovedMapsParser
import unnamed.ResultContract
import unnamed.DownsampleStrategy
import unnamed.SessionManager
import unnamed.SessionRegistry
import unnamed.SignInResultHandler
import androidx.credentials.CustomCredential
import unnamed.TypedWrapper
import unnamed.ObjectKey
import unnamed.ViewFinder
import unnamed.ViewState

/** User account screen: Google sign-in through Firebase and account related actions. */
class UserAccountActivity : ProgressBarActivity(), View.OnClickListener, ListConsumer {

    /**
     * Assigned once in onCreate; any method that reads it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: AnimatorState

    /**
     * Nullable and set in onCreate, so the calls on it use safe calls and do nothing while it is
     * null.
     */
    @JvmField
    var auth: FirebaseAuth? = null

    lateinit var firestore: FirebaseFirestore

    /**
     * The session manager comes from the application object on first use; the !! throws if MyApp
     * has no sessionManager at that moment.
     */
    @JvmField
    val storeManager: Lazy<SessionManager> = lazy { (application as MyApp).sessionManager!! }

    private val credentialManager by lazy { CredentialFetcher(this) }

    val dataManager = lazy { DataManager(this) }

    val eventBus = MapPurchaseHandler()

    private val viewState = ViewState()

    /**
     * Registered in a property initializer so registration happens while the activity is
     * constructed, before it reaches STARTED, as the Activity Result API requires.
     */
    private val signInLauncher = registerForActivityResult(ResultContract(2), SignInResultHandler(this))

    /**
     * Resumes a flow kept in SessionRegistry. It attaches a fresh SignInResultHandler before
     * start(), so the result comes back to this activity; with no flow the user only sees a
     * general error toast.
     */
    fun launchPendingFlow() {
        val flow = SessionRegistry.of(this).state.flow
        if (flow != null) {
            flow.callback = SignInResultHandler(this)
            flow.start()
            return
        }
        Toast.makeText(applicationContext, R.string.err_general, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a request with one Google ID option for the web client id, asks the credential
     * manager for a credential, and passes it to handleCredentialResponse.
     */
    suspend fun requestGoogleCredential() {
        val clientId = getString(R.string.default_web_client_id)

        // Runs before the try, so an empty client id throws IllegalArgumentException to the
        // launching coroutine instead of being logged.
        require(clientId.isNotEmpty()) { "serverClientId should not be empty" }

        // Configure request options specific to Google ID
        val googleIdOptions = CredentialOption2(clientId)

        // Pass the options to the credential manager for this sign-in request.
        val options = listOf(googleIdOptions)
        val request = CredentialRequestOptions(options.toList())
        // GetCredentialException is caught first and shown to the user; any other exception,
        // including a GoogleIdTokenParsingException from handleCredentialResponse, is only logged.
        try {
            // Retrieve a credential from the credential manager
            val credentialResponse = credentialManager.getCredential(
                this, request
            )

            // Handle the successfully returned credential.
            handleCredentialResponse(credentialResponse.credential)
        } catch (e: GetCredentialException) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Couldn't retrieve user's credentials: ${e.localizedMessage}")

            // The toast is posted on the main dispatcher so it works whatever thread the suspend
            // call resumed on.
            withContext(Dispatchers.Main) {
                Toast.makeText(this@UserAccountActivity, e.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "An unexpected error occurred: ${e.localizedMessage}")
        }
    }

    /**
     * Only a CustomCredential of the Google ID token type is accepted; it becomes a Firebase
     * credential, and SignInResultHandler receives the sign-in result. Any other credential is
     * logged and dropped, and the UI is not changed.
     */
    @Throws(GoogleIdTokenParsingException::class)
    private fun handleCredentialResponse(credential: Credential) {
        if (credential is CustomCredential &&
            credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        ) {
            // Extract the Google ID Token from the Credential.
            val googleIdToken = GoogleIdTokenCredential.createFrom(credential.data).idToken

            // Authenticate the user with Firebase using the Google ID Token.
            val firebaseCredential = GoogleAuthCredential(googleIdToken, null)

            // Passing the activity to addOnCompleteListener ties the listener to the activity, so
            // it is removed when the activity stops. If auth is null, nothing happens.
            auth?.signInWithCredential(firebaseCredential)?.addOnCompleteListener(
                this,
                SignInResultHandler(this)
            )
            return
        }
        CallbackRegistry.EMPTY_ENTRY.logInfo("Credential is not of type Google ID!")
    }

    /**
     * Runs the restore in lifecycleScope. hideProgress runs only after restorePurchases returns,
     * so the bar stays up for the whole restore and the work stops if the activity is destroyed.
     */
    override fun accept(list: List<Any>?) {
        lifecycleScope.launch {
            AppConstants.instance.restorePurchases(this@UserAccountActivity, list)
            hideProgress()
        }
    }

    /**
     * Signs out through the session manager. If the result is a Failure3 carrying a throwable, the
     * error is logged under the CredentialManager tag and shown in a long toast. The UI is reset
     * to signed-out either way.
     */
    suspend fun signOutAndClearCredentials() {
        // Sign out and clear the stored credential state
        val signOutResult = storeManager.value.signOut()

        val e = (signOutResult as? Failure3)?.throwable
        if (e != null) {
            val log = CallbackRegistry.EMPTY_ENTRY
            log.setTag("CredentialManager")
            log.logErrorAndReport(e, "Logout cleanup failed: ${e.message}")
            Toast.makeText(
                this,
                "Sign out complete. Failed to clear Credential State: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        }

        // Runs even when clearing failed, so the screen always shows signed-out after this call.
        updateSignInUi(null)
    }

    /**
     * Redraws the screen for the given user. An anonymous user counts as signed out: the sign-in
     * button and layout are shown and the sign-out block is hidden. A real user gets the reverse.
     * hideProgress comes first, so any running progress bar ends here.
     */
    fun updateSignInUi(user: FirebaseUser?) {
        hideProgress()
        if (user == null || user.isAnonymous) {
            loadProfileImage(null)
            showUserInfo(null)
            mBinding.signInButton.visibility = View.VISIBLE
            mBinding.signOutAndDisconnect.visibility = View.GONE
            mBinding.signInLayout.visibility = View.VISIBLE
        } else {
            loadProfileImage(user)
            showUserInfo(user)
            mBinding.signInButton.visibility = View.GONE
            mBinding.signOutAndDisconnect.visibility = View.VISIBLE
            mBinding.signInLayout.visibility = View.GONE
        }
    }

    /**
     * Handles every button by its view id. The sign-in and sign-out branches launch suspend work
     * on lifecycleScope. The restore branch starts a catalog download, deletes removed maps, then
     * queries purchases. The last two branches need a stored session.
     */
    override fun onClick(v: View) {
        val i = v.id
        val log = CallbackRegistry.EMPTY_ENTRY
        log.logDebug("ID: %s", v.id)
        if (i == R.id.signInButton) {
            lifecycleScope.launch {
                requestGoogleCredential()
            }
        } else if (i == R.id.signOutButton) {
            lifecycleScope.launch {
                signOutAndClearCredentials()
            }
        } else if (i == R.id.bonusBtn) {
            log.logDebug("Bonus disabled")
        } else if (i == R.id.restorePurchasesBtn) {
            val parser = RemovedMapsParser()
            val request = Request.Builder()
                .url("https://catalog.example/index/catalog_removed.xml")
                .build()
            MyApp.httpClient?.let {
                val call = it.newCall(request)
                // enqueue returns at once and the parser gets the response later on an OkHttp
                // thread, so the loop below works with the removed ids AppConstants already
                // holds.
                call.enqueue(TypedHolder(parser, 0))
            }
            // Delete local maps that the catalog lists as removed
            val store = AppConstants.instance
            val appContext = applicationContext
            val mapsDir = AppPaths.getMapsDir(appContext)
            val files = mapsDir?.listFiles(MapFileFilter(1))
            if (files != null) {
                for (mapFile in files) {
                    val name = mapFile.name
                    val mapId = name.split(".")[0].split("(")[0]
                    // The isNotEmpty test skips every lookup while no removed ids are known yet.
                    if (store.removedMapIds.isNotEmpty() && store.removedMapIds.contains(mapId.replace("-", "_"))) {
                        val info = store.getMapInfo(mapId)
                        if (info != null) {
                            store.removeMap(appContext, info)
                        }
                    }
                }
            }
            // The progress bar shown here is hidden again by hideProgress, for example in accept
            // or updateSignInUi.
            showProgress()
            val purchaseManager = PurchaseManager()
            lifecycleScope.launch {
                purchaseManager.queryPurchases(this@UserAccountActivity)
            }
        } else if (i == R.id.enterPromoCodeBtn) {
            log.logDebug("showCodeInputDialog")
            // The dialog view is inflated without a parent, so its own root is the view given to
            // the dialog; a missing codeInput throws like the onCreate binding.
            val view: View = layoutInflater.inflate(R.layout.dialog_code_input, null as ViewGroup?, false)
            val codeInput = ViewBindings.findChildViewById<EditText>(view, R.id.codeInput)
            if (codeInput != null) {
                val layout = view as LinearLayout
                val holder = TypedWrapper(layout, codeInput, 19)
                val builder = AlertDialogBuilder(this)
                builder.setTitle(R.string.activate_code)
                builder.params.view = layout
                // The code is submitted from the button set as negative, labeled with the
                // enter-code text, through DialogClickListener. The positive button is labeled
                // cancel and has no listener.
                builder.setNegativeButton(
                    getString(R.string.enter_code_btn_name),
                    DialogClickListener(holder, this, 4)
                )
                builder.setPositiveButton(getString(android.R.string.cancel), null)
                builder.create().show()
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.codeInput)))
            }
        } else if (i == R.id.etomestoBtn) {
            // With a stored session the next activity opens. Without one, the sign-in button plays
            // the shake animation to point the user at signing in.
            storeManager.value.loadSession()?.let {
                startActivity(Intent(this, EtomestoActivity::class.java))
                log.logDebug("Etomesto")
            } ?: mBinding.signInButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        } else if (i == R.id.backupRestoreBtn) {
            storeManager.value.loadSession()?.let {
                startActivity(Intent(this, BackupActivity::class.java))
                log.logDebug("Backup")
            } ?: mBinding.signInButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        }
    }

    /**
     * Edge-to-edge is enabled before super.onCreate. The layout is then inflated and checked view
     * by view, every button gets this activity as its click listener, and the Firebase Auth and
     * Firestore instances are fetched last.
     */
    public override fun onCreate(inState: Bundle?) {
        EdgeToEdgeHelper.enableEdgeToEdge(this)
        super.onCreate(inState)

        val view = layoutInflater.inflate(R.layout.activity_user_account, null, false)

        // Builds the exception thrown for an absent view, naming the view by its resource name
        // taken from the inflated view's resources.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Look up every view of the layout; the first missing one fails the screen
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.accountHeader)
            ?: throw missingView(R.id.accountHeader)
        val backupRestoreBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.backupRestoreBtn)
            ?: throw missingView(R.id.backupRestoreBtn)
        val bonusBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.bonusBtn)
            ?: throw missingView(R.id.bonusBtn)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttons_layout)
            ?: throw missingView(R.id.buttons_layout)
        val detail = ViewBindings.findChildViewById<TextView>(view, R.id.detail)
            ?: throw missingView(R.id.detail)
        val enterPromoCodeBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.enterPromoCodeBtn)
            ?: throw missingView(R.id.enterPromoCodeBtn)
        val etomestoBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.etomestoBtn)
            ?: throw missingView(R.id.etomestoBtn)
        val googleIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.googleIcon)
            ?: throw missingView(R.id.googleIcon)
        // The inflated root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val root = view as ConstraintLayout
        val bar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
            ?: throw missingView(R.id.progressBar)
        val restorePurchasesBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.restorePurchasesBtn)
            ?: throw missingView(R.id.restorePurchasesBtn)
        val signInButton = ViewBindings.findChildViewById<SignInButton>(view, R.id.signInButton)
            ?: throw missingView(R.id.signInButton)
        val signInLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.signInLayout)
            ?: throw missingView(R.id.signInLayout)
        val signOutAndDisconnect = ViewBindings.findChildViewById<LinearLayout>(view, R.id.signOutAndDisconnect)
            ?: throw missingView(R.id.signOutAndDisconnect)
        val signOutButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.signOutButton)
            ?: throw missingView(R.id.signOutButton)
        val status = ViewBindings.findChildViewById<TextView>(view, R.id.status)
            ?: throw missingView(R.id.status)

        // The arguments follow AnimatorState's constructor order, so adding or moving a view needs
        // the same change on both sides.
        mBinding = AnimatorState(
            root, backupRestoreBtn, bonusBtn, detail, enterPromoCodeBtn, etomestoBtn, googleIcon, bar,
            restorePurchasesBtn, signInButton, signInLayout, signOutAndDisconnect, signOutButton, status
        )
        setContentView(root)
        // Hands the bound progress bar to the inherited mProgressBar field so the progress helpers
        // have a bar to show and hide.
        mProgressBar = mBinding.progressBar

        // Buttons
        mBinding.signInButton.setOnClickListener(this)
        mBinding.signOutButton.setOnClickListener(this)
        mBinding.bonusBtn.setOnClickListener(this)
        mBinding.enterPromoCodeBtn.setOnClickListener(this)
        mBinding.restorePurchasesBtn.setOnClickListener(this)
        mBinding.etomestoBtn.setOnClickListener(this)
        mBinding.backupRestoreBtn.setOnClickListener(this)

        // Initialize Firebase Auth instance
        auth = FirebaseAuth.getInstance()
        firestore = FirebaseFirestore.getInstance()
    }

    /**
     * On each start, the session state is saved first. The sign-in views are then set the same way
     * updateSignInUi sets them, but without hiding the progress bar. Finally, buttons are hidden
     * by country.
     */
    public override fun onStart() {
        super.onStart()

        // Sync local identity state
        storeManager.value.saveSession()

        // Handle View Visibility based on Firebase login
        val user = auth?.currentUser
        loadProfileImage(user)
        if (user == null || user.isAnonymous) {
            showUserInfo(null)
            mBinding.signInLayout.visibility = View.VISIBLE
            mBinding.signInButton.visibility = View.VISIBLE
            mBinding.signOutAndDisconnect.visibility = View.GONE
        } else {
            showUserInfo(user)
            mBinding.signInButton.visibility = View.GONE
            mBinding.signOutAndDisconnect.visibility = View.VISIBLE
            mBinding.signInLayout.visibility = View.GONE
        }

        // Each check lowercases AppConstants.userCountry with the default locale and does a
        // case-sensitive contains on the matching snapshot field. Any button whose check fails is
        // hidden. The promo button also needs promoEnabled. These branches only hide buttons and
        // never show them again.
        val snapshot = BaseHost.of(this).snapshot()

        // Hide the buttons whose allowed list does not contain the current key
        if (false == snapshot.backupAccounts.contains(AppConstants.userCountry.lowercase(Locale.getDefault()), ignoreCase = false)) {
            mBinding.backupRestoreBtn.visibility = View.GONE
        }

        if (false == (snapshot.promoEnabled && snapshot.promoAccounts.contains(AppConstants.userCountry.lowercase(Locale.getDefault()), ignoreCase = false))) {
            mBinding.enterPromoCodeBtn.visibility = View.GONE
        }

        if (false == snapshot.restoreAccounts.contains(AppConstants.userCountry.lowercase(Locale.getDefault()), ignoreCase = false)) {
            mBinding.restorePurchasesBtn.visibility = View.GONE
        }

        // The bonus button is always hidden; its click branch only logs.
        mBinding.bonusBtn.visibility = View.GONE
    }

    /**
     * Clears any pending load into the profile image first, so a late result for an earlier user
     * cannot replace this one. A photo URL is loaded into a circle crop with the logo as
     * placeholder and error image; without a URL the logo is shown directly.
     */
    private fun loadProfileImage(user: FirebaseUser?) {
        val requestBuilder = a.with(this)

        // Cancel any pending load into the profile picture
        val imageTarget = ImageTarget(mBinding.profilePic)
        requestBuilder.clear(imageTarget)

        val uri: Uri? = user?.photoUrl
        // PROFILE PIC
        if (uri != null) {
            mBinding.profilePic.contentDescription = getString(R.string.profile_picture_content_description)
            val builder = requestBuilder.ofType(Drawable::class.java)
            var result: ImageRequestOptions = builder.load(uri)
            // Only android.resource URIs get a theme and a signature; other URIs are loaded
            // without a signature.
            if (ContentResolver.SCHEME_ANDROID_RESOURCE == uri.scheme) {
                // Resource images are also keyed by theme, app version and night mode
                val context = builder.context
                val themed = result.theme(context.theme) as ImageRequestBuilder

                val packageName = context.packageName
                // The per-package key is cached in CallbackRegistry.keys. putIfAbsent keeps the
                // first stored key when two loads race, and both callers use it.
                var packageSignature = CallbackRegistry.keys.get(packageName)
                if (packageSignature == null) {
                    val versionCode: String
                    val packageInfo: PackageInfo?
                    packageInfo = try {
                        context.packageManager.getPackageInfo(context.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        context.packageName
                        null
                    }
                    // The app version code identifies the build. If the package info cannot be
                    // read, a random UUID is used, which makes the key unique to that cached
                    // entry.
                    versionCode = if (packageInfo != null) {
                        packageInfo.versionCode.toString()
                    } else {
                        UUID.randomUUID().toString()
                    }
                    val signature = ObjectKey(versionCode)
                    packageSignature = CallbackRegistry.keys.putIfAbsent(packageName, signature) ?: signature
                }
                // Only the night-mode bits of uiMode are kept (UI_MODE_NIGHT_YES or
                // UI_MODE_NIGHT_NO, for example). Salting the key with them means a theme switch
                // loads a separate image instead of reusing the cached one.
                val currentState = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                result = themed.signature(SaltedDigest(currentState, packageSignature)) as ImageRequestBuilder
            }

            val withPlaceholder = result.placeholder(R.drawable.ic_start_logo_vm_round) as ImageRequestBuilder

            val withFallback = withPlaceholder.error(R.drawable.ic_start_logo_vm_round) as ImageRequestBuilder

            val drawableTransform = CircleCrop()
            // CENTER_INSIDE downsampling runs before the circle crop, so the image is scaled to
            // fit before it is cut round.
            val circular = withFallback.transform(DownsampleStrategy.CENTER_INSIDE, drawableTransform) as ImageRequestBuilder

            circular.into(mBinding.profilePic)
        } else {
            mBinding.profilePic.contentDescription = getString(R.string.vetus_maps_logo_content_description)
            mBinding.profilePic.setImageResource(R.drawable.ic_start_logo_vm_round)
        }
    }

    /**
     * A signed-in user gets a status line and an optional detail line. Blank name and email are
     * treated as absent. For example, name "Ann" with email "a@x" shows "Ann" with "a@x" as
     * detail; a blank name with email "a@x" shows "a@x" and hides the detail; with neither, the
     * signed-in string is shown.
     */
    private fun showUserInfo(user: FirebaseUser?) {
        if (user == null) {
            mBinding.status.text = getString(R.string.signed_out)
            mBinding.detail.text = null
            mBinding.detail.visibility = View.GONE
        } else {
            var name = user.displayName
            // Treat blank strings as null to ensure fallback to the secondary preference
            if (name != null) {
                if (name.isBlank()) {
                    name = null
                }
            }
            var email = user.email
            // Run the same blank check on the email address
            if (email != null) {
                if (email.isBlank()) {
                    email = null
                }
            }
            mBinding.status.text = name ?: email ?: getString(R.string.signed_in)

            // The email appears as detail only when the name already fills the status line;
            // otherwise the email is the status or missing, and the detail would repeat or be
            // empty.
            if (name != null && email != null) {
                mBinding.detail.text = email
                mBinding.detail.visibility = View.VISIBLE
            } else {
                mBinding.detail.text = null
                mBinding.detail.visibility = View.GONE
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
