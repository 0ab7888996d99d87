/*
 * A single Function1 that runs one of fourteen unrelated callbacks, chosen by the kind byte fixed
 * at construction. The payload is the captured object and the invoke argument is the per-call
 * input; each case casts both to the types it expects. Cases that return Unit act only through
 * side effects, while cases 4, 8, 9, 10, 11 and the default return a computed value. The
 * constructor that takes another TaskInvoker always builds kind 8, which wraps that invoker.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.models.VMTrack;
import com.ralbemex.ralbemex.services.catalog.CatalogRepository;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskInvoker implements Function1 {

    /**
     * Picks the switch branch; 13 and any value above 12 fall to the troubleshooter-summary
     * default.
     */
    public final byte kind;
    public final Object payload;

    public TaskInvoker(TaskInvoker payload, MultiActionFunction s) {
		this.kind = 8;
        this.payload = payload;
    }

    public TaskInvoker(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
		byte kind = this.kind;
		Object payload = this.payload;

		switch (kind) {
            case 0: {
                BillingSupportHolder holder = (BillingSupportHolder) payload;
                BillingSupport billingSupport = (BillingSupport) value;
                holder.billingSupport = billingSupport;
                return Unit.INSTANCE;
            }
            case 1: {
                LocationSourceDelegate delegate = (LocationSourceDelegate) payload;
                DelaySpec spec = (DelaySpec) value;
                long delayMillis = spec.position;
                GestureAction action = (GestureAction) delegate.manager;
                LegacyTextState state;
                boolean handled;
                // The selection is updated only when the action is active, has non-empty selected
                // text and a text state with a layout result; only then is the spec consumed,
                // otherwise it is left as it was.
                if (action.isActive() && action.getSelection().text.length() != 0
                        && (state = action.textState) != null && state.getLayoutResult() != null) {
                    action.updateSelection(action.getSelection(), delayMillis, false, false, BitmapConverter.TYPE_TWENTY_NINE, false, null);
                    handled = true;
                } else {
                    handled = false;
                }
				if (handled) {
					spec.consume();
				}
				return Unit.INSTANCE;
            }
            case 2: {
				StyleValues style = (StyleValues) payload;
				StyleState styleState = (StyleState) value;
				// Letter spacing is three times the delegate's density, so density 2.0 gives 6.0;
				// the pending values and timestamp are then copied from the payload.
				styleState.setLetterSpacing(styleState.delegate.getDensity() * 3.0F);
				styleState.setPendingTouchMode(style.touchMode);
				styleState.setPendingVisible(style.visible);
				styleState.setPendingTimestamp(style.pendingTimestamp);
				styleState.setTimestamp(style.timestamp);
				return Unit.INSTANCE;
            }
            case 3: {
                SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager) payload;
                ValueConverter3 currentSubscription = manager.currentSubscription;
                if (!ComposeParcelUtils.nullSafeEquals(manager.currentSubscription, currentSubscription)) {
                    Preconditions4.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                ObjectSet snapshotCache = manager.snapshotCache;
                Object pendingDefault = manager.pendingDefault;
                // Watched objects are tracked in two stages. The first value waits in
                // pendingDefault. The second moves both values into a new set and clears
                // pendingDefault. Later values go straight into the set. Having both a set and a
                // pending value breaks this rule and throws.
                if (snapshotCache == null) {
                    if (pendingDefault == null) {
                        manager.pendingDefault = value;
                    } else {
                        ObjectSet emptySet = EmptyResultHolder.EMPTY;
                        ObjectSet watchSet = new ObjectSet();
                        watchSet.add(pendingDefault);
                        watchSet.add(value);
                        manager.snapshotCache = watchSet;
                        manager.pendingDefault = null;
                    }
                } else {
                    if (pendingDefault != null) {
                        Preconditions4.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    snapshotCache.add(value);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                ConnectionFailedAdapter adapter = (ConnectionFailedAdapter) payload;
				TypeKey3 key = (TypeKey3) value;
                FieldValueBuilder valueBuilder = ExpressionNode.newBuilder();
                ObjectDataBuilder structBuilder = ProtoStruct.newBuilder();
                // Builds a struct with the key's direction name and an expression requested
                // through the adapter, then returns it wrapped as a struct-valued node.
                structBuilder.put("direction", key.second.name);
                structBuilder.put("expression", key.first.createRequest(adapter));
                valueBuilder.setStructValue(structBuilder);
                return (ExpressionNode) valueBuilder.build();
            }
            case 5: {
				CatalogRepository repository = (CatalogRepository) payload;
                Iterable maps = (List) value;
                ArrayList compatibleMaps = new ArrayList<>();
                for (Object map : maps) {
                    int minBuild = ((OnlineMapInfo) map).minBuild;
                    // skip maps that need a newer app build
                    if (minBuild > 0 && minBuild > 885) {
                        continue;
                    }
                    compatibleMaps.add(map);
                }

                // The filtered list replaces the catalog's online maps; after that the preferences
                // callback runs and the kept count is logged.
                AppConstants.catalog.onlineMaps = compatibleMaps;
                repository.preferences.invoke();
                CallbackRegistry.EMPTY_ENTRY.log(MessageFormatter.buildMessage(compatibleMaps.size(), "Loaded ", " compatible online maps from cache"));
                return Unit.INSTANCE;
            }
            case 6: {
                Drawable drawable = (Drawable) payload;
                DrawScope scope = (DrawScope) value;
                AutoSizeCallbacks canvas = scope.getDrawContext().getCanvas();
                // the size packs width and height as float bits in one long
                int width = (int) Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // The high 32 bits hold the width and the low 32 bits the height, each truncated
                // to int; a 120.7 by 40.2 size gives bounds 0,0,120,40.
                int height = (int) Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
                drawable.setBounds(0, 0, width, height);
                drawable.draw(CanvasProvider.getCanvas(canvas));

                return Unit.INSTANCE;
            }
            case 7: {
                MenuSink receiver = (MenuSink) payload;
                Function1 block = (Function1) value;
                block.invoke(receiver);
                return Unit.INSTANCE;
            }
            case 8: {
				TaskInvoker action = (TaskInvoker) payload;
                ResultProvider3 node = (ResultProvider3) value;
                Boolean result = null;
                // Only a ContextMenuDataNode is accepted: its menu data goes to the wrapped
                // invoker and TRUE is returned. Any other node reaches StateChecks.fail, and null
                // comes back only if that call returns.
                if (node instanceof ContextMenuDataNode) {
                    action.invoke(((ContextMenuDataNode) node).menuData);
                    result = Boolean.TRUE;
                } else {
                    StateChecks.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }
            case 9: {
                SeedableRandom random = (XorShiftRandom) payload;
                ((Integer) value).intValue();

                // Returns one random digit from 0 to 9 as a string, such as "7".
                return String.valueOf(random.nextInt(10));
            }
            case 10: {
                VMTrack track = (VMTrack) payload;
                PresenterImpl presenter = (PresenterImpl) value;
                return (VMTrack) PresenterImpl.resolve(presenter, track);
            }
            case 11: {
				TrackRowUi row = (TrackRowUi) payload;
				ImageRequestOptions options = (ImageRequestOptions) value;
                // The row's thumbnail revision becomes the signature, so a new revision gives a
                // different cache key; disk caching is off, size is forced to 100x100 and
                // animation is disabled, with each call's result feeding the next.
                ObjectKey signatureKey = new ObjectKey(row.thumbnailRevision);
                options = (ImageRequestOptions) options.signature(signatureKey);
                options = (ImageRequestOptions) options.diskCacheStrategy(DiskCacheStrategy.NONE);
                options = (ImageRequestOptions) options.override(100, 100);
                RequestOptions result = options.dontAnimate();
                return (ImageRequestOptions) result;
            }
            case 12: {
                TripleCodec triple = (TripleCodec) payload;
                NamedElementRegistry registry = (NamedElementRegistry) value;
                NamedElementRegistry.register(registry, "first", triple.aSerializer.getEvents());
                NamedElementRegistry.register(registry, "second", triple.bSerializer.getEvents());
                NamedElementRegistry.register(registry, "third", triple.cSerializer.getEvents());
                return Unit.INSTANCE;
            }
            case 13:
            default: {
                // The seven checks come from the view model's current state, not from the value
                // argument, which serves only as the base of the returned copy.
                DiagnosticCheckState[] allStates = new DiagnosticCheckState[7];
				LocationTroubleshooterViewModel viewModel = (LocationTroubleshooterViewModel) payload;
				TroubleshooterUiState current = (TroubleshooterUiState) value;
				TroubleshooterUiState troubleshooterState = (TroubleshooterUiState) viewModel.getUiState().getValue();
                Context context = viewModel.getApplication();
                allStates[0] = troubleshooterState.foregroundPermission;
                allStates[1] = troubleshooterState.backgroundPermission;
                allStates[2] = troubleshooterState.gps;
                allStates[3] = troubleshooterState.googleAccuracy;
                allStates[4] = troubleshooterState.powerSave;
                allStates[5] = troubleshooterState.batteryOptimization;
                allStates[6] = troubleshooterState.liveTest;
                List checks = CollectionUtils3.listOf(allStates);

                // Any single WARNING among the seven marks the summary as a warning; otherwise it
                // is SUCCESS.
                boolean hasWarnings = false;
                Iterator iterator = checks.iterator();
                while (iterator.hasNext()) {
                    if (((DiagnosticCheckState) iterator.next()).status == LoadState.WARNING) {
                        hasWarnings = true;
                        break;
                    }
                }

                TroubleshooterSummaryState summaryState;
                if (!hasWarnings) {
                    summaryState = new TroubleshooterSummaryState(LoadState.SUCCESS, Objects.requireNonNull(context.getString(R.string.location_troubleshooter_summary_success_title)),
                            Objects.requireNonNull(context.getString(R.string.location_troubleshooter_summary_success_message)));
                } else {
                    // Among warnings, the low-accuracy texts are used only when the live test
                    // warns while foreground permission and GPS succeed; a background-permission
                    // warning alone with a passing live test gets the attention texts.
                    summaryState = troubleshooterState.liveTest.status == LoadState.WARNING && troubleshooterState.foregroundPermission.status == LoadState.SUCCESS && troubleshooterState.gps.status == LoadState.SUCCESS ?
                            new TroubleshooterSummaryState(LoadState.WARNING, Objects.requireNonNull(context.getString(R.string.location_troubleshooter_summary_low_accuracy_title)),
                                    Objects.requireNonNull(context.getString(R.string.location_troubleshooter_summary_low_accuracy_message))) :
                            new TroubleshooterSummaryState(LoadState.WARNING, Objects.requireNonNull(context.getString(R.string.location_troubleshooter_summary_attention_title)),
                                    Objects.requireNonNull(context.getString(R.string.location_troubleshooter_summary_attention_message)));
                }

                // Returns a copy of the incoming state with the new summary; the other eight
                // fields are passed as null.
                return TroubleshooterUiState.copy(current, null, null, null, null, null, null, null, null, summaryState, 255);
            }
        }
    }
}
