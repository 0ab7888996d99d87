/*
 * Holds the authentication screen's state and one-shot events, and starts cloud-backup work on
 * request. UI state lives in a mutable state holder, exposed read-only through state$delegate.
 * Events go into a channel that eventFlow exposes as a flow. The backup service graph is built
 * once in the constructor, and only when the shared MyApp HTTP client exists. checkAvailability
 * marks the state as CHECKING and launches the availability check. launchWithRepository checks in
 * order: whether a job is running, whether a user is signed in, and whether the service exists,
 * before it runs the caller's block with the service.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralbemex.ralbemex.MyApp;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import kotlinx.coroutines.Job;

public final class AuthViewModel extends AndroidViewModel {
   /**
    * Job started by launchWithRepository; while it is still active, both public methods return
    * without doing anything.
    */
   public Job loadJob;
   public final MutableState stateFlow;
   public final StateFlowWrapper state$delegate;
   public final CompletionHandler events;
   public final ChannelBackedFlow eventFlow;
   /**
    * Null when MyApp.httpClient was null at construction; launchWithRepository then sends
    * GeneralError instead of running the block.
    */
   public final BackupService repository;

   public AuthViewModel(Application app) {
      super(app);
      AvailabilityState initialAvailability = AvailabilityState.CHECKING;
      BackupService service = null;
      this.stateFlow = ResultState.of(new AuthUiState(null, initialAvailability, null));
      this.state$delegate = StateFlows.asReadOnly(this.stateFlow);
      this.events = BaseHost.createChannel(-2, 6, null);
      this.eventFlow = new ChannelBackedFlow(this.events);
      OkHttpClient httpClient = MyApp.httpClient;
      // Without the shared HTTP client, none of the client, exporter, loader or dispatcher objects
      // are created and service stays null.
      if (httpClient != null) {
         Object mediaType = BackupClient.KMZ_MEDIA_TYPE;
         Context appContext = app.getApplicationContext();
         // The base URL is read once here from the host's current state, so this instance keeps
         // the URL it was built with.
         String baseUrl = BaseHost.getHost(app).getCurrentState().backupBaseUrl;
         BackupClient client = new BackupClient(appContext, httpClient, baseUrl);
         Object defaultFactory = ConscryptKeyFactory.DEFAULT;
         Context exporterAppContext = app.getApplicationContext();
         Context exporterContext = exporterAppContext.getApplicationContext();
         KmlExporter exporter = new KmlExporter(exporterContext, 0);
         ConscryptKeyFactory exportFactory = new ConscryptKeyFactory();
         exportFactory.exporter = exporter;
         Context loaderContext = app.getApplicationContext();
         DocumentPageLoader loader = new DocumentPageLoader(Objects.requireNonNull(loaderContext));
         ConscryptKeyFactory keyFactory = new ConscryptKeyFactory((byte)23);
         DispatchFunction6 dispatcher = new DispatchFunction6(app, (byte)3);
         service = new BackupService(client, exportFactory, loader, keyFactory, dispatcher);
      }

      this.repository = service;
   }

   public final void checkAvailability() {
      Job job = this.loadJob;
      if (job == null || !job.isActive()) {
         MutableState state = this.stateFlow;
         // Sets availability back to CHECKING before the check begins, so observers see the
         // checking state even when a previous check had finished.
         state.update(null, AuthUiState.copy((AuthUiState)state.getValue(), null, AvailabilityState.CHECKING, null, 1));
         // Runs checkCloudBackup inside viewModelScope, so the coroutine is cancelled when the
         // view model is cleared.
         CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, null, (scope, cont) -> ActionCoroutine2.INSTANCE.checkCloudBackup(this, (kotlin.coroutines.Continuation) cont), 3);
      }
   }

   public final void launchWithRepository(Function2 block) {
      Job job = this.loadJob;
      if (job == null || !job.isActive()) {
         FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
         CompletionHandler sink = this.events;
         // Sign-in is checked before repository availability, so a signed-out user always gets
         // UserUnavailable.
         if (user == null) {
            sink.trySend(UserUnavailable.INSTANCE);
         } else {
            BackupService service = this.repository;
            if (service == null) {
               sink.trySend(GeneralError.INSTANCE);
            } else {
               // Storing the launched job makes repeated calls no-ops until it completes or is
               // cancelled.
               this.loadJob = CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, null, new BackgroundJobCoroutine(block, service, this, null, (byte)0), 3);
            }
         }
      }
   }
}
