package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.zzsi;
import com.ralbemex.ralbemex.models.VMMarker;

import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_index_range_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Abstract base whose stateCode, fixed at construction, selects how toString behaves. Subclasses
 * supply getPayload. The static members are independent helpers that need no
 * instance.
 */
public abstract class HtmlUtils {
    /**
     * Unlike every other static here it is neither final nor set by the static initializer, so it
     * stays null until some other code assigns it, and every caller then shares that one value.
     */
    public static TaskDispatcher2 cachedValue;
    /**
     * Fixed once to ShapeToken.CornerFull when the class initializes.
     */
    public static final ShapeToken cornerType;
    /**
     * Every tag-name array from here down to phrasingContentTags lists lowercase names in
     * ascending order; keep that order when adding a name, because a binary search over an
     * unsorted array can miss entries. The references are final, but any caller can still
     * overwrite the elements.
     */
    public static final String[] baseElements;
    public static final String[] rawTextElements;
    public static final String[] bodyBrHtmlTags;
    /**
     * Holds the same three names as bodyBrHtmlTags, but as its own array object, so a change to
     * one leaves the other as it was.
     */
    public static final String[] bodyBrHtmlEnders;
    public static final String[] headingBodyTags;
    public static final String[] metadataElements;
    public static final String[] blockElements;
    public static final String[] headingElements;
    public static final String[] addressDivParagraph;
    public static final String[] definitionTerms;
    public static final String[] embeddedObjects;
    public static final String[] mediaParams;
    public static final String[] tableParts;
    public static final String[] blockContainers;
    public static final String[] impliedEndTags;
    public static final String[] formattingElements;
    public static final String[] tableSectionTags;
    public static final String[] tableCellRowTags;
    public static final String[] scriptStyleTemplate;
    public static final String[] tableCells;
    public static final String[] tableScopeStop;
    public static final String[] tableContainerTags;
    public static final String[] tableRowScopeTags;
    public static final String[] tableBodyScopeTags;
    /**
     * Same five names as tableContainerTags, again as a distinct array.
     */
    public static final String[] tableSectionEnders;
    public static final String[] tableHeadScopeTags;
    public static final String[] tableCaptionScopeTags;
    public static final String[] tableRowEnders;
    public static final String[] tableCellScopeTags;
    public static final String[] formControls;
    public static final String[] tableContextTags;
    /**
     * Same three names as tableSectionTags, as a separate array.
     */
    public static final String[] tableSectionTagsAlt;
    public static final String[] tableStructureTags;
    public static final String[] headMetadataTags;
    public static final String[] tableHeaderTags;
    public static final String[] phrasingContentTags;
    /**
     * All five constants below get a label string and the same byte argument, 10, and are created
     * once in the static block.
     */
    public static final KeyPrefixInfo stateReg;
    public static final KeyPrefixInfo stateCompleted;
    public static final KeyPrefixInfo stateCancelled;
    public static final KeyPrefixInfo noResult;
    public static final KeyPrefixInfo paramClause0;
    /**
     * Holds 33 names, and firebaseParamNames also holds 33, so the two arrays line up position by
     * position. Entries 9 to 12 are the same long names in both arrays, and the short form "_cmp"
     * appears at positions 15 and 32, facing "ga_campaign" and "firebase_campaign".
     */
    public static final String[] firebaseEventNames;

    /**
     * adImpressionEvents and adImpressionOnlyEvents hold the same single name, and
     * adImpressionPurchaseEvents and adPurchaseEvents hold the same two names, each pair as
     * separate array objects.
     */
    public static final String[] adImpressionEvents;

    public static final String[] adImpressionPurchaseEvents;

    public static final String[] adImpressionOnlyEvents;

    public static final String[] adPurchaseEvents;
    public static final String[] firebaseParamNames;

    /**
     * Twenty names kept in no sorted order, unlike the tag arrays.
     */
    public static final String[] ecommerceEventNames;
    /**
     * Public and final; within this class only toString reads it, and only the value 11 changes
     * what toString returns.
     */
    public final byte stateCode;

    static {

        // The static block fills every table and constant once, at class initialization, so all of
        // them exist before any static method here can run.
        cornerType = ShapeToken.CornerFull;

        baseElements = new String[] {

                "base",

                "basefont",

                "bgsound",

                "command",

                "link"
        };

        rawTextElements = new String[] {

                "noframes",

                "style"
        };

        bodyBrHtmlTags = new String[] {

                "body",

                "br",

                "html"
        };

        bodyBrHtmlEnders = new String[] {

                "body",

                "br",

                "html"
        };

        headingBodyTags = new String[] {

                "body",

                "br",

                "head",

                "html"
        };

        metadataElements = new String[] {

                "base",

                "basefont",

                "bgsound",

                "command",

                "link",

                "meta",

                "noframes",

                "script",

                "style",

                "template",

                "title"
        };

        blockElements = new String[] {

                "address",

                "article",

                "aside",

                "blockquote",

                "center",

                "details",

                "dir",

                "div",

                "dl",

                "fieldset",

                "figcaption",

                "figure",

                "footer",

                "header",

                "hgroup",

                "menu",

                "nav",

                "ol",

                "p",

                "section",

                "summary",

                "ul"
        };

        headingElements = new String[] {

                "h1",

                "h2",

                "h3",

                "h4",

                "h5",

                "h6"
        };

        addressDivParagraph = new String[] {

                "address",

                "div",

                "p"
        };

        definitionTerms = new String[] {

                "dd",

                "dt"
        };

        embeddedObjects = new String[] {

                "applet",

                "marquee",

                "object"
        };

        mediaParams = new String[] {

                "param",

                "source",

                "track"
        };

        tableParts = new String[] {

                "caption",

                "col",

                "colgroup",

                "frame",

                "head",

                "tbody",

                "td",

                "tfoot",

                "th",

                "thead",

                "tr"
        };

        blockContainers = new String[] {

                "address",

                "article",

                "aside",

                "blockquote",

                "button",

                "center",

                "details",

                "dir",

                "div",

                "dl",

                "fieldset",

                "figcaption",

                "figure",

                "footer",

                "header",

                "hgroup",

                "listing",

                "menu",

                "nav",

                "ol",

                "pre",

                "section",

                "summary",

                "ul"
        };

        impliedEndTags = new String[] {

                "body",

                "dd",

                "dt",

                "html",

                "li",

                "optgroup",

                "option",

                "p",

                "rb",

                "rp",

                "rt",

                "rtc",

                "tbody",

                "td",

                "tfoot",

                "th",

                "thead",

                "tr"
        };

        formattingElements = new String[] {

                "a",

                "b",

                "big",

                "code",

                "em",

                "font",

                "i",

                "nobr",

                "s",

                "small",

                "strike",

                "strong",

                "tt",

                "u"
        };

        tableSectionTags = new String[] {

                "tbody",

                "tfoot",

                "thead"
        };

        tableCellRowTags = new String[] {

                "td",

                "th",

                "tr"
        };

        scriptStyleTemplate = new String[] {

                "script",

                "style",

                "template"
        };

        tableCells = new String[] {

                "td",

                "th"
        };

        tableScopeStop = new String[] {

                "body",

                "caption",

                "col",

                "colgroup",

                "html"
        };

        tableContainerTags = new String[] {

                "table",

                "tbody",

                "tfoot",

                "thead",

                "tr"
        };

        tableRowScopeTags = new String[] {

                "caption",

                "col",

                "colgroup",

                "tbody",

                "td",

                "tfoot",

                "th",

                "thead",

                "tr"
        };

        tableBodyScopeTags = new String[] {

                "body",

                "caption",

                "col",

                "colgroup",

                "html",

                "tbody",

                "td",

                "tfoot",

                "th",

                "thead",

                "tr"
        };

        tableSectionEnders = new String[] {

                "table",

                "tbody",

                "tfoot",

                "thead",

                "tr"
        };

        tableHeadScopeTags = new String[] {

                "caption",

                "col",

                "colgroup",

                "tbody",

                "tfoot",

                "thead"
        };

        tableCaptionScopeTags = new String[] {

                "body",

                "caption",

                "col",

                "colgroup",

                "html",

                "td",

                "th",

                "tr"
        };

        tableRowEnders = new String[] {

                "caption",

                "col",

                "colgroup",

                "tbody",

                "tfoot",

                "thead",

                "tr"
        };

        tableCellScopeTags = new String[] {

                "body",

                "caption",

                "col",

                "colgroup",

                "html",

                "td",

                "th"
        };

        formControls = new String[] {

                "input",

                "keygen",

                "textarea"
        };

        tableContextTags = new String[] {

                "caption",

                "table",

                "tbody",

                "td",

                "tfoot",

                "th",

                "thead",

                "tr"
        };

        tableSectionTagsAlt = new String[] {

                "tbody",

                "tfoot",

                "thead"
        };

        tableStructureTags = new String[] {

                "body",

                "col",

                "colgroup",

                "html",

                "tbody",

                "td",

                "tfoot",

                "th",

                "thead",

                "tr"
        };

        headMetadataTags = new String[] {

                "base",

                "basefont",

                "bgsound",

                "link",

                "meta",

                "noframes",

                "script",

                "style",

                "template",

                "title"
        };

        tableHeaderTags = new String[] {

                "caption",

                "colgroup",

                "tbody",

                "tfoot",

                "thead"
        };

        phrasingContentTags = new String[] {

                "b",

                "big",

                "blockquote",

                "body",

                "br",

                "center",

                "code",

                "dd",

                "div",

                "dl",

                "dt",

                "em",

                "embed",

                "h1",

                "h2",

                "h3",

                "h4",

                "h5",

                "h6",

                "head",

                "hr",

                "i",

                "img",

                "li",

                "listing",

                "menu",

                "meta",

                "nobr",

                "ol",

                "p",

                "pre",

                "ruby",

                "s",

                "small",

                "span",

                "strike",

                "strong",

                "sub",

                "sup",

                "table",

                "tt",

                "u",

                "ul",

                "var"
        };

        stateReg = new KeyPrefixInfo("STATE_REG", (byte) 10);

        stateCompleted = new KeyPrefixInfo("STATE_COMPLETED", (byte) 10);

        stateCancelled = new KeyPrefixInfo("STATE_CANCELLED", (byte) 10);

        noResult = new KeyPrefixInfo("NO_RESULT", (byte) 10);

        paramClause0 = new KeyPrefixInfo("PARAM_CLAUSE_0", (byte) 10);

        firebaseEventNames = new String[] {
                "ad_activeview",
                "ad_click",
                "ad_exposure",
                "ad_query",
                "ad_reward",
                "adunit_exposure",
                "app_clear_data",
                "app_exception",
                "app_remove",
                "app_store_refund",
                "app_store_subscription_cancel",
                "app_store_subscription_convert",
                "app_store_subscription_renew",
                "app_upgrade",
                "app_update",
                "ga_campaign",
                "error",
                "first_open",
                "first_visit",
                "in_app_purchase",
                "notification_dismiss",
                "notification_foreground",
                "notification_open",
                "notification_receive",
                "os_update",
                "session_start",
                "session_start_with_rollout",
                "user_engagement",
                "ad_impression",
                "screen_view",
                "ga_extra_parameter",
                "app_background",
                "firebase_campaign"
        };

        adImpressionEvents = new String[] {
                "ad_impression"
        };
        adImpressionPurchaseEvents = new String[] {
                "ad_impression",
                "in_app_purchase"
        };

        adImpressionOnlyEvents = new String[] {
                "ad_impression"
        };

        adPurchaseEvents = new String[] {
                "ad_impression",
                "in_app_purchase"
        };

        // Kept in step with firebaseEventNames: inserting or removing an entry in one array
        // without the other shifts every later pairing between them.
        firebaseParamNames = new String[] {
                "_aa",
                "_ac",
                "_xa",
                "_aq",
                "_ar",
                "_xu",
                "_cd",
                "_ae",
                "_ui",
                "app_store_refund",
                "app_store_subscription_cancel",
                "app_store_subscription_convert",
                "app_store_subscription_renew",
                "_ug",
                "_au",
                "_cmp",
                "_err",
                "_f",
                "_v",
                "_iap",
                "_nd",
                "_nf",
                "_no",
                "_nr",
                "_ou",
                "_s",
                "_ssr",
                "_e",
                "_ai",
                "_vs",
                "_ep",
                "_ab",
                "_cmp"
        };

        ecommerceEventNames = new String[] {
                "purchase",
                "refund",
                "add_payment_info",
                "add_shipping_info",
                "add_to_cart",
                "add_to_wishlist",
                "begin_checkout",
                "remove_from_cart",
                "select_item",
                "select_promotion",
                "view_cart",
                "view_item",
                "view_item_list",
                "view_promotion",
                "ecommerce_purchase",
                "purchase_refund",
                "set_checkout_option",
                "checkout_progress",
                "select_content",
                "view_search_results"
        };
    }

    /**
     * Subclasses choose the code once; since stateCode is final, the branch toString takes for an
     * instance never changes after construction.
     */
    public HtmlUtils(byte b) {
        this.stateCode = b;
    }

    /**
     * Accepts 0 <= start <= end <= size, so an empty range with start == end passes, even when
     * both equal size. The message reports the first bad value: start outside [0, size], then end
     * outside [0, size], otherwise end below start. Example: start 5, end 3, size 10 gives "end
     * index (3) must not be less than start index (5)".
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start < 0 || start > size
                            ? badIndexMessage(start, size, "start index")
                            : end < 0 || end > size ? badIndexMessage(end, size, "end index") : BaseModel.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * The two getClass calls throw NullPointerException for a null configManager or realm before
     * any RealmAnyList is built; nativePointer and both flags pass through unchecked.
     */
    public static final RealmAnyList create(CanvasDelegate configManager, NativeRealm realm, LongPointerWrapper nativePointer, boolean shouldDiscoverClasses, boolean hasPlugins) {

        configManager.getClass();

        realm.getClass();
        return new RealmAnyList(configManager, realm, nativePointer, shouldDiscoverClasses, hasPlugins);
    }

    /**
     * Only builds the text; the caller throws. A negative index is reported first; otherwise a
     * non-negative size gives the greater-than-size text, e.g. (12, 10, "end index") yields "end
     * index (12) must not be greater than size (10)". A negative size goes to Preconditions.fail
     * instead.
     */
    public static String badIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return BaseModel.format("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return BaseModel.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        Preconditions.fail(Strings.concatInt(size, "negative size: "));
        return null;
    }

    /**
     * Reads the stream in 4096-byte chunks until one chunk settles a charset or the stream ends.
     * phase moves from 1 (only 7-bit bytes seen) to 2 (escape sequence seen) or 3 (high byte
     * seen), and phase 3 is never left. Without a verdict it takes the most confident prober above
     * 0.2, then ASCII for all-printable data, then "UTF-8", which an empty stream also gets.
     */
    public static String detectCharset(FileInputStream inputStream) {
        try {
            // Slot 0 will hold the multi-byte group, slot 1 the single-byte group and slot 2 the
            // Latin-1 prober; all three are built on the first high byte.
            BufferProcessor[] probers = new BufferProcessor[3];
            for (int i = 0; i < 3; i++) {
                BufferProcessor prober = probers[i];
                if (prober != null) {
                    prober.flush();
                }
            }
            // The stream is neither reset nor closed here, so it ends up advanced past everything
            // read; decoding afterwards needs a fresh stream.
            byte[] buffer = new byte[4096];
            String str = null;
            boolean checkBom = true;
            int phase = 1;
            MultiByteDetector detector = null;
            // Stays true only while every low byte seen in phase 1 is 32..126, tab, LF or CR; one
            // control byte such as 0x01 rules out the ASCII verdict at the end.
            boolean printableOnly = true;
            boolean done = false;
            // Holds the last low byte across chunks, so a "~" ending one chunk still pairs with a
            // "{" starting the next.
            byte prev = 0;
            boolean gotData = false;
            while (true) {
                int bytesRead = inputStream.read(buffer);
                // read runs before done is tested, so after a verdict one more chunk is taken from
                // the stream before the loop exits.
                if (bytesRead <= 0 || done) {
                    break;
                }
                if (!done) {
                    if (bytesRead > 0) {
                        gotData = true;
                    }
                    if (checkBom) {
                        // Needs more than three bytes in the first chunk, so a stream of exactly
                        // three BOM bytes skips this test and is probed as ordinary data.
                        if (bytesRead > 3) {
                            // Byte order mark at the start of the data
                            int first = buffer[0] & 255;
                            int second = buffer[1] & 255;
                            int third = buffer[2] & 255;
                            int fourth = buffer[3] & 255;
                            String bomCharset = null;
                            // Examples by leading bytes: EF BB BF gives UTF-8; FF FE 00 00 gives
                            // UTF-32LE and FF FE followed by anything else UTF-16LE; FE FF 00 00
                            // gives UCS4_3412 and other FE FF starts UTF-16BE; 00 00 FE FF gives
                            // UTF-32BE and 00 00 FF FE gives UCS4_2143.
                            if (first != 0) {
                                if (first != 239) {
                                    if (first != 254) {
                                        if (first == 255) {
                                            if (second != 254 || third != 0 || fourth != 0) {
                                                if (second == 254) {
                                                    bomCharset = ProbeConstants.UTF_16LE_NAME;
                                                }
                                            } else {
                                                bomCharset = ProbeConstants.UTF_32LE_NAME;
                                            }
                                        }
                                    } else if (second == 255 && third == 0 && fourth == 0) {
                                        bomCharset = ProbeConstants.UCS4_3412_NAME;
                                    } else if (second == 255) {
                                        bomCharset = ProbeConstants.UTF_16BE_NAME;
                                    }
                                } else if (second == 187 && third == 191) {
                                    bomCharset = ProbeConstants.UTF_8_NAME;
                                }
                            } else if (second == 0 && third == 254 && fourth == 255) {
                                bomCharset = ProbeConstants.UTF_32BE_NAME;
                            } else if (second == 0 && third == 255 && fourth == 254) {
                                bomCharset = ProbeConstants.UCS4_2143_NAME;
                            }
                            if (bomCharset != null) {
                                str = bomCharset;
                                done = true;
                                checkBom = false;
                                // A BOM settles the charset without feeding any prober; continue
                                // skips the byte scan and goes straight to the next read, after
                                // which done ends the loop.
                                continue;
                            }
                        }
                        // Cleared whether or not a BOM matched, so only the first chunk is ever
                        // checked.
                        checkBom = false;
                    }
                    // Every byte of the chunk is classified before any prober sees it, so the
                    // phase reached at the end of the scan decides how the whole chunk is fed.
                    for (int index = 0; index < bytesRead; index++) {
                        byte value = buffer[index];
                        int current = value & 0xFF;
                        // Byte 0xA0 (160) is kept out of this branch, so on its own it never
                        // starts the probers. It does fall into the else branch and clears
                        // printableOnly, so data whose only non-ASCII byte is 0xA0 ends as
                        // "UTF-8", not ASCII.
                        if ((value & 0x80) != 0 && current != 160) {
                            // Non-ASCII byte: hand the data to the multi-byte and single-byte probers
                            if (phase != 3) {
                                if (detector != null) {
                                    // Any escape-sequence detector from phase 2 is dropped, since
                                    // phase 3 never returns to escape detection.
                                    detector = null;
                                }
                                // The multi-byte group holds seven probers, each with its own
                                // coding state machine and, for the CJK ones, a character
                                // distribution or Japanese context analysis. flush resets each
                                // prober before it joins the list, and the group itself is flushed
                                // once all are added.
                                if (probers[0] == null) {
                                    CharsetGroupProber multiByteGroup = new CharsetGroupProber((byte) 0);
                                    ArrayList list = new ArrayList<>();
                                    multiByteGroup.probers = list;
                                    Gb18030Prober gbProber = new Gb18030Prober();
                                    gbProber.stateMachine = new CodingStateMachine(Gb18030Prober.MODEL);
                                    CharDistributionAnalysis gbDistribution = new CharDistributionAnalysis((byte) 3);
                                    gbDistribution.frequencyOrder = CharDistributionAnalysis.GB_FREQUENCY_ORDER;
                                    gbDistribution.typicalRatio = 0.9F;
                                    gbProber.distribution = gbDistribution;
                                    gbProber.lastChar = new byte[2];
                                    gbProber.flush();
                                    list.add(gbProber);
                                    Utf8CharsetProber utf8Prober = new Utf8CharsetProber();
                                    utf8Prober.multiByteCharCount = 0;
                                    utf8Prober.stateMachine = new CodingStateMachine(Utf8CharsetProber.MODEL);
                                    utf8Prober.flush();
                                    list.add(utf8Prober);
                                    Big5Prober big5Prober = new Big5Prober();
                                    big5Prober.stateMachine = new CodingStateMachine(Big5Prober.MODEL);
                                    CharDistributionAnalysis big5Distribution = new CharDistributionAnalysis((byte) 0);
                                    big5Distribution.frequencyOrder = CharDistributionAnalysis.BIG5_FREQUENCY_ORDER;
                                    big5Distribution.typicalRatio = 0.75F;
                                    big5Prober.distribution = big5Distribution;
                                    big5Prober.lastChar = new byte[2];
                                    big5Prober.flush();
                                    list.add(big5Prober);
                                    SjisProber sjisProber = new SjisProber();
                                    sjisProber.stateMachine = new CodingStateMachine(SjisProber.MODEL);
                                    sjisProber.contextAnalysis = new JapaneseContextAnalysis((byte) 1);
                                    sjisProber.distribution = new JapaneseDistributionAnalysis((byte) 1);
                                    sjisProber.lastChar = new byte[2];
                                    sjisProber.flush();
                                    list.add(sjisProber);
                                    EucJpProber eucJpProber = new EucJpProber();
                                    eucJpProber.stateMachine = new CodingStateMachine(EucJpProber.MODEL);
                                    eucJpProber.contextAnalysis = new JapaneseContextAnalysis((byte) 0);
                                    eucJpProber.distribution = new JapaneseDistributionAnalysis((byte) 0);
                                    eucJpProber.lastChar = new byte[2];
                                    eucJpProber.flush();
                                    list.add(eucJpProber);
                                    EucKrProber eucKrProber = new EucKrProber();
                                    eucKrProber.stateMachine = new CodingStateMachine(EucKrProber.MODEL);
                                    CharDistributionAnalysis eucKrDistribution = new CharDistributionAnalysis((byte) 1);
                                    eucKrDistribution.typicalRatio = 6.0F;
                                    eucKrDistribution.frequencyOrder = CharDistributionAnalysis.EUC_KR_FREQUENCY_ORDER;
                                    eucKrProber.distribution = eucKrDistribution;
                                    eucKrProber.lastChar = new byte[2];
                                    eucKrProber.flush();
                                    list.add(eucKrProber);
                                    EucTwProber eucTwProber = new EucTwProber();
                                    eucTwProber.stateMachine = new CodingStateMachine(EucTwProber.MODEL);
                                    CharDistributionAnalysis eucTwDistribution = new CharDistributionAnalysis((byte) 2);
                                    eucTwDistribution.frequencyOrder = CharDistributionAnalysis.EUC_TW_FREQUENCY_ORDER;
                                    eucTwDistribution.typicalRatio = 0.75F;
                                    eucTwProber.distribution = eucTwDistribution;
                                    eucTwProber.lastChar = new byte[2];
                                    eucTwProber.flush();
                                    list.add(eucTwProber);
                                    multiByteGroup.flush();
                                    probers[0] = multiByteGroup;
                                }
                                if (probers[1] == null) {
                                    // The Hebrew prober and its two SingleByteProbers refer to
                                    // each other, so the HebrewProber is made first with null
                                    // links. Both probers are then built around it, and the links
                                    // are set before all three join the group's list.
                                    CharsetGroupProber singleByteGroup = new CharsetGroupProber((byte) 1);
                                    ArrayList list = new ArrayList<>();
                                    singleByteGroup.probers = list;
                                    byte[] cyrillicMatrix = LanguageMatrices.CYRILLIC_MATRIX;
                                    list.add(new SingleByteProber(new CyrillicModel(CyrillicModel.WIN1251_MAP, cyrillicMatrix, 0.976601F, ProbeConstants.WINDOWS_1251_NAME)));
                                    list.add(new SingleByteProber(new CyrillicModel(CyrillicModel.KOI8R_MAP, cyrillicMatrix, 0.976601F, ProbeConstants.KOI8_R_NAME)));
                                    list.add(new SingleByteProber(new CyrillicModel(CyrillicModel.LATIN5_MAP, cyrillicMatrix, 0.976601F, ProbeConstants.ISO_8859_5_NAME)));
                                    list.add(new SingleByteProber(new CyrillicModel(CyrillicModel.MAC_CYRILLIC_MAP, cyrillicMatrix, 0.976601F, ProbeConstants.MAC_CYRILLIC_NAME)));
                                    list.add(new SingleByteProber(new CyrillicModel(CyrillicModel.IBM866_MAP, cyrillicMatrix, 0.976601F, ProbeConstants.IBM866_NAME)));
                                    list.add(new SingleByteProber(new CyrillicModel(CyrillicModel.IBM855_MAP, cyrillicMatrix, 0.976601F, ProbeConstants.IBM855_NAME)));
                                    byte[] greekMatrix = LanguageMatrices.GREEK_MATRIX;
                                    list.add(new SingleByteProber(new GreekModel(GreekModel.LATIN7_MAP, greekMatrix, 0.982851F, ProbeConstants.ISO_8859_7_NAME)));
                                    list.add(new SingleByteProber(new GreekModel(GreekModel.WIN1253_MAP, greekMatrix, 0.982851F, ProbeConstants.WINDOWS_1253_NAME)));
                                    byte[] bulgarianMatrix = LanguageMatrices.BULGARIAN_MATRIX;
                                    list.add(new SingleByteProber(new BulgarianModel(BulgarianModel.LATIN5_MAP, bulgarianMatrix, 0.969392F, ProbeConstants.ISO_8859_5_NAME)));
                                    list.add(new SingleByteProber(new BulgarianModel(BulgarianModel.WIN1251_MAP, bulgarianMatrix, 0.969392F, ProbeConstants.WINDOWS_1251_NAME)));
                                    list.add(new SingleByteProber(new SequenceModel(SequenceModel.TIS620_MAP, SequenceModel.TIS620_MATRIX, 0.926386F, ProbeConstants.TIS620_NAME)));
                                    SequenceModel hebrewModel = new SequenceModel(SequenceModel.WIN1255_MAP, SequenceModel.HEBREW_MATRIX, 0.984004F, ProbeConstants.WINDOWS_1255_NAME);
                                    HebrewProber hebrewProber = new HebrewProber();
                                    hebrewProber.logicalProber = null;
                                    hebrewProber.visualProber = null;
                                    hebrewProber.flush();
                                    SingleByteProber logicalProber = new SingleByteProber(hebrewModel, false, hebrewProber);
                                    SingleByteProber visualProber = new SingleByteProber(hebrewModel, true, hebrewProber);
                                    hebrewProber.logicalProber = logicalProber;
                                    hebrewProber.visualProber = visualProber;
                                    list.add(hebrewProber);
                                    list.add(logicalProber);
                                    list.add(visualProber);
                                    singleByteGroup.flush();
                                    probers[1] = singleByteGroup;
                                }
                                // Latin-1 is probed on its own in slot 2, outside both groups.
                                if (probers[2] == null) {
                                    Latin1Prober latin1Prober = new Latin1Prober();
                                    latin1Prober.frequencyCounts = new int[4];
                                    latin1Prober.flush();
                                    probers[2] = latin1Prober;
                                }
                                phase = 3;
                            }
                        } else {
                            // ESC or "~{" starts an escape-sequence encoding
                            int nextPhase;
                            // Only phase 1 can enter phase 2: byte 27, or "{" right after "~",
                            // switches to escape detection; in phases 2 and 3 these bytes change
                            // nothing.
                            if (phase == 1) {
                                if (current != 27 && (current != 123 || prev != 126)) {
                                    nextPhase = phase;
                                } else {
                                    nextPhase = 2;
                                    phase = 2;
                                }
                            } else {
                                nextPhase = phase;
                            }
                            // Checked only in phase 1, so low bytes after an escape or high byte
                            // do not affect it, and once false it stays false.
                            if (phase == 1 && printableOnly) {
                                printableOnly = (current >= 32 && current <= 126) || current == 10 || current == 13 || current == 9;
                            }
                            phase = nextPhase;
                            prev = value;
                        }
                    }
                    feed: {
                        // A chunk in phase 1 feeds nothing and the loop reads on. In phase 3 the
                        // chunk goes to the three probers in slot order, and the first to report 2
                        // wins. Otherwise continue keeps reading, so the probers see every chunk
                        // until one is certain.
                        if (phase != 2) {
                            if (phase == 3) {
                                for (int i = 0; i < 3; i++) {
                                    // 2: the prober has identified the charset
                                    if (probers[i].process(buffer, bytesRead) == 2) {
                                        str = probers[i].getName();
                                        break feed;
                                    }
                                }
                            }
                            continue;
                        }
                        // Phase 2 builds the four-state-machine detector on first use and feeds it
                        // only the chunk in which the escape appeared, because done is set right
                        // after. detectedCharset may still be null then, leaving the decision to
                        // the final fallback.
                        if (detector == null) {
                            detector = new MultiByteDetector();
                            CodingStateMachine[] stateMachines = new CodingStateMachine[4];
                            detector.stateMachines = stateMachines;
                            stateMachines[0] = new CodingStateMachine(MultiByteDetector.HZ_MODEL);
                            stateMachines[1] = new CodingStateMachine(MultiByteDetector.ISO_2022_CN_MODEL);
                            stateMachines[2] = new CodingStateMachine(MultiByteDetector.ISO_2022_JP_MODEL);
                            stateMachines[3] = new CodingStateMachine(MultiByteDetector.ISO_2022_KR_MODEL);
                            detector.reset();
                        }
                        detector.feed(buffer, bytesRead);
                        str = detector.detectedCharset;
                    }
                    // Reached after a prober verdict or after escape detection; the next pass
                    // reads once more and exits.
                    done = true;
                }
            }
            // gotData is false only when the first read returns nothing, which leads straight to
            // the "UTF-8" fallback.
            if (gotData && str == null) {
                if (phase == 3) {
                    float maxConfidence = 0.0F;
                    int bestIndex = 0;
                    // Strict greater-than keeps the earlier slot on a tie; with every ratio at 0,
                    // bestIndex stays 0 but the 0.2 threshold rejects it. Example: ratios 0.15,
                    // 0.6 and 0.6 pick slot 1.
                    for (int i = 0; i < 3; i++) {
                        float confidence = probers[i].getRatio();
                        if (confidence > maxConfidence) {
                            maxConfidence = confidence;
                            bestIndex = i;
                        }
                    }
                    if (maxConfidence > 0.2F) {
                        str = probers[bestIndex].getName();
                    }
                } else if (phase != 2 && phase == 1 && printableOnly) {
                    // Reached only when no high byte or escape was seen and every low byte was
                    // printable, tab, CR or LF.
                    str = ProbeConstants.ASCII_NAME;
                }
            }
            // Also covers phase 2 with nothing detected and phase 3 with no prober above 0.2.
            if (str == null) {
                str = "UTF-8";
            }
            if (detector != null) {
                detector.reset();
            }
            for (int i = 0; i < 3; i++) {
                BufferProcessor prober = probers[i];
                if (prober != null) {
                    prober.flush();
                }
            }
            return str;
        } catch (Throwable e) {
            // rethrow throws the same Throwable unwrapped, so an IOException from read reaches the
            // caller as itself even though the method declares no checked exception.
            throw rethrow(e);
        }
    }

    /**
     * Skips four header lines, then turns each line with at least 11 fields into a Waypoint. Each
     * Waypoint becomes a VMMarker with a new random UUID, its name, description and coordinates,
     * in file order. An unknown charset name makes Charset.forName throw, which rethrow passes on.
     * A line whose latitude or longitude fails to parse is dropped, because NumberFormatException
     * is an IllegalArgumentException, caught once per line.
     */
    public static ArrayList readMarkersFromStream(FileInputStream dataStubList, String str) {
        try {
            ArrayList callContactList = new ArrayList();
            ArrayList wpMarkerList = new ArrayList();
            Charset forName;
            forName = Charset.forName(str);

            // detectCharset consumes the stream it reads, so the stream here must start at the
            // beginning of the data rather than be the one already probed.
            InputStreamReader inputStreamReader = new InputStreamReader(dataStubList, forName);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            // Exactly four lines are discarded unchecked: a file with a shorter header loses its
            // first data rows, and one with fewer than four lines just reaches null and yields an
            // empty list.
            bufferedReader.readLine();
            bufferedReader.readLine();
            bufferedReader.readLine();
            bufferedReader.readLine();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                try {
                    // Field use by index: 0 feeds the default name, 1 is the name, 2 latitude, 3
                    // longitude, 4 a day-number date and 10 the description.
                    String[] strArrSplit = BaseModel.split(readLine);
                    // Shorter lines are skipped without error; fields past index 10 are read only
                    // after their own length checks.
                    if (strArrSplit.length >= 11) {
                        // An empty name becomes "WPT" followed by field 0, e.g. field 0 "7" gives
                        // "WPT7".
                        if ("".equals(strArrSplit[1])) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("WPT");
                            sb.append(strArrSplit[0]);

                            strArrSplit[1] = sb.toString();
                        }

                        // Every 'Ñ' in the name becomes a comma, so "ANÑB" is stored as "AN,B".
                        String strReplace = strArrSplit[1].replace('Ñ', ',');
                        String str2 = strArrSplit[10];

                        // Field 10 is HTML-entity-unescaped before it becomes the description.
                        String strUnescape = HtmlEntities.INSTANCE.unescape(str2);
                        // Both coordinates are parsed before the Waypoint exists, so a bad one
                        // abandons the line with nothing added.
                        double dParseDouble = Double.parseDouble(strArrSplit[2]);
                        double dParseDouble2 = Double.parseDouble(strArrSplit[3]);
                        Waypoint wPoint = new Waypoint();
                        wPoint.marker = "";
                        wPoint.name = strReplace;
                        wPoint.description = strUnescape;
                        wPoint.latitude = dParseDouble;
                        wPoint.longitude = dParseDouble2;
                        // A date that fails to parse leaves date unset while the rest of the line
                        // still loads.
                        if (!"".equals(strArrSplit[4])) {
                            try {
                                double dParseDouble3 = Double.parseDouble(strArrSplit[4]);

                                // Day serial number counted from 1899-12-30, converted to epoch millis
                                Calendar calendar = Calendar.getInstance();
                                // Subtracting 25569 days moves the origin to the Unix epoch, and
                                // 8.64E7 is milliseconds per day. Example: 25570.25 gives 1.25
                                // days, or 108000000 ms; rounding happens on milliseconds, so
                                // fractional days survive.
                                calendar.setTimeInMillis(Math.round((dParseDouble3 - 25569.0d) * 8.64E7d));
                                wPoint.date = calendar.getTime();
                            } catch (NumberFormatException unused) {
                            }
                        }
                        if (!"".equals(strArrSplit[8])) {
                            try {

                                Integer.parseInt(strArrSplit[8]);
                            } catch (NumberFormatException unused2) {
                            }
                        }
                        if (!"".equals(strArrSplit[9])) {

                            try {
                                Integer.parseInt(strArrSplit[9]);
                            } catch (NumberFormatException unused3) {
                            }
                        }
                        if (strArrSplit.length >= 14 && !"".equals(strArrSplit[13])) {
                            try {
                                Integer.parseInt(strArrSplit[13]);
                            } catch (NumberFormatException unused4) {
                            }
                        }
                        if (strArrSplit.length >= 15 && !"".equals(strArrSplit[14])) {
                            try {
                                Integer.parseInt(strArrSplit[14]);
                            } catch (NumberFormatException unused5) {
                            }
                        }
                        if (strArrSplit.length >= 22 && !"".equals(strArrSplit[21])) {
                            wPoint.marker = strArrSplit[21];
                        }

                        wpMarkerList.add(wPoint);
                    }
                } catch (IllegalArgumentException e) {
                }
            }
            // Closing the BufferedReader also closes the InputStreamReader and the FileInputStream
            // beneath it.
            bufferedReader.close();

            for (Waypoint waypoint : (ArrayList<Waypoint>) wpMarkerList) {
                // Each marker gets a fresh random UUID, so importing the same file twice yields
                // markers with different uuids.
                String strRandomUUID = UUID.randomUUID().toString();
                VMMarker vMMarker = new VMMarker();
                vMMarker.setUuid(strRandomUUID);
                vMMarker.setTitle(waypoint.name);
                vMMarker.setSnippet(waypoint.description);
                vMMarker.setLatitude(waypoint.latitude);
                vMMarker.setLongitude(waypoint.longitude);
                callContactList.add(vMMarker);
            }
            return callContactList;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a KeyboardColors from the system dynamic palette. Its inputs are neutral2 shades 0,
     * 50, 100, 200, 400, 500, 700, 800, 900 and 1000, and eleven neutral2 tones (98, 96, 94, 92,
     * 87, 24, 22, 17, 12, 6, 4). Each tone is regenerated by toneToColor from neutral2_600's hue
     * and chroma. It also takes the 0, 100, 200, 600, 700, 800 and 900 shades of each of the three
     * accent palettes.
     */
    public static final KeyboardColors buildSystemColors(Context context) {
        InterpolationColors.getColor(context, android.R.color.system_neutral1_0);
        InterpolationColors.getColor(context, android.R.color.system_neutral1_10);
        toneToColor(98.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        toneToColor(96.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        InterpolationColors.getColor(context, android.R.color.system_neutral1_50);
        toneToColor(94.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        toneToColor(92.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        InterpolationColors.getColor(context, android.R.color.system_neutral1_100);
        toneToColor(87.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        InterpolationColors.getColor(context, android.R.color.system_neutral1_200);
        InterpolationColors.getColor(context, android.R.color.system_neutral1_300);
        InterpolationColors.getColor(context, android.R.color.system_neutral1_400);
        InterpolationColors.getColor(context, android.R.color.system_neutral1_500);
        InterpolationColors.getColor(context, android.R.color.system_neutral1_600);
        InterpolationColors.getColor(context, android.R.color.system_neutral1_700);
        toneToColor(24.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        toneToColor(22.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        InterpolationColors.getColor(context, android.R.color.system_neutral1_800);
        toneToColor(17.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        toneToColor(12.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        InterpolationColors.getColor(context, android.R.color.system_neutral1_900);
        toneToColor(6.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        toneToColor(4.0f, InterpolationColors.getColor(context, android.R.color.system_neutral1_600));
        InterpolationColors.getColor(context, android.R.color.system_neutral1_1000);
        long neutral2Shade0 = InterpolationColors.getColor(context, android.R.color.system_neutral2_0);
        InterpolationColors.getColor(context, android.R.color.system_neutral2_10);
        // toneToColor keeps neutral2_600's hue and chroma and replaces only its lightness, so tone
        // 98 gives a near-white carrying the same slight tint.
        long neutral2Tone98 = toneToColor(98.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone96 = toneToColor(96.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade50 = InterpolationColors.getColor(context, android.R.color.system_neutral2_50);
        long neutral2Tone94 = toneToColor(94.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone92 = toneToColor(92.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade100 = InterpolationColors.getColor(context, android.R.color.system_neutral2_100);
        long neutral2Tone87 = toneToColor(87.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade200 = InterpolationColors.getColor(context, android.R.color.system_neutral2_200);
        InterpolationColors.getColor(context, android.R.color.system_neutral2_300);
        long neutral2Shade400 = InterpolationColors.getColor(context, android.R.color.system_neutral2_400);
        long neutral2Shade500 = InterpolationColors.getColor(context, android.R.color.system_neutral2_500);
        InterpolationColors.getColor(context, android.R.color.system_neutral2_600);
        long neutral2Shade700 = InterpolationColors.getColor(context, android.R.color.system_neutral2_700);
        long neutral2Tone24 = toneToColor(24.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone22 = toneToColor(22.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade800 = InterpolationColors.getColor(context, android.R.color.system_neutral2_800);
        long neutral2Tone17 = toneToColor(17.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone12 = toneToColor(12.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade900 = InterpolationColors.getColor(context, android.R.color.system_neutral2_900);
        long neutral2Tone6 = toneToColor(6.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone4 = toneToColor(4.0f, InterpolationColors.getColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade1000 = InterpolationColors.getColor(context, android.R.color.system_neutral2_1000);
        long accent1Shade0 = InterpolationColors.getColor(context, android.R.color.system_accent1_0);
        InterpolationColors.getColor(context, android.R.color.system_accent1_10);
        InterpolationColors.getColor(context, android.R.color.system_accent1_50);
        long accent1Shade100 = InterpolationColors.getColor(context, android.R.color.system_accent1_100);
        long accent1Shade200 = InterpolationColors.getColor(context, android.R.color.system_accent1_200);
        InterpolationColors.getColor(context, android.R.color.system_accent1_300);
        InterpolationColors.getColor(context, android.R.color.system_accent1_400);
        InterpolationColors.getColor(context, android.R.color.system_accent1_500);
        long accent1Shade600 = InterpolationColors.getColor(context, android.R.color.system_accent1_600);
        long accent1Shade700 = InterpolationColors.getColor(context, android.R.color.system_accent1_700);
        long accent1Shade800 = InterpolationColors.getColor(context, android.R.color.system_accent1_800);
        long accent1Shade900 = InterpolationColors.getColor(context, android.R.color.system_accent1_900);
        InterpolationColors.getColor(context, android.R.color.system_accent1_1000);
        long accent2Shade0 = InterpolationColors.getColor(context, android.R.color.system_accent2_0);
        InterpolationColors.getColor(context, android.R.color.system_accent2_10);
        InterpolationColors.getColor(context, android.R.color.system_accent2_50);
        long accent2Shade100 = InterpolationColors.getColor(context, android.R.color.system_accent2_100);
        long accent2Shade200 = InterpolationColors.getColor(context, android.R.color.system_accent2_200);
        InterpolationColors.getColor(context, android.R.color.system_accent2_300);
        InterpolationColors.getColor(context, android.R.color.system_accent2_400);
        InterpolationColors.getColor(context, android.R.color.system_accent2_500);
        long accent2Shade600 = InterpolationColors.getColor(context, android.R.color.system_accent2_600);
        long accent2Shade700 = InterpolationColors.getColor(context, android.R.color.system_accent2_700);
        long accent2Shade800 = InterpolationColors.getColor(context, android.R.color.system_accent2_800);
        long accent2Shade900 = InterpolationColors.getColor(context, android.R.color.system_accent2_900);
        InterpolationColors.getColor(context, android.R.color.system_accent2_1000);
        long accent3Shade0 = InterpolationColors.getColor(context, android.R.color.system_accent3_0);
        InterpolationColors.getColor(context, android.R.color.system_accent3_10);
        InterpolationColors.getColor(context, android.R.color.system_accent3_50);
        long accent3Shade100 = InterpolationColors.getColor(context, android.R.color.system_accent3_100);
        long accent3Shade200 = InterpolationColors.getColor(context, android.R.color.system_accent3_200);
        InterpolationColors.getColor(context, android.R.color.system_accent3_300);
        InterpolationColors.getColor(context, android.R.color.system_accent3_400);
        InterpolationColors.getColor(context, android.R.color.system_accent3_500);
        long accent3Shade600 = InterpolationColors.getColor(context, android.R.color.system_accent3_600);
        long accent3Shade700 = InterpolationColors.getColor(context, android.R.color.system_accent3_700);
        long accent3Shade800 = InterpolationColors.getColor(context, android.R.color.system_accent3_800);
        long accent3Shade900 = InterpolationColors.getColor(context, android.R.color.system_accent3_900);
        InterpolationColors.getColor(context, android.R.color.system_accent3_1000);

        // The constructor takes every colour positionally and all parameters are long, so a
        // swapped pair still compiles; the argument order alone assigns each colour its role.
        return new KeyboardColors(neutral2Shade0, neutral2Tone98, neutral2Tone96, neutral2Shade50, neutral2Tone94,
                neutral2Tone92, neutral2Shade100, neutral2Tone87, neutral2Shade200, neutral2Shade400, neutral2Shade500,
                neutral2Shade700, neutral2Tone24, neutral2Tone22, neutral2Shade800, neutral2Tone17, neutral2Tone12,
                neutral2Shade900, neutral2Tone6, neutral2Tone4, neutral2Shade1000, accent1Shade0, accent1Shade100,
                accent1Shade200, accent1Shade600, accent1Shade700, accent1Shade800, accent1Shade900, accent2Shade0,
                accent2Shade100, accent2Shade200, accent2Shade600, accent2Shade700, accent2Shade800, accent2Shade900,
                accent3Shade0, accent3Shade100, accent3Shade200, accent3Shade600, accent3Shade700, accent3Shade800,
                accent3Shade900);
    }

    /**
     * Consumes both iterators. Sequences are equal only when they have the same length and every
     * pair matches by ObjectEquality.nullSafeEquals. Two empty iterators are equal, and on a mismatch
     * both are left part-way through.
     */
    public static boolean iteratorsEqual(Iterator arg1, Iterator arg2) {
        while (arg1.hasNext()) {
            if (!arg2.hasNext()) {
                return false;
            }
            if (!ObjectEquality.nullSafeEquals(arg1.next(), arg2.next())) {
                return false;
            }
        }
        return !arg2.hasNext();
    }

    /**
     * Returns a colour at the target L* tone that keeps the source colour's hue and chroma as far
     * as the sRGB gamut allows. Tones below 0.0001 or above 99.9999 skip the solve and use
     * Syncer.fromTone. Otherwise a Newton solve on CAM16 J runs first, and a bisection along the
     * edge of the RGB cube takes over when Newton fails.
     */
    public static final long toneToColor(float tone, long color) {
        int pureColor;
        double lstar = tone;
        if (lstar < 0.0001d || lstar > 99.9999d) {
            return ColorFactory.intToLong(Syncer.fromTone(lstar));
        }
        // The source is unpacked from long to ARGB and converted to CAM16 only for its hue and
        // chroma; its own lightness is replaced by the target tone.
        Cam16Color cam16 = CommonUtils.argbToCam16(ColorFactory.longToInt(color));
        float jchHue = cam16.hue;
        float jchRes = cam16.chroma;
        ColorAppearanceModel conditions = ColorAppearanceModel.DEFAULT;
        if (EqualityHelper.nullSafeEquals(conditions, conditions)) {
            // Solves for the sRGB colour with the source hue and chroma at the requested L*
            double hueDegrees = jchHue;
            double chroma = jchRes;
            double[] yFromLinearRgb = InterpolationColors.Y_FROM_LINEAR_RGB;
            // A chroma under 0.0001 has no hue worth keeping, so it also goes to fromTone further
            // down.
            if (!(chroma < 0.0001) && !(lstar < 0.0001) && !(lstar > 99.9999)) {
                double hueMod = hueDegrees % 360.0;
                double hueRadians = Math.toRadians(hueMod < 0.0 ? hueMod + 360.0 : hueMod);
                double y = (lstar > 8.0 ? Math.pow((lstar + 16.0) / 116.0, 3.0) : lstar / 903.2962962962963) * 100.0;
                // Starting guess J = 11 * sqrt(Y); for L* 50 that is about 47.2.
                double j = Math.sqrt(y) * 11.0;
                // tInnerCoeff and hueFactor depend only on the viewing conditions and the hue, so
                // they are computed once outside the Newton loop.
                double tInnerCoeff = 1.0 / Math.pow(1.64 - Math.pow(0.29, conditions.adaptingLuminance), 0.73);
                double hueFactor = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 * conditions.nc * conditions.nBb;
                double hueSin = Math.sin(hueRadians);
                double hueCos = Math.cos(hueRadians);
                // 0 can serve as the not-found marker because any colour packed below has alpha
                // 0xff000000 and is therefore non-zero.
                pureColor = 0;
                int round = 0;
                // Newton iteration on J
                while (round < 5) {
                    double jNormalized = j / 100.0;
                    double t = Math.pow((chroma == 0.0 || j == 0.0 ? 0.0 : chroma / Math.sqrt(jNormalized)) * tInnerCoeff,
                            1.1111111111111112);
                    double ac = Math.pow(jNormalized, 1.0 / conditions.c / conditions.fl) * conditions.chromaticity / conditions.surroundFactor;
                    double gamma = (0.305 + ac) * 23.0 * t / (t * 108.0 * hueSin + (11.0 * t * hueCos + 23.0 * hueFactor));
                    double a = gamma * hueCos;
                    double b = gamma * hueSin;
                    double p2 = ac * 460.0;
                    double rA = InterpolationColors.inverseChromaticAdaptation((288.0 * b + (451.0 * a + p2)) / 1403.0);
                    double gA = InterpolationColors.inverseChromaticAdaptation((p2 - 891.0 * a - 261.0 * b) / 1403.0);
                    double bA = InterpolationColors.inverseChromaticAdaptation((p2 - a * 220.0 - b * 6300.0) / 1403.0);
                    double[][] matrix = InterpolationColors.LINEAR_RGB_MATRIX;
                    double[] row0 = matrix[0];
                    double linR = row0[2] * bA + (row0[1] * gA + row0[0] * rA);
                    double[] row1 = matrix[1];
                    double linG = row1[2] * bA + (row1[1] * gA + row1[0] * rA);
                    double[] row2 = matrix[2];
                    double linB = bA * row2[2] + (gA * row2[1] + rA * row2[0]);
                    // A negative linear channel means the guess left the gamut; Newton is
                    // abandoned and the bisection fallback takes over.
                    if (linR < 0.0 || linG < 0.0 || linB < 0.0) {
                        break;
                    }
                    double fnj = yFromLinearRgb[2] * linB + (yFromLinearRgb[1] * linG + yFromLinearRgb[0] * linR);
                    if (fnj <= 0.0) {
                        break;
                    }
                    // Accepts when the candidate's luminance is within 0.002 of Y, or on the fifth
                    // round regardless. A channel above 100.01 still rejects it as out of gamut
                    // and sends the work to the fallback.
                    if (round == 4 || Math.abs(fnj - y) < 0.002) {
                        if (linR > 100.01 || linG > 100.01 || linB > 100.01) {
                            break;
                        }
                        pureColor = (Syncer.delinearize(linR) & 0xff) << 16 | 0xff000000 | (Syncer.delinearize(linG) & 0xff) << 8
                                | Syncer.delinearize(linB) & 0xff;
                        break;
                    }
                    // Newton step assuming Y grows like J squared (dY/dJ about 2Y/J), so J drops
                    // by (fnj - y) * J / (2 * fnj). Example: fnj 20, y 18.42, J 47.2 gives a step
                    // of 1.58 * 47.2 / 40, about 1.86.
                    j -= (fnj - y) * j / (fnj * 2.0);
                    round++;
                }
                if (pureColor == 0) {
                    // Fall back to bisecting the edge of the RGB cube at this luminance
                    double[] left = {-1.0, -1.0, -1.0};
                    boolean uncut = true;
                    boolean initialized = false;
                    double[] right = left;
                    double leftHue = 0.0;
                    double rightHue = 0.0;
                    // The 12 cube edges come in three groups of four: indices 0..3 leave R free,
                    // 4..7 leave G free and 8..11 leave B free. In each group the other two
                    // channels take every 0/100 combination. Solving Y = cR*R + cG*G + cB*B for
                    // the free channel gives where that edge meets the plane.
                    for (int vertexIndex = 0; vertexIndex < 12; vertexIndex++) {
                        double coeffR = yFromLinearRgb[0];
                        double coeffG = yFromLinearRgb[1];
                        double coeffB = yFromLinearRgb[2];
                        double coordA = vertexIndex % 4 <= 1 ? 0.0 : 100.0;
                        double coordB = vertexIndex % 2 == 0 ? 0.0 : 100.0;
                        double[] vertex;
                        if (vertexIndex < 4) {
                            double value = (y - coeffG * coordA - coeffB * coordB) / coeffR;
                            if (InterpolationColors.isBounded(value)) {
                                vertex = new double[]{value, coordA, coordB};
                            } else {
                                vertex = new double[]{-1.0, -1.0, -1.0};
                            }
                        } else if (vertexIndex < 8) {
                            double value = (y - coeffR * coordB - coeffB * coordA) / coeffG;
                            if (InterpolationColors.isBounded(value)) {
                                vertex = new double[]{coordB, value, coordA};
                            } else {
                                vertex = new double[]{-1.0, -1.0, -1.0};
                            }
                        } else {
                            double value = (y - coeffR * coordA - coeffG * coordB) / coeffB;
                            if (InterpolationColors.isBounded(value)) {
                                vertex = new double[]{coordA, coordB, value};
                            } else {
                                vertex = new double[]{-1.0, -1.0, -1.0};
                            }
                        }
                        // The first valid point seeds both ends. Once a second point is taken,
                        // uncut is false, and only points lying between the current ends on the
                        // hue circle can replace one. Each replacement keeps the target hue
                        // between left and right.
                        if (!(vertex[0] < 0.0)) {
                            double vertexHue = InterpolationColors.hueOf(vertex);
                            if (!initialized) {
                                left = vertex;
                                right = left;
                                leftHue = vertexHue;
                                rightHue = leftHue;
                                initialized = true;
                            } else if (uncut || InterpolationColors.isCyclicOrder(leftHue, vertexHue, rightHue)) {
                                if (InterpolationColors.isCyclicOrder(leftHue, hueRadians, vertexHue)) {
                                    uncut = false;
                                    right = vertex;
                                    rightHue = vertexHue;
                                } else {
                                    uncut = false;
                                    left = vertex;
                                    leftHue = vertexHue;
                                }
                            }
                        }
                    }
                    leftHue = InterpolationColors.hueOf(left);
                    // For each channel, bisects between the two ends across CRITICAL_PLANES
                    // indices, at most 8 halvings and stopping once the plane indices are within
                    // one. Each halving keeps whichever half still has the target hue between its
                    // ends.
                    for (int axis = 0; axis < 3; axis++) {
                        double leftValue = left[axis];
                        double rightValue = right[axis];
                        if (leftValue != rightValue) {
                            int leftPlane;
                            double rightPlaneValue;
                            if (leftValue < rightValue) {
                                leftPlane = (int) Math.floor(InterpolationColors.trueDelinearized(leftValue) - 0.5);
                                rightPlaneValue = Math.ceil(InterpolationColors.trueDelinearized(right[axis]) - 0.5);
                            } else {
                                leftPlane = (int) Math.ceil(InterpolationColors.trueDelinearized(leftValue) - 0.5);
                                rightPlaneValue = Math.floor(InterpolationColors.trueDelinearized(right[axis]) - 0.5);
                            }
                            int rightPlane = (int) rightPlaneValue;
                            for (int step = 0; step < 8 && !(Math.abs((double) (rightPlane - leftPlane)) <= 1.0); step++) {
                                int midPlane = (int) Math.floor((leftPlane + rightPlane) / 2.0);
                                double midPlaneCoordinate = InterpolationColors.CRITICAL_PLANES[midPlane];
                                double source = left[axis];
                                double t = right[axis];
                                if (t != source) {
                                    // t is the fraction along left to right where this channel
                                    // reaches the mid plane; applying the same fraction to all
                                    // three channels keeps the point on the segment.
                                    t = (midPlaneCoordinate - source) / (t - source);
                                }
                                double[] mid = {(right[0] - left[0]) * t + left[0], (right[1] - left[1]) * t + left[1],
                                        (right[2] - left[2]) * t + left[2]};
                                double midHue = InterpolationColors.hueOf(mid);
                                if (InterpolationColors.isCyclicOrder(leftHue, hueRadians, midHue)) {
                                    rightPlane = midPlane;
                                    right = mid;
                                } else {
                                    leftPlane = midPlane;
                                    left = mid;
                                    leftHue = midHue;
                                }
                            }
                        }
                    }
                    // The result is the midpoint of the final pair, delinearized channel by
                    // channel and packed as opaque ARGB.
                    double midR = (left[0] + right[0]) / 2.0;
                    double midG = (left[1] + right[1]) / 2.0;
                    double midB = (left[2] + right[2]) / 2.0;
                    pureColor = (Syncer.delinearize(midR) & 0xff) << 16 | 0xff000000 | (Syncer.delinearize(midG) & 0xff) << 8
                            | Syncer.delinearize(midB) & 0xff;
                }
            } else {
                pureColor = Syncer.fromTone(lstar);
            }
        } else if (jchRes < 1.0d || Math.round(tone) <= 0.0d || Math.round(tone) >= 100.0d) {
            // This branch searches CAM16 colours directly; chroma under 1, or a tone rounding to 0
            // or 100, gives a plain grey from lstarToGray.
            pureColor = BaseModel.lstarToGray(tone);
        } else {
            // Hue is clamped to 0..360 before searching.
            float hue = jchHue < 0.0f ? 0.0f : Math.min(360.0f, jchHue);
            // The outer loop bisects chroma between 0 and the source chroma until the interval is
            // under 0.4. For each chroma the inner loop halves J between 0 and 100 until the span
            // is at most 0.01, moving toward the target by comparing each candidate's L*.
            float currentLow = 0.0f;
            float midChroma = jchRes;
            float currentHigh = jchRes;
            boolean isFirstLoop = true;
            Cam16Color answer = null;
            // Binary search on chroma, with an inner binary search on J for the requested L*
            while (Math.abs(currentLow - currentHigh) >= 0.4f) {
                float lowestDeltaL = 1000.0f;
                float lowJ = 0.0f;
                float lowestDeltaE = 1000.0f;
                float highJ = 100.0f;
                Cam16Color bestCam16 = null;
                while (Math.abs(lowJ - highJ) > 0.01f) {
                    float midJ = (highJ - lowJ) / 2.0f + lowJ;
                    int pureColor2 = CommonUtils.jchToCam16(midJ, midChroma, hue).toInt(ColorAppearanceModel.DEFAULT);
                    float r = BaseModel.linearize(pureColor2 >> 16 & 255);
                    float g = BaseModel.linearize(pureColor2 >> 8 & 255);
                    float b = BaseModel.linearize(pureColor2 & 255);
                    double[] yRow = Syncer.xyzMatrix[1];
                    double yFromR = r * yRow[0];
                    double yFromRg = g * yRow[1] + yFromR;
                    float y_linear = (float) (b * yRow[2] + yFromRg) / 100.0f;
                    float currentLstar;
                    // L* from relative luminance: linear below 0.008856 (about L* 8), cube-root
                    // curve above. Example: y_linear 0.1842 gives cbrt 0.569 * 116 - 16, about 50.
                    if (y_linear <= 0.008856452f) {
                        currentLstar = y_linear * 903.2963f;
                    } else {
                        currentLstar = (float) Math.cbrt(y_linear) * 116.0f - 16.0f;
                    }
                    float absLstarDiff = Math.abs(tone - currentLstar);
                    if (absLstarDiff < 0.2f) {
                        Cam16Color argbCam16 = CommonUtils.argbToCam16(pureColor2);
                        Cam16Color jchCam16 = CommonUtils.jchToCam16(argbCam16.lightness, argbCam16.chroma, hue);
                        float jchDiff = argbCam16.brightness - jchCam16.brightness;
                        float jchDiff2 = argbCam16.colorfulness - jchCam16.colorfulness;
                        float jchDiff3 = argbCam16.saturation - jchCam16.saturation;
                        // Distance is 1.41 * d^0.63, with d the Euclidean distance of the three
                        // differences; a candidate counts only within 0.2 of the tone and with
                        // distance at most 1.
                        float euclideanDistance = (float) (Math.pow(Math.sqrt(jchDiff3 * jchDiff3 + (jchDiff2 * jchDiff2 + jchDiff * jchDiff)), 0.63d) * 1.41d);
                        if (euclideanDistance <= 1.0f) {
                            lowestDeltaE = euclideanDistance;
                            bestCam16 = argbCam16;
                            lowestDeltaL = absLstarDiff;
                        }
                    }
                    if (lowestDeltaL == 0.0f && lowestDeltaE == 0.0f) {
                        break;
                    }
                    if (currentLstar < tone) {
                        lowJ = midJ;
                    } else {
                        highJ = midJ;
                    }
                }
                // The first pass uses the full source chroma and returns at once on a match. After
                // that, a failed pass lowers the upper chroma bound, while a match raises the
                // lower bound and is kept as the answer.
                if (isFirstLoop) {
                    if (bestCam16 != null) {
                        pureColor = bestCam16.toInt(conditions);
                        return ColorFactory.intToLong(pureColor);
                    }
                    midChroma = (currentHigh - currentLow) / 2.0f + currentLow;
                    isFirstLoop = false;
                } else {
                    if (bestCam16 == null) {
                        currentHigh = midChroma;
                    } else {
                        answer = bestCam16;
                        currentLow = midChroma;
                    }
                    midChroma = (currentHigh - currentLow) / 2.0f + currentLow;
                }
            }
            // No chroma produced a match at any step, so a grey of the tone is used.
            if (answer == null) {
                pureColor = BaseModel.lstarToGray(tone);
            } else {

                pureColor = answer.toInt(conditions);
            }
        }
        return ColorFactory.intToLong(pureColor);
    }

    /**
     * True at once when classifier equals other. Otherwise DragUtils.allMatch decides, over a
     * one-element list holding classifier and with a MatchPredicate2 built around other. A null
     * other throws from getClass before any comparison.
     */
    public static final boolean containsAllItems(ClassifierInfo classifier, ClassifierInfo other) {
        other.getClass();
        return classifier.equals(other) || DragUtils.allMatch(CollectionUtils3.listOf(classifier), new MappingFunction((byte) 27), new MatchPredicate2(other, (byte) 10));
    }
    /**
     * Returns 1 when q lies left of the directed line p1 to p2 (counter-clockwise turn), -1 when
     * it lies right and 0 when the points are collinear. Example: p1 (1,0), p2 (0,1), q (0,0)
     * gives d7 = 1, d8 = 0 and so 1, while q (1,1) gives -1. The plain double result stands unless
     * cancellation could have flipped its sign.
     */
    public static int orientation(Coordinate p1, Coordinate p2, Coordinate q) {
        double d = p1.x;
        double d2 = p1.y;
        double d3 = p2.x;
        double d4 = p2.y;
        double d5 = q.x;
        double d6 = q.y;
        double d7 = (d - d5) * (d4 - d6);
        double d8 = (d3 - d5) * (d2 - d6);
        double d9 = d7 - d8;
        int i;
        // Fast filter: 2 means the determinant is too close to zero to trust
        if (d7 > 0.0d) {
            // When d7 and d8 differ in sign, or one is zero, the subtraction cannot cancel, so the
            // sign of d9 is reliable; the same holds when d7 is zero.
            if (d8 <= 0.0d) {
                i = signum(d9);
            } else {
                // Bound is 1e-15 * (|d7| + |d8|). Example: d7 = d8 = 1 gives d9 = 0 under a bound
                // of 2e-15, so rounding in the products could hide the true sign, and 2 sends the
                // case to the double-double path.
                double errorBound = (d7 + d8) * 1e-15d;
                i = !(d9 >= errorBound) && !(-d9 >= errorBound) ? 2 : signum(d9);
            }
        } else if (d7 < 0.0d) {
            if (d8 >= 0.0d) {
                i = signum(d9);
            } else {
                double errorBound = (-d7 - d8) * 1e-15d;
                i = !(d9 >= errorBound) && !(-d9 >= errorBound) ? 2 : signum(d9);
            }
        } else {
            i = signum(d9);
        }
        if (i > 1) {
            // Exact evaluation in double-double arithmetic
            DoubleDouble doubleDouble = new DoubleDouble(d3);
            // The slow path evaluates (p2.x - p1.x) * (q.y - p2.y) - (p2.y - p1.y) * (q.x - p2.x),
            // which has the same sign as d9, with every difference kept as a high and a low part.
            doubleDouble.addInPlace(-d);
            DoubleDouble doubleDouble2 = new DoubleDouble(d4);
            doubleDouble2.addInPlace(-d2);
            double negX = -d3;
            // Two-sum: sumX is the rounded q.x - p2.x and errX the rounding error recovered from
            // it, so the difference is carried as hiX plus a low part.
            double sumX = d5 + negX;
            double virtualX = sumX - d5;
            double errX = d5 - (sumX - virtualX) + (negX - virtualX) + 0.0;
            double hiX0 = sumX + errX;
            double loX0 = sumX - hiX0 + errX;
            double hiX = hiX0 + loX0;
            double negY = -d4;
            double sumY = d6 + negY;
            double virtualY = sumY - d6;
            double errY = d6 - (sumY - virtualY) + (negY - virtualY) + 0.0;
            double hiY0 = sumY + errY;
            double loY0 = sumY - hiY0 + errY;
            double hiY = hiY0 + loY0;
            doubleDouble.multiplyInPlace(hiY, hiY0 - hiY + loY0);
            doubleDouble2.multiplyInPlace(hiX, hiX0 - hiX + loX0);
            doubleDouble.subtractInPlace(doubleDouble2);
            double d10 = doubleDouble.hi;
            if (d10 > 0.0d) {
                return 1;
            }
            if (d10 < 0.0d) {
                return -1;
            }
            double d11 = doubleDouble.lo;
            // When the high part is exactly zero, the low part carries the sign.
            return d11 > 0.0d ? 1 : d11 < 0.0d ? -1 : 0;
        }
        return i;
    }
    /**
     * Returns the element with the greatest visibility; ties, and pairs Comparison.compare cannot
     * order (null), keep the earlier element. An empty list leaves the result null, and getClass
     * then throws NullPointerException.
     */
    public static final ChainableCollection maxVisibility(LinkedList linkedList) {

        linkedList.isEmpty();
        Iterator iterator = linkedList.iterator();
        ChainableCollection chainableCollection = null;
        while (iterator.hasNext()) {
            ChainableCollection chainableCollection2 = (ChainableCollection) iterator.next();
            if (chainableCollection != null) {
                Integer comparison = Comparison.compare(chainableCollection.getVisibility(), chainableCollection2.getVisibility());
                if (comparison == null || comparison.intValue() >= 0) {
                    continue;
                }
            }
            chainableCollection = chainableCollection2;
        }
        chainableCollection.getClass();
        return chainableCollection;
    }

    /**
     * Allows index == size, as for an insertion position; checkElementIndex rejects it. With size
     * 3, index 3 passes here while 4 or -1 throws.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            DispatchHelper.throwIndexOutOfBoundsMessage(HashUtils.concat("index: ", index, size, ", size: "));
        }
    }

    /**
     * True when str equals str2, or when str is wrapped in one outer pair of parentheses closing
     * only at its last character and the trimmed inside equals str2. Examples: "( a )" vs "a" is
     * true; "(a)(b)" fails because depth returns to 0 early; "((a))" matches "(a)" but not "a",
     * since only one layer is removed. Empty or unbalanced str gives false.
     */
    public static final boolean matchesSignature(String str, String str2) {
        str.getClass();
        if (str.equals(str2)) {
            return true;
        }
        if (str.length() != 0) {
            char[] charArray = str.toCharArray();
            int length = charArray.length;
            int depth = 0;
            int i2 = 0;
            int i3 = 0;
            while (i2 < length) {
                char c = charArray[i2];
                int i4 = i3 + 1;
                // i3 is the index of c, so this rejects any string whose first character is not
                // '('.
                if (i3 == 0 && c != '(') {
                    return false;
                }
                if (c == '(') {
                    depth++;
                } else if (c == ')' && --depth == 0 && i3 != str.length() - 1) {
                    return false;
                }
                i2++;
                i3 = i4;
            }
            if (depth == 0) {
                return EqualityHelper.nullSafeEquals(StringUtils.trim(str.substring(1, str.length() - 1)).toString(), str2);
            }
        }
        return false;
    }
    /**
     * Valid indices run from 0 to size - 1, so size 0 rejects every index. Example: (3, 3) throws
     * "index (3) must be less than size (3)". A negative size with a bad index goes to
     * Preconditions.fail instead of building a message.
     */
    public static void checkElementIndex(int index, int size) {
        String strFormat;
        if (index < 0 || index >= size) {
            if (index < 0) {
                strFormat = BaseModel.format("%s (%s) must not be negative", "index", index);
            } else if (size >= 0) {
                strFormat = BaseModel.format("%s (%s) must be less than size (%s)", "index", index, size);
            } else {
                Preconditions.fail(Strings.concatInt(size, "negative size: "));
                return;
            }
            throw new IndexOutOfBoundsException(strFormat);
        }
    }

    /**
     * Keeps only the Property2 instances among the resolver's values, in the order getAll returns
     * them; an input with none yields a new empty list.
     */
    public static final ArrayList filterNodesOfType(TypeResolver resolver) {

        // getValue on lazyData supplies the ResolverData whose getAll provides the values to
        // filter.
        Iterable iterableValues = (Iterable) ((ResolverData) resolver.lazyData.getValue()).getAll();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableValues) {
            if (obj instanceof Property2) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * A null obj throws with the given name followed by " must not be null"; a non-null obj
     * returns without touching str.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            Preconditions.throwNpe(str.concat(" must not be null"));
        }
    }

    /**
     * A container that maps to no Java class, or whose class the factory cannot resolve, ends in
     * DispatchingHandler.throwPrefixed with the declaration that holds the container.
     */
    public static final TypeResolver resolveContainer(AbstractClassifier container) {
        Class clsJavaClass = JvmMappings.toJavaClass(container);
        TypeResolver typeResolver = (TypeResolver) (clsJavaClass != null ? AdapterFactory.factory.create(clsJavaClass) : null);
        if (typeResolver == null) {
            DispatchingHandler.throwPrefixed(container.containingDeclaration(), "Type parameter container is not resolved: ");
        }
        return typeResolver;
    }

    /**
     * An id with no resource entry, such as View.NO_ID, makes getResourceEntryName throw
     * Resources.NotFoundException; the catch keeps that from reaching the caller.
     */
    public static void logResourceName(View view) {
        try {
            view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception unused) {
        }
    }

    /**
     * Adds the array's elements to a new ObjectList in index order.
     */
    public static final ObjectList listOf(Object[] objArr) {
        ObjectList objectList = new ObjectList();

        objectList.addAll(java.util.Arrays.asList(objArr));
        return objectList;
    }

    public static final List readForeignKeyList(Statement statement) {
        int idIndex = Flags.getColumnIndex(statement, "id");
        int seqIndex = Flags.getColumnIndex(statement, "seq");
        int fromIndex = Flags.getColumnIndex(statement, "from");

        int toIndex = Flags.getColumnIndex(statement, "to");
        TriggerNameList keys = BoundsUtils.newList();

        while (statement.step()) {

            // id and seq are narrowed from long to int.
            int id = (int) statement.getLong(idIndex);
            int seq = (int) statement.getLong(seqIndex);
            String from = statement.getString(fromIndex);
            String to = statement.getString(toIndex);

            keys.add(new VersionKey(
                    from,
                    id,
                    seq,
                    to
            ));

        }
        return CollectionUtils.sorted(BoundsUtils.snapshot(keys));
    }

    public static final IndexInfo readIndexInfo(Database database, String indexName, boolean unique) {

        // The index name is placed between backticks in the SQL text.
        Statement driverStmt = database.query("PRAGMA index_xinfo(`" + indexName + "`)");
        IndexInfo b = null;
        try {
            int seqnoIndex = Flags.getColumnIndex(driverStmt, "seqno");
            int cidIndex = Flags.getColumnIndex(driverStmt, "cid");

            int nameIndex = Flags.getColumnIndex(driverStmt, "name");
            int descIndex = Flags.getColumnIndex(driverStmt, "desc");
            if (seqnoIndex != -1 && cidIndex != -1 && nameIndex != -1 && descIndex != -1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                while (driverStmt.step()) {
                    // Rows with a negative cid are skipped; in index_xinfo output these are the
                    // rowid or expression entries, not table columns.
                    if (((int) driverStmt.getLong(cidIndex)) < 0) {
                        continue;
                    }
                    int i = (int) driverStmt.getLong(seqnoIndex);
                    String string = driverStmt.getString(nameIndex);
                    // Any positive desc value marks a descending column.
                    String str2 = driverStmt.getLong(descIndex) > 0 ? "DESC" : "ASC";
                    // Both maps are keyed by seqno, so the name and order for one position stay
                    // paired; a repeated seqno keeps only the last row.
                    linkedHashMap.put(Integer.valueOf(i), string);

                    linkedHashMap2.put(Integer.valueOf(i), str2);
                }
                // Each map's entries are sorted with a MemberComparator and reduced to their
                // values, giving names and orders as two parallel immutable lists.
                Iterable iterableSortedBy = CollectionUtils.sortedBy((Iterable) linkedHashMap.entrySet(), new MemberComparator((byte) 24));

                ArrayList arrayList = new ArrayList(CollectionMath.computeCapacity(iterableSortedBy, 10));
                Iterator it = iterableSortedBy.iterator();
                while (it.hasNext()) {
                    arrayList.add((String) ((Map.Entry) it.next()).getValue());
                }

                List immutableList = CollectionUtils.toImmutableList(arrayList);
                Iterable iterableSortedBy2 = CollectionUtils.sortedBy((Iterable) linkedHashMap2.entrySet(), new MemberComparator((byte) 25));
                ArrayList arrayList2 = new ArrayList(CollectionMath.computeCapacity(iterableSortedBy2, 10));
                Iterator it2 = iterableSortedBy2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add((String) ((Map.Entry) it2.next()).getValue());
                }

                List immutableList2 = CollectionUtils.toImmutableList(arrayList2);
                b = new IndexInfo(indexName, unique, immutableList, immutableList2);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                PlatformUtils.closeFinally(driverStmt, th);
                throw th2;
            }
        }
        // On success the statement is closed here with no pending throwable.
        PlatformUtils.closeFinally(driverStmt, null);
        return b;
    }

    /**
     * Accepts only a file-scheme URI with no query and no authority and returns a File for its
     * path. A URI without a scheme gives null from getScheme and a NullPointerException at equals;
     * the other mismatches throw zzsi with the matching message.
     */
    public static final File uriToFile(Uri uri) throws zzsi {
        if (!uri.getScheme().equals("file")) {
            throw new zzsi("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new zzsi("Did not expect uri to have query");
        }
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            throw new zzsi("Did not expect uri to have authority");
        }
        return new File(uri.getPath());
    }

    /**
     * A missing TextClassificationManager yields TextClassifier.NO_OP instead of null.
     */
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager textClassificationManager = (TextClassificationManager) textView.getContext().getSystemService(TextClassificationManager.class);
        return textClassificationManager != null ? textClassificationManager.getTextClassifier() : TextClassifier.NO_OP;
    }

    /**
     * Narrows each long to int with a plain cast that keeps only the low 32 bits: 5 stays 5, but
     * 4294967301 becomes 5. The int array is then passed to changeSetProperty.set.
     */
    public static final void setIntArray(CollectionChangeSet collectionChangeSet, ChangeSetProperty changeSetProperty, long[] jArr) {
        int length = jArr.length;
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            iArr[i] = (int) jArr[i];
        }
        changeSetProperty.set(iArr);
    }

    /**
     * Copies size native ranges, read one by index from ranges, into IndexRange2 objects of start
     * and length, where length is to minus from: a native range from 3 to 7 becomes (3, 4). size
     * and both ends are narrowed to int.
     */
    public static final void setRangeArray(CollectionChangeSet collectionChangeSet, ChangeSetProperty changeSetProperty, realm_index_range_t ranges, long size) {

        int i = (int) size;

        IndexRange2[] indexRangeArr = new IndexRange2[i];
        for (int currentIndex = 0; currentIndex < i; currentIndex++) {
            // The same index is used for both reads, so from and to come from the same range
            // element.
            realm_index_range_t indexRange = RealmConstants.indexRangeAt(ranges, currentIndex);
            int start = (int) realmcJNI.realm_index_range_t_from_get(indexRange.swigCPtr, indexRange);
            indexRange = RealmConstants.indexRangeAt(ranges, currentIndex);
            int end = (int) realmcJNI.realm_index_range_t_to_get(indexRange.swigCPtr, indexRange);
            indexRangeArr[currentIndex] = new IndexRange2(start, end - start);
        }
        changeSetProperty.set(indexRangeArr);
    }

    /**
     * Zero and NaN both give 0, since NaN fails both comparisons.
     */
    public static int signum(double d) {
        return d > 0.0d ? 1 : d < 0.0d ? -1 : 0;
    }

    /**
     * Unions every element's asSet result. The first element whose set is null makes the whole
     * call return null, discarding the partial set. An empty iterable yields an empty set, and an
     * element that is not a SelectorIndex fails the cast.
     */
    public static final HashSet toHashSet(Iterable iterable) {
        HashSet hashSet = new HashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Iterable iterable2 = (Iterable) ((SelectorIndex) it.next()).asSet();
            if (iterable2 == null) {
                return null;
            }
            CollectionUtils2.addAll(hashSet, iterable2);
        }
        return hashSet;
    }
    /**
     * Each range is {start, end, step}; a code point matches when it lies in [start, end] and its
     * offset from start is a multiple of step. Example: {65, 90, 2} accepts 67 but not 66. Ranges
     * must be ascending and non-overlapping: up to 255 a linear scan decides, above that a binary
     * search. A step of 0 throws ArithmeticException at the modulo.
     */
    public static boolean inRanges(int[][] ranges, int codePoint) {
        if (codePoint <= 255) {
            int length = ranges.length;
            for (int i = 0; i < length; i++) {
                int[] range = ranges[i];
                // Earlier ranges end below codePoint, so the first range reaching it is the only
                // candidate, and a point in the gap before its start is rejected.
                if (codePoint <= range[1]) {
                    int start = range[0];
                    if (codePoint < start) {
                        return false;
                    } else {
                        return (codePoint - start) % range[2] == 0;
                    }
                }
            }
            return false;
        }
        int length2 = ranges.length;
        // A point below the first range's start cannot match, so the search is skipped.
        if (length2 > 0 && codePoint >= ranges[0][0]) {
            int low = 0;
            int high = length2;
            while (low < high) {
                int mid = ((high - low) / 2) + low;
                int[] range = ranges[mid];
                int start = range[0];
                if (start <= codePoint && codePoint <= range[1]) {
                    return (codePoint - start) % range[2] == 0;
                }
                if (codePoint < start) {
                    high = mid;
                } else {
                    low = mid + 1;
                }
            }
            return false;
        }
        return false;
    }
    /**
     * Passes firebaseEventNames first and firebaseParamNames second; mapToParamName passes the
     * same two arrays in the opposite order.
     */
    public static String mapToEventName(String eventName) {

        return NameMapper.mapNames(eventName, firebaseEventNames, firebaseParamNames);
    }

    /**
     * An empty collection gives " }". Otherwise the elements are joined through
     * CollectionUtils.joinToString with the ",\n" and "\n" strings, passed through
     * TextIndentUtils.reindent, and "}," is appended.
     */
    public static final String joinWithBraces(Collection collection) {
        boolean isEmpty = collection.isEmpty();

        if (!isEmpty) {
            return TextIndentUtils.reindent(CollectionUtils.joinToString((Iterable) collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }
    /**
     * From API 34 the result comes from PlatformCompat2.isRequestFromAccessibilityTool for this
     * manager; earlier releases lack that platform query and always get true.
     */
    public static boolean isEnabledCompat(AccessibilityManager accessibilityManager) {
        if (Build.VERSION.SDK_INT >= 34) {
            return PlatformCompat2.isRequestFromAccessibilityTool(accessibilityManager);
        }
        return true;
    }

    /**
     * Same NameMapper call as mapToEventName with the two arrays swapped.
     */
    public static String mapToParamName(String paramName) {

        return NameMapper.mapNames(paramName, firebaseParamNames, firebaseEventNames);
    }
    /**
     * Builds the classifier's type with one argument per type parameter, in the order
     * getTypeParameters yields them, each argument being that parameter's own type wrapped by
     * SharedDefaults.invariant. A classifier without type parameters gets an empty argument list;
     * a null one throws from getClass.
     */
    public static final ListHolder2 toTypeWithArgs(ClassifierInfo u) {
        u.getClass();
        Iterable typeParameters = Features.getTypeParameters(u);
        ArrayList arrayList = new ArrayList(CollectionMath.computeCapacity(typeParameters, 10));
        Iterator it = typeParameters.iterator();
        while (it.hasNext()) {
            arrayList.add(SharedDefaults.invariant(BaseHashFunction.createType((KTypeParameterImpl) it.next(), null, false, 7)));
        }

        return BaseHashFunction.createType(u, arrayList, false, 6);
    }
    /**
     * CaseTable.map is consulted first, and a zero entry there means no mapping. Past the table,
     * or on zero, the code point is lowercased, and uppercased if lowercasing changes nothing.
     * Example without a table entry: 'A' gives 'a', 'a' gives 'A', '1' stays '1'.
     */
    public static int swapCase(int codePoint) {
        char c;
        char[] cArr = CaseTable.map;
        if (codePoint < cArr.length && (c = cArr[codePoint]) != 0) {
            return c;
        }
        int lowerCase = Character.toLowerCase(codePoint);
        return lowerCase != codePoint ? lowerCase : Character.toUpperCase(codePoint);
    }
    @Override
    public String toString() {
        // Only stateCode 11 uses getPayload, and a null payload then throws NullPointerException;
        // every other code gives Object's class-name-and-hash text.
        switch (stateCode) {
            case 11:
                Object obj = getPayload();
                return obj.toString();
            default:
                return super.toString();
        }
    }
    /**
     * Supplies the object whose text toString returns when stateCode is 11; it must not be null in
     * that case.
     */
    public abstract Object getPayload();

    /**
     * T is inferred as RuntimeException at call sites and the cast is unchecked after erasure, so
     * any Throwable, checked or not, is thrown as is, neither wrapped nor declared. The
     * RuntimeException return type lets callers write throw rethrow(e), which tells the compiler
     * the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
