/*
 * Groups unrelated helpers in one class. createMessage checks an in-app message content proto and
 * builds a banner, modal, image-only or card message, using buildText, buildButton and
 * createCommonBuilder for the parts; on the first missing required part it logs and returns null.
 * expandType, expandTypeInternal, expandTypeArgument and expandValueParameters form a mutually
 * recursive type-alias expansion that passes a LayoutStateHolder of alias, arguments and
 * substitution map along and stops above depth 100. createTrack stores a new empty VMTrack and
 * reads it back by id; the remaining members are small lookups, geometry helpers and fixed
 * interface answers.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.firebase.inappmessaging.model.MessageType;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class InAppMessageFactory implements ValueSupplier, Matcher2, ScrollListener {
    /**
     * Reads the pricing keys with org.json opt getters, which return a default instead of throwing
     * when a key is absent or of another type, so even an empty JSON object constructs without
     * error.
     */
    public InAppMessageFactory(JSONObject json) {
        json.optString("billingPeriod");
        json.optString("priceCurrencyCode");
        json.optString("formattedPrice");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
    }

    @Override
    public boolean matches(Object target) {
        return true;
    }

    @Override
    public Object getValue() {
        // A new SuppliedValue on each call, so callers never share one instance.
        return new SuppliedValue();
    }

    @Override
    public int rank(Object target) {
        // Ranks 8 when the Android Application class is visible through this class's loader and 3
        // otherwise. forName with initialize set to false only checks that the class exists and
        // runs no static initializers. Any Exception, not only ClassNotFoundException, selects 3.
        ClassLoader classLoader = InAppMessageFactory.class.getClassLoader();
        try {
            Class.forName("android.app.Application", false, classLoader);
            return 8;
        } catch (Exception e) {
            return 3;
        }
    }

    /**
     * Only name is wrapped, in an Identifier; category, label and url pass through unchanged.
     */
    public static MemberSignature createAction(String category, String name, String label, String url) {
        MemberSignature memberSignature =
                new MemberSignature(category, Identifier.of(name), label, url);
        return memberSignature;
    }

    public static ViewStateHolder2 createCommonBuilder(ActionProto common) {
        ViewStateHolder2 builder = new ViewStateHolder2();
        // primary is set only for a non-empty action URL, so an action proto with no URL yields a
        // builder whose primary keeps its default.
        if (!TextUtils.isEmpty(common.getActionUrl())) {
            String imageUrl = common.getActionUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                builder.primary = imageUrl;
            }
        }
        return builder;
    }

    /**
     * Builds an action payload from an action proto plus its button. A button equal to the default
     * instance adds nothing beyond the URL. Otherwise the button needs a background color and
     * text, and that text needs its own color; each missing piece logs and returns null. Example:
     * background color set, text present with an empty hex color, logs "Text model must have a
     * color" and returns null before the background is checked.
     */
    public static NameValuePair buildButton(ActionProto buttonCommon, ButtonProto button) {
        ViewStateHolder2 builder = createCommonBuilder(buttonCommon);
        if (!button.equals(ButtonProto.getDefaultInstance())) {
            String buttonBackgroundColor =
                    !TextUtils.isEmpty(button.getButtonHexColor()) ? button.getButtonHexColor() : null;
            StringPair2 textData = null;
            if (button.hasText()) {
                TextProto text = button.getText();
                String buttonText =
                        !TextUtils.isEmpty(text.getText()) ? text.getText() : null;
                String buttonTextColor =
                        !TextUtils.isEmpty(text.getHexColor()) ? text.getHexColor() : null;
                // buttonText may be null; only the text color is required to form the pair.
                if (!TextUtils.isEmpty(buttonTextColor)) {
                    textData = new StringPair2(buttonText, buttonTextColor);
                } else {
                    MessageLog.logError("Text model must have a color");
                    return null;
                }
            }

            // Check order decides the message: a color without text logs missing text, and a
            // missing color logs missing color whether or not text exists.
            if (!TextUtils.isEmpty(buttonBackgroundColor)) {
                if (textData != null) {
                    builder.secondary = new MessageButton(textData, buttonBackgroundColor);
                } else {
                    MessageLog.logError("Button model must have text");
                    return null;
                }
            } else {
                MessageLog.logError("Button model must have a color");
                return null;
            }
        }
        // Reached both for a default button and for a fully valid one; only the valid one has
        // secondary set.
        return builder.createFilterPayload();
    }

    /**
     * Joins the formatted count and the interval formatted with the default duration formatter,
     * separated by a comma and space. createTrack calls it with zeros for a new track's
     * description.
     */
    public static String formatAmount(double count, long interval) {
        return StringConcat.concat(
                BooleanBytes.format(count), ", ", DurationFormatter.formatDuration(
                        DurationFormatter.DEFAULT, interval));
    }

    /**
     * Turns a content proto plus campaign identity into a typed message. Each branch either
     * assigns firebaseInAppMessage and breaks, or logs a reason and returns null. Unknown detail
     * cases give an UNSUPPORTED wrapper instead of null.
     */
    public static MessageContent createMessage(
            MessageContentProto inAppMessage,
            String triggeringEvent,
            String campaignName,
            boolean isTestMessage) {
        // Null content or campaign values fail here, before any proto getter runs.
        NullChecks.checkNotNull(inAppMessage, "FirebaseInAppMessaging content cannot be null.");
        NullChecks.checkNotNull(
                triggeringEvent, "FirebaseInAppMessaging campaign id cannot be null.");
        NullChecks.checkNotNull(
                campaignName, "FirebaseInAppMessaging campaign name cannot be null.");
        inAppMessage.toString();
        // Every built message gets this same campaign identity; the default branch builds an equal
        // one from the same three values.
        KeysetBuilder campaign = new KeysetBuilder(triggeringEvent, campaignName, isTestMessage);

        MessageContent firebaseInAppMessage;

        // Going by the getters each case calls, 0 is banner, 1 is modal, 2 is image-only and 3 is
        // card; any other ordinal takes the unsupported branch.
        switch (StringConcat.ordinal(inAppMessage.getMessageDetailsCase())) {
            case 0:
                {
                    BannerProto banner = inAppMessage.getBanner();

                    // Empty hex strings become null, so later checks only need TextUtils.isEmpty.
                    String bgColor =
                            !TextUtils.isEmpty(banner.getBackgroundHexColor()) ? banner.getBackgroundHexColor() : null;

                    ActionData imageData = null;
                    // The image is optional for a banner; with an empty URL imageData stays null
                    // and the banner is still built.
                    if (!TextUtils.isEmpty(banner.getImageUrl())) {
                        String url =
                                !TextUtils.isEmpty(banner.getImageUrl())
                                        ? banner.getImageUrl()
                                        : null;
                        if (!TextUtils.isEmpty(url)) {
                            imageData = new ActionData(url);
                        } else {
                            MessageLog.logError("ImageData model must have an imageUrl");
                            return null;
                        }
                    }

                    NameValuePair action = null;
                    // Banner actions use only the action URL through createCommonBuilder; no
                    // button is read.
                    if (banner.hasAction()) {
                        ActionProto actionCommon = banner.getAction();
                        action = createCommonBuilder(actionCommon).createFilterPayload();
                    }

                    StringPair2 body = null;
                    if (banner.hasBody()) {
                        TextProto bodyText = banner.getBody();
                        // buildText returns null when the text has no color, so a title without a
                        // color ends in the missing-title error below.
                        body = buildText(bodyText);
                    }

                    StringPair2 title = null;
                    if (banner.hasTitle()) {
                        TextProto titleText = banner.getTitle();
                        title = buildText(titleText);
                    }

                    // Title is checked before background color, so a banner missing both logs only
                    // the missing title.
                    if (title != null) {
                        if (!TextUtils.isEmpty(bgColor)) {
                            firebaseInAppMessage =
                                    new BannerMessage(
                                            campaign, title, body, imageData, action,
                                            bgColor);
                        } else {
                            MessageLog.logError("Banner model must have a background color");
                            return null;
                        }
                    } else {
                        MessageLog.logError("Banner model must have a title");
                        return null;
                    }
                    break;
                }
            case 2:
                {
                    ImageOnlyProto imageOnly = inAppMessage.getImageOnly();

                    ActionData imageData = null;
                    // For this kind the image is the one required part; an empty URL leaves
                    // imageData null and ends in the image-data error below.
                    if (!TextUtils.isEmpty(imageOnly.getImageUrl())) {
                        String url =
                                !TextUtils.isEmpty(imageOnly.getImageUrl())
                                        ? imageOnly.getImageUrl()
                                        : null;
                        if (!TextUtils.isEmpty(url)) {
                            imageData = new ActionData(url);
                        } else {
                            MessageLog.logError("ImageData model must have an imageUrl");
                            return null;
                        }
                    }

                    NameValuePair action = null;
                    if (imageOnly.hasAction()) {
                        ActionProto actionCommon = imageOnly.getAction();
                        action = createCommonBuilder(actionCommon).createFilterPayload();
                    }

                    // Built with its type first, then the image and action are set on its fields
                    // directly.
                    if (imageData != null) {
                        ImageOnlyMessage imageOnlyMessage =
                                new ImageOnlyMessage(campaign, MessageType.IMAGE_ONLY);
                        imageOnlyMessage.messageBody = imageData;
                        imageOnlyMessage.extras = action;
                        firebaseInAppMessage = imageOnlyMessage;
                    } else {
                        MessageLog.logError("ImageOnly model must have image data");
                        return null;
                    }
                    break;
                }
            case 1:
                {
                    ModalProto modal = inAppMessage.getModal();

                    String bgColor =
                            !TextUtils.isEmpty(modal.getBackgroundHexColor()) ? modal.getBackgroundHexColor() : null;

                    ActionData imageData = null;
                    if (!TextUtils.isEmpty(modal.getImageUrl())) {
                        String url =
                                !TextUtils.isEmpty(modal.getImageUrl())
                                        ? modal.getImageUrl()
                                        : null;
                        if (!TextUtils.isEmpty(url)) {
                            imageData = new ActionData(url);
                        } else {
                            MessageLog.logError("ImageData model must have an imageUrl");
                            return null;
                        }
                    }

                    NameValuePair action = null;
                    // Modal actions go through buildButton, pairing the action URL with the action
                    // button.
                    if (modal.hasAction()) {
                        ActionProto actionCommon = modal.getAction();
                        ButtonProto button = modal.getActionButton();
                        action = buildButton(actionCommon, button);
                    }

                    StringPair2 body = null;
                    if (modal.hasBody()) {
                        TextProto bodyText = modal.getBody();
                        body = buildText(bodyText);
                    }

                    StringPair2 title = null;
                    if (modal.hasTitle()) {
                        TextProto titleText = modal.getTitle();
                        title = buildText(titleText);
                    }

                    if (title != null) {
                        // Rejects an action that was built but whose value field is null; a modal
                        // with no action at all passes this check.
                        if (action == null || action.value != null) {
                            if (!TextUtils.isEmpty(bgColor)) {
                                firebaseInAppMessage =
                                        new ModalMessage(
                                                campaign, title, body, imageData, action,
                                                bgColor);
                            } else {
                                MessageLog.logError("Modal model must have a background color");
                                return null;
                            }
                        } else {
                            MessageLog.logError("Modal model action must be null or have a button");
                            return null;
                        }
                    } else {
                        MessageLog.logError("Modal model must have a title");
                        return null;
                    }
                    break;
                }
            case 3:
                {
                    CardProto card = inAppMessage.getCard();

                    StringPair2 title = null;
                    if (card.hasTitle()) {
                        TextProto titleText = card.getTitle();
                        title = buildText(titleText);
                    }

                    StringPair2 body = null;
                    if (card.hasBody()) {
                        TextProto bodyText = card.getBody();
                        body = buildText(bodyText);
                    }

                    String bgColor =
                            !TextUtils.isEmpty(card.getBackgroundHexColor())
                                    ? card.getBackgroundHexColor()
                                    : null;

                    NameValuePair primaryAction = null;
                    // Either the action or its button being present is enough; whatever the other
                    // getter returns is passed along as is.
                    if (card.hasPrimaryAction() || card.hasPrimaryActionButton()) {
                        ActionProto actionCommon = card.getPrimaryAction();
                        ButtonProto button = card.getPrimaryActionButton();
                        primaryAction = buildButton(actionCommon, button);
                    }

                    NameValuePair secondaryAction = null;
                    if (card.hasSecondaryAction() || card.hasSecondaryActionButton()) {
                        ActionProto actionCommon = card.getSecondaryAction();
                        ButtonProto button = card.getSecondaryActionButton();
                        secondaryAction = buildButton(actionCommon, button);
                    }

                    ActionData imageData = null;
                    // Portrait and landscape images are each optional here; the need for at least
                    // one of them is checked below.
                    if (!TextUtils.isEmpty(card.getPortraitImageUrl())) {
                        String url =
                                !TextUtils.isEmpty(card.getPortraitImageUrl())
                                        ? card.getPortraitImageUrl()
                                        : null;
                        if (!TextUtils.isEmpty(url)) {
                            imageData = new ActionData(url);
                        } else {
                            MessageLog.logError("ImageData model must have an imageUrl");
                            return null;
                        }
                    }

                    ActionData landscapeData = null;
                    if (!TextUtils.isEmpty(card.getLandscapeImageUrl())) {
                        String url =
                                !TextUtils.isEmpty(card.getLandscapeImageUrl())
                                        ? card.getLandscapeImageUrl()
                                        : null;
                        if (!TextUtils.isEmpty(url)) {
                            landscapeData = new ActionData(url);
                        } else {
                            MessageLog.logError("ImageData model must have an imageUrl");
                            return null;
                        }
                    }

                    // Checks run in this order: primary action, its value, secondary action value,
                    // title, at least one image, background color; only the first failure is
                    // logged. Example: a card with title, portrait image and color but no primary
                    // action logs "Card model must have a primary action" and returns null.
                    if (primaryAction != null) {
                        if (primaryAction.value != null) {
                            if (secondaryAction == null || secondaryAction.value != null) {
                                if (title != null) {
                                    if (imageData != null || landscapeData != null) {
                                        if (!TextUtils.isEmpty(bgColor)) {
                                            firebaseInAppMessage =
                                                    new CardMessage(
                                                            campaign,
                                                            title,
                                                            body,
                                                            imageData,
                                                            landscapeData,
                                                            bgColor,
                                                            primaryAction,
                                                            secondaryAction);
                                        } else {
                                            MessageLog.logError("Card model must have a background color");
                                            return null;
                                        }
                                    } else {
                                        MessageLog.logError("Card model must have at least one image");
                                        return null;
                                    }
                                } else {
                                    MessageLog.logError("Card model must have a title");
                                    return null;
                                }
                            } else {
                                MessageLog.logError(
                                        "Card model secondary action must be null or have a button");
                                return null;
                            }
                        } else {
                            MessageLog.logError("Card model must have a primary action button");
                            return null;
                        }
                    } else {
                        MessageLog.logError("Card model must have a primary action");
                        return null;
                    }
                    break;
                }
            default:
                {
                    // Unknown cases keep the campaign identity but carry MessageType.UNSUPPORTED,
                    // so the result is non-null.
                    firebaseInAppMessage =
                            new InAppMessageWrapper(
                                    new KeysetBuilder(
                                            triggeringEvent, campaignName, isTestMessage),
                                    MessageType.UNSUPPORTED);
                    break;
                }
        }

        return firebaseInAppMessage;
    }

    /**
     * Wraps map in a LookupResolver with the same flag that createCallable uses in its
     * nullable-last-parameter case.
     */
    public static LookupResolver createLookupResolver(InAppMessageFactory factory, Map map) {
        return new LookupResolver(map, (byte) 1);
    }

    /**
     * Linear scan of PartyKind entries that compares each name() with partyName, returning the
     * first match or null when none matches.
     */
    public static PartyKind findByName(String partyName) {
        EnumEntryList entries = PartyKind.entries;
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            PartyKind p = (PartyKind) iterator.next();
            if (StringUtils2.areEqual(p.name(), partyName)) return p;
        }
        return null;
    }

    /**
     * Same scan over DeleteTarget entries, matched on key with equals, null when nothing matches.
     */
    public static DeleteTarget findByKey(String rivalryKey) {
        EnumEntryList entries = DeleteTarget.entries;
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            DeleteTarget r = (DeleteTarget) iterator.next();
            if (r.key.equals(rivalryKey)) return r;
        }
        return null;
    }

    /**
     * Membership test against DescriptorNames.knownNames, so it relies on how Identifier defines
     * equality.
     */
    public static boolean isKnownTrigger(Identifier triggerName) {
        return DescriptorNames.knownNames.contains(triggerName);
    }

    /**
     * A new Path holding one straight segment from start to end, left open.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Color is required and text is optional: empty text becomes null but still yields a pair.
     * Example: text "Hi" with hex "#000000" gives a pair; text "Hi" with an empty hex logs "Text
     * model must have a color" and returns null.
     */
    public static StringPair2 buildText(TextProto text) {
        String hexColor =
                !TextUtils.isEmpty(text.getHexColor()) ? text.getHexColor() : null;
        String content =
                !TextUtils.isEmpty(text.getText()) ? text.getText() : null;
        if (!TextUtils.isEmpty(hexColor)) {
            return new StringPair2(content, hexColor);
        }
        MessageLog.logError("Text model must have a color");
        return null;
    }

    /**
     * Creates and stores an empty track. The title is the current date as day, full month name and
     * year in the default locale; distance and duration start at zero and the route is an empty
     * list. writeBlocking stores it before findTrack looks it up by its random UUID, and the
     * instance read back is returned, not the one built here. If the lookup finds nothing, an
     * IllegalStateException naming the id is thrown.
     */
    public static VMTrack createTrack() {
        String id = UUID.randomUUID().toString();
        RealmInstantType createdAt = Clocks.now();
        VMTrack track = new VMTrack();
        track.setUuid(id);
        track.setDate(createdAt);
        String name = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date());
        track.setTitle(name);
        track.setDescription(formatAmount(0.0, 0L));
        track.setDistance(0.0);
        track.setDuration(0L);
        track.setRoute(RealmListFactory.unmanagedListOf(new VMLocation[0]));
        DispatcherProvider.getRealm().writeBlocking(new TrackWriteTask(track, (byte) 10));
        VMTrack stored = DispatcherProvider.findTrack(id);
        if (stored == null) {
            throw new IllegalStateException("Failed to create track ".concat(id));
        }
        return stored;
    }

    public float getScale(float value) {
        // The same 1 for every input, so no scaling is applied.
        return 1.0F;
    }

    /**
     * Fills rect with the full display size from the view's resources, origin at zero; the view's
     * own position and bounds are not used.
     */
    public void getDisplayRect(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * The scroll callbacks here do nothing.
     */
    public void onScrollStarted(ComposeHostView view, int position, int offset) {}

    @Override
    public void onScrollProgress(int position, int offset, int delta, int total) {}

    @Override
    public void onScrollLimit(int position, int offset, int delta, boolean reachedEnd) {}

    /**
     * Chooses between two resolvers based on the constructor's parameters. When a last parameter
     * exists and reports nullable, each parameter's getViewport value is zipped with the arguments
     * and the pairs become the map of a LookupResolver. Otherwise parameters and arguments go as
     * parallel arrays to a BranchResolver. An empty parameter list takes the array branch, because
     * lastOrNull then gives null.
     */
    public ProcessorBase createCallable(MethodDescriptor typeConstructor, List arguments) {
        List parameters = typeConstructor.getParameters();
        TypeVariableDescriptor lastParameter = (TypeVariableDescriptor) CollectionUtils.lastOrNull(parameters);
        if (lastParameter != null && lastParameter.isNullable()) {
            Iterable allParameters = typeConstructor.getParameters();
            ArrayList constructors = new ArrayList<>(CollectionMath.collectionSizeOrDefault(allParameters, 10));
            for (TypeVariableDescriptor parameter : (Iterable<TypeVariableDescriptor>) allParameters) {
                constructors.add(parameter.getViewport());
            }
            Map map = MapFactory.toMap(CollectionUtils.zip(arguments, constructors));
            return new LookupResolver(map, (byte) 1);
        }
        return new BranchResolver(
                (TypeVariableDescriptor[]) parameters.toArray(new TypeVariableDescriptor[0]),
                (TypeProjection[]) arguments.toArray(new TypeProjection[0]),
                false);
    }

    /**
     * Rebuilds baseType with each argument expanded against the constructor parameter at the same
     * position, one level deeper. Non-star results take the nullable flag of the original
     * argument's type, so an argument written as String? keeps that flag after expansion. The
     * parameter is fetched by index, so there must not be more arguments than constructor
     * parameters.
     */
    public AnnotatedKotlinType expandValueParameters(
            AnnotatedKotlinType baseType, LayoutStateHolder substitutor, int depth) {
        MethodDescriptor baseConstructor = baseType.getConstructor();
        Iterable baseArguments = baseType.getArguments();
        int collectionSizeOrDefault = CollectionMath.collectionSizeOrDefault(baseArguments, 10);
        ArrayList expandedArguments = new ArrayList<>(collectionSizeOrDefault);
        int index = 0;
        Iterator iterator = baseArguments.iterator();
        while (iterator.hasNext()) {
            Object argument = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after passing Integer.MAX_VALUE, where the overflow helper
            // is called.
            if (index < 0) {
                CollectionUtils3.throwIndexOverflow();
                throw null;
            }
            TypeProjection originalArgument = (TypeProjection) argument;
            TypeProjection expandedArgument =
                    expandTypeArgument(
                            originalArgument,
                            substitutor,
                            (TypeVariableDescriptor) baseConstructor.getParameters().get(index),
                            depth + 1);
            if (!expandedArgument.isStarProjection()) {
                VarianceKind variance = expandedArgument.getVariance();
                Element2 type = TypeUtils2.withNullability(
                        expandedArgument.getType(), originalArgument.getType().isMarkedNullable());
                expandedArgument = new ProjectedType(type, variance);
            }
            expandedArguments.add(expandedArgument);
            index = nextIndex;
        }
        return AppUtils2.copyWithArgs(baseType, expandedArguments, null, 2);
    }

    /**
     * Expands one type argument inside an alias body. A star projection becomes the star
     * projection of typeParameter. A type variable with an entry in the substitutor's map is
     * replaced by that entry. Anything else is either expanded further when it contains a match,
     * or returned unchanged. Recursion through expandTypeInternal and expandValueParameters shares
     * depth and fails with an AssertionError above 100.
     */
    public TypeProjection expandTypeArgument(
            TypeProjection argument,
            LayoutStateHolder substitutor,
            TypeVariableDescriptor typeParameter,
            int depth) {
        NamedDeclaration declaration = (TypeAliasDescriptorImpl) substitutor.secondValue;
        // depth counts nested expansions; going past 100 levels aborts with the alias's name in
        // the message.
        if (depth > 100) {
            throw new AssertionError(
                    "Too deep recursion while expanding type alias "
                            + declaration.getName());
        }
        if (argument.isStarProjection()) {
            return TypeUtils2.starProjection(typeParameter);
        }
        Element2 baseType = argument.getType();
        MethodDescriptor baseConstructor = baseType.getConstructor();
        NavigationContext baseConstructorDescriptor = baseConstructor.getVisibility();
        TypeProjection substitutedArgument;
        // Only a type-variable descriptor is looked up in substitutor.fourthValue; a missing key
        // also leaves substitutedArgument null.
        if (baseConstructorDescriptor instanceof TypeVariableDescriptor) {
            substitutedArgument =
                    (TypeProjection) ((Map) substitutor.fourthValue).get(baseConstructorDescriptor);
        } else {
            substitutedArgument = null;
        }
        VarianceKind invariant = VarianceKind.INVARIANT;
        if (substitutedArgument == null) {
            AnnotatedKotlinType simpleType = CommonUtils2.asSimpleType(argument.getType().unwrap());
            // A primitive node, or a type with nothing matching EXPANSION_CHECK, falls through and
            // the argument is returned as is.
            if (!CommonUtils2.isPrimitiveNode(simpleType)
                    && TypeUtils2.containsMatching(simpleType, ElementMapper.EXPANSION_CHECK, null)) {
                MethodDescriptor constructor = simpleType.getConstructor();
                NavigationContext descriptor = constructor.getVisibility();
                constructor.getParameters().size();
                simpleType.getArguments().size();
                if (!(descriptor instanceof TypeVariableDescriptor)) {
                    int index = 0;
                    if (descriptor instanceof TypeAliasDescriptorImpl) {
                        TypeAliasDescriptorImpl aliasClassDescriptor = (TypeAliasDescriptorImpl) descriptor;
                        // An alias already known to the substitutor is being expanded inside
                        // itself; it is replaced by a RECURSIVE_TYPE_ALIAS error type named after
                        // it instead of recursing further.
                        if (substitutor.containsPath(aliasClassDescriptor)) {
                            String[] formatParams = new String[1];
                            formatParams[0] = aliasClassDescriptor.getName().name;
                            ErrorTypeNode errorType =
                                    ErrorTypes.createErrorType(ErrorKind.RECURSIVE_TYPE_ALIAS, formatParams);
                            return new ProjectedType(errorType, invariant);
                        }
                        Iterable argumentsToCheck = simpleType.getArguments();
                        int collectionSizeOrDefault = CollectionMath.collectionSizeOrDefault(argumentsToCheck, 10);
                        ArrayList expandedArguments = new ArrayList<>(collectionSizeOrDefault);
                        // The nested alias's own arguments are expanded first, against its
                        // constructor's parameters, before they are bound to the alias parameters.
                        for (Object argumentToCheck : argumentsToCheck) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionUtils3.throwIndexOverflow();
                                throw null;
                            }
                            expandedArguments.add(
                                    expandTypeArgument(
                                            (TypeProjection) argumentToCheck,
                                            substitutor,
                                            (TypeVariableDescriptor) constructor.getParameters().get(index),
                                            depth + 1));
                            index = nextIndex;
                        }
                        Iterable parametersIterable = aliasClassDescriptor.constructor.getParameters();
                        int collectionSizeOrDefault1 = CollectionMath.collectionSizeOrDefault(parametersIterable, 10);
                        ArrayList typesList = new ArrayList<>(collectionSizeOrDefault1);
                        for (TypeVariableDescriptor parameter : (Iterable<TypeVariableDescriptor>) parametersIterable) {
                            typesList.add(parameter.copy());
                        }
                        // Pairs the expanded arguments with copies of the alias parameters to form
                        // the nested alias's substitution map.
                        Map substitutionMap = MapFactory.toMap(CollectionUtils.zip(expandedArguments, typesList));
                        // The nested alias expands under a new holder that takes the current
                        // substitutor as its first value. expandAbbreviation is false there
                        // because the abbreviation is attached here, from expandValueParameters on
                        // the use with its arguments expanded.
                        AnnotatedKotlinType expandedType = Features.withAbbreviation(
                                expandTypeInternal(
                                        new LayoutStateHolder(
                                                substitutor,
                                                aliasClassDescriptor,
                                                expandedArguments,
                                                substitutionMap,
                                                (byte) 24,
                                                false),
                                        simpleType.getAttributes(),
                                        simpleType.isMarkedNullable(),
                                        depth + 1,
                                        false),
                                expandValueParameters(simpleType, substitutor, depth));
                        VarianceKind projectionKind = argument.getVariance();
                        return new ProjectedType(expandedType, projectionKind);
                    }
                    // A type that is neither a type variable nor an alias only has its arguments
                    // expanded; the variance written on the original argument is kept.
                    Element2 substitutedType = expandValueParameters(simpleType, substitutor, depth);
                    TypeChecks.verify(substitutedType);
                    for (Object substitutedTypeParameter : substitutedType.getArguments()) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionUtils3.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection substitutedProjection = (TypeProjection) substitutedTypeParameter;
                        if (!substitutedProjection.isStarProjection()) {
                            Element2 projectionType = substitutedProjection.getType();
                            if (!TypeUtils2.containsMatching(projectionType, ElementMapper.ARGUMENT_CHECK, null)) {
                                // Looked up only; the values are not used further.
                                TypeProjection unsubstitutedArgument = (TypeProjection) simpleType.getArguments().get(index);
                                TypeVariableDescriptor parameter =
                                        (TypeVariableDescriptor) simpleType.getConstructor().getParameters().get(index);
                            }
                        }
                        index = nextIndex;
                    }
                    VarianceKind projectionKind = argument.getVariance();
                    return new ProjectedType(substitutedType, projectionKind);
                }
            }
            return argument;
        }
        // A star bound to the variable becomes the star projection of typeParameter.
        if (substitutedArgument.isStarProjection()) {
            return TypeUtils2.starProjection(typeParameter);
        }
        Element2 substitutedType = substitutedArgument.getType().unwrap();
        VarianceKind argumentVariance = substitutedArgument.getVariance();
        VarianceKind originalVariance = argument.getVariance();
        // A use-site variance wins over an invariant substitution. Example: the alias body writes
        // out T and T is bound to invariant String, so argumentVariance becomes out.
        if (originalVariance != argumentVariance && originalVariance != invariant && argumentVariance == invariant) {
            argumentVariance = originalVariance;
        }
        VarianceKind parameterVariance;
        if (typeParameter == null || (parameterVariance = typeParameter.getVariance()) == null) {
            parameterVariance = invariant;
        }
        VarianceKind resultVariance = invariant;
        // Declared variance defaults to invariant when typeParameter is null, as on the top-level
        // call from expandTypeInternal. Example: declared in with an invariant argument fails the
        // condition and stays invariant; declared in with an out argument gives out.
        if (parameterVariance == argumentVariance || parameterVariance == invariant || argumentVariance != invariant) {
            resultVariance = argumentVariance;
        }
        collectAnnotationKeys(AttributeAnnotations.fromAttributes(baseType.getAnnotations()), AttributeAnnotations.fromAttributes(substitutedType.getAnnotations()));
        // The substituted type takes its nullable flag from baseType, the variable as used in the
        // alias body.
        AnnotatedKotlinType returnedType = TypeUtils2.withSimpleNullability(
                CommonUtils2.asSimpleType(substitutedType), baseType.isMarkedNullable());
        Annotations2 newAnnotations = baseType.getAttributes();
        if (!CommonUtils2.isPrimitiveNode(returnedType)) {
            if (CommonUtils2.isPrimitiveNode(returnedType)) {
                newAnnotations = returnedType.getAttributes();
            } else {
                Annotations2 typeAnnotations = returnedType.getAttributes();
                TypeAttributeRegistry registry = Annotations2.registry;
                // With neither side holding attributes, the base type's attributes are kept.
                // Otherwise each registered id is checked, the entries either side has for it are
                // merged, and ids that neither side has are dropped.
                if (!newAnnotations.isEmpty() || !typeAnnotations.isEmpty()) {
                    ArrayList result = new ArrayList<>();
                    Collection values = ((ConcurrentHashMap) registry.idMap).values();
                    for (Number next : (Collection<Number>) values) {
                        int keyForClass = next.intValue();
                        ScopeKey baseTypeClassAnnotations = (ScopeKey) newAnnotations.items.get(keyForClass);
                        ScopeKey typeClassAnnotations = (ScopeKey) typeAnnotations.items.get(keyForClass);
                        ScopeKey annotationForClass;
                        if (baseTypeClassAnnotations == null) {
                            if (typeClassAnnotations != null) {
                                // When only the substituted type has an entry, its merge is still
                                // called, with the null base entry.
                                annotationForClass = typeClassAnnotations.merge(baseTypeClassAnnotations);
                            } else {
                                annotationForClass = null;
                            }
                        } else {
                            annotationForClass = baseTypeClassAnnotations.merge(typeClassAnnotations);
                        }
                        if (annotationForClass != null) {
                            result.add(annotationForClass);
                        }
                    }
                    newAnnotations = Annotations2.fromList(result);
                }
            }
            returnedType = AppUtils2.copyWithArgs(returnedType, null, newAnnotations, 1);
        }
        return new ProjectedType(returnedType, resultVariance);
    }

    /**
     * Entry point: starts at depth 0, not nullable, with the abbreviation attached.
     */
    public AnnotatedKotlinType expandType(LayoutStateHolder substitutor, Annotations2 annotations) {
        return expandTypeInternal(substitutor, annotations, false, 0, true);
    }

    public boolean shouldSkipText(CharSequence text) {
        return false;
    }

    /**
     * Puts the getDecoder key of each element of the first collection into a set, then looks up
     * each key of the second collection in it; nothing is returned.
     */
    public void collectAnnotationKeys(ReadContext annotationsOfType, ReadContext annotationsOfTypeParameter) {
        HashSet keysOfType = new HashSet<>();
        Iterator typeIterator = annotationsOfType.iterator();
        while (typeIterator.hasNext()) {
            keysOfType.add(((ComponentBindings) typeIterator.next()).getDecoder());
        }
        Iterator typeParameterIterator = annotationsOfTypeParameter.iterator();
        while (typeParameterIterator.hasNext()) {
            keysOfType.contains(((ComponentBindings) typeParameterIterator.next()).getDecoder());
        }
    }

    /**
     * Expands the alias held in substitutor.secondValue: its underlying type goes through
     * expandTypeArgument as an invariant projection with no parameter, at the given depth. A
     * primitive-node result is returned at once, with no annotation merge, nullability or
     * abbreviation. Otherwise annotations are merged per registry id with the expanded type's
     * attributes and nullable is applied. When expandAbbreviation is set, the result is tagged
     * with a type built from the alias constructor and the arguments in substitutor.thirdValue.
     */
    public AnnotatedKotlinType expandTypeInternal(
            LayoutStateHolder substitutor, Annotations2 annotations, boolean nullable, int depth,
            boolean expandAbbreviation) {
        TypeAliasDescriptorImpl typeDescriptor = (TypeAliasDescriptorImpl) substitutor.secondValue;
        TypeProjection substitutedArgument = expandTypeArgument(
                new ProjectedType(typeDescriptor.getUnderlyingType(), VarianceKind.INVARIANT),
                substitutor, null, depth);
        Element2 substitutedType = substitutedArgument.getType();
        AnnotatedKotlinType expandedType = CommonUtils2.asSimpleType(substitutedType);

        if (CommonUtils2.isPrimitiveNode(expandedType)) {
            return expandedType;
        }
        substitutedArgument.getVariance();
        collectAnnotationKeys(AttributeAnnotations.fromAttributes(expandedType.getAnnotations()), AttributeAnnotations.fromAttributes(annotations));
        if (!CommonUtils2.isPrimitiveNode(expandedType)) {
            Annotations2 newAnnotations;
            if (CommonUtils2.isPrimitiveNode(expandedType)) {
                newAnnotations = expandedType.getAttributes();
            } else {
                Annotations2 expandedTypeAnnotations = expandedType.getAttributes();
                TypeAttributeRegistry registry = Annotations2.registry;
                // With both sides empty, the annotations argument is reused rather than building
                // an empty list.
                if (annotations.isEmpty() && expandedTypeAnnotations.isEmpty()) {
                    newAnnotations = annotations;
                } else {
                    ArrayList result = new ArrayList<>();
                    Collection values = ((ConcurrentHashMap) registry.idMap).values();
                    for (Number next : (Collection<Number>) values) {
                        int keyForClass = next.intValue();
                        ScopeKey baseTypeClassAnnotations = (ScopeKey) annotations.items.get(keyForClass);
                        ScopeKey typeClassAnnotations = (ScopeKey) expandedTypeAnnotations.items.get(keyForClass);
                        ScopeKey annotationForClass;
                        if (baseTypeClassAnnotations == null) {
                            if (typeClassAnnotations != null) {
                                annotationForClass = typeClassAnnotations.merge(baseTypeClassAnnotations);
                            } else {
                                annotationForClass = null;
                            }
                        } else {
                            annotationForClass = baseTypeClassAnnotations.merge(typeClassAnnotations);
                        }
                        if (annotationForClass != null) {
                            result.add(annotationForClass);
                        }
                    }
                    newAnnotations = Annotations2.fromList(result);
                }
            }
            expandedType = AppUtils2.copyWithArgs(expandedType, null, newAnnotations, 1);
        }
        AnnotatedKotlinType expandedResult = TypeUtils2.withSimpleNullability(expandedType, nullable);
        if (expandAbbreviation) {
            TypeAliasTypeConstructor constructor = typeDescriptor.constructor;
            List arguments = (List) substitutor.thirdValue;
            expandedResult = Features.withAbbreviation(expandedResult, SimpleTypeWithEnhancement.create(
                    annotations, constructor, arguments, nullable, EmptyLookupScope.INSTANCE, null));
        }
        return expandedResult;
    }

    /**
     * The class has no fields, so every instance behaves the same and needs no setup.
     */
    public InAppMessageFactory() {}

    public InAppMessageFactory(int variant) {}
}
