/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the constructor used,
 * and builds many unrelated roles on them: reading a layout description resource into state and
 * constraint-set maps, assembling date-time printers and parsers, visiting declaration descriptors
 * to build function and property references, opening a database connection under a thread lock and
 * an optional file lock, handing HTTP, completion and font results to executors or delegates,
 * driving action-mode callbacks, tracking key/value changes and gathering app log data. Methods
 * keep their state in the two slots and cast them to the types their role needs, so a method must
 * be called on an instance built by the matching constructor. The formatter methods share state:
 * each add or set call appends to the pair list in primary and clears the cached result in
 * secondary, which getParserOrFormatter rebuilds on demand.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Looper;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontsContractCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.services.log.AppLogsData;
import com.ralbemex.ralbemex.services.log.AppLogsPayload;
import com.ralbemex.ralbemex.store.MapInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

import kotlin.Unit;

import org.joda.time.DateTimeFieldType;
import org.xmlpull.v1.XmlPullParserException;

public class ViewStateHolder2 implements DeclarationVisitor, DescriptorVisitor, ConnectionDriver, CompletionObserver, SuccessContinuation, DragHandler, ResponseCallback {
    public static final ValueChange EMPTY = new ValueChange("", null);
    /**
     * Contents depend on the constructor that built the instance, for example an executor, a state
     * map, the list of printer/parser pairs, a database file path or a ConnectionDriver; methods
     * cast it to the type their role needs, so a method called on an instance built for another
     * role fails at the cast or on a null.
     */
    public Object primary;
    /**
     * Second slot, typed by role like primary, for example a cached formatter, an open
     * FileChannel, a constraint-set map, an executor or a delegate observer; several methods reset
     * it to null to mark that it must be rebuilt or reopened.
     */
    public Object secondary;

    /**
     * The first argument goes to secondary and the second to primary, the reverse of the argument
     * order.
     */
    public ViewStateHolder2(Object listener, Object executor) {
        this.secondary = listener;
        this.primary = executor;
    }

    public ViewStateHolder2(String str, Set set) {
        // getClass throws NullPointerException for a null name, so a missing name fails at
        // construction.
        str.getClass();
        this.primary = str;
        this.secondary = set;
    }

    public ViewStateHolder2(ViewGroup viewGroup, View appName, View appVersion) {
        this.primary = appName;
        this.secondary = appVersion;
    }

    public ViewStateHolder2(Animation animation) {
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * The animator is wrapped in a new AnimatorSet kept in secondary; primary stays null.
     */
    public ViewStateHolder2(Animator animator) {
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    public ViewStateHolder2(DeclarationContainer moduleDescriptor) {
        // The same container goes into both slots because visitFunction reads primary and
        // visitProperty reads secondary; the getClass call rejects null.
        moduleDescriptor.getClass();
        this.primary = moduleDescriptor;
        this.secondary = moduleDescriptor;
    }

    public ViewStateHolder2(boolean within, boolean contains) {
    }

    public ViewStateHolder2() {
    }

    public ViewStateHolder2(Object bytes, Object charBuf, boolean z) {
        this.primary = bytes;
        this.secondary = charBuf;
    }

    public ViewStateHolder2(ConnectionInitializer config, ConnectionDriver delegate) {
        // The null check is on the delegate because resolve hands every file name to it; resolve
        // reads the initializer from secondary and the delegate from primary.
        delegate.getClass();
        this.secondary = config;
        this.primary = delegate;
    }

    public ViewStateHolder2(byte i) {
        // Each tag sets up the slots for one role: 6 keeps the Choreographer and the calling
        // thread's Looper, which Looper.myLooper returns as null on a thread without one; 20 makes
        // the empty pair list the formatter methods append to, leaving the cached result null; 25
        // makes two Hashtables; any other tag makes the HashMap and ArrayDeque that add uses.
        switch (i) {
            case 6:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
            case 20:
                this.primary = new ArrayList();
                return;
            case 25:
                this.primary = new Hashtable();
                this.secondary = new Hashtable();
                return;
            default:
                this.primary = new HashMap();
                this.secondary = new ArrayDeque();
                return;
        }
    }

    public ViewStateHolder2(int i) {
        // The stream in primary writes into the array in secondary and spans all i bytes, so
        // createBuffer only succeeds once exactly i bytes have been written.
        byte[] bArr = new byte[i];
        this.secondary = bArr;
        Logger logger = ByteOutput.logger;
        this.primary = new ArrayOutputStream(bArr, 0, i);
    }

    public ViewStateHolder2(BindingFactory zmVar, HashMap hashMap, HashMap hashMap1) {
        this.secondary = zmVar;
        this.primary = hashMap;
    }

    /**
     * Reads a layout description resource. primary maps state ids to LayoutStateEntry, and secondary
     * maps constraint set ids to ConstraintSetData. An XML or IO error stops parsing and keeps
     * what was read so far.
     */
    public ViewStateHolder2(Context context, int i) {
        // Both maps start empty, so a resource that fails partway still leaves the entries read
        // before the failure.
        this.primary = new SparseArray();
        this.secondary = new SparseArray();
        XmlResourceParser xml = context.getResources().getXml(i);
        try {
            LayoutStateEntry currentStateInfoHolder = null;
            // Event types are the XmlPullParser constants: 1 is END_DOCUMENT and 2 is START_TAG;
            // text and end-tag events are only stepped over here.
            int eventType = xml.getEventType();
            while (eventType != 1) {
                if (eventType == 2) {
                    String name = xml.getName();
                    // The hash code only narrows the choice; each case still compares the name
                    // with equals before acting, so a different tag with a colliding hash is
                    // ignored.
                    switch(name.hashCode()) {
                        case -1349929691:
                        if (name.equals("ConstraintSet")) {
                            // parseConstraintSet reads this set's children itself and leaves the
                            // parser on its end tag, so the next() below moves past the set; a set
                            // with no id attribute is not read there, and its children then fall
                            // through this switch unmatched.
                            parseConstraintSet(context, xml);
                        }
                        break;
                        case 80204913:
                        if (name.equals("State")) {
                            // The new State becomes the current entry that later Variant tags
                            // join, until the next State replaces it; a repeated id overwrites the
                            // earlier entry in the map.
                            currentStateInfoHolder = new LayoutStateEntry(context, xml);
                            ((SparseArray) this.primary).put(currentStateInfoHolder.id, currentStateInfoHolder);
                        }
                        break;
                        case 1382829617:
                        // StateSet and the root tag carry nothing to store; the loop keeps walking
                        // into their children.
                        if (name.equals("StateSet")) {
                        }
                        break;
                        case 1657696882:
                        if (name.equals("layoutDescription")) {
                        }
                        break;
                        case 1901439077:
                        if (name.equals("Variant")) {
                            LayoutVariant variant = new LayoutVariant(context, xml);
                            // A Variant that comes before any State has no entry to join and is
                            // dropped.
                            if (currentStateInfoHolder != null) {
                                ((ArrayList) currentStateInfoHolder.variants).add(variant);
                            }
                        }
                        break;
                    }
                }
                // Only XmlPullParserException and IOException are caught below; a RuntimeException
                // raised while reading a constraint set, such as a child tag outside a Constraint
                // or an id that is not a number, leaves this constructor.
                eventType = xml.next();
            }
        } catch (XmlPullParserException | IOException ignored) {
        }
    }

    public ViewStateHolder2(Context appContext, byte initMode) {
        // Tag 8 fills both slots from the application object: primary gets its location holder and
        // secondary its mutable value holder, the layout buildLogsData reads. The getClass calls
        // reject a null application context. Any other tag inflates the about dialog instead.
        switch (initMode) {
            case 8: {
                Context i = appContext.getApplicationContext();
                i.getClass();
                MyApp element = (MyApp) i;
                this.primary = element.getLocationHolder();
                Context j = appContext.getApplicationContext();
                j.getClass();
                MyApp jj = (MyApp) j;
                this.secondary = jj.getMutableValueHolder();
                return;
            }
            default: {
                View inflate = LayoutInflater.from(appContext).inflate(R.layout.dialog_about, null, false);
                // size always holds the id of the view being checked, so a failed lookup names
                // that view; for example, with appName present but appVersion missing, the error
                // reports appVersion.
                int size = R.id.appName;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.appName) != null) {
                    size = R.id.appVersion;
                    TextView appVersion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.appVersion);
                    if (appVersion != null) {
                        size = R.id.okAndCloseBtn;
                        Button okAndClose = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.okAndCloseBtn);
                        if (okAndClose != null) {
                            // Only secondary is set; appName is checked as required but not passed
                            // on, and primary stays null.
                            this.secondary = new KmlExporter((RelativeLayout) inflate, appVersion, okAndClose, (byte) 5);
                            return;
                        }
                    }
                }
                Errors.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(size)));
                throw null;
            }
        }
    }

    /**
     * Continuation for the data-collection decision: secondary holds the crash controller and
     * primary the task whose success starts sending.
     */
    @Override
    public Task then(Object data) {
        Boolean value = (Boolean) data;
        boolean enabled = value;
        CrashController controller = (CrashController) this.secondary;
        // false means stored reports must not be sent: every marker file and every file in the
        // regular, priority and native report directories is deleted, then unsentReportsHandled is
        // completed and an already finished task is returned.
        if (!enabled) {
            CrashFileStore fileStore = controller.fileStore;
            FilenameFilter filter = CrashController.MARKER_FILTER;
            for (File file : (List<File>) CrashFileStore.asFixedList(((File) fileStore.filesDir).listFiles(filter))) {
                file.delete();
            }
            CrashFileStore reportStore = controller.reportingCoordinator.reportStore.store;
            EventStore.deleteFiles(CrashFileStore.asFixedList(((File) reportStore.reportsDir).listFiles()));
            EventStore.deleteFiles(CrashFileStore.asFixedList(((File) reportStore.priorityReportsDir).listFiles()));
            EventStore.deleteFiles(CrashFileStore.asFixedList(((File) reportStore.nativeReportsDir).listFiles()));
            // trySetResult does not throw if the source is already complete, so a repeated
            // decision passes without error.
            controller.unsentReportsHandled.trySetResult(null);
            return Tasks.forResult(null);
        }
        boolean confirmed = value;
        DataCollectionArbiter collectionState = controller.dataCollection;
        if (confirmed) {
            ((TaskCompletionSource) collectionState.ignoredTask).trySetResult(null);
            // The send continuation runs on the background worker's executor only after the task
            // in primary succeeds; if that task fails, the failure passes to the returned task and
            // nothing is sent.
            return ((Task) this.primary).onSuccessTask((Executor) controller.backgroundWorker.executor, new SendReportsContinuation(this, (byte) 14));
        }
        Errors.illegalState("An invalid data collection token was used.");
        return null;
    }

    /**
     * Hands the failure to the call's executor rather than calling the listener on this thread;
     * the runnable carries the listener from primary and the error, and differs from onResponse
     * only in its payload and tag.
     */
    @Override
    public void onFailure(HttpCall call, Throwable error) {
        Executor safeExecutor = ((ExecutorCall) this.secondary).executor;
        ResponseCallback listener = (ResponseCallback) this.primary;
        DispatchRunnable4 task = new DispatchRunnable4(this, listener, error, (byte)2);
        safeExecutor.execute(task);
    }

    @Override
    public Object visitNamedDeclaration(NamedDeclaration declaration, Object data) {
        // Declaration kinds other than functions, accessors, constructors and properties produce
        // no reference; this visitor returns null for them.
        return null;
    }

    /**
     * The one entry descriptors call (accept): constructors, functions and properties go to their
     * visit methods; any other descriptor yields null.
     */
    @Override
    public Object visit(DeclarationDescriptor descriptor, Object data) {
        // The constructor check comes first, and visitConstructor in turn calls visitFunction, so
        // constructors, getters and setters all end as function references.
        if (descriptor instanceof ClassConstructorNode) {
            return visitConstructor((ClassConstructorNode) descriptor, data);
        }
        if (descriptor instanceof FunctionSymbol) {
            return visitFunction((FunctionSymbol) descriptor, data);
        }
        if (descriptor instanceof PropertyNode) {
            return visitProperty((PropertyNode) descriptor, data);
        }
        return null;
    }

    @Override
    public void onComplete() {
        // Completion is forwarded unchanged to the observer in secondary.
        CompletionObserver status = (CompletionObserver) this.secondary;
        status.onComplete();
    }

    /**
     * Builds a function reference bound to the container in primary; value must be a non-null
     * Unit, which the getClass call checks.
     */
    @Override
    public Object visitFunction(FunctionSymbol data, Object value) {
        ((Unit) value).getClass();
        return new DescriptorFunctionRef(((DeclarationContainer) this.primary), data);
    }

    @Override
    public Object visitProperty(PropertyNode node, Object value) {
        // Maps a property to one of eight reference classes by receiver shape and by isPrimary;
        // all of them get the container in secondary and an empty CallableStorage.
        ConstructorDescriptorBase property = (ConstructorDescriptorBase) node;
        Unit unit = (Unit) value;
        DeclarationContainer container = (DeclarationContainer) this.secondary;
        unit.getClass();
        Collection contextReceivers = property.contextReceivers();
        contextReceivers.getClass();
        // -1 marks properties with context receivers, otherwise the number of receivers
        int status;
        if (!contextReceivers.isEmpty()) {
            status = -1;
        } else {
            // Example: no context receivers, a dispatch receiver and an extension receiver give 1
            // + 1 = 2, so a property with isPrimary set becomes LazyResolvedScope and one without
            // becomes LazyScopeBase.
            status = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
        }
        // isPrimary picks between two families of four classes; within each family the status
        // picks the class.
        if (property.isPrimary) {
            if (status == -1) {
                return new MutableContextPropertyRef(container, property, CallableStorage.EMPTY);
            } else if (status == 0) {
                return new LazyCallbackTarget(container, property, CallableStorage.EMPTY);
            } else if (status == 1) {
                return new MutablePropertyRef1(container, property, CallableStorage.EMPTY);
            } else if (status == 2) {
                return new LazyResolvedScope(container, property, CallableStorage.EMPTY);
            }
        } else if (status == -1) {
            return new LazyDeclaredScope(container, property, CallableStorage.EMPTY);
        } else if (status == 0) {
            return new BaseCallbackTarget(container, property, CallableStorage.EMPTY);
        } else if (status == 1) {
            return new LazyCallableProperty2(container, property, CallableStorage.EMPTY);
        } else if (status == 2) {
            return new LazyScopeBase(container, property, CallableStorage.EMPTY);
        }
        Failures.unsupportedValue(property, "Unsupported property: ");
        return null;
    }

    @Override
    public Object visitPackageView(PackageViewNode expr, Object data) {
        return null;
    }

    @Override
    public Object visitGetter(GetterNode expr, Object data) {
        return this.visitFunction(expr, data);
    }

    @Override
    public Object visitReceiverParameter(ReceiverDescriptor expr, Object data) {
        return null;
    }

    @Override
    public Object visitSetter(SetterNode expr, Object data) {
        return this.visitFunction(expr, data);
    }

    @Override
    public Object visitTypeParameter(TypeParameterDeclaration expr, Object data) {
        return null;
    }

    @Override
    public Object visitTypeAlias(TypeAliasNode expr, Object data) {
        return null;
    }

    @Override
    public Object visitClass(ClassNode expr, Object data) {
        return null;
    }

    @Override
    public Object visitScript(ScriptDeclaration expr, Object data) {
        return null;
    }

    @Override
    public Object visitModule(ModuleNode expr, Object data) {
        return null;
    }

    @Override
    public Object visitValueParameter(ValueParameterNode expr, Object data) {
        return null;
    }

    @Override
    public Object visitVariable(VariableNode expr, Object data) {
        return null;
    }

    /**
     * Runs the drag block under the mutex in secondary with user-input priority; the
     * COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends and is resumed
     * later, and a run that finished at once yields Unit.
     */
    @Override
    public Object drag(DragAction event, DragStep info) {
        MutatorMutex mutex = (MutatorMutex) this.secondary;
        DragBlock block = new DragBlock(this, event, null);
        Object result = ScopeRunner.runInScope(new MutateTask(UserInputMode.UserInput, mutex, block, null), info);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onSubscribe(Disposable event) {
        DisposableHelper.replace((AtomicReference) this.primary, event);
    }

    @Override
    public void onResponse(HttpCall status, retrofit2.Response response) {
        Executor safeExecutor = ((ExecutorCall) this.secondary).executor;
        ResponseCallback listener = (ResponseCallback) this.primary;
        DispatchRunnable4 task = new DispatchRunnable4(this, listener, response, (byte)1);
        safeExecutor.execute(task);
    }

    @Override
    public Object visitPackageFragment(PackageFragmentNode expr, Object data) {
        return null;
    }

    @Override
    public Object visitConstructor(ClassConstructorNode expr, Object data) {
        return this.visitFunction(expr, data);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are forwarded unchanged to the observer in secondary.
        CompletionObserver status = (CompletionObserver) this.secondary;
        status.onError(throwable);
    }

    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        // Builds one constraint set and stores it in the map in secondary under the id from the
        // tag's id attribute; only the first id attribute counts, and a tag without one is left
        // unread and stores nothing.
        ConstraintSetData set = new ConstraintSetData();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attr = parser.getAttributeName(i);
            String val = parser.getAttributeValue(i);
            if (attr != null && val != null && "id".equals(attr)) {
                int idVal;
                // An id written as a resource name, with a slash, is looked up by the part after
                // the first slash; getIdentifier returns 0 when no such id exists, and 0 is kept
                // as the key.
                if (val.contains("/")) {
                    String adjustedIdString = val.substring(val.indexOf(47) + 1);
                    idVal = context.getResources().getIdentifier(adjustedIdString, "id", context.getPackageName());
                } else {
                    idVal = -1;
                }

                // Without a slash the value is read as a number after its first character, as in a
                // compiled reference: "@1234" gives 1234. A one-character value keeps -1 as the
                // key, and text that is not a number throws NumberFormatException, which is not
                // caught here.
                if (idVal == -1 && val.length() > 1) {
                    idVal = Integer.parseInt(val.substring(1));
                }

                try {
                    // Starts at the current event, the ConstraintSet start tag itself, which
                    // matches no case below; 0 is START_DOCUMENT, 2 START_TAG and 3 END_TAG.
                    int eventType = parser.getEventType();
                    ConstraintEntry constraint = null;
                    parse:
                    for (; eventType != 1; eventType = parser.next()) {
                        if (eventType == 0) {
                            parser.getName();
                        } else if (eventType == 2) {
                            // Start tags are matched with exact case. Constraint, Guideline,
                            // Barrier and ConstraintOverride each begin a new current entry;
                            // Layout, Motion, PropertySet, Transform and the custom tags fill the
                            // current one and throw a RuntimeException when there is none.
                            switch (parser.getName()) {
                                case "Layout":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.layout.load(context, Xml.asAttributeSet(parser));
                                    break;
                                case "Motion":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.motion.load(context, Xml.asAttributeSet(parser));
                                    break;
                                case "ConstraintOverride":
                                    constraint = ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), true);
                                    break;
                                case "PropertySet":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.propertySet.load(context, Xml.asAttributeSet(parser));
                                    break;
                                case "Transform":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.transform.load(context, Xml.asAttributeSet(parser));
                                    break;
                                case "Guideline":
                                    constraint = ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), false);
                                    constraint.layout.isGuideline = true;
                                    break;
                                case "CustomMethod":
                                case "CustomAttribute":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    androidx.constraintlayout.widget.ConstraintAttribute.parse(context, parser, constraint.customAttributes);
                                    break;
                                case "Barrier":
                                    constraint = ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), false);
                                    constraint.layout.helperType = 1;
                                    break;
                                case "Constraint":
                                    constraint = ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), false);
                                    break;
                                default:
                                    break;
                            }
                        } else if (eventType == 3) {
                            // End tags are matched in lower case. Closing a Constraint, Guideline
                            // or ConstraintOverride stores the current entry under its view id and
                            // clears it, so the next child must start a new entry.
                            switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                case "guideline":
                                case "constraint":
                                case "constraintoverride":
                                    set.constraints.put(constraint.viewId, constraint);
                                    constraint = null;
                                    break;
                                case "constraintset":
                                    // Leaves the parser on the ConstraintSet end tag; the caller's
                                    // next() moves past it.
                                    break parse;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException ignored) {
                }
                ((SparseArray) this.secondary).put(idVal, set);
                return;
            }
        }
    }

    public void addLiteralChar(char chPrimitive) {
        CharLiteral sk = new CharLiteral(chPrimitive);
        addPrinterParser(sk);
    }

    public void addLiteralString(String lStr) {
        Object sk;
        int len = lStr.length();
        // An empty string adds nothing, a single character becomes a CharLiteral, and longer text
        // a LiteralPrinterParser.
        switch(len) {
            case 0:
            return;
            case 1:
            sk = new CharLiteral(lStr.charAt(0));
            addPrinterParser(sk);
            return;
            default:
            sk = new LiteralPrinterParser(lStr);
            addPrinterParser(sk);
        }
    }

    public void addNumericField(DateTimeFieldType fieldType, int minDigits, int maxDigits) {
        Object sk;
        // A maximum below the minimum is raised to it, so (3, 2) becomes (3, 3). The minimum must
        // then be at least 0 and the maximum above 0, else ArgumentErrors.fail is called; a
        // minimum of 0 or 1 uses FastIntPrinter, a larger one NumberFieldParser with both bounds.
        if (maxDigits < minDigits) {
            maxDigits = minDigits;
        }
        if (minDigits >= 0 && maxDigits > 0) {
            if (minDigits <= 1) {
                sk = new FastIntPrinter(fieldType, maxDigits, true);
                addPrinterParser(sk);
                return;
            }
            sk = new NumberFieldParser(fieldType, maxDigits, true, minDigits);
            addPrinterParser(sk);
            return;
        }
        ArgumentErrors.fail();
    }

    public void addNumericPaddedField(DateTimeFieldType fieldType, int minDigits, int maxDigits) {
        Object sk;
        // Same digit rules as addNumericField, but a null field type is rejected first, and false
        // is passed where addNumericField passes true.
        if (fieldType == null) {
            Errors.illegalArgument("Field type must not be null");
            return;
        }
        if (maxDigits < minDigits) {
            maxDigits = minDigits;
        }
        if (minDigits < 0 || maxDigits <= 0) {
            ArgumentErrors.fail();
            return;
        }
        if (minDigits <= 1) {
            sk = new FastIntPrinter(fieldType, maxDigits, false);
            addPrinterParser(sk);
            return;
        }
        sk = new NumberFieldParser(fieldType, maxDigits, false, minDigits);
        addPrinterParser(sk);
    }

    public void addFixedDigitsField(DateTimeFieldType fieldType, int numDigits) {
        Object sk;
        // A fixed width uses the same count as both minimum and maximum; 0 or fewer digits is
        // rejected with a message naming the count.
        if (numDigits > 0) {
            sk = new SignTolerantNumberParser(fieldType, numDigits, false, numDigits);
            addPrinterParser(sk);
            return;
        }
        Errors.illegalArgument(TextConcat.withNumber(numDigits, "Illegal number of digits: "));
    }

    public void addTextField(DateTimeFieldType fieldType) {
        TextFieldPrinterParser sk = new TextFieldPrinterParser(fieldType, false);
        addPrinterParser(sk);
    }

    public void addRangeField(DateTimeFieldType field, int startRange, int endRange) {
        int endRangeVal = endRange;
        // The end is raised to the start when smaller, so (3, 1) becomes (3, 3); the start must be
        // at least 0 and the end above 0.
        if (endRange < startRange) {
            endRangeVal = startRange;
        }

        if (startRange >= 0 && endRangeVal > 0) {
            FractionField sk = new FractionField(field, startRange, endRangeVal);
            addPrinterParser(sk);
            return;
        }

        ArgumentErrors.fail();
    }

    public void markOverride() {
        // Sets the origin that createPrinterPair puts beside the context in primary.
        this.secondary = ProductIdOrigin.EVENT_OVERRIDE;
    }

    public ByteSequence createBuffer() {
        // The stream must have filled the whole array: with a 16-byte array and 12 bytes written,
        // spaceLeft is 4 and an IllegalStateException is raised instead of a partly filled buffer.
        if (((ArrayOutputStream) this.primary).spaceLeft() == 0) {
            return new ByteSequence((byte[]) this.secondary);
        }
        Errors.illegalState("Did not write as much data as expected.");
        return null;
    }

    public ComplianceData createPrinterPair() {
        return new ComplianceData((PrivacyContext) this.primary, (ProductIdOrigin) this.secondary);
    }

    public ExperimentIds createStreamPrinter() {
        // Combines the arrays stored by setFirstBytes and setSecondBytes.
        return new ExperimentIds((byte[]) this.primary, (byte[]) this.secondary);
    }

    public void setFirstBytes(byte[] bArr) {
        this.primary = bArr;
    }

    public void setSecondBytes(byte[] bArr) {
        this.secondary = bArr;
    }

    public void setSink(ExternalPrivacyContext xyVar) {
        this.primary = xyVar;
    }

    /**
     * Opens a connection through the delegate in primary and configures it with the initializer in
     * secondary, holding a thread lock, and on a first open also an exclusive file lock, for the
     * whole step.
     */
    @Override
    public Database resolve(String fileName) {
        try {
            // A null name throws here. ":memory:" is SQLite's in-memory name and keeps no file;
            // any other name, such as "app.db", becomes an absolute path in the app's database
            // directory through Context.getDatabasePath.
            fileName.getClass();
            ConnectionInitializer initializer = (ConnectionInitializer) this.secondary;
            if (!fileName.equals(":memory:")) {
                fileName = initializer.configuration.context.getDatabasePath(fileName).getAbsolutePath();
                fileName.getClass();
            }
            // The file lock is only needed while the database is configured for the first time.
            NamedFileLock exclusiveLock = new NamedFileLock(fileName, !initializer.isConfigured && !initializer.isInitializing && !fileName.equals(":memory:"));
            ReentrantLock threadLock = exclusiveLock.lock;
            // Taken before the file lock and released last, in the outer finally, so every exit
            // path, including a thrown error, lets go of it.
            threadLock.lock();
            try {
                ViewStateHolder2 fileLock = exclusiveLock.lockFile;
                if (fileLock != null) {
                    try {
                        // Blocks until the exclusive file lock is held; a failure here is reported
                        // as a bad database path or name.
                        fileLock.lockFile();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                try {
                    // isInitializing is true only while configureDatabase below runs; if a
                    // callback there opens the database again on the same thread, the
                    // ReentrantLock lets it in, and this check stops the recursion.
                    if (initializer.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    Database connection = ((ConnectionDriver) this.primary).resolve(fileName);
                    if (!initializer.isConfigured) {
                        // First open: configureDatabase runs with isInitializing set, and the
                        // finally clears the flag even if configuration throws, so a later attempt
                        // is not taken for recursion.
                        try {
                            initializer.isInitializing = true;
                            initializer.configureDatabase(connection);
                        } finally {
                            initializer.isInitializing = false;
                        }
                    } else {
                        // Later opens only set per-connection options: synchronous NORMAL under
                        // write-ahead logging and FULL otherwise, then the shared connection setup
                        // and the onOpen callback.
                        if (initializer.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SqlExecutor.execute(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlExecutor.execute(connection, "PRAGMA synchronous = FULL");
                        }
                        ConnectionInitializer.configureConnection(connection);
                        initializer.callback.onOpen(connection);
                    }
                    return connection;
                } finally {
                    // Closing the channel releases the file lock, and clearing the slot lets
                    // lockFile open a fresh channel next time; this runs whether the open
                    // succeeded or threw.
                    if (fileLock != null) {
                        FileChannel channel = (FileChannel) fileLock.secondary;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.secondary = null;
                            }
                        }
                    }
                }
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see the IllegalStateException
            // or IOException itself rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public void lockFile() throws IOException {
        // primary holds the lock file's path and secondary the open channel; with a channel
        // already open the call does nothing.
        String filePath = (String) this.primary;
        if ((FileChannel) this.secondary == null) {
            try {
                File file = new File(filePath);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    // Missing parent directories are created so the file can be opened; if that
                    // fails, the error shows up when the stream below is opened.
                    parentFile.mkdirs();
                }

                // FileOutputStream creates or truncates the file; lock() then blocks until this
                // process holds an exclusive lock on it.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;

                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable var) {
                // On any failure the partly opened channel is closed and the slot cleared, so a
                // later call can try again, and the cause is kept in the IllegalStateException.
                FileChannel lockObj00 = (FileChannel) this.secondary;
                if (lockObj00 != null) {
                    lockObj00.close();
                }

                this.secondary = null;

                throw new IllegalStateException(TextConcat.concat("Unable to lock file: '", filePath, "'."), var);
            }
        }
    }

    public void onDestroyActionMode(ActionModeBase actionMode) {
        // Tells the app's callback first, then tears down the bar kept in secondary: cancels a
        // pending popup show, fades the action mode view out, clears the action mode and refreshes
        // insets and back handling.
        ActionModeCallbacks topPopupProxy = (ActionModeCallbacks) this.primary;

        ActionMode.Callback callback = topPopupProxy.callback;
        SupportActionModeWrapper newReference = topPopupProxy.wrapActionMode(actionMode);
        callback.onDestroyActionMode(newReference);

        ViewHolder3 actionModeBar = (ViewHolder3) this.secondary;
        if (actionModeBar.actionModePopup != null) {
            actionModeBar.window.getDecorView().removeCallbacks(actionModeBar.showActionModePopup);
        }

        if (actionModeBar.actionModeView != null) {
            ViewAnimatorWrapper newAnim0;
            ViewAnimatorWrapper animSet = actionModeBar.fadeAnimation;
            // A running fade is cancelled before a new fade to alpha 0 takes its place, so only
            // one fade runs; FadeOutListener is attached to the new one.
            if (animSet != null) {
                animSet.cancelAnimation();
            }

            View propertyView = actionModeBar.actionModeView;
            newAnim0 = ViewAccessibilityCompat2.getInsetsHelper(propertyView);
            newAnim0.animateAlpha(0f);
            actionModeBar.fadeAnimation = newAnim0;

            FadeOutListener toolbarChildAnim = new FadeOutListener(this, (byte) 1);
            newAnim0.setListener(toolbarChildAnim);
        }

        // Cleared before updateBackCallbackState runs so that it sees no action mode remains.
        actionModeBar.actionMode = null;
        View toolbarView = actionModeBar.subDecor;

        WeakHashMap hashMap = ViewAccessibilityCompat2.tagMap;
        toolbarView.requestApplyInsets();
        actionModeBar.updateBackCallbackState();
    }

    public boolean onCreateActionMode(ActionModeBase actionMode, Menu menu) {
        return ((ActionModeCallbacks) this.primary).createActionMode(actionMode, menu);
    }

    public boolean onPrepareActionMode(ActionModeBase actionMode, Menu menu) {
        ViewHolder3 actionModeBar = (ViewHolder3) this.secondary;
        View decorView = actionModeBar.subDecor;
        WeakHashMap hashMap = ViewAccessibilityCompat2.tagMap;
        decorView.requestApplyInsets();

        ActionModeCallbacks actionModeProxy = (ActionModeCallbacks) this.primary;
        ActionMode.Callback callback = actionModeProxy.callback;
        SupportActionModeWrapper proxyRef = actionModeProxy.wrapActionMode(actionMode);
        SimpleArrayMap menuMap = actionModeProxy.menus;
        // Each platform menu is wrapped once and the wrapper cached in menus, so repeated prepares
        // hand the callback the same wrapper object.
        Menu menuItem = (Menu) menuMap.get(menu);

        if (menuItem == null) {
            menuItem = new SupportMenuWrapper(actionModeProxy.context, menu);
            menuMap.put(menu, menuItem);
        }

        return callback.onPrepareActionMode(proxyRef, menuItem);
    }

    public void setParser(DateTimeParser madeParser) {
        // A single parser is added as a pair with no printer, wrapped in an AlternativeParser next
        // to a null entry; a null parser is rejected.
        if (madeParser != null) {
            TextSink[] parsers = new TextSink[]{madeParser, null};
            this.setPrinterParser(null, new AlternativeParser(parsers));
        } else {
            Errors.illegalArgument("No parser supplied");
        }
    }

    public void setFormatter(JodaFormatter printerParser) {
        if (printerParser != null) {
            // Adds the formatter's printer and parser as one pair.
            this.setPrinterParser(printerParser.printer, printerParser.parser);
        } else {
            Errors.illegalArgument("No formatter supplied");
        }
    }

    public void setParsers(DateTimeParser[] parsers) {
        // A single parser is stored as is with no printer. Otherwise every entry but the last must
        // be non-null, else "Incomplete parser array" is raised; the last entry is copied even
        // when null. An empty array fails with ArrayIndexOutOfBoundsException at parsers[index].
        int length = parsers.length;
        int index = 0;
        if (length == 1) {
            DateTimeParser singleParser = parsers[0];
            if (singleParser != null) {
                this.setPrinterParser(null, singleParser);
            } else {
                Errors.illegalArgument("No parser supplied");
            }
            return;
        }

        TextSink[] parserParts = new TextSink[length];
        for (; index < length - 1; index++) {
            DateTimeParser itemParser = parsers[index];
            TextSink converted = itemParser;
            if (converted == null) {
                if (converted == null) {
                    converted = null;
                } else {
                    converted = new ParserAdapter(itemParser);
                }
            }
            parserParts[index] = converted;
            if (converted == null) {
                Errors.illegalArgument("Incomplete parser array");
                return;
            }
        }

        DateTimeParser lastParser = parsers[index];
        TextSink converted = lastParser;
        if (converted == null) {
            if (converted == null) {
                converted = null;
            } else {
                converted = new ParserAdapter(lastParser);
            }
        }
        parserParts[index] = converted;
        this.setPrinterParser(null, new AlternativeParser(parserParts));
    }

    public void setPrinterParser(DateTimePrinter printer, TextSink parser) {
        // Clearing the cached result makes getParserOrFormatter rebuild once this pair is added.
        this.secondary = null;
        ArrayList list = (ArrayList) this.primary;
        list.add(printer);
        list.add(parser);
    }

    public void addPrinterParser(Object printerParser) {
        this.secondary = null;
        ArrayList list = (ArrayList) this.primary;
        // The same object is added as both printer and parser, keeping the list in pairs: printers
        // at even positions, parsers at odd ones.
        list.add(printerParser);
        list.add(printerParser);
    }

    // Builds and caches a single printer/parser, or a composite of all collected parts.
    public Object getParserOrFormatter() {
        // Only a list of exactly one pair can be returned unwrapped. After addLiteralChar alone
        // the pair is (lit, lit), so lit itself is returned; after setParser alone it is (null,
        // parser), so the parser is. Every other case, including an empty list or two different
        // non-null parts, becomes a CompositeFormatter over the whole list, cached in secondary.
        ArrayList list = (ArrayList) this.primary;
        Object formatter = this.secondary;
        if (formatter == null) {
            if (list.size() == 2) {
                Object printer = list.get(0);
                Object parser = list.get(1);
                if (printer != null) {
                    if (printer == parser || parser == null) {
                        formatter = printer;
                    }
                } else {
                    formatter = parser;
                }
            }
            if (formatter == null) {
                formatter = new CompositeFormatter(list);
            }
            this.secondary = formatter;
        }
        return formatter;
    }

    public List getList() {
        return (ArrayList) this.primary;
    }

    public JodaFormatter getPrinterParser() {
        Object formatter = this.getParserOrFormatter();
        DateTimePrinter printer;
        // A composite counts as a printer only when it has printers, and as a parser only when it
        // has parsers; a result with neither is rejected.
        if (formatter instanceof DateTimePrinter
                && (!(formatter instanceof CompositeFormatter) || ((CompositeFormatter) formatter).printers != null)) {
            printer = (DateTimePrinter) formatter;
        } else {
            printer = null;
        }

        TextSink parser;
        if (formatter instanceof TextSink
                && (!(formatter instanceof CompositeFormatter) || ((CompositeFormatter) formatter).parsers != null)) {
            parser = (TextSink) formatter;
        } else {
            parser = null;
        }

        if (printer == null && parser == null) {
            Throwers.throwUnsupported("Both printing and parsing not supported");
            return null;
        }
        return new JodaFormatter(printer, parser);
    }

    public DateTimeParser getParser() {
        Object formatter = this.getParserOrFormatter();
        // Uses the same parser test as getPrinterParser and wraps the result as a DateTimeParser.
        if (formatter instanceof TextSink
                && (!(formatter instanceof CompositeFormatter) || ((CompositeFormatter) formatter).parsers != null)) {
            return DateTimeParser.wrap((TextSink) formatter);
        }
        Throwers.throwUnsupported("Parsing is not supported");
        return null;
    }

    public void onTypefaceResult(FontRequestResult onTypefaceResultCallback) {
        // The callback in primary is always run on the executor in secondary: a result code of 0
        // delivers the typeface, and any other code is passed on in its place.
        Executor handler = (Executor) this.secondary;
        FontsContractCompat.FontRequestCallback callbackObj = (FontsContractCompat.FontRequestCallback) this.primary;
        int resultCode = onTypefaceResultCallback.resultCode;

        if (resultCode == 0) {
            Typeface typeface = onTypefaceResultCallback.typeface;
            handler.execute(new TypefaceDeliveryTask(callbackObj, typeface, (byte) 7));
            return;
        }
        handler.execute(new TypefaceDeliveryTask(callbackObj, resultCode, (byte) 0));
    }

    public Boolean onKeyBackPressed(KeyEvent event) {
        // Only the release of the back key counts (KEYCODE_BACK is 4, ACTION_UP is 1). The result
        // has three states: null for any other event, TRUE once the listener in secondary is
        // called with the view group in primary, FALSE when no listener is set.
        if (event != null && event.getKeyCode() == 4 && event.getAction() == 1) {
            View.OnClickListener listener = (View.OnClickListener) this.secondary;
            if (listener != null) {
                listener.onClick((ViewGroup) this.primary);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return null;
    }

    public KmlExporter createTagHandle(KeyScope scope, String name) {
        // The key joins the scope's name and the given name with '#', so scope "prefs" and name
        // "token" give "prefs#token"; a scope with a null name fails at getClass.
        String prefix = scope.getName();
        prefix.getClass();
        StorageKey markerPos = new StorageKey(new StringBuilder(prefix).append('#').append(name).toString());
        return new KmlExporter(this, markerPos);
    }

    public ListRegistry createConcatHandle(KeyScope scope, String name) {
        // Unlike createTagHandle there is no separator: "prefs" and "token" give "prefstoken".
        scope.getClass();
        String prefix = scope.getName();
        prefix.getClass();
        StorageKey markerPos = new StorageKey(prefix.concat(name));
        return new ListRegistry(this, markerPos);
    }

    public NameValuePair createFilterPayload() {
        return new NameValuePair((String) this.primary, (MessageButton) this.secondary);
    }

    // Stores the value and, while a transaction is open, records the previous one.
    public void add(String key, String value) {
        // An equal value changes and records nothing. With {a=1} and one open entry in the deque,
        // add("a", "2") stores a=2 and pushes the change (a, 1); a new key pushes a null old
        // value. A null value throws at equals.
        ArrayDeque pendingValues = (ArrayDeque) this.secondary;
        HashMap table = (HashMap) this.primary;
        String setValue = (String) table.get(key);
        if (!value.equals(setValue)) {
            table.put(key, value);
            if (!pendingValues.isEmpty()) {
                ValueChange oldValue00 = new ValueChange(key, setValue);
                pendingValues.push(oldValue00);
            }
        }
    }

    public AppLogsData buildLogsData() {
        Double zero = 0.0;
        AppLogState mi = AppLogState.INSTANCE;
        String id;
        MapInfo mapBasicInfo = mi.currentMap;
        // The map id falls back to an empty string when there is no current map or it has no id.
        if (mapBasicInfo == null || (id = mapBasicInfo.mapId) == null) {
            id = "";
        }

        // Device and app figures come from AppLogState, and the subscription flag from the value
        // holder in secondary.
        AppLogsPayload payload = new AppLogsPayload(
                AppLogState.deviceModel,
                AppLogState.osVersion,
                AppLogState.appLanguage,
                AppLogState.freeMemory,
                AppLogState.totalMemory,
                AppLogState.freeStorage,
                mi.downloadedMaps.size(),
                mi.favoriteMaps.size(),
                mi.overlayOpacity,
                mi.mapRotation,
                mi.followLocation,
                id,
                ((MutableValueHolder) this.secondary).getValue().isSubscriptionActive,
                mi.activeLayer,
                AppLogState.networkType,
                mi.currentScreen,
                AppLogState.batteryLevel(),
                AppLogState.isCharging(),
                "2.4.3 (885)"
        );

        Triple latAndLngPair;
        Location location = ((LocationHolder) this.primary).getState().lastLocation;
        // Without a last known location, latitude, longitude and accuracy are all sent as zero.
        if (location != null) {
            latAndLngPair = new Triple(location.getLatitude(), location.getLongitude(), location.getAccuracy());
        } else {
            latAndLngPair = new Triple(zero, zero, 0.0F);
        }

        double latitude = ((Number) latAndLngPair.first).doubleValue();
        double longitude = ((Number) latAndLngPair.second).doubleValue();
        float accuracy = ((Number) latAndLngPair.third).floatValue();

        AppLogsData appLogsData = new AppLogsData(
                1,
                1,
                AppLogState.sessionId,
                latitude,
                longitude,
                accuracy,
                payload
        );

        return appLogsData;
    }

    // Checks whether the text starting at the given position begins with the given string.
    public static boolean startsWithAt(CharSequence text, int position, String search) {
        // The remaining-length check comes first so charAt never reads past the text. Example:
        // text "ab-cd", position 2, search "-cd": 5 - 2 = 3 characters remain and all match, so
        // the result is true.
        int length = search.length();
        if (text.length() - position < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(position + i) != search.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    // Like startsWithAt, but compares the characters without regard to case.
    public static boolean startsWithIgnoreCaseAt(CharSequence text, int position, String search) {
        int length = search.length();
        if (text.length() - position < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char textChar = text.charAt(position + i);
            char searchChar = search.charAt(i);
            // Equal characters pass at once; otherwise both are upper-cased, and if those still
            // differ their lower-case forms are compared too, since some characters only match
            // after both mappings.
            if (textChar != searchChar) {
                char upperText = Character.toUpperCase(textChar);
                char upperSearch = Character.toUpperCase(searchChar);
                if (upperText != upperSearch
                        && Character.toLowerCase(upperText) != Character.toLowerCase(upperSearch)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Runs BackgroundWork in BackgroundContext; the suspended marker is returned so the caller
     * suspends, and a run that finishes at once yields Unit.
     */
    public Object runInBackground(TaskStep step) {
        DefaultDispatcher dispatcher = Dispatchers2.DEFAULT;
        Object result = CoroutineBuilders.switchContext(BackgroundContext.INSTANCE, new BackgroundWork(this, null), step);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ArrayOutputStream getEncoder() {
        // The stream set up by the int constructor; everything written through it lands in the
        // array that createBuffer passes to ByteSequence.
        return (ArrayOutputStream) this.primary;
    }

    public Class getValueClass() {
        return (Class) this.secondary;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, is thrown as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
