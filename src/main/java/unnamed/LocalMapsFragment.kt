/*
 * Lists locally stored maps and copies map files the user picks into the app's maps folder.
 * onCreate obtains LocalMapsViewModel, and onCreateView builds the binding, the adapter, the
 * listeners and the activity-result launcher. onStart and onViewCreated launch LocalMapsJobs
 * coroutines on the fragment and view lifecycles. A picked document goes from
 * selectMapsFilesFromSDCard into processOwnMapImport, which checks the extension and free space
 * before launching ImportMapTask. mBinding exists only between onCreateView and onDestroyView, so
 * methods that dereference it with !! must run while the view exists.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.R
import java.io.File
import java.io.IOException
import java.util.Objects
import androidx.lifecycle.lifecycleScope

class LocalMapsFragment
    : BaseFragment() {

    // Assigned in onAttach; processOwnMapImport reads it, so it must not run before the fragment
    // is attached.
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    var mBinding: FragmentOnlineMapsBinding? = null
    // Registered in onCreateView; selectMapsFilesFromSDCard launches the document picker through
    // it.
    lateinit var mResultLauncher: androidx.activity.result.ActivityResultLauncher<Any?>
    lateinit var adapter: MapListAdapter
    lateinit var mLocalMapsViewModel: LocalMapsViewModel

    @JvmField var actionMode: ActionMode? = null
    var dialog: AlertDialog? = null
    var progressIndicator: LinearProgressIndicator? = null
    var progressBinding: LayoutCopyProgressBinding? = null
    // Holds the coroutine launched for the latest import, replaced by each new import.
    var job: kotlinx.coroutines.Job? = null

    // Built lazily from three SharedModelProducer variants; the ActivityViewModel is created on
    // first access of its value.
    val sharedModel = androidx.lifecycle.ViewModelLazy(
        ActivityViewModel::class,
        SharedModelProducer(this, 0),
        SharedModelProducer(this, 2),
        SharedModelProducer(this, 1)
    )
    // The same list instance is handed to MapListAdapter and tested by updateEmptyState.
    val mMapList = ArrayList<Any>()
    val loadState: AppConstants = AppConstants.instance
    // Built on first access without synchronization; its access check gates imports and its
    // userSource is refreshed after loading.
    val mStoragePermission by lazy(LazyThreadSafetyMode.NONE) { DispatchFunction6(this, 17).invoke() as OwnMapsPrompt }
    val mapsCallback = MapActionModeCallback(this, 0)

    // Shows exactly one of the empty-state layout and the list, depending on whether mMapList has
    // entries; needs a live binding.
    fun updateEmptyState() {
        if (mMapList.isEmpty()) {
            mBinding!!.emptyLayout.visibility = View.VISIBLE
            mBinding!!.listView.visibility = View.GONE
        } else {
            mBinding!!.emptyLayout.visibility = View.GONE
            mBinding!!.listView.visibility = View.VISIBLE
        }
    }

    // Resolves the ViewModel factory by hand: an existing defaultFactory is reused, and otherwise
    // a SavedStateViewModelFactory is built once and cached in it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store = modelStore()
        val manager = parentManager
        var application: Application? = null
        var factory: androidx.lifecycle.SavedStateViewModelFactory? = null
        if (manager != null) {
            factory = defaultFactory
            if (factory == null) {
                var applicationContext: Context? = requireContext().applicationContext
                // Walks down the ContextWrapper chain until an Application is found; if none is
                // found, application stays null and the factory gets null.
                while (applicationContext is ContextWrapper) {
                    if (applicationContext is Application) {
                        application = applicationContext
                        break
                    }
                    applicationContext = applicationContext.baseContext
                }
                if (application == null && androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                    Objects.toString(requireContext().applicationContext)
                }
                factory = androidx.lifecycle.SavedStateViewModelFactory(application, this, fragmentArguments)
                defaultFactory = factory
            }
        } else {
            Failures.illegalState("Can't access ViewModels from detached fragment")
        }
        val extras = creationExtras()
        val provider = ModelProvider(store, factory, extras)
        val modelClass = LocalMapsViewModel::class
        val className = modelClass.qualifiedName
        if (className != null) {
            // The key is the qualified class name behind the default-key prefix, so repeated
            // lookups in this store return the same LocalMapsViewModel instance.
            mLocalMapsViewModel = provider.get(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
            ) as LocalMapsViewModel
            // Returning here skips the failure below, which is reached only for local or anonymous
            // classes, where qualifiedName is null.
            return
        }
        Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_local_maps, container, false)
        // missingId always names the view being looked up next, so if any lookup returns null, the
        // failure message reports that view's resource name.
        var missingId = R.id.image_empty
        if ((ViewBindings.findChildViewById<View>(view, R.id.image_empty) as ImageView?) != null) {
            missingId = R.id.layout_empty
            val layoutEmpty = ViewBindings.findChildViewById<View>(view, R.id.layout_empty) as RelativeLayout?
            if (layoutEmpty != null) {
                missingId = R.id.list_view
                val listView = ViewBindings.findChildViewById<View>(view, R.id.list_view) as ListView?
                if (listView != null) {
                    missingId = R.id.swiperefresh
                    val swipeRefresh = ViewBindings.findChildViewById<View>(view, R.id.swiperefresh) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        missingId = R.id.text_empty
                        if ((ViewBindings.findChildViewById<View>(view, R.id.text_empty) as TextView?) != null) {
                            missingId = R.id.text_empty_hints
                            if ((ViewBindings.findChildViewById<View>(view, R.id.text_empty_hints) as TextView?) != null) {
                                val root = view as RelativeLayout
                                // All six views were found; only the root, empty layout, list and
                                // swipe-refresh views go into the binding, the rest were only
                                // required to exist.
                                mBinding = FragmentOnlineMapsBinding(root, layoutEmpty, listView, swipeRefresh)

                                adapter = MapListAdapter(mMapList, 0)
                                mBinding!!.listView.adapter = adapter

                                mBinding!!.listView.setOnCreateContextMenuListener(this)

                                mBinding!!.listView.onItemClickListener = ActionModeItemClickListener(this, 0)

                                // Pull-to-refresh and the picker result below both route back into
                                // this fragment through ActivityResultHandler.
                                mBinding!!.swipeRefresh.setOnRefreshListener(ActivityResultHandler(this))

                                val activityResultContract = ResultContract(1)

                                mResultLauncher = registerForActivityResultExt(
                                    ActivityResultHandler(this),
                                    activityResultContract
                                ) as androidx.activity.result.ActivityResultLauncher<Any?>

                                // Sets the initial visibility from whatever mMapList holds at this
                                // point.
                                updateEmptyState()

                                return root
                            }
                        }
                    }
                }
            }
        }
        Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CallbackRegistry.EMPTY_ENTRY.logDebug("onDestroyView")
        // Dropping the binding means updateEmptyState and onStart must not run until the view is
        // created again.
        mBinding = null
    }

    override fun onPause() {
        super.onPause()
        CallbackRegistry.EMPTY_ENTRY.logDebug("onPause")

        // Any open contextual action mode is finished so that it does not outlive the paused
        // screen.
        val mode = actionMode
        if (mode != null) {
            mode.finish()
        }
        actionMode = null
    }

    // Scans maps on BackgroundDispatcher with a MultiRoleHolder built from the user source and
    // loadState, then refreshes the user source and hands off to MainTask on the main dispatcher.
    // The steps run in sequence, so the main-thread task sees the finished scan.
    suspend fun loadLocalMaps() {
        CallbackRegistry.EMPTY_ENTRY.logDebug("fragment loadLocalMaps ms.mListLocalMaps.size(): %s", loadState.localMaps.size)

        val application = requireActivity().application
        val scanner = MultiRoleHolder(mStoragePermission.userSource, loadState, 8)
        CoroutineBuilders.withContext(BackgroundDispatcher.instance, MapLoadingCoroutine(scanner, application, null, 8))

        val app = requireActivity().application
        mStoragePermission.userSource.refresh()
        CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, MainTask(this, null, 7))
    }

    fun selectMapsFilesFromSDCard(uri: Uri?) {
        // Nothing happens unless the access check on the activity passes.
        if (mStoragePermission.checkOwnMapsAccess(requireActivity())) {
            try {
                // A known uri is imported directly; without one, the system document picker is
                // opened and its result returns through mResultLauncher.
                if (uri != null) {

                    processOwnMapImport(uri)
                } else {
                    CallbackRegistry.EMPTY_ENTRY.logDebug("openFileDialog")
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // Any MIME type is accepted here; the file type is checked afterwards in
                    // processOwnMapImport.
                    intent.type = "*/*"


                    val filesDir: Uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata%2Fmy.app%2Ffiles")
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, filesDir)
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true)

                    // An IOException from the import path is logged and shown as a short
                    // general-error toast.
                    mResultLauncher.launch(intent, null)
                }
            } catch (e1: IOException) {
                CallbackRegistry.EMPTY_ENTRY.logErrorCause(e1)
                val c = requireContext()
                Toast.makeText(c, R.string.err_general, Toast.LENGTH_SHORT).show()
            }

        }
    }

    // Reads the file name and byte size, rejects non-sqlitedb extensions with a dialog that cannot
    // be cancelled, checks free space, and then launches ImportMapTask on lifecycleScope.
    fun processOwnMapImport(uri: Uri) {
        CallbackRegistry.EMPTY_ENTRY.logDebug("processOwnMapImport")
        val context = requireContext()
        val fullName = BlendModeNames.getFileName(context, uri)

        // Example: "alps.sqlitedb" gives index 4 and extension ".sqlitedb"; "map.zip" gives
        // ".zip"; "notes" gives -1, so extension is null.
        val fileNameDotPosition = fullName.lastIndexOf('.')
        val fileNameDotPositionExists: Int? = if (fileNameDotPosition == -1) null else fileNameDotPosition
        val extension = fileNameDotPositionExists?.let { fullName.substring(it) }
        val cursor = requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)

        // Stays 0 when the query returns no cursor, no row or no SIZE column.
        var mapSize = 0L

        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(OpenableColumns.SIZE)
                if (columnIndex != -1) {
                    mapSize = it.getLong(columnIndex)
                }
            }
        }

        // Only a present, non-matching extension is rejected (case-insensitively), so ".SQLITEDB"
        // and names with no dot go on to the copy.
        if (extension != null && !extension.equals(".sqlitedb", ignoreCase = true)) {
            val alert = AlertBuilder(requireActivity())
            alert.setTitle(R.string.err_title_unsupported_file)
            alert.setMessage(R.string.err_msg_unsupported_map_file)
            (alert.params as AlertDialogParams).cancelable = false
            alert.setPositiveButton(R.string.err_ok_btn_unsupported_file, ComposeFragmentCloseCoroutine(2))
            alert.show()
        } else {
            CallbackRegistry.EMPTY_ENTRY.logDebug("copyMap")
            val activity = requireActivity()
            // The maps folder is resolved once and cached
            var mapsDir = MapDirs.myMapsDir
            // Resolved on first use from the app's external files dir and cached in MapDirs; it
            // stays uncached while external storage is unavailable.
            if (mapsDir == null) {
                val externalFilesDir = activity.applicationContext.getExternalFilesDir(null)
                if (externalFilesDir == null) {
                    mapsDir = null
                } else {
                    mapsDir = File(externalFilesDir, "MyMaps")
                    MapDirs.myMapsDir = mapsDir
                }
            }
            val mapsPath = mapsDir?.absolutePath
            // Only the last path segment of the reported name is kept, so the copy always lands
            // directly in the maps folder.
            val mapFile = File(mapsPath + File.separatorChar + File(fullName).name)
            // Starts as true, so if the space check throws an IOException, the failure is logged
            // and the import still goes ahead.
            var isallowed = true
            try {

                val storageManager = context.getSystemService(StorageManager::class.java)
                    ?: throw IOException("StorageManager is null")
                val sourceUuid = storageManager.getUuidForPath(context.filesDir)
                val sourceSize = mapSize
                val targetSize = storageManager.getAllocatableBytes(sourceUuid)

                // Strict comparison: with 500 allocatable bytes, a 500-byte map is refused and a
                // 499-byte map is allowed.
                isallowed = targetSize > sourceSize
            } catch (e1: IOException) {
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e1, e1.localizedMessage)
            }

            if (isallowed) {
                mFirebaseAnalytics.setUserProperty("own_map_loader", "1")
                CallbackRegistry.EMPTY_ENTRY.logDebug("importMapFileToMapsDirectory: Starting import to ${mapFile.absolutePath}")
                // The job is tied to lifecycleScope, so it is cancelled when the fragment's
                // lifecycle ends.
                job = CoroutineBuilders.launch(
                    lifecycleScope, null, null, ImportMapTask(this, mapFile, uri, null), 3
                )
            } else {
                val toast = Toast.makeText(context, requireResources().getString(R.string.no_free_space), Toast.LENGTH_LONG)
                toast.show()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Both views start hidden here; a later updateEmptyState call makes one of them visible
        // again.
        mBinding!!.listView.visibility = View.GONE
        mBinding!!.emptyLayout.visibility = View.GONE


        // Launched on the fragment lifecycle scope, so the work runs again on every start.
        CoroutineBuilders.launch(lifecycleScope, null, null, LocalMapsJobs(this, null, 2), 3)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val instance = FirebaseAnalytics.getInstance(requireActivity())
        // Obtained here so that it is ready before any import records its user property.
        mFirebaseAnalytics = instance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the view lifecycle scope, so this job ends when the view is destroyed rather than
        // when the fragment is.
        CoroutineBuilders.launch(viewOwner().lifecycleScope, null, null, LocalMapsJobs(this, null, 6), 3)

        val activity = requireActivity()
        val menu = ToolbarMenuProvider(this, 0)
        val owner = viewOwner()
        val registry = activity.menuRegistry
        val lifecycle = owner.lifecycle

        // An earlier registration of the same menu is cleared before binding it to the view lifecycle
        val containers = registry.containers as HashMap<Any, Any>
        // A previous container for the same menu provider is removed and its observers cleared, so
        // the provider ends up with only one lifecycle binding.
        val previous = containers.remove(menu) as ObserverContainer?
        if (previous != null) {
            previous.clearObservers()
        }
        val observer = MenuRemovalObserver(registry, menu)
        // MenuRemovalObserver watches the view lifecycle and is given the registry and the menu
        // provider.
        containers[menu] = ObserverContainer(lifecycle, observer)
    }

    fun showCopyProgressDialog() {
        // Does nothing when the fragment has no context.
        val context = contextOrNull()
        if (context != null) {
            // The dialog and its binding are built only once and reused; cancel goes to
            // DialogClickListener2, and the dialog cannot be dismissed otherwise.
            if (dialog == null) {
                val binding = LayoutCopyProgressBinding.inflate(LayoutInflater.from(context))
                progressBinding = binding
                progressIndicator = binding.progressIndicator as LinearProgressIndicator
                (binding.messageText as TextView).text = stringOf(R.string.copying_map_files)

                val alertBuilder = AlertBuilder(context)
                val builderView = progressBinding!!.root as LinearLayout
                val params = alertBuilder.params as AlertDialogParams
                params.view = builderView
                params.cancelable = false
                alertBuilder.setNegativeButton(android.R.string.cancel, DialogClickListener2(this, 2))
                dialog = alertBuilder.create()
                val bar: ProgressBar? = progressIndicator
                if (bar != null) {
                    // Progress is measured on a 0 to 100 scale.
                    bar.max = 100
                }
            }

            // Every show starts from 0 in indeterminate mode, so a reused dialog never shows a
            // previous copy's progress.
            progressIndicator?.progress = 0
            progressIndicator?.isIndeterminate = true

            val shownDialog: Dialog? = dialog
            if (shownDialog != null) {
                shownDialog.show()
            }
        }
    }
}
