/*
 * Packs several two-argument lambdas into one Function2 whose behaviour is picked by the kind byte
 * set at construction; first and second hold the captured values, and each branch casts them to
 * the types it needs. Every kind except 2 treats its arguments as a Compose Composer and an int of
 * changed flags, and either skips the group or produces content. Kinds 0, 1, 6 and the default
 * emit a layout node and run a ComposableLambdaImpl inside it, kinds 3 to 5 hand off to a helper,
 * and kinds 7 and 8 call a Function3. Kind 2 compares its two arguments with the captured pair and
 * returns a Boolean; the composable kinds return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionLambda4 implements Function2 {

    /**
     * Selects the branch invoke runs; neither constructor checks it, so the caller must pair it
     * with first and second values of the types that branch casts to, or invoke fails with
     * ClassCastException.
     */
    public final byte kind;
    /**
     * First captured value, whose type depends on kind: the String remember key in kind 0, the
     * Padding in kind 1, a MemberDescriptor in kind 2, the SettableValue in the default branch,
     * and so on.
     */
    public final Object first;
    /**
     * Second captured value; in kinds 0, 1, 6 and the default it is the ComposableLambdaImpl run
     * inside the emitted node, in kinds 7 and 8 it is the argument passed to the Function3.
     */
    public final Object second;

    /**
     * Fixes kind at 6 and stores the arguments in the slots that branch reads: second becomes the
     * content lambda and first the LazyFloatDelegate handed to it.
     */
    public ActionLambda4(ComposableLambdaImpl argumentHolder, LazyFloatDelegate lazyFloatDelegate) {
        this.kind = 6;
        this.second = argumentHolder;
        this.first = lazyFloatDelegate;
    }

    /**
     * Runs the branch for kind. For composable kinds, obj is the Composer and obj2 the changed
     * flags as a Number; kind 2 reads both as DeclarationDescriptors instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        Object z;
        ActionHandler2 wrapWithGuard;
        MeasurePolicy measurePolicy;
        boolean changed;
        int hashOf;
        int hashOf2;
        androidx.compose.runtime.CompositionLocalMap locals;
        androidx.compose.runtime.CompositionLocalMap locals2;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                String str = (String) this.first;
                // shouldExecute gets false only when the low two bits of the flags equal 2, for
                // example flags 2 or 6; then the composer may skip, and skipToGroupEnd keeps the
                // earlier output. Flags such as 0 or 3 pass true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The guard action is rebuilt only when str changed since the last composition
                    // or nothing is remembered yet, seen as the Empty sentinel on first
                    // composition; otherwise the remembered instance is reused, so the modifier
                    // keeps the same function across recompositions.
                    changed = composer.changed(str);
                    obj3 = composer.rememberedValue();
                    if (changed || obj3 == Composer.Companion.getEmpty()) {
                        obj3 = new WorkDatabaseAction(str, (byte) 0);
                        composer.updateRememberedValue(obj3);
                    }
                    Function1 function1 = (Function1) obj3;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The remembered function is attached to an empty modifier with false as the
                    // flag; the result becomes the node's modifier through wrapHost below.
                    wrapWithGuard = IdGenerator.wrapWithGuard(modifier, false, function1);
                    Object obj4 = this.second;
                    TextStyleConfig biasHorizontal = RealmTransport.TOP_START;
                    // Top-start alignment with false as the second argument gives the measure
                    // policy written into the node after it is started.
                    measurePolicy = DrawUtils.measurePolicy(biasHorizontal, false);
                    // The key hash and the current local map are read before the node starts and
                    // written into it afterwards.
                    hashOf = PlatformUtils.hashOf(composer);
                    locals2 = composer.getCurrentCompositionLocalMap();
                    ActionHandler2 wrapHost = BaseHost.wrapHost(composer, wrapWithGuard);
                    Function0 nodeFactory = NodeFactories.layoutNode;
                    ConfigDefaults.DEFAULT_POLICY.getClass();
                    // The order matters: startReusableNode, then createNode when inserting or
                    // useNode when reusing, must come before the property writes below, which
                    // target the current node, and endNode closes it only after the content has
                    // run.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each getOrPut pairs a value with the ValuePolicies function that stores it
                    // on the node: measure policy, then locals, then key hash, then modifier.
                    PlatformUtils.getOrPut(composer, measurePolicy, ValuePolicies.bytesKindPrivate);
                    PlatformUtils.getOrPut(composer, locals2, ValuePolicies.bytesKindPackage);
                    Function2 configFactory3 = ValuePolicies.bytesKindAbstract;
                    // The key hash is reapplied only on insertion or when the remembered value
                    // differs from hashOf, so an unchanged hash is not rewritten on every
                    // recomposition.
                    if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), hashOf)) {
                        NodeUpdater.applyCompositeKeyHash(hashOf, composer, hashOf, configFactory3);
                    }
                    PlatformUtils.getOrPut(composer, wrapHost, ValuePolicies.bytesKindFinally);
                    ((ComposableLambdaImpl) obj4).invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Sizes an empty modifier to Dimens.WIDTH by Dimens.HEIGHT, then applies the
                    // Padding captured in first.
                    ActionHandler2 paddedModifier = ComposeParcelUtils.paddingValuesModifier(
                            SizeModifiers.sized(EmptyModifier.INSTANCE, Dimens.WIDTH, Dimens.HEIGHT), (Padding) this.first);
                    VerticalBias verticalAlignment = RealmTransport.CENTER_VERTICALLY;
                    Object obj5 = this.second;
                    // A row policy with start arrangement and vertical centering replaces the
                    // box-style policy the other node-emitting kinds use.
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer2, 54);
                    hashOf2 = PlatformUtils.hashOf(composer2);
                    locals = composer2.getCurrentCompositionLocalMap();
                    ActionHandler2 wrapHost2 = BaseHost.wrapHost(composer2, paddedModifier);
                    Function0 nodeFactory2 = NodeFactories.layoutNode;
                    ConfigDefaults.DEFAULT_POLICY.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    PlatformUtils.getOrPut(composer2, rowMeasurePolicy, ValuePolicies.bytesKindPrivate);
                    PlatformUtils.getOrPut(composer2, locals, ValuePolicies.bytesKindPackage);
                    Function2 configFactory5 = ValuePolicies.bytesKindAbstract;
                    if (composer2.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer2.rememberedValue(), hashOf2)) {
                        NodeUpdater.applyCompositeKeyHash(hashOf2, composer2, hashOf2, configFactory5);
                    }
                    // After the modifier is set, the content lambda is invoked with
                    // SingletonHolder2.INSTANCE as its first argument, inside the row node.
                    PlatformUtils.getOrPut(composer2, wrapHost2, ValuePolicies.bytesKindFinally);
                    ((ComposableLambdaImpl) obj5).invoke(SingletonHolder2.INSTANCE, composer2, 6);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                MemberDescriptor memberDescriptor = (MemberDescriptor) this.first;
                MemberDescriptor memberDescriptor2 = (MemberDescriptor) this.second;
                DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
                DeclarationDescriptor declarationDescriptor2 = (DeclarationDescriptor) obj2;
                // Returns true only when obj matches first and obj2 matches second; both
                // comparisons use nullSafeEquals and the second is evaluated only if the first
                // holds.
                boolean booleanValue = ComposeParcelUtils.nullSafeEquals(declarationDescriptor, memberDescriptor)
                        && ComposeParcelUtils.nullSafeEquals(declarationDescriptor2, memberDescriptor2);
                return Boolean.valueOf(booleanValue);
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Passes the target field of the captured ContentTextColors and the content
                    // lambda to encode; kind 4 makes the same call with the dispatch field and
                    // ErrorReporter2.EXTENDS.
                    ContentTextColors.encode(((ContentTextColors) this.first).target, ErrorReporter2.PUBLIC, (ComposableLambdaImpl) this.second, composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    ContentTextColors.encode(((ContentTextColors) this.first).dispatch, ErrorReporter2.EXTENDS, (Function2) this.second, composer4, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Hands the bodyLarge style of the captured Typography and the content lambda
                    // to ContentBuilder.build.
                    ContentBuilder.build(((Typography) this.first).bodyLarge, (ComposableLambdaImpl) this.second, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    Object obj6 = this.second;
                    // The LazyFloatDelegate from the two-argument constructor is passed to the
                    // content lambda as its first argument once the node is set up.
                    LazyFloatDelegate lazyFloatDelegate = (LazyFloatDelegate) this.first;
                    TextStyleConfig biasHorizontal3 = RealmTransport.TOP_START;
                    MeasurePolicy measurePolicy4 = DrawUtils.measurePolicy(biasHorizontal3, false);
                    hashOf2 = PlatformUtils.hashOf(composer6);
                    locals = composer6.getCurrentCompositionLocalMap();
                    // Unlike kind 0 and the default, the node's modifier is the bare empty
                    // modifier with no callback attached.
                    ActionHandler2 wrapHost3 = BaseHost.wrapHost(composer6, EmptyModifier.INSTANCE);
                    Function0 nodeFactory3 = NodeFactories.layoutNode;
                    ConfigDefaults.DEFAULT_POLICY.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    PlatformUtils.getOrPut(composer6, measurePolicy4, ValuePolicies.bytesKindPrivate);
                    PlatformUtils.getOrPut(composer6, locals, ValuePolicies.bytesKindPackage);
                    Function2 configFactory7 = ValuePolicies.bytesKindAbstract;
                    if (composer6.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer6.rememberedValue(), hashOf2)) {
                        NodeUpdater.applyCompositeKeyHash(hashOf2, composer6, hashOf2, configFactory7);
                    }
                    PlatformUtils.getOrPut(composer6, wrapHost3, ValuePolicies.bytesKindFinally);
                    ((ComposableLambdaImpl) obj6).invoke(lazyFloatDelegate, composer6, 6);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 7 and 8 do the same thing: first is a Function3 called with second, the
            // composer and flags 6.
            case 7:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    ((Function3) this.first).invoke(this.second, composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    ((Function3) this.first).invoke(this.second, composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by every kind other than 0 to 8. It emits the same node as kind 0, but the
            // modifier comes from ByteUtils.withLayoutCallback rather than wrapWithGuard.
            default:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                Object obj7 = this.second;
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    SettableValue sizeClass = (SettableValue) this.first;
                    // There is no changed check here: the MutableStateSetter over the
                    // SettableValue is created once, on first composition, and reused afterwards
                    // even if first changes.
                    obj3 = composer9.rememberedValue();
                    z = Composer.Companion.getEmpty();
                    if (obj3 == z) {
                        obj3 = new MutableStateSetter(sizeClass, (byte) 4);
                        composer9.updateRememberedValue(obj3);
                    }
                    Function1 function12 = (Function1) obj3;
                    EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                    wrapWithGuard = ByteUtils.withLayoutCallback(modifier2, function12);
                    TextStyleConfig biasHorizontal4 = RealmTransport.TOP_START;
                    // From here the node is built and filled in the same order as in kind 0.
                    measurePolicy = DrawUtils.measurePolicy(biasHorizontal4, false);
                    hashOf = PlatformUtils.hashOf(composer9);
                    locals2 = composer9.getCurrentCompositionLocalMap();
                    ActionHandler2 wrapHost4 = BaseHost.wrapHost(composer9, wrapWithGuard);
                    Function0 nodeFactory4 = NodeFactories.layoutNode;
                    ConfigDefaults.DEFAULT_POLICY.getClass();
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(nodeFactory4);
                    } else {
                        composer9.useNode();
                    }
                    PlatformUtils.getOrPut(composer9, measurePolicy, ValuePolicies.bytesKindPrivate);
                    PlatformUtils.getOrPut(composer9, locals2, ValuePolicies.bytesKindPackage);
                    Function2 configFactory9 = ValuePolicies.bytesKindAbstract;
                    if (composer9.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer9.rememberedValue(), hashOf)) {
                        NodeUpdater.applyCompositeKeyHash(hashOf, composer9, hashOf, configFactory9);
                    }
                    PlatformUtils.getOrPut(composer9, wrapHost4, ValuePolicies.bytesKindFinally);
                    ((ComposableLambdaImpl) obj7).invoke(composer9, 0);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; it stores the values as given, so the kind byte must match the types
     * placed in first and second.
     */
    public ActionLambda4(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
