/*
 * Android view model that takes a subscription binder from the application and sets up a context
 * element combined into every launch. It also builds a channel with a flow over it and starts a
 * load at once. Each refresh launches a coroutine in the view-model scope on the IO dispatcher.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import android.app.Application;

import com.ralbemex.ralbemex.MyApp;

public final class MapViewModel2 extends AndroidViewModel {

	public final SubscriptionBinder repository;

	public final ChannelBackedFlow eventFlow;

	public final CompletionHandler events;
	public final ErrorSubscriber uiState;

	public MapViewModel2(Application app) {
		super(app);
		// The cast requires the running Application to be MyApp.
		repository = (SubscriptionBinder) ((MyApp) app).getSubscriptionBinderLazy().getValue();
		uiState = new ErrorSubscriber(SessionConfigSerializer.KEY, (byte) 1);
		events = BaseHost.createChannel(-2, 6, null);
		eventFlow = new ChannelBackedFlow(events);
		refresh(false);
	}

	public final void refresh(boolean isRefresh) {
		CloseableHandle vmScope = ViewModelScopes.getViewModelScope(this);
		BackgroundDispatcher defaultDispatcher = Dispatchers2.background;
		BackgroundDispatcher dispatcher = Dispatchers2.IO;
		CoroutineBuilders.launch(vmScope, ContextBuilder.combine(dispatcher, uiState), null, (s, c) -> new ResultCoroutine(this, isRefresh).run((kotlin.coroutines.Continuation) c), 2);
	}
}
