/*
 * Collects static helpers of several kinds. One group reads a zip file: openArchive finds the end
 * record, reads each central entry through readCentralEntry and readExtraFields, and passes the
 * entries it keeps to buildEntryTree, while readLocalHeader merges local-header timestamps into a
 * central entry. Another group parses KML placemark images, geo URIs and key events, and builds a
 * journal item menu in Compose. A reflection group converts Java types and members into type nodes
 * and property callers, recursing through createType, createProjection, createSimpleType and
 * withCollectionMutability over one shared map from type variables to parameter objects. The only
 * static state that changes is the lazily cached main thread and main Handler, and checked
 * failures are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.PhoneAuthCredential;
import com.ralbemex.ralbemex.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.PurelyImplements;
import kotlin.reflect.KVariance;

import okio.Path;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class ExceptionUtils {
    /**
     * Filled by isMainThread on first use. The field is not volatile, so another thread may still
     * see null and look the main thread up again; that lookup returns the same Thread object.
     */
    public static Thread mainThread;
    /**
     * Created once by getMainHandler under HANDLER_LOCK. It is volatile so that the unlocked first
     * check in getMainHandler sees a fully constructed Handler.
     */
    public static volatile Handler mainHandler;
    public static final ByteTag BYTE_TAG_22 = new ByteTag((byte) 22);
    public static final ByteTag BYTE_TAG_23 = new ByteTag((byte) 23);
    public static final TaggedValue TAGGED_VALUE_2 = new TaggedValue((byte) 2);
    public static final ExpressionFunction EXPRESSION_FUNCTION_24 = new ExpressionFunction((byte) 24);
    public static final FunctionFactory FUNCTION_FACTORY_4 = new FunctionFactory((byte) 4);
    public static final FunctionFactory FUNCTION_FACTORY_5 = new FunctionFactory((byte) 5);
    public static final FunctionFactory FUNCTION_FACTORY_9 = new FunctionFactory((byte) 9);
    public static final FunctionFactory FUNCTION_FACTORY_10 = new FunctionFactory((byte) 10);
    public static final FunctionFactory FUNCTION_FACTORY_11 = new FunctionFactory((byte) 11);
    public static final FunctionFactory FUNCTION_FACTORY_6 = new FunctionFactory((byte) 6);
    public static final FunctionFactory FUNCTION_FACTORY_7 = new FunctionFactory((byte) 7);
    public static final FunctionFactory FUNCTION_FACTORY_8 = new FunctionFactory((byte) 8);
    /**
     * Serves only as the monitor for the lazy creation of mainHandler in getMainHandler.
     */
    public static final Object HANDLER_LOCK = new Object();

    /**
     * Opens zipPath through fileSystem and finds the end of central directory record, then follows
     * the zip64 locator when one is present. It reads every central directory entry, keeps the
     * entries for which predicate returns true, and returns them as a path tree wrapped in a
     * ZipFileSystemProvider. The file handle is closed on both success and failure. On failure,
     * close errors are attached as suppressed exceptions and the error that ended the scan is
     * rethrown unchecked.
     */
    public static final ZipFileSystemProvider openArchive(Path zipPath, FileSystem fileSystem,
            Function1 predicate) {
        try {
            // Every reader below is created from this one handle at an absolute file offset. Each
            // reader is closed before the next record is read.
            LockedRandomAccessFile handle = fileSystem.openZipEntry$zipfs(zipPath);
            // failure holds the error that ends the scan. Every break out of the scan block or the
            // while loop leaves it set, and the code after the block closes the handle and throws
            // it.
            Throwable failure;
            scan: {
                long recordOffset;
                long entryIndex;
                long scanStop;
                try {
                    long size = handle.size();
                    // The fixed part of the end record is 22 bytes, so the first candidate offset
                    // is 22 bytes before the end of the file. For a 100-byte file that offset is
                    // 78, and a file shorter than 22 bytes is rejected at once.
                    recordOffset = size - 22L;
                    // entryIndex counts the central entries read so far. It is set to zero only
                    // here, once, before the scan begins.
                    entryIndex = 0L;
                    if (recordOffset < 0L) {
                        throw new IOException("not a zip: size=" + handle.size());
                    }
                    // The end of central directory record is searched backwards, past a comment of at most 65535 bytes.
                    scanStop = Math.max(size - 65558L, 0L);
                } catch (Throwable error) {
                    failure = error;
                    break scan;
                }
                // Each pass tests one candidate offset. If the signature there does not match, the
                // reader is closed and the offset moves back one byte, until the offset drops
                // below scanStop.
                while (true) {
                    RealBufferedSource recordSource;
                    try {
                        RangeSource source = handle.newReader(recordOffset);
                        recordSource = new RealBufferedSource(source);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    notRecord: {
                        int commentLength;
                        EndOfCentralDirectory record;
                        try {
                            // On a signature mismatch, control leaves the notRecord block and
                            // reaches the step at the end of the loop body. Once a match is found,
                            // this offset is final: any later failure ends the whole scan instead
                            // of trying earlier offsets.
                            if (recordSource.readIntLe() != 101010256) {
                                break notRecord;
                            }
                            // Each 16-bit little-endian field is masked with 0xffff, so that
                            // counts above 32767 are read as positive values.
                            int diskNumber = recordSource.readShortLe() & 0xffff;
                            int directoryDisk = recordSource.readShortLe() & 0xffff;
                            long entryCount = recordSource.readShortLe() & 0xffff;
                            // The entry count on this disk must equal the total entry count, and
                            // both disk numbers must be zero. Any archive spread over several
                            // disks is refused.
                            if (entryCount != (recordSource.readShortLe() & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                                throw new IOException("unsupported zip: spanned");
                            }
                            // Skips the 4-byte central directory size. Entries are read one by one
                            // up to entryCount, so that size is never used.
                            recordSource.skip(4L);
                            long directoryOffset = recordSource.readIntLe() & 0xffffffffL;
                            commentLength = recordSource.readShortLe() & 0xffff;
                            // This 32-bit record stands unless a zip64 record found through the
                            // locator replaces it with 64-bit counts and offsets.
                            record = new EndOfCentralDirectory(commentLength, entryCount, directoryOffset);
                            // Reading the comment makes a comment cut short by the end of the file
                            // raise an error. The comment text itself is discarded.
                            recordSource.readString(commentLength);
                        } catch (Throwable error) {
                            // Closes the reader and rethrows the read error. The inner catch then
                            // receives either that error or a close error, and it ends the scan
                            // with whichever one it got.
                            try {
                                recordSource.close();
                                throw error;
                            } catch (Throwable closeError) {
                                failure = closeError;
                                break;
                            }
                        }
                        noLocator: {
                            RealBufferedSource locatorSource;
                            try {
                                recordSource.close();
                                // When present, the zip64 locator occupies the 20 bytes just
                                // before the end record. If the end record sits at offset 20 or
                                // lower, locatorOffset is zero or less, the locator check is
                                // skipped and the 32-bit values are used.
                                long locatorOffset = recordOffset - 20L;
                                if (locatorOffset <= 0L) {
                                    break noLocator;
                                }
                                RangeSource source = handle.newReader(locatorOffset);
                                locatorSource = new RealBufferedSource(source);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                            Throwable locatorError;
                            locatorDone: {
                                Throwable readError;
                                locatorFailed: {
                                    noZip64: {
                                        RealBufferedSource zip64Source;
                                        try {
                                            // Without the locator signature, the noZip64 block is
                                            // left and the 32-bit record is used as read.
                                            if (locatorSource.readIntLe() != 117853008) {
                                                break noZip64;
                                            }
                                            // The locator holds the disk of the zip64 record, that
                                            // record's 64-bit offset, and the total disk count.
                                            // The disk count must be 1 and the record must be on
                                            // disk 0.
                                            int recordDisk = locatorSource.readIntLe();
                                            long zip64RecordOffset = locatorSource.readLongLe();
                                            if (locatorSource.readIntLe() != 1 || recordDisk != 0) {
                                                throw new IOException("unsupported zip: spanned");
                                            }
                                            RangeSource source = handle.newReader(zip64RecordOffset);
                                            zip64Source = new RealBufferedSource(source);
                                        } catch (Throwable error) {
                                            readError = error;
                                            break locatorFailed;
                                        }
                                        Throwable zip64Error;
                                        zip64Done: {
                                            try {
                                                int signature = zip64Source.readIntLe();
                                                // The offset taken from the locator must point at a
                                                // zip64 end record. Any other signature is reported
                                                // with the expected and actual values in hex.
                                                if (signature != 101075792) {
                                                    throw new IOException("bad zip: expected " + toHexString(101075792)
                                                            + " but was " + toHexString(signature));
                                                }
                                                // Skips the record's own 8-byte size and its two
                                                // 2-byte version fields to reach the disk numbers.
                                                zip64Source.skip(12L);
                                                int diskNumber = zip64Source.readIntLe();
                                                int directoryDisk = zip64Source.readIntLe();
                                                // The counts and offsets here are 64-bit. This
                                                // allows archives whose entry count or directory
                                                // offset do not fit in the 32-bit fields.
                                                long entryCount = zip64Source.readLongLe();
                                                if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 64-bit central directory size, which is
                                                // not needed here either.
                                                zip64Source.skip(8L);
                                                long directoryOffset = zip64Source.readLongLe();
                                                // commentLength is carried over from the 32-bit
                                                // record, because only that record has a comment.
                                                record = new EndOfCentralDirectory(commentLength, entryCount, directoryOffset);
                                                Unit unit = Unit.INSTANCE;
                                            } catch (Throwable error) {
                                                try {
                                                    zip64Source.close();
                                                    Unit unit = Unit.INSTANCE;
                                                } catch (Throwable closeError) {
                                                    try {
                                                        addSuppressed(error, closeError);
                                                    } catch (Throwable suppressError) {
                                                        readError = suppressError;
                                                        break locatorFailed;
                                                    }
                                                }
                                                zip64Error = error;
                                                break zip64Done;
                                            }
                                            // On success the reader is closed normally. A failure
                                            // of this close alone still becomes zip64Error and
                                            // ends the scan.
                                            try {
                                                zip64Source.close();
                                                zip64Error = null;
                                            } catch (Throwable closeError) {
                                                zip64Error = closeError;
                                            }
                                        }
                                        // zip64Error, whether it came from reading or from
                                        // closing, is rethrown into the locatorFailed path. There
                                        // the locator reader is closed, and its own close error is
                                        // attached to zip64Error.
                                        if (zip64Error != null) {
                                            try {
                                                throw zip64Error;
                                            } catch (Throwable error) {
                                                readError = error;
                                                break locatorFailed;
                                            }
                                        }
                                    }
                                    try {
                                        Unit unit = Unit.INSTANCE;
                                    } catch (Throwable error) {
                                        readError = error;
                                        break locatorFailed;
                                    }
                                    // The normal path closes the locator reader. locatorError
                                    // stays null unless this close fails.
                                    try {
                                        locatorSource.close();
                                        locatorError = null;
                                        break locatorDone;
                                    } catch (Throwable closeError) {
                                        locatorError = closeError;
                                        break locatorDone;
                                    }
                                }
                                // This point is reached only through locatorFailed. The locator
                                // reader is closed, any close error is suppressed into readError,
                                // and readError then ends the scan.
                                try {
                                    locatorSource.close();
                                    Unit unit = Unit.INSTANCE;
                                } catch (Throwable closeError) {
                                    try {
                                        addSuppressed(readError, closeError);
                                    } catch (Throwable suppressError) {
                                        failure = suppressError;
                                        break;
                                    }
                                }
                                locatorError = readError;
                            }
                            if (locatorError != null) {
                                try {
                                    throw locatorError;
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                            }
                        }
                        ArrayList entries;
                        RealBufferedSource directorySource;
                        try {
                            entries = new ArrayList<>();
                            // The central directory is read in sequence, starting at the offset
                            // given by the end record or by its zip64 replacement.
                            RangeSource source = handle.newReader(record.centralDirectoryOffset);
                            directorySource = new RealBufferedSource(source);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        Throwable directoryError;
                        entriesDone: {
                            try {
                                long entryCount = record.entryCount;
                                // Reads exactly entryCount entries. readCentralEntry checks each
                                // entry's signature, so a wrong count or a wrong offset surfaces
                                // as a bad-signature error.
                                for (; entryIndex < entryCount; entryIndex += 1L) {
                                    LayoutConfig entry = readCentralEntry(directorySource);
                                    // The message names fontSizeKey the local file header offset.
                                    // Each entry's fontSizeKey must lie before the central
                                    // directory offset, otherwise the whole archive is rejected.
                                    if (entry.fontSizeKey >= record.centralDirectoryOffset) {
                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                    }
                                    // predicate only decides which entries enter the tree.
                                    // Rejected entries are still read in full, so the reader stays
                                    // positioned at the start of the next entry.
                                    if ((Boolean) predicate.invoke(entry)) {
                                        entries.add(entry);
                                    }
                                }
                                Unit unit = Unit.INSTANCE;
                            } catch (Throwable error) {
                                // A read error also closes the directory reader, with any close
                                // error suppressed into it. The read error then fails the scan
                                // once the block is left.
                                directoryError = error;
                                try {
                                    directorySource.close();
                                    Unit unit = Unit.INSTANCE;
                                    break entriesDone;
                                } catch (Throwable closeError) {
                                    try {
                                        addSuppressed(directoryError, closeError);
                                        break entriesDone;
                                    } catch (Throwable suppressError) {
                                        failure = suppressError;
                                        break;
                                    }
                                }
                            }
                            try {
                                directorySource.close();
                                directoryError = null;
                            } catch (Throwable closeError) {
                                directoryError = closeError;
                            }
                        }
                        // Reached with all entries read and the reader closed. The kept entries
                        // become the path tree, and the handle is closed with any close failure
                        // ignored, because the tree is already complete.
                        if (directoryError == null) {
                            ZipFileSystemProvider archive;
                            try {
                                LinkedHashMap entryTree = buildEntryTree(entries);
                                archive = new ZipFileSystemProvider(zipPath, fileSystem, entryTree);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                            try {
                                handle.close();
                                Unit unit = Unit.INSTANCE;
                            } catch (Throwable closeError) {}
                            return archive;
                        }
                        try {
                            throw directoryError;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Moves one byte earlier. Once the offset falls below scanStop, no end record
                    // exists within the searchable range and the file is reported as not a zip.
                    try {
                        recordSource.close();
                        recordOffset += -1L;
                        if (recordOffset < scanStop) {
                            throw new IOException("not a zip: end of central directory signature not found");
                        }
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                }
            }
            // On the failure path the handle is closed, and any close error is attached to failure
            // before failure is thrown.
            if (handle != null) {
                try {
                    handle.close();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable closeError) {
                    addSuppressed(failure, closeError);
                }
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOExceptions thrown above leave a method that declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /** The text as a String, or null for null. */
    public static final String safeString(CharSequence text) {
        return text == null ? null : text.toString();
    }

    /**
     * KeyEvent.getUnicodeChar returns 0 when the key produces no character.
     */
    public static final int unicodeChar(KeyEvent event) {
        return event.getUnicodeChar();
    }

    /**
     * Parses a KML file into a list of PlacemarkImage values, one for each image with a relative
     * src in a placemark's HTML description. Each value carries the placemark's uuid Data value,
     * the longitude and latitude of its first Point (null when missing or not numeric), the src,
     * and the caption of the nearest enclosing figure or an empty string. Placemarks whose
     * description is missing or blank yield nothing, and the list is returned through
     * BoundsUtils.snapshot.
     */
    public static List parseKmlImages(File file) throws IOException, ParserConfigurationException, SAXException {
        file.getClass();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed so that the getElementsByTagNameNS("*", ...) lookups below
        // match elements whatever their namespace.
        factory.setNamespaceAware(true);
        // These features refuse DOCTYPE declarations and external general and parameter entities
        // in the parsed file.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // Some parser implementations reject these attributes. Such a failure is ignored and
        // parsing continues without the attribute.
        try {
            factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {}
        try {
            factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalSchema", "");
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {}
        FileInputStream stream = new FileInputStream(file);
        Document document;
        // On a parse failure the stream is closed through closeFinally together with the error,
        // and the error propagates. On success the stream is closed directly after parsing.
        try {
            document = factory.newDocumentBuilder().parse(stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtils.closeFinally(stream, e);
            }
        }
        stream.close();
        // Placemarks are matched at any depth and in any namespace, in document order.
        NodeList placemarks = document.getElementsByTagNameNS("*", "Placemark");
        TriggerNameList images = BoundsUtils.newList();
        int placemarkCount = placemarks.getLength();
        for (int i = 0; i < placemarkCount; i++) {
            Node placemarkNode = placemarks.item(i);
            Element placemark;
            if (placemarkNode instanceof Element) {
                placemark = (Element) placemarkNode;
            } else {
                placemark = null;
            }
            if (placemark != null) {
                // firstChildElement searches all descendants, so a description element nested
                // deeper inside the placemark is also found.
                Node descriptionNode = firstChildElement(placemark, "description");
                String description;
                if (descriptionNode != null) {
                    description = descriptionNode.getTextContent();
                } else {
                    description = null;
                }
                if (description == null) {
                    description = "";
                }
                // Only a non-blank description is parsed as HTML, and the Data and Point lookups
                // happen only for such placemarks.
                if (!Texts.isBlank(description)) {
                    HtmlDocument html = Factories.parseHtml(description);
                    NodeList dataElements = placemark.getElementsByTagNameNS("*", "Data");
                    int dataCount = dataElements.getLength();
                    int dataIndex = 0;
                    String uuid;
                    // Only the first Data named ralbemex.uuid counts. If its value is missing,
                    // uuid becomes null, and later matching Data elements are not examined.
                    while (true) {
                        if (dataIndex < dataCount) {
                            Node dataNode = dataElements.item(dataIndex);
                            Element dataElement;
                            if (dataNode instanceof Element) {
                                dataElement = (Element) dataNode;
                            } else {
                                dataElement = null;
                            }
                            if (dataElement == null || !Equality.areEqual(dataElement.getAttribute("name"), "ralbemex.uuid")) {
                                dataIndex++;
                                continue;
                            }
                            Node valueNode = firstChildElement(dataElement, "value");
                            if (valueNode != null) {
                                String value = valueNode.getTextContent();
                                if (value != null) {
                                    // The value is trimmed, so whitespace around it in the KML
                                    // does not reach the result.
                                    uuid = Texts.trim(value).toString();
                                    break;
                                }
                            }
                        }
                        uuid = null;
                        break;
                    }
                    Element point = firstChildElement(placemark, "Point");
                    Node coordinatesNode;
                    String coordinatesText;
                    String firstTuple;
                    List coordinates;
                    // Coordinates come from the first Point only. The text is trimmed and cut at
                    // its first space, so for "12.5,41.9,0 13.0,42.0,0" only "12.5,41.9,0" is
                    // split on commas.
                    if (point != null && (coordinatesNode = firstChildElement(point, "coordinates")) != null
                            && (coordinatesText = coordinatesNode.getTextContent()) != null
                            && (firstTuple = Texts.trim(coordinatesText).toString()) != null) {
                        coordinates = Texts.splitByChars(Texts.substringBeforeChar(firstTuple, ' '), new char[]{','});
                    } else {
                        coordinates = null;
                    }
                    String longitudeText;
                    Double longitude;
                    // KML puts longitude first, so index 0 is the longitude and index 1 the
                    // latitude. In the example above they are 12.5 and 41.9. A missing or
                    // non-numeric part becomes null.
                    if (coordinates != null && (longitudeText = (String) CollectionOps.getOrNull(0, coordinates)) != null) {
                        longitude = NumericStrings.parseDoubleOrNull(longitudeText);
                    } else {
                        longitude = null;
                    }
                    String latitudeText;
                    Double latitude;
                    if (coordinates != null && (latitudeText = (String) CollectionOps.getOrNull(1, coordinates)) != null) {
                        latitude = NumericStrings.parseDoubleOrNull(latitudeText);
                    } else {
                        latitude = null;
                    }
                    // Selects only img elements of the description HTML that have a src attribute.
                    ArrayList imageElements = Selector.select(html, "img[src]");
                    imageElements.getClass();
                    for (unnamed.Element element : (ArrayList<unnamed.Element>) imageElements) {
                        String rawSrc = element.attr("src");
                        rawSrc.getClass();
                        // The trimmed src is tested below. Blank values are skipped, as are values
                        // containing "://" and values starting with "data:" in any letter case.
                        String src = Texts.trim(rawSrc).toString();
                        // Only images referenced by relative paths are collected.
                        if (!Texts.isBlank(src) && !Texts.contains(src, "://", false) && !StringUtils2.startsWith(src, "data:", true)) {
                            ItemMatcher figureQuery = Selector.parse("figure");
                            unnamed.Element root = element;
                            // Walks up to the topmost ancestor, because the figure selector is
                            // matched relative to that root.
                            while (true) {
                                unnamed.Element parent = root.parent;
                                if (parent == null) {
                                    break;
                                }
                                root = parent;
                            }
                            // Climbs from the image itself upward until an element matches figure.
                            // The image's nearest enclosing figure (or the image itself, if it
                            // matches) is chosen. If none is found, element ends as null and the
                            // caption is empty.
                            while (!figureQuery.matches2(root, element)) {
                                element = element.parent;
                                if (element == null) {
                                    element = null;
                                    break;
                                }
                            }
                            String caption;
                            if (element != null) {
                                Preconditions2.requireNonEmpty("figcaption");
                                ItemMatcher captionQuery = Selector.parse("figcaption");
                                // The caption query is reset before and after the search. The
                                // first element in the figure's element stream that matches
                                // figcaption supplies the caption text.
                                captionQuery.reset();
                                unnamed.Element captionElement = (unnamed.Element) AppUtils2.streamOfType(element, unnamed.Element.class)
                                        .filter(new FilterPredicate(captionQuery, element, (byte) 0))
                                        .findFirst().orElse(null);
                                captionQuery.reset();
                                if (captionElement != null) {
                                    caption = captionElement.text();
                                } else {
                                    caption = null;
                                }
                            } else {
                                caption = null;
                            }
                            // A missing caption is stored as an empty string, while a missing uuid
                            // or coordinate stays null.
                            String captionText = caption == null ? "" : caption;
                            images.add(new PlacemarkImage(uuid, longitude, latitude, src, captionText));
                        }
                    }
                }
            }
        }
        return BoundsUtils.snapshot(images);
    }

    /**
     * Chooses the reflective caller that reads or writes a property through its backing field.
     * Some companion-object fields skip the static branch and get the instance callers at the end:
     * those whose outer declaration is neither an interface nor an annotation class, and those
     * moved from an interface companion. Static fields get different callers depending on whether
     * the property carries JVM_STATIC_NAME and whether it is bound. Setters also receive
     * isNotNullProperty.
     */
    public static final InvocableMember createFieldCaller(PropertyAccessor accessor, boolean isGetter, Field field) {
        FunctionDescriptor descriptor = accessor.getProperty().getDescriptor();
        DeclarationDescriptor container = descriptor.getContainingDeclaration();
        container.getClass();
        instanceField: {
            if (DescriptorChecks.isCompanionObject(container)) {
                DeclarationDescriptor outer = container.getContainingDeclaration();
                if (!DescriptorChecks.isKind(outer, ClassKind2.INTERFACE)
                        && !DescriptorChecks.isKind(outer, ClassKind2.ANNOTATION_CLASS)
                        || descriptor instanceof DeserializedClassConstructor
                        && JvmProtoFlags.isMovedFromInterfaceCompanion(((DeserializedClassConstructor) descriptor).proto)) {
                    break instanceField;
                }
            }
            if (Modifier.isStatic(field.getModifiers())) {
                if (accessor.getProperty().getDescriptor().getAnnotations().contains(JvmMappings.JVM_STATIC_NAME)) {
                    if (isGetter) {
                        if (CoreUtils.isBound(accessor.getProperty())) {
                            return new BoundStaticFieldGetter(field, false);
                        }
                        return new FieldVarargsCaller(field, true, (byte) 1);
                    }
                    if (CoreUtils.isBound(accessor.getProperty())) {
                        return new BoundStaticFieldSetter(field, isNotNullProperty(accessor), false);
                    }
                    return new FieldModeAccessor(field, isNotNullProperty(accessor), true, (byte) 1);
                }
                if (isGetter) {
                    return new FieldVarargsCaller(field, false, (byte) 2);
                }
                return new FieldModeAccessor(field, isNotNullProperty(accessor), false, (byte) 2);
            }
        }
        // Instance-style callers. A bound property hands CoreUtils.invokeDefaultValue of the
        // property to its caller, while unbound callers are built from the field alone.
        if (isGetter) {
            if (CoreUtils.isBound(accessor.getProperty())) {
                return new BoundFieldGetter(field, CoreUtils.invokeDefaultValue(accessor.getProperty()));
            }
            return new FieldVarargsCaller(field);
        }
        if (CoreUtils.isBound(accessor.getProperty())) {
            return new FieldSetter(field, isNotNullProperty(accessor),
                    CoreUtils.invokeDefaultValue(accessor.getProperty()));
        }
        return new FieldModeAccessor(field, isNotNullProperty(accessor));
    }

    /**
     * Reads one central directory entry at the reader's current position and leaves the reader at
     * the next entry. It checks the signature and refuses entries with bit 0 of the general
     * purpose flag set. It reads the 32-bit sizes and local header offset, replaces saturated
     * values from the zip64 extra field, and returns an entry whose path is the name resolved
     * under "/".
     */
    public static final LayoutConfig readCentralEntry(RealBufferedSource source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        // Skips the two 2-byte version fields.
        source.skip(4L);
        short flags = source.readShortLe();
        int flagBits = flags & 0xffff;
        // Entries with bit 0 of the flag set are refused, and the full flag value is reported in
        // hex.
        if ((flags & 1) == 0) {
            int compressionMethod = source.readShortLe() & 0xffff;
            int time = source.readShortLe() & 0xffff;
            int date = source.readShortLe() & 0xffff;
            long crc = source.readIntLe() & 0xffffffffL;
            DebounceTimer compressedSize = new DebounceTimer();
            // The sizes and the offset are kept in DebounceTimer holders so that Zip64ExtraParser
            // can overwrite their value fields when the extra field supplies 64-bit values.
            compressedSize.value = source.readIntLe() & 0xffffffffL;
            DebounceTimer size = new DebounceTimer();
            size.value = source.readIntLe() & 0xffffffffL;
            int nameLength = source.readShortLe() & 0xffff;
            int extraLength = source.readShortLe() & 0xffff;
            int commentLength = source.readShortLe() & 0xffff;
            // Skips the disk number start, the internal attributes and the external attributes (2
            // + 2 + 4 bytes) to reach the local header offset.
            source.skip(8L);
            DebounceTimer offset = new DebounceTimer();
            offset.value = source.readIntLe() & 0xffffffffL;
            String name = source.readString(nameLength);
            if (!Texts.containsChar(name, '\0')) {
                // Values of 0xFFFFFFFF are stored in the zip64 extra field instead.
                long zip64Bytes;
                if (size.value == 4294967295L) {
                    zip64Bytes = 8L;
                } else {
                    zip64Bytes = 0L;
                }
                if (compressedSize.value == 4294967295L) {
                    zip64Bytes += 8L;
                }
                // requiredZip64Bytes adds 8 for each field equal to 0xFFFFFFFF. For example, a
                // saturated size and a saturated offset give 16, and a zip64 extra field must then
                // be present.
                long requiredZip64Bytes = offset.value == 4294967295L ? zip64Bytes + 8L : zip64Bytes;
                // These holders are handed to the extra field parser, which may fill them with
                // timestamps. Otherwise they stay null.
                ValueHolder7 modified = new ValueHolder7();
                ValueHolder7 accessed = new ValueHolder7();
                ValueHolder7 created = new ValueHolder7();
                BooleanHolder2 hasZip64Extra = new BooleanHolder2();
                readExtraFields(source, extraLength, new Zip64ExtraParser(hasZip64Extra, requiredZip64Bytes, size,
                        source, compressedSize, offset, modified, accessed, created));
                // If any field was saturated but no zip64 extra field was seen, the entry is
                // rejected.
                if (requiredZip64Bytes > 0L && !hasZip64Extra.value) {
                    DispatchHelper.throwIOExceptionUnchecked("bad zip: zip64 extra required but absent");
                    return null;
                }
                // The comment follows the extra fields. It must be read after readExtraFields has
                // consumed exactly extraLength bytes.
                String comment = source.readString(commentLength);
                String separator = Path.DIRECTORY_SEPARATOR;
                // Names are resolved under "/", so "dir/file.txt" becomes "/dir/file.txt". A
                // trailing slash in the raw name marks the entry as a directory.
                Path path = Path.get("/").resolve(name);
                boolean isDirectory = StringUtils2.endsWith(name, "/", false);
                return new LayoutConfig(path, isDirectory, comment, crc, compressedSize.value, size.value,
                        compressionMethod, offset.value, date, time, (Long) modified.value, (Long) accessed.value,
                        (Long) created.value, 57344);
            }
            DispatchHelper.throwIOExceptionUnchecked("bad zip: filename contains 0x00");
            return null;
        }
        DispatchHelper.throwIOExceptionUnchecked("unsupported zip: general purpose bit flag=".concat(toHexString(flagBits)));
        return null;
    }

    /**
     * Collects the type parameters of type and then of each enclosing class reached through the
     * nonStaticOuterClass step, flattened into one list with the class's own parameters first. For
     * example, Outer<K>.Inner<V> gives [V, K].
     */
    public static final List allTypeParameters(Class type) {
        IteratorProvider classes = Sequences.generate(ReflectionFunction.nonStaticOuterClass, type);
        ReflectionFunction typeParameters = ReflectionFunction.classTypeParameters;
        return Sequences.toList(new MappedSequence(classes, typeParameters, ArrayIteration.INSTANCE));
    }

    public static final boolean isNotNullProperty(PropertyAccessor accessor) {
        return !TypeUtils.isNullable(accessor.getProperty().getDescriptor().getReturnType());
    }

    /**
     * Delete actions get the scheme's error color and all other actions get onSurface. Each branch
     * runs in its own replace group, so the composer can tell the two apart across recompositions.
     */
    public static final long actionColor(MenuAction action, Composer composer) {
        if (action.intent.equals(DeleteAction.INSTANCE)) {
            composer.startReplaceGroup(-1329163026);
            long destructiveColor = ((ColorScheme) composer.consume(PaletteLocal.KEY)).error;
            composer.endReplaceGroup();
            return destructiveColor;
        }
        composer.startReplaceGroup(-1329161710);
        long regularColor = ((ColorScheme) composer.consume(PaletteLocal.KEY)).onSurface;
        composer.endReplaceGroup();
        return regularColor;
    }

    /**
     * Maps lower-case singular unit names to ChronoUnit, for example "hour" to HOURS. Any other
     * text, including plural or capitalized names, goes to Preconditions.fail. The trailing null
     * is returned only if that call returns normally.
     */
    public static final ChronoUnit parseTimestampUnit(String unit) {
        switch (unit) {
            case "minute":
                return ChronoUnit.MINUTES;
            case "second":
                return ChronoUnit.SECONDS;
            case "microsecond":
                return ChronoUnit.MICROS;
            case "day":
                return ChronoUnit.DAYS;
            case "hour":
                return ChronoUnit.HOURS;
            case "millisecond":
                return ChronoUnit.MILLIS;
            default:
                break;
        }
        Preconditions.fail("Unexpected timestamp unit: ".concat(unit));
        return null;
    }

    /**
     * Never true when disabled, or when expected is zero or negative. Otherwise it is true when
     * actual differs from expected by more than 50: expected 100.0 with actual 151 gives 51 and
     * true, while 150 gives exactly 50 and false.
     */
    public static boolean isDeviationTooLarge(boolean disabled, double expected, long actual) {
        return !disabled && expected > 0.0 && StrictMath.abs(actual - expected) > 50.0;
    }

    /**
     * Walks an extra-field area of extraSize bytes as a series of headers, each a 16-bit id and a
     * 16-bit data size, and calls block with the id and size of each. The data is buffered with
     * require before the call, so block can read up to dataSize bytes from source. Afterwards any
     * bytes the block left unread are skipped, keeping the reader aligned on the next header.
     */
    public static final void readExtraFields(RealBufferedSource source, int extraSize, Function2 block) {
        Buffer4 buffer = source.buffer;
        long remaining = extraSize;
        while (remaining != 0L) {
            // Fewer than 4 remaining bytes cannot hold a header, and a data size larger than what
            // remains after the header means a truncated value. Both cases fail.
            if (remaining >= 4L) {
                int headerId = source.readShortLe() & 0xffff;
                long dataSize = source.readShortLe() & 0xffffL;
                long afterHeader = remaining - 4L;
                if (afterHeader >= dataSize) {
                    source.require(dataSize);
                    long sizeBefore = buffer.size;
                    block.invoke(headerId, dataSize);
                    // unread is the part of the field the block did not consume, measured by how
                    // much the buffer shrank. With dataSize 12 and a buffer that shrank by 8,
                    // unread is 4 and those bytes are skipped. A negative value means the block
                    // read past its field, and the entry fails.
                    long unread = buffer.size + dataSize - sizeBefore;
                    if (unread >= 0L) {
                        if (unread > 0L) {
                            buffer.skip(unread);
                        }
                        remaining = afterHeader - dataSize;
                        continue;
                    }
                    DispatchHelper.throwIOExceptionUnchecked(Strings.appendInt(headerId, "unsupported zip: too many bytes processed for "));
                    return;
                }
                DispatchHelper.throwIOExceptionUnchecked("bad zip: truncated value in extra field");
                return;
            }
            DispatchHelper.throwIOExceptionUnchecked("bad zip: truncated header in extra field");
            break;
        }
    }

    public static final long keyOf(KeyEvent event) {
        return Keys.fromKeyCode(event.getKeyCode());
    }

    /**
     * Reads a local file header at the reader's position. When centralEntry is given, it returns a
     * copy of that entry with the three timestamps taken from the local extra fields. With a null
     * centralEntry the header is only skipped, which leaves the reader at the start of the entry
     * data, and null is returned.
     */
    public static final LayoutConfig readLocalHeader(RealBufferedSource source, LayoutConfig centralEntry) {
        try {
            int signature = source.readIntLe();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature));
            }
            // Skips the 2-byte version needed field.
            source.skip(2L);
            short flags = source.readShortLe();
            int flagBits = flags & 0xffff;
            if ((flags & 1) == 0) {
                // Skips the compression method, time, date, CRC and both sizes (2 + 2 + 2 + 4 + 4
                // + 4 = 18 bytes), because the central entry already supplies them.
                source.skip(18L);
                long nameLength = source.readShortLe() & 0xffffL;
                int extraLength = source.readShortLe() & 0xffff;
                source.skip(nameLength);
                if (centralEntry == null) {
                    source.skip(extraLength);
                    return null;
                }
                ValueHolder7 modified = new ValueHolder7();
                ValueHolder7 accessed = new ValueHolder7();
                ValueHolder7 created = new ValueHolder7();
                readExtraFields(source, extraLength, new ZipExtraFieldParser(source, modified, accessed, created));
                // Apart from these three timestamps, every field of the result is copied from
                // centralEntry.
                Integer modifiedSeconds = (Integer) modified.value;
                Integer accessedSeconds = (Integer) accessed.value;
                Integer createdSeconds = (Integer) created.value;
                return new LayoutConfig(centralEntry.source, centralEntry.flag, centralEntry.text,
                        centralEntry.start, centralEntry.end, centralEntry.baseline, centralEntry.style,
                        centralEntry.fontSizeKey, centralEntry.maxLines, centralEntry.overflow, centralEntry.letterSpacing,
                        centralEntry.lineHeight, centralEntry.textIndent, modifiedSeconds, accessedSeconds,
                        createdSeconds);
            }
            DispatchHelper.throwIOExceptionUnchecked("unsupported zip: general purpose bit flag=".concat(toHexString(flagBits)));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a map from path to entry, starting with a synthetic root directory "/" and adding
     * entries in the order given by TaggedComparator. Each newly added path is linked into its
     * parent's spans, and synthetic directory entries are created for missing ancestors. For
     * example, a lone "/a/b/c.txt" creates "/a/b" with span "/a/b/c.txt" and "/a" with span
     * "/a/b", and adds "/a" to the root's spans.
     */
    public static final LinkedHashMap buildEntryTree(ArrayList entries) {
        String separator = Path.DIRECTORY_SEPARATOR;
        Pair2[] pairs = new Pair2[1];
        Path root = Path.get("/");
        LayoutConfig rootEntry = new LayoutConfig(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        pairs[0] = new Pair2(root, rootEntry);
        LinkedHashMap tree = MapFactory.linkedMapOf(pairs);
        for (LayoutConfig entry : (List<LayoutConfig>) CollectionOps.sortedWith(entries, new TaggedComparator((byte) 2))) {
            // put returns the previous entry for that path, so only paths not seen before are
            // linked to a parent. A repeated path replaces the stored entry without another link.
            if ((LayoutConfig) tree.put(entry.source, entry) == null) {
                // Creates missing parent directories up to the first one already present.
                while (true) {
                    Path childPath = entry.source;
                    Path parentPath = childPath.parent();
                    if (parentPath == null) {
                        break;
                    }
                    LayoutConfig parent = (LayoutConfig) tree.get(parentPath);
                    // The walk stops at the first ancestor already present. At the latest that is
                    // the root added at the start.
                    if (parent != null) {
                        parent.spans.add(childPath);
                        break;
                    }
                    entry = new LayoutConfig(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    tree.put(parentPath, entry);
                    entry.spans.add(childPath);
                }
            }
        }
        return tree;
    }

    /**
     * Finds the reflection object that declares a type variable. For a class this is the class's
     * adapter. For a constructor it is the single matching element of classInfo.getParameters(),
     * and for a static method the single matching static function. Zero matches or several matches
     * throw ReflectionError listing the candidates. Instance methods and any other declaration
     * kind go to the unsupported-operation and illegal-state reports.
     */
    public static final ParameterContainer typeParameterContainer(TypeVariable variable) {
        GenericDeclaration declaration = variable.getGenericDeclaration();
        if (declaration instanceof Class) {
            Class owner = (Class) declaration;
            return (TypeResolver) TypeAdapterRegistry2.getTypeAdapter(owner);
        }
        boolean isConstructor = declaration instanceof Constructor;
        int found = 0;
        Object match = null;
        if (isConstructor) {
            Class declaringClass = ((Constructor) declaration).getDeclaringClass();
            declaringClass.getClass();
            TypeResolver classInfo = (TypeResolver) TypeAdapterRegistry2.getTypeAdapter(declaringClass);
            Iterator iterator = ((Iterable) classInfo.getParameters()).iterator();
            Object candidate = null;
            // match is set only when the iterator runs out after exactly one hit. A second hit
            // breaks out with match still null, so an ambiguous lookup is treated like a missing
            // one.
            while (true) {
                if (!iterator.hasNext()) {
                    if (found != 0) {
                        match = candidate;
                    }
                    break;
                }
                Object next;
                Object current = next = iterator.next();
                if (!Equality.areEqual(Preconditions2.getJavaConstructor((Property2) next), declaration)) {
                    continue;
                }
                if (found != 0) {
                    break;
                }
                found = 1;
                candidate = current;
            }
            DescriptorFunctionRef constructor = (DescriptorFunctionRef) match;
            if (constructor == null) {
                throw new ReflectionError("Constructor " + declaration + " is not found in " + classInfo + ":\n"
                        + CollectionOps.joinToString((Iterable) classInfo.getParameters(), "\n", null, null,
                        ReflectionFunction.describeDefault, 30));
            }
            return constructor;
        }
        if (declaration instanceof Method) {
            Method method = (Method) declaration;
            if (Modifier.isStatic(method.getModifiers())) {
                Class declaringClass = method.getDeclaringClass();
                declaringClass.getClass();
                TypeResolver classInfo = (TypeResolver) TypeAdapterRegistry2.getTypeAdapter(declaringClass);
                Iterator iterator = ClassMembers.staticFunctions(classInfo).iterator();
                Object candidate = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found != 0) {
                            match = candidate;
                        }
                        break;
                    }
                    Object next;
                    Object current = next = iterator.next();
                    if (!Equality.areEqual(Preconditions2.getJavaMethod((Property2) next), declaration)) {
                        continue;
                    }
                    if (found != 0) {
                        break;
                    }
                    found = 1;
                    candidate = current;
                }
                DescriptorFunctionRef function = (DescriptorFunctionRef) match;
                if (function == null) {
                    throw new ReflectionError("Method " + declaration + " is not found in " + classInfo + ":\n"
                            + CollectionOps.joinToString(ClassMembers.staticFunctions(classInfo), "\n", null, null,
                            ReflectionFunction.describeFirst, 30));
                }
                return function;
            }
            DispatchHelper.throwUnsupportedOperation("Only static methods are supported for now: " + declaration);
            return null;
        }
        DispatchHelper.throwIllegalStateConcat("Unsupported container of a type parameter: ", declaration, " (", variable, ")");
        return null;
    }

    /**
     * Deletes the children before the directory itself, because a directory that still has entries
     * cannot be deleted. Failed deletes are ignored and null input does nothing. listFiles can
     * return null, for example on an I/O error, and then only the directory delete is attempted.
     */
    public static void deleteRecursively(File file) {
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
            file.delete();
            return;
        }
        file.delete();
    }

    /**
     * Combines the member scopes of types based on how many scopes nonEmptyScopes returns. Zero
     * gives EmptyLookupScope, one gives that scope itself, and more give a CompositeSet named
     * debugName. Only the case with several scopes is further wrapped in PartitionedSource; for
     * example, two returned scopes give a PartitionedSource over a CompositeSet of both.
     */
    public static SelectorIndex chainedScope(String debugName, Collection types) {
        types.getClass();
        Iterable iterable = (Iterable) types;
        ArrayList scopes = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
        for (Element2 owner : (Iterable<Element2>) iterable) {
            scopes.add(owner.getMemberScope());
        }
        CompactList nonEmpty = SharedDefaults.nonEmptyScopes(scopes);
        int count = nonEmpty.count;
        SelectorIndex scope;
        if (count != 0) {
            if (count != 1) {
                scope = new CompositeSet(debugName, (SelectorIndex[]) nonEmpty.toArray(new SelectorIndex[0]));
            } else {
                scope = (SelectorIndex) nonEmpty.get(0);
            }
        } else {
            scope = EmptyLookupScope.INSTANCE;
        }
        if (nonEmpty.count <= 1) {
            return scope;
        }
        return new PartitionedSource(scope);
    }

    /**
     * Finds the type that a class maps to and builds it as a type node. The target comes from the
     * class's first PurelyImplements annotation, or, when that gives nothing, from the
     * ClassIdAliases table. The result is null when neither source names a class, when the class
     * cannot be loaded, or when the parameter counts cannot be matched.
     */
    public static final DeclaredTypeNode mappedCollectionType(TypeResolver classInfo) {
        Iterator iterator = classInfo.getAnnotations().iterator();
        Object annotation;
        do {
            if (!iterator.hasNext()) {
                annotation = null;
                break;
            }
            // Stops at the first PurelyImplements annotation. annotation is null when the class
            // has none.
            annotation = iterator.next();
        } while (!((Annotation) annotation instanceof PurelyImplements));
        PurelyImplements nameAnnotation = (PurelyImplements) annotation;
        ClassRef annotatedId;
        if (nameAnnotation != null) {
            String value = nameAnnotation.value();
            if (value != null) {
                QualifiedName qualifiedName = new QualifiedName(value);
                ClassDescriptor raw = qualifiedName.name;
                // An annotation name is accepted only if it is not the root and starts with
                // the built-ins package name (kotlin). Otherwise the alias table decides.
                if (!raw.isRoot()) {
                    Identifier rootName = NumberType.BUILT_INS_PACKAGE_NAME;
                    rootName.getClass();
                    if (!raw.startsWith(rootName)) {
                        qualifiedName = null;
                    }
                } else {
                    qualifiedName = null;
                }
                if (qualifiedName != null) {
                    // The class reference combines the parent package of the annotated name with
                    // the name's last segment.
                    annotatedId = new ClassRef(qualifiedName.parent(), qualifiedName.name.shortName());
                } else {
                    annotatedId = null;
                }
            } else {
                annotatedId = null;
            }
        } else {
            annotatedId = null;
        }
        ClassRef classId;
        if (annotatedId == null) {
            LinkedHashMap aliases = ClassIdAliases.ALIASES;
            ClassRef ownId = classInfo.getClassId();
            ownId.getClass();
            classId = (ClassRef) ClassIdAliases.ALIASES.get(ownId);
            if (classId == null) {
                return null;
            }
        } else {
            classId = annotatedId;
        }
        // The target class is loaded through the class loader of classInfo's Java class, and a
        // failed load leads to null.
        Class mappedClass = JvmMappings.loadClass(ClassLoaders.safeClassLoader(Helpers.javaClassOf(classInfo)), classId, 0);
        if (mappedClass != null) {
            int mappedCount = allTypeParameters(mappedClass).size();
            List typeParameters = classInfo.getTypeParameters();
            int ownCount = typeParameters.size();
            ArrayList arguments;
            // With equal parameter counts, each of the class's own parameters becomes an invariant
            // argument in order. A class with one parameter E whose alias target has two
            // parameters gets E, E. With an annotation, any count mismatch gives null.
            if (ownCount == mappedCount) {
                arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(typeParameters, 10));
                for (KTypeParameterImpl parameter : (List<KTypeParameterImpl>) typeParameters) {
                    TypeArgument star = TypeArgument.STAR;
                    arguments.add(SharedDefaults.invariant(BaseHashFunction.createType(parameter, null, false, 7)));
                }
            } else {
                if (ownCount != 1 || mappedCount <= 1 || annotatedId != null) {
                    return null;
                }
                TypeArgument star = TypeArgument.STAR;
                TypeArgument argument = SharedDefaults.invariant(
                        BaseHashFunction.createType((HeaderInfo) CollectionOps.single(typeParameters), null, false, 7));
                arguments = new ArrayList<>(mappedCount);
                for (int i = 0; i < mappedCount; i++) {
                    arguments.add(argument);
                }
            }
            DeclaredTypeNode type = createSimpleType(mappedClass, TypeAdapterRegistry2.getTypeAdapter(mappedClass), arguments, false);
            DeclaredTypeNode mutableType = withCollectionMutability(type, mappedClass);
            if (mutableType != null) {
                return mutableType;
            }
            return type;
        }
        return null;
    }

    /**
     * Draws an item's menu button together with the surface holding its actions. The action list
     * depends only on type and shownOnMap and is remembered until one of them changes. onMenuClick
     * and a modifier test-tagged with the id go to BaseModel.renderAction. expanded, onDismiss,
     * and a lambda over the actions and onAction go to ComposeHelpers.Surface. The modifier handed
     * to the restart scope is the incoming one only when the body is skipped.
     */
    public static final void journalItemMenu(String id, Tab type, boolean expanded, Function0 onMenuClick,
            Function0 onDismiss, Function1 onAction, ActionHandler2 modifier, boolean shownOnMap, Composer composer,
            int changed) {
        onMenuClick.getClass();
        onDismiss.getClass();
        onAction.getClass();
        composer.startRestartGroup(-951511919);
        int dirty;
        // Each parameter owns a 3-bit slot in changed. When its slot is zero, the composer
        // compares the argument with its last value and records 4 for changed or 2 for unchanged
        // in that slot. For example, type uses the 0x70 slot, with 32 for changed and 16 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(type.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMenuClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // The modifier's slot is filled with 0x180000 without any comparison.
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onAction) ? 131072 : 65536) : dirty)
                | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changed(shownOnMap) ? 8388608 : 4194304;
        }
        ActionHandler2 resultModifier;
        // The body runs unless every compared slot reports unchanged and bit 0 of dirtyAll does
        // not force a run. When skipped, the previous output stays in place.
        if (composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            // invalid is set when type changed (its 0x70 slot equals 32) or shownOnMap changed
            // (its 0x1c00000 slot equals 8388608). The list is also built when the remembered
            // value is ProtocolConstants.DEFAULT_CODE.
            int invalid = ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((0x1c00000 & dirtyAll) == 8388608 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ProtocolConstants.DEFAULT_CODE) {
                TriggerNameList actions = BoundsUtils.newList();
                // Lists that result: tracks shown on the map get find-on-map, hide, properties,
                // share and delete. Markers get open, navigate, share and delete. Draws not shown
                // on the map get show, rename, share and delete.
                Tab markers = Tab.MARKERS;
                if (type != markers && shownOnMap) {
                    actions.add(new MenuAction(R.string.journal_find_on_map, R.drawable.ic_menu_directions_24px,
                            FindOnMapAction.INSTANCE, "journal_item_action_find_on_map"));
                }
                if (type != markers) {
                    actions.add(new MenuAction(shownOnMap ? R.string.track_hide_from_map : R.string.menu_show_on_map,
                            shownOnMap ? R.drawable.ic_menu_view_off_24px : R.drawable.ic_menu_view_on_24px,
                            ToggleMapAction.INSTANCE, "journal_item_action_toggle_map"));
                }
                if (type == Tab.TRACKS) {
                    actions.add(new MenuAction(R.string.track_properties, R.drawable.ic_menu_edit_24px,
                            PropertiesAction.INSTANCE, "journal_item_action_properties"));
                } else if (type == markers) {
                    actions.add(new MenuAction(R.string.menu_show_on_map, R.drawable.ic_menu_view_on_24px,
                            OpenAction.INSTANCE, "journal_item_action_open"));
                }
                if (type == markers) {
                    actions.add(new MenuAction(R.string.menu_navigator, R.drawable.ic_menu_directions_24px,
                            NavigateAction.INSTANCE, "journal_item_action_navigate"));
                } else if (type == Tab.DRAWS) {
                    actions.add(new MenuAction(R.string.menu_rename, R.drawable.ic_menu_edit_24px,
                            RenameAction.INSTANCE, "journal_item_action_rename"));
                }
                actions.add(new MenuAction(R.string.menu_share, R.drawable.ic_menu_share_24px,
                        ShareAction.INSTANCE, "journal_item_action_share"));
                actions.add(new MenuAction(R.string.menu_delete, R.drawable.ic_menu_delete_24,
                        DeleteAction.INSTANCE, "journal_item_action_delete"));
                // The snapshot of the list is what gets remembered and later handed to the action
                // lambda.
                remembered = BoundsUtils.snapshot(actions);
                composer.updateRememberedValue(remembered);
            }
            List menuActions = (List) remembered;
            // Creates a layout node with a TOP_START measure policy, or reuses the existing one,
            // and sets its measure policy, composition locals, composite key hash and modifier.
            MeasurePolicy measurePolicy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ActionHandler2 materialized = BaseHost.materializeModifier(composer, emptyModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CREATE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            ActionHandler2 taggedModifier = TestTagElement.testTag(emptyModifier, "journal_item_menu_".concat(id));
            ComposableLambda buttonContent = UiHelpers.composableBlock;
            // The callees' change masks are taken from this call's slots. onMenuClick's bits
            // shifted down by 9 become renderAction's first slot. For Surface, expanded's bits
            // shifted by 6 become its first slot and onDismiss's bits shifted by 9 its second.
            int shifted = dirtyAll >> 9;
            BaseModel.renderAction(onMenuClick, taggedModifier, false, null, null, buttonContent, composer,
                    shifted & 0xe | 0x180000, 60);
            ComposeHelpers.Surface(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ByteUtils.rememberState(-1173492932,
                            new CompositionLambda(menuActions, onAction, (byte) 1), composer),
                    composer, dirtyAll >> 6 & 0xe | shifted & 0x70);
            composer.endNode();
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // When the composer returns a restart scope, the function is re-invoked from it with the
        // same arguments and the modifier chosen above.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JournalItemMenuRestart(id, type, expanded, onMenuClick, onDismiss, onAction,
                    resultModifier, shownOnMap, changed));
        }
    }

    /**
     * Rewrites a regex node tree, returning node itself when nothing changes and new nodes only
     * along paths that did change. Container cases rebuild their children copy-on-write.
     * Single-child repeat cases simplify the child and reuse or rebuild the wrapper through
     * simplifyRepeat. Counted repetitions are expanded into type 18 concatenations and repeat
     * wrappers. Other cases come back unchanged, and null gives null. The switch is on
     * HashUtils.ordinal of the type, not on the raw type.
     */
    public static RegexNode simplify(RegexNode node) {
        if (node == null) {
            return null;
        }
        int opCode = HashUtils.ordinal(node.type);
        int index = 0;
        switch (opCode) {
            case 12:
            case 17:
            case 18:
                {
                    RegexNode result = node;
                    int subIndex = 0;
                    while (true) {
                        RegexNode[] subs = node.children;
                        if (subIndex >= subs.length) {
                            return result;
                        }
                        RegexNode sub = subs[subIndex];
                        RegexNode simplified = simplify(sub);
                        // The first child that changes triggers a shallow copy of node with its
                        // own children array, so node's array is never written to. Later changed
                        // children go into the copy. For example, children [a, b] where only b
                        // changes give a copy holding [a, b'].
                        if (result == node && simplified != sub) {
                            result = new RegexNode();
                            result.type = node.type;
                            result.flags = node.flags;
                            result.children = node.children;
                            result.min = node.min;
                            result.max = node.max;
                            result.codes = node.codes;
                            result.index = node.index;
                            result.captureName = node.captureName;
                            // cachedText is cleared in the copy because its children may differ
                            // from node's.
                            result.cachedText = null;
                            RegexNode[] originalSubs = node.children;
                            result.children = java.util.Arrays.copyOfRange(originalSubs, 0, originalSubs.length);
                        }
                        if (result != node) {
                            result.children[subIndex] = simplified;
                        }
                        subIndex++;
                    }
                }
            case 13:
            case 14:
            case 15:
                {
                    RegexNode sub = simplify(node.children[0]);
                    return simplifyRepeat(node.type, node.flags, sub, node);
                }
            case 16:
                {
                    // A count of {0,0} yields a type 2 node. simplifyRepeat returns such a node
                    // unchanged from any repeat placed around it.
                    if (node.min == 0 && node.max == 0) {
                        return new RegexNode(2);
                    }
                    RegexNode sub = simplify(node.children[0]);
                    int max = node.max;
                    int min = node.min;
                    // max of -1 means no upper limit. {0,} becomes a type 14 repeat and {1,} a
                    // type 15 repeat, while {3,} becomes a type 18 concatenation of sub, sub and a
                    // type 15 repeat of sub.
                    if (max == -1) {
                        if (min == 0) {
                            return simplifyRepeat(14, node.flags, sub, null);
                        }
                        if (min == 1) {
                            return simplifyRepeat(15, node.flags, sub, null);
                        }
                        RegexNode concat = new RegexNode(18);
                        ArrayList parts = new ArrayList<>();
                        for (; index < node.min - 1; index++) {
                            parts.add(sub);
                        }
                        parts.add(simplifyRepeat(15, node.flags, sub, null));
                        concat.children = (RegexNode[]) parts.toArray(new RegexNode[parts.size()]);
                        return concat;
                    }
                    // {1,1} is just the simplified child.
                    if (min == 1 && max == 1) {
                        return sub;
                    }
                    ArrayList prefix;
                    // The fixed part holds min copies of the same sub node.
                    if (min > 0) {
                        prefix = new ArrayList<>();
                        while (true) {
                            min = node.min;
                            if (index >= min) {
                                break;
                            }
                            prefix.add(sub);
                            index++;
                        }
                    } else {
                        prefix = null;
                    }
                    // The tail nests max - min type 16 wrappers. With W standing for such a
                    // wrapper, {2,4} gives the concatenation [sub, sub, W(concat[sub, W(sub)])].
                    // For {0,3}, with no prefix, the three nested wrappers alone are returned.
                    if (node.max > min) {
                        RegexNode suffix = simplifyRepeat(16, node.flags, sub, null);
                        for (int repeat = node.min + 1; repeat < node.max; repeat++) {
                            RegexNode concat = new RegexNode(18);
                            concat.children = new RegexNode[]{sub, suffix};
                            suffix = simplifyRepeat(16, node.flags, concat, null);
                        }
                        if (prefix == null) {
                            return suffix;
                        }
                        prefix.add(suffix);
                    }
                    if (prefix != null) {
                        RegexNode concat = new RegexNode(18);
                        concat.children = (RegexNode[]) prefix.toArray(new RegexNode[prefix.size()]);
                        return concat;
                    }
                    return new RegexNode(1);
                }
            default:
                return node;
        }
    }

    /**
     * A null cause cancels with null, and a CancellationException is passed on as it is. Any other
     * cause is wrapped in a CancellationException with a message saying the consumer had failed.
     */
    public static final void cancelConsumed(ConsumableChannel channel, Throwable cause) {
        CancellationException cancellation = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellation = (CancellationException) cause;
            }
            if (cancellation == null) {
                cancellation = CoroutineUtils.createCancellation("Channel was consumed, consumer had failed", cause);
            }
        }
        channel.cancel(cancellation);
    }

    /**
     * Wraps sub in a repeat node of type op with the given flags, without stacking redundant
     * wrappers. sub is returned as it is when it is a type 2 node, or when it already has type op
     * and the same 0x20 flag bit. original is returned when it already has type op, the same 0x20
     * bit and sub as its first child, which keeps unchanged trees shared.
     */
    public static RegexNode simplifyRepeat(int op, int flags, RegexNode sub, RegexNode original) {
        int subOp = sub.type;
        if (subOp == 2 || op == subOp && (flags & 0x20) == (sub.flags & 0x20)) {
            return sub;
        }
        if (original != null && original.type == op && (original.flags & 0x20) == (flags & 0x20) && sub == original.children[0]) {
            return original;
        }
        RegexNode node = new RegexNode(op);
        node.flags = flags;
        node.children = new RegexNode[]{sub};
        return node;
    }

    /**
     * Unless exact, builds the range used for a Java array type. The lower bound is type itself.
     * The upper bound turns every non-star argument into an out projection and is nullable unless
     * nullability is NOT_NULL. For String[] that range runs from the invariant form to a nullable
     * out form, and when both bounds are equal type is returned alone.
     */
    public static final AnnotatedType arrayTypeWithFlexibility(DeclaredTypeNode type, Type javaType, Nullability nullability,
            boolean exact) {
        AnnotatedType result = type;
        if (exact) {
            return type;
        }
        HeaderInfo classifier = type.qualifier;
        Iterable arguments = type.typeArguments;
        ArrayList outArguments = new ArrayList<>(Iterables.collectionSizeOrDefault(arguments, 10));
        for (TypeArgument argument : (Iterable<TypeArgument>) arguments) {
            ListHolder2 argumentType = argument.type;
            if (argumentType != null) {
                argument = new TypeArgument(argumentType, KVariance.OUT);
            }
            outArguments.add(argument);
        }
        DeclaredTypeNode upper = createSimpleType(javaType, classifier, outArguments, nullability != Nullability.NOT_NULL);
        JavaTypeProvider provider = new JavaTypeProvider(javaType, (byte) 1);
        return !type.equals(upper) ? new CompositeDescriptor(type, upper, false, provider) : result;
    }

    public static final boolean isMetaPressed(KeyEvent event) {
        return event.isMetaPressed();
    }

    /**
     * Reads "geo:latitude,longitude" URIs into a LatLng. It returns null for any other scheme, for
     * anything other than exactly two numeric parts, and when BoundsUtils.isValidLatLng rejects
     * the pair.
     */
    public static LatLng parseGeoUri(Uri uri) {
        if (Equality.areEqual(uri.getScheme(), "geo")) {
            String schemeSpecificPart = uri.getSchemeSpecificPart();
            schemeSpecificPart.getClass();
            // The query after "?" is dropped, so "geo:48.1,11.5?z=10" keeps "48.1,11.5".
            String coordinates = Texts.substringBefore(schemeSpecificPart, "?");
            if (coordinates.length() > 0 && Texts.contains(coordinates, ",", false)) {
                Iterable parts = Texts.splitByStrings(coordinates, new String[]{","});
                ArrayList values = new ArrayList<>(Iterables.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    values.add(NumericStrings.parseDoubleOrNull(Texts.trim(part).toString()));
                }
                // "48.1,11.5,300" has three parts and "48.1,abc" has a null value, so both give
                // null. Otherwise the first value is the latitude and the second the longitude.
                if (values.size() == 2) {
                    if (!values.isEmpty()) {
                        for (Double value : (ArrayList<Double>) values) {
                            if (value != null) {
                                continue;
                            }
                            return null;
                        }
                    }
                    Object first = values.get(0);
                    first.getClass();
                    double latitude = ((Number) first).doubleValue();
                    Object second = values.get(1);
                    second.getClass();
                    double longitude = ((Number) second).doubleValue();
                    if (BoundsUtils.isValidLatLng(latitude, longitude)) {
                        return new LatLng(latitude, longitude);
                    }
                }
            }
        }
        return null;
    }

    public static final boolean isShiftPressed(KeyEvent event) {
        return event.isShiftPressed();
    }

    public static boolean isNonPositive(long value) {
        return value <= 0L;
    }

    /**
     * Converts a Java reflection Type into a type node, recursing into arguments through
     * createProjection. typeParameters maps the type variables already in scope to parameter
     * objects, and unmapped variables are looked up in their declaring container. Unless exact,
     * the result may become a range. Raw generic classes range from arguments built from bounds up
     * to star arguments, read-only collections can pair with their mutable form, and the requested
     * nullability is applied last. void maps to the unit type, and a top-level wildcard is
     * rejected.
     */
    public static ListHolder2 createType(Type type, Map typeParameters, Nullability nullability, boolean exact,
            boolean starArguments, TypeMode mode, int defaults) {
        ReflectionFunction argumentsStep = ReflectionFunction.typeArguments;
        ReflectionFunction ownerStep = ReflectionFunction.parameterizedOwner;
        Nullability flexible = Nullability.FLEXIBLE;
        Nullability requested;
        // defaults is a bitmask. Bits 2, 4, 8 and 16 replace nullability with FLEXIBLE, exact with
        // false, starArguments with false and mode with COMMON. The calls here pass 20 (exact and
        // mode), 26 (nullability, starArguments and mode, keeping exact) or 30 (all four).
        if ((defaults & 2) != 0) {
            requested = flexible;
        } else {
            requested = nullability;
        }
        if ((defaults & 4) != 0) {
            exact = false;
        }
        if ((defaults & 8) != 0) {
            starArguments = false;
        }
        TypeMode typeMode;
        if ((defaults & 0x10) != 0) {
            typeMode = TypeMode.COMMON;
        } else {
            typeMode = mode;
        }
        // A null type fails here, as does a null nullability or mode that the defaults did not
        // replace.
        type.getClass();
        requested.getClass();
        typeMode.getClass();
        if (type.equals(void.class)) {
            return BuiltinTypes.unitClassInfo;
        }
        boolean isClass = type instanceof Class;
        TypeArgument componentArgument = null;
        DeclaredTypeNode plain;
        if (isClass) {
            Class javaClass = (Class) type;
            // A generic class used without starArguments. Its arguments are built from the bounds
            // of its type parameters, including those of outer classes.
            if (!allTypeParameters(javaClass).isEmpty() && !starArguments) {
                // With exact, Class itself is represented by ClassifierInfo's class.
                TypeResolver classRef = exact && javaClass.equals(Class.class)
                        ? TypeAdapterRegistry2.getTypeAdapter(ClassifierInfo.class) : TypeAdapterRegistry2.getTypeAdapter(javaClass);
                Iterable variables = allTypeParameters(javaClass);
                ArrayList arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(variables, 10));
                int position = 0;
                for (Object item : variables) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        BoundsUtils.throwIndexOverflow();
                        throw null;
                    }
                    TypeVariable variable = (TypeVariable) item;
                    // A bound that is itself a type variable is followed through the
                    // firstTypeVariableBound step, and the first bound of the last variable
                    // reached is used.
                    Type[] bounds = ((TypeVariable) Sequences.last(
                            Sequences.generate(ReflectionFunction.firstTypeVariableBound, variable))).getBounds();
                    bounds.getClass();
                    Type bound = (Type) ArrayUtils.first(bounds);
                    Nullability argumentNullability = Nullability.NOT_NULL;
                    // Argument nullability is NOT_NULL when exact. Otherwise it is FLEXIBLE for
                    // classes without a Kotlin-specific name. For classes with one, it becomes
                    // NULLABLE only when the matching parameter's type is not a subtype of
                    // nullableObjectType, and stays NOT_NULL otherwise.
                    if (!exact) {
                        if (hasKotlinSpecificName(classRef)) {
                            if (!Subtyping.isSubtypeOf(BaseHashFunction.createType(
                                    (HeaderInfo) classRef.getTypeParameters().get(position), null, false, 7),
                                    BuiltinTypes.nullableObjectType)) {
                                argumentNullability = Nullability.NULLABLE;
                            }
                        } else {
                            argumentNullability = flexible;
                        }
                    }
                    TypeArgument star = TypeArgument.STAR;
                    bound.getClass();
                    arguments.add(SharedDefaults.invariant(
                            createType(bound, typeParameters, argumentNullability, false, true, null, 20)));
                    position = nextPosition;
                }
                DeclaredTypeNode base = createSimpleType(javaClass, classRef, arguments, false);
                AnnotatedType lower = base;
                AnnotatedType mutable = withCollectionMutability(base, javaClass);
                if (mutable != null) {
                    lower = mutable;
                }
                Iterable starVariables = allTypeParameters(javaClass);
                ArrayList starArgumentList = new ArrayList<>(Iterables.collectionSizeOrDefault(starVariables, 10));
                for (TypeVariable variable : (Iterable<TypeVariable>) starVariables) {
                    starArgumentList.add(TypeArgument.STAR);
                }
                // The upper bound has star arguments and is nullable. If it equals the lower
                // bound, no range is built.
                DeclaredTypeNode upper = createSimpleType(javaClass, classRef, starArgumentList, true);
                JavaTypeProvider provider = new JavaTypeProvider(javaClass, (byte) 5);
                return !lower.equals(upper) ? new CompositeDescriptor(lower, upper, true, provider) : lower;
            }
            // A primitive component gives no argument, so int[] has none while String[] gets an
            // invariant String argument. arrayTypeWithFlexibility then adds the range.
            if (javaClass.isArray()) {
                if (!javaClass.getComponentType().isPrimitive()) {
                    Class componentType = javaClass.getComponentType();
                    componentType.getClass();
                    componentArgument = createProjection(componentType, typeParameters, exact);
                }
                return arrayTypeWithFlexibility(createSimpleType(type, TypeAdapterRegistry2.getTypeAdapter(javaClass),
                        BoundsUtils.listOfNotNull(componentArgument), false), type, requested, exact);
            }
            // Non-generic classes, and generic ones requested with starArguments, get one star per
            // type parameter. For example, List with starArguments becomes List<*>.
            TypeResolver classRef = TypeAdapterRegistry2.getTypeAdapter(javaClass);
            Iterable variables = allTypeParameters(javaClass);
            ArrayList arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(variables, 10));
            for (TypeVariable variable : (Iterable<TypeVariable>) variables) {
                arguments.add(TypeArgument.STAR);
            }
            plain = createSimpleType(type, classRef, arguments, false);
        } else {
            // The array classifier comes from the erasure of the component type, so List<String>[]
            // uses the class of List[].
            if (type instanceof GenericArrayType) {
                Type componentType = ((GenericArrayType) type).getGenericComponentType();
                componentType.getClass();
                TypeArgument componentProjection = createProjection(componentType, typeParameters, exact);
                ListHolder2 componentKotlinType = componentProjection.type;
                componentKotlinType.getClass();
                Class arrayClass = JvmMappings.arrayClassOf(
                        Helpers.javaClassOf(Preconditions2.jvmErasure(componentKotlinType)));
                return arrayTypeWithFlexibility(createSimpleType(type, TypeAdapterRegistry2.getTypeAdapter(arrayClass),
                        BoundsUtils.listOf(componentProjection), false), type, requested, exact);
            }
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) type;
                Type rawType = parameterized.getRawType();
                rawType.getClass();
                Class rawClass = (Class) rawType;
                TypeResolver classRef = exact && rawClass.equals(Class.class)
                        ? TypeAdapterRegistry2.getTypeAdapter(ClassifierInfo.class) : TypeAdapterRegistry2.getTypeAdapter(rawClass);
                ArrayList arguments;
                if (starArguments) {
                    // Arguments are gathered along the owner chain through parameterizedOwner, so
                    // Outer<A>.Inner<B> yields the argument for B before the one for A.
                    IteratorProvider owners = Sequences.generate(ownerStep, parameterized);
                    Iterable allArguments = Sequences.toList(
                            new MappedSequence(owners, argumentsStep, ArrayIteration.INSTANCE));
                    arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(allArguments, 10));
                    for (Type argument : (Iterable<Type>) allArguments) {
                        arguments.add(TypeArgument.STAR);
                    }
                } else {
                    IteratorProvider owners = Sequences.generate(ownerStep, parameterized);
                    Iterable allArguments = Sequences.toList(
                            new MappedSequence(owners, argumentsStep, ArrayIteration.INSTANCE));
                    arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(allArguments, 10));
                    for (Type argument : (Iterable<Type>) allArguments) {
                        arguments.add(createProjection(argument, typeParameters, exact));
                    }
                }
                plain = createSimpleType(type, classRef, arguments, false);
            } else {
                if (!(type instanceof TypeVariable)) {
                    if (!(type instanceof WildcardType)) {
                        throw new ReflectionError("Type is not supported: " + type + " ("
                                + String.valueOf(type.getClass()) + ")");
                    }
                    Compartor2.failOnValue(type, "Wildcard type is not possible here: ");
                    return null;
                }
                TypeVariable variable = (TypeVariable) type;
                // A variable not in the map is searched by name among its container's type
                // parameters. The name must match exactly one of them, otherwise ReflectionError
                // is thrown.
                KTypeParameterImpl parameter = (KTypeParameterImpl) typeParameters.get(variable);
                if (parameter == null) {
                    Iterator iterator = typeParameterContainer(variable).getTypeParameters().iterator();
                    Object match = null;
                    int found = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next;
                            Object current = next = iterator.next();
                            if (!Equality.areEqual(((KTypeParameterImpl) next).name, variable.getName())) {
                                continue;
                            }
                            if (found == 0) {
                                match = current;
                                found = 1;
                                continue;
                            }
                            match = null;
                        } else if (found == 0) {
                            match = null;
                        }
                        parameter = (KTypeParameterImpl) match;
                        if (parameter == null) {
                            throw new ReflectionError("Type parameter " + variable.getName() + " is not found in "
                                    + typeParameterContainer(variable));
                        }
                        break;
                    }
                }
                plain = createSimpleType(type, parameter, EmptyList.INSTANCE, false);
            }
        }
        // The post-processing below applies only when not exact. An exact request returns plain
        // unchanged.
        if (!exact) {
            DeclaredTypeNode mutable = withCollectionMutability(plain, type);
            AnnotatedType lower = mutable;
            resolved: {
                useMutable: {
                    if (typeMode != TypeMode.SUPERTYPE) {
                        if (type instanceof ParameterizedType) {
                            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                            actualTypeArguments.getClass();
                            Type singleArgument = (Type) ArrayUtils.singleOrNull(actualTypeArguments);
                            // In a mode other than SUPERTYPE, a single "? super X" argument is
                            // treated specially. If the mutable form's first parameter is declared
                            // out, the mutable form alone is used instead of a range.
                            if (singleArgument instanceof WildcardType
                                    && ((WildcardType) singleArgument).getLowerBounds().length == 1 && lower != null) {
                                HeaderInfo classifier = mutable.qualifier;
                                classifier.getClass();
                                if (((KTypeParameterImpl) CollectionOps.first(
                                        ((TypeResolver) classifier).getTypeParameters())).variance == KVariance.OUT) {
                                    break useMutable;
                                }
                            }
                        }
                        // Otherwise an existing mutable form becomes the lower bound of a range up
                        // to plain, unless the two are equal. With no mutable form, plain is used.
                        // In SUPERTYPE mode, the mutable form is used alone when one exists.
                        if (lower != null) {
                            JavaTypeProvider provider = new JavaTypeProvider(type, (byte) 0);
                            if (lower.equals(plain)) {
                                break resolved;
                            }
                            lower = new CompositeDescriptor(lower, plain, false, provider);
                            break resolved;
                        }
                        lower = plain;
                        break resolved;
                    }
                }
                if (lower == null) {
                    lower = plain;
                }
            }
            // Ordinal 0 keeps lower and ordinal 1 makes it nullable. Ordinal 2 builds a range from
            // volatileVariant (or lower) to a nullable transientVariant (or lower); primitive
            // classes skip this and return plain.
            int ordinal = requested.ordinal();
            if (ordinal == 0) {
                return lower;
            }
            if (ordinal == 1) {
                return lower.withNullable(true);
            }
            if (ordinal != 2) {
                Errors.noWhenBranch();
                return null;
            }
            if (!isClass || !((Class) type).isPrimitive()) {
                AnnotatedType lowerBound = lower.volatileVariant();
                if (lowerBound == null) {
                    lowerBound = lower;
                }
                AnnotatedType upperCandidate = lower.transientVariant();
                AnnotatedType upperBound = (upperCandidate != null ? upperCandidate : lower).withNullable(true);
                JavaTypeProvider provider = new JavaTypeProvider(type, (byte) 2);
                if (lowerBound.equals(upperBound)) {
                    return lowerBound;
                }
                return new CompositeDescriptor(lowerBound, upperBound, false, provider);
            }
        }
        return plain;
    }

    /**
     * Creates one parameter object for each type variable in two passes. The first pass puts every
     * variable into the map with its name and invariant variance. The second pass resolves the
     * upper bounds through that map, so bounds that refer to each other, such as T extends
     * Comparable<T>, find the same object. A callable container is replaced by its
     * unwrapIfOverride result when that is not null.
     */
    public static final List createTypeParameters(TypeVariable[] variables, ParameterContainer container) {
        variables.getClass();
        int capacity;
        LinkedHashMap parameters = new LinkedHashMap<>((capacity = CapacityMath.mapCapacity(variables.length)) < 16 ? 16 : capacity);
        for (TypeVariable variable : variables) {
            CallableDescriptorBase callable;
            if (container instanceof CallableDescriptorBase) {
                callable = (CallableDescriptorBase) container;
            } else {
                callable = null;
            }
            ParameterContainer owner;
            if (callable == null || (owner = ReflectionSupport.unwrapIfOverride(callable)) == null) {
                owner = container;
            }
            parameters.put(variable, new KTypeParameterImpl(null, owner, Objects.requireNonNull(variable.getName()),
                    KVariance.INVARIANT));
        }
        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            TypeVariable key = (TypeVariable) entry.getKey();
            KTypeParameterImpl parameter = (KTypeParameterImpl) entry.getValue();
            Type[] bounds = key.getBounds();
            bounds.getClass();
            ArrayList upperBounds = new ArrayList<>(bounds.length);
            for (Type bound : bounds) {
                bound.getClass();
                upperBounds.add(createType(bound, parameters, null, false, false, null, 30));
            }
            parameter.getClass();
            parameter.upperBounds = upperBounds;
        }
        return CollectionOps.toList((Iterable) parameters.values());
    }

    /**
     * Turns one type argument into a projection. A non-wildcard becomes invariant and "? super X"
     * becomes in X. "? extends Object" and a bare "?" become a star, and "? extends X" becomes out
     * X. For example, List<? extends Number> gives out Number. A wildcard with several bounds is
     * rejected.
     */
    public static final TypeArgument createProjection(Type type, Map typeParameters, boolean exact) {
        if (!(type instanceof WildcardType)) {
            TypeArgument star = TypeArgument.STAR;
            return SharedDefaults.invariant(createType(type, typeParameters, null, exact, false, null, 26));
        }
        WildcardType wildcard = (WildcardType) type;
        Type[] upperBounds = wildcard.getUpperBounds();
        Type[] lowerBounds = wildcard.getLowerBounds();
        if (upperBounds.length <= 1 && lowerBounds.length <= 1) {
            if (lowerBounds.length == 1) {
                TypeArgument star = TypeArgument.STAR;
                Object bound = ArrayUtils.single(lowerBounds);
                bound.getClass();
                ListHolder2 boundType = createType((Type) bound, typeParameters, null, exact, false, null, 26);
                boundType.getClass();
                return new TypeArgument(boundType, KVariance.IN);
            }
            if (upperBounds.length == 1) {
                if (Equality.areEqual((Type) ArrayUtils.single(upperBounds), Object.class)) {
                    return TypeArgument.STAR;
                }
                TypeArgument star = TypeArgument.STAR;
                Object bound = ArrayUtils.single(upperBounds);
                bound.getClass();
                ListHolder2 boundType = createType((Type) bound, typeParameters, null, exact, false, null, 26);
                boundType.getClass();
                return new TypeArgument(boundType, KVariance.OUT);
            }
            return TypeArgument.STAR;
        }
        Compartor2.failOnValue(type, "Wildcard types with many bounds are not supported: ");
        return null;
    }

    /**
     * Caps text at 5000 chars. Shorter text is returned as the same object and longer text as a
     * new String. For example, 6000 chars with a high surrogate at index 4999 and a low surrogate
     * at 5000 keep 4999 chars.
     */
    public static final CharSequence truncateText(CharSequence text) {
        if (text.length() <= 5000) {
            return text;
        }
        // Avoids cutting a surrogate pair in half.
        if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
            return Texts.take(text.toString(), 4999);
        }
        return Texts.take(text.toString(), 5000);
    }

    /**
     * index must lie inside text, otherwise charAt throws StringIndexOutOfBoundsException instead
     * of the intended message.
     */
    public static final void throwUnexpectedCharacter(int index, String text, String expected) {
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '"
                + text.charAt(index) + "'");
    }

    /**
     * Returns the first descendant element with the tag name, not only a direct child. The
     * namespace-agnostic lookup is tried first. The plain lookup is tried only when that finds
     * nothing.
     */
    public static Element firstChildElement(Element element, String tagName) {
        NodeList namespacedElements = element.getElementsByTagNameNS("*", tagName);
        if (namespacedElements.getLength() > 0) {
            Node node = namespacedElements.item(0);
            if (node instanceof Element) {
                return (Element) node;
            }
        } else {
            NodeList plainElements = element.getElementsByTagName(tagName);
            if (plainElements.getLength() > 0) {
                Node node = plainElements.item(0);
                if (node instanceof Element) {
                    return (Element) node;
                }
            }
        }
        return null;
    }

    public static final MutableState newStateStore() {
        return new MutableState(null);
    }

    /**
     * Reads the current Typography from the composition local keyed by KEYWORD_TOKENS and picks
     * the style through styleFor.
     */
    public static final TextRun textStyle(TypographyToken token, Composer composer) {
        return styleFor((Typography) composer.consume(JavaKeywordLookup.KEYWORD_TOKENS), token);
    }

    /**
     * Returns index + 1 for an index from 0 to 5, so 2 gives 3. Any other index gives 1.
     */
    public static int kindForIndex(int index) {
        int[] kinds = {1, 2, 3, 4, 5, 6};
        for (int position = 0; position < 6; position++) {
            int kind = kinds[position];
            int kindIndex = kind - 1;
            if (kind == 0) {
                throw null;
            }
            if (kindIndex == index) {
                return kind;
            }
        }
        return 1;
    }

    /**
     * Returns the throwable's suppressed exceptions as a list. When SDK_VERSION is null or at
     * least 19, Throwable.getSuppressed is called directly. Below that level the reflective
     * GET_SUPPRESSED method is used when available, and otherwise the list is empty. Reflective
     * failures are rethrown unchecked.
     */
    public static List suppressedOf(Throwable throwable) {
        try {
            throwable.getClass();
            Integer apiLevel = AndroidVersion.SDK_VERSION;
            if ((apiLevel != null && apiLevel.intValue() < 19 ? 0 : 1) != 0) {
                Throwable[] suppressed = throwable.getSuppressed();
                suppressed.getClass();
                List list = Arrays.asList(suppressed);
                list.getClass();
                return list;
            }
            Method getSuppressed = SuppressedMethods.GET_SUPPRESSED;
            if (getSuppressed != null) {
                Object result = getSuppressed.invoke(throwable, null);
                if (result != null) {
                    List list = Arrays.asList((Throwable[]) result);
                    list.getClass();
                    return list;
                }
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * KeyEvent.ACTION_DOWN (0) maps to 2 and ACTION_UP (1) to 1. Any other action, such as
     * ACTION_MULTIPLE, maps to 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * True only for a static method of an enum class that is either values() with no parameters or
     * valueOf with a single String parameter. A values method that takes parameters falls through
     * to the valueOf check and gives false.
     */
    public static final boolean isEnumValuesOrValueOf(Member member) {
        member.getClass();
        if (member instanceof Method) {
            Method method = (Method) member;
            if (method.getDeclaringClass().isEnum() && Modifier.isStatic(method.getModifiers())) {
                if (!Equality.areEqual(method.getName(), "values") || method.getParameterTypes().length != 0) {
                    if (!Equality.areEqual(method.getName(), "valueOf")) {
                        return false;
                    }
                    Class[] parameterTypes = method.getParameterTypes();
                    parameterTypes.getClass();
                    if (!Equality.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, String.class)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the bytes of value at positions startIndex through endIndex - 1, counted from the
     * most significant byte. Each byte takes two output bytes, both taken from one BYTE_TO_CHARS
     * entry, upper half first. For example, startIndex 6 and endIndex 8 write the two lowest bytes
     * as four output bytes. Callers must advance their own position by twice the byte count, and
     * nothing is written when endIndex is not above startIndex.
     */
    public static final void writeHexBytes(long value, byte[] out, int position, int startIndex, int endIndex) {
        int byteIndex = 7 - startIndex;
        int lastIndex = 8 - endIndex;
        if (lastIndex <= byteIndex) {
            while (true) {
                int byteValue = (int) (value >> (byteIndex << 3) & 0xffL);
                int chars = HexTable.BYTE_TO_CHARS[byteValue];
                int next = position + 1;
                out[position] = (byte) (chars >> 8);
                position += 2;
                out[next] = (byte) chars;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    /**
     * Replaces each "%s" in order with the next argument and appends any leftover arguments in
     * brackets. For example, ("%s of %s", 3) gives "3 of %s" and ("done", "a", null) gives "done
     * [a, null]". The args array is overwritten in place with the argument strings. An argument
     * whose toString throws is logged and shown as its class name and identity hash.
     */
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        int index = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (index >= argCount) {
                break;
            }
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String identity = HashUtils.concat3(arg.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(identity), e);
                    text = TextJoiner.join("<", identity, " threw ", e.getClass().getName(), ">");
                }
            }
            args[index] = text;
            index++;
        }
        int templateLength = template.length();
        // Capacity is the template length plus 16 per argument.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int templateStart = 0;
        int total;
        while (true) {
            total = args.length;
            if (argIndex >= total) {
                break;
            }
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(args[argIndex]);
            argIndex++;
            templateStart = placeholder + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments left over after the placeholders run out are appended after the template,
        // separated by ", ".
        if (argIndex < total) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * A credential with a non-empty temporaryProof becomes a phone-number and proof request. Otherwise
     * it becomes a session-info and code request.
     */
    public static PhoneAuthInfo toSignInRequest(PhoneAuthCredential credential) {
        if (!TextUtils.isEmpty(credential.temporaryProof)) {
            String phoneNumber = credential.phoneNumber;
            String temporaryProof = credential.temporaryProof;
            boolean autoCreate = credential.autoCreate;
            PhoneAuthInfo request = new PhoneAuthInfo();
            // Each value is checked with checkNotEmpty before it is stored, so an empty phone
            // number, proof, session info or code fails before a request is returned.
            StringChecks.checkNotEmpty(phoneNumber);
            request.phoneNumber = phoneNumber;
            StringChecks.checkNotEmpty(temporaryProof);
            request.temporaryProof = temporaryProof;
            request.signInFlag = autoCreate;
            return request;
        }
        String sessionInfo = credential.verificationId;
        String code = credential.smsCode;
        boolean autoCreate = credential.autoCreate;
        PhoneAuthInfo request = new PhoneAuthInfo();
        StringChecks.checkNotEmpty(sessionInfo);
        request.sessionInfo = sessionInfo;
        StringChecks.checkNotEmpty(code);
        request.code = code;
        request.signInFlag = autoCreate;
        return request;
    }

    /**
     * Maps the token's ordinal to a typography field: 0 headlineSmall, 1 titleLarge, 2
     * titleMedium, 3 bodyLarge, 4 labelLarge and 5 bodySmall. Any other ordinal goes to
     * Errors.noWhenBranch.
     */
    public static final TextRun styleFor(Typography typography, TypographyToken token) {
        int ordinal = token.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                typography.getClass();
                                TextRun caption = typography.bodySmall;
                                caption.getClass();
                                return caption;
                            }
                            Errors.noWhenBranch();
                            return null;
                        }
                        typography.getClass();
                        TextRun label = typography.labelLarge;
                        label.getClass();
                        return label;
                    }
                    typography.getClass();
                    TextRun body = typography.bodyLarge;
                    body.getClass();
                    return body;
                }
                typography.getClass();
                TextRun subtitle = typography.titleMedium;
                subtitle.getClass();
                return subtitle;
            }
            typography.getClass();
            TextRun title = typography.titleLarge;
            title.getClass();
            return title;
        }
        typography.getClass();
        TextRun headline = typography.headlineSmall;
        headline.getClass();
        return headline;
    }

    /**
     * Recursively converts plain Java values into script values. Null becomes NULL, and Double,
     * Long and Integer all become double-based KeyStatusSuccess values. Maps and Lists are
     * converted item by item. Any other type, such as Float or Short, goes to Preconditions.fail.
     */
    public static ScriptValue toDataValue(Object value) {
        if (value == null) {
            return ScriptValue.NULL;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof Double) {
            return new KeyStatusSuccess((Double) value);
        }
        if (value instanceof Long) {
            return new KeyStatusSuccess(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new KeyStatusSuccess(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        if (value instanceof Map) {
            ScriptMap mapValue = new ScriptMap();
            Map map = (Map) value;
            for (Object key : map.keySet()) {
                // The value is converted before its key is checked. Entries with a null key are
                // dropped, but an unsupported value under such a key still fails. Non-String keys
                // are stored under their toString.
                ScriptValue converted = toDataValue(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    mapValue.put((String) key, converted);
                }
            }
            return mapValue;
        }
        if (value instanceof List) {
            ScriptArray listValue = new ScriptArray();
            for (Object item : (List) value) {
                ScriptValue converted = toDataValue(item);
                // Each item is put at the array's current length, so the list order is kept.
                listValue.put(listValue.length(), converted);
            }
            return listValue;
        }
        Preconditions.fail("Invalid value type");
        return null;
    }

    /**
     * Returns a constructor's parameter types with the outer class first when the declaring class
     * is an inner class that is neither static nor top-level. Every other constructor gets
     * genericParameterTypesOf unchanged.
     */
    public static final Type[] constructorParameterTypes(Constructor constructor) {
        Class declaringClass = constructor.getDeclaringClass();
        Class outerClass = declaringClass.getDeclaringClass();
        if (outerClass == null || Modifier.isStatic(declaringClass.getModifiers())) {
            outerClass = null;
        }
        if (outerClass != null) {
            ObjectList2 spread = new ObjectList2(2);
            ArrayList items = spread.items;
            spread.add(outerClass);
            spread.addAll(genericParameterTypesOf(constructor));
            return (Type[]) items.toArray(new Type[items.size()]);
        }
        return genericParameterTypesOf(constructor);
    }

    public static final boolean isAltPressed(KeyEvent event) {
        return event.isAltPressed();
    }

    /**
     * Builds a type node with the given classifier, arguments and nullability, no annotations, and
     * a JavaTypeProvider over type.
     */
    public static DeclaredTypeNode createSimpleType(Type type, HeaderInfo classifier, List arguments, boolean nullable) {
        JavaTypeProvider provider = new JavaTypeProvider(type, (byte) 3);
        EmptyList noAnnotations = EmptyList.INSTANCE;
        return new DeclaredTypeNode(classifier, arguments, nullable, noAnnotations, null, false, false, false, null, provider);
    }

    /**
     * Returns the generic parameter types without the implicit outer-instance parameter of an
     * inner class. When the generic and raw arrays have the same length, the generic array
     * includes that leading parameter, so it is dropped. A shorter generic array is returned as it
     * is.
     */
    public static final Type[] genericParameterTypesOf(Constructor constructor) {
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Class[] parameterTypes = constructor.getParameterTypes();
        if (genericParameterTypes.length == parameterTypes.length) {
            Class declaringClass = constructor.getDeclaringClass();
            if (!Modifier.isStatic(declaringClass.getModifiers()) && declaringClass.getDeclaringClass() != null) {
                return (Type[]) ArrayUtils.drop(1, genericParameterTypes).toArray(new Type[0]);
            }
        }
        return genericParameterTypes;
    }

    /**
     * seconds must lie inside the given range, with both ends included. nanos must be from 0 to
     * 999999999, so nanos of 1000000000 fails.
     */
    public static final boolean isValidInstant(int nanos, long seconds) {
        return seconds >= -62135596800L && seconds <= 253402300799L && nanos >= 0 && nanos < 1000000000L;
    }

    /**
     * Compares the thread against the main looper's thread, which is cached in mainThread after
     * the first lookup.
     */
    public static boolean isMainThread(Thread thread) {
        Thread main = ExceptionUtils.mainThread;
        if (main == null) {
            main = Looper.getMainLooper().getThread();
            ExceptionUtils.mainThread = main;
        }
        return thread == main;
    }

    /**
     * Chooses the caller that reads or writes a property, using the property's JVM signature.
     * Properties whose signature matches LOCAL_PROPERTY_SIGNATURE get ThrowingCaller. Kotlin
     * properties use their getter or setter method when one is found, then an inline-class unbox
     * method, then the backing field. Java fields go through createFieldCaller. Mapped and
     * Java-method signatures look up a method, and a missing setter or accessor is reported
     * through ReflectionFailures.
     */
    public static final InvocableMember computeCaller(PropertyAccessor accessor, boolean isGetter) {
        if (DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matches3(accessor.getProperty().getSignature())) {
            return ThrowingCaller.INSTANCE;
        }
        ClassRef voidClassId = BuiltinClassRefs.voidRef;
        PropertyJvmSignature signature = PropertySignatures.mapProperty(accessor.getProperty().getDescriptor());
        boolean isKotlinProperty = signature instanceof KotlinPropertyJvmSignature;
        Class inlineClass = null;
        InvocableMember caller;
        if (isKotlinProperty) {
            KotlinPropertyJvmSignature kotlinSignature = (KotlinPropertyJvmSignature) signature;
            ScreenContext strings = kotlinSignature.strings;
            ParsedMessage propertyProto = kotlinSignature.proto;
            OptionValue methodProto;
            if (isGetter) {
                // Getters take the third method signature when hasThird is true. Setters take the
                // fourth when bit value 8 of bitField0 is set. The method is then found in the
                // property's container by its name and descriptor strings.
                if (propertyProto.hasThird()) {
                    methodProto = propertyProto.third;
                } else {
                    methodProto = null;
                }
            } else if ((propertyProto.bitField0 & 8) == 8) {
                methodProto = propertyProto.fourth;
            } else {
                methodProto = null;
            }
            Method method;
            if (methodProto != null) {
                method = accessor.getProperty().container()
                        .findMethod(strings.getString(methodProto.firstValue), strings.getString(methodProto.secondValue));
            } else {
                method = null;
            }
            if (method == null) {
                FunctionDescriptor descriptor = accessor.getProperty().getDescriptor();
                // With no accessor method, an internal property that is the underlying value of an
                // inline class, with no receivers, is read through the class's unbox method.
                if (descriptor.getExtensionReceiver() == null && descriptor.contextReceivers().isEmpty()) {
                    DeclarationDescriptor container = descriptor.getContainingDeclaration();
                    AbstractClassifier classDecl;
                    if (container instanceof AbstractClassifier) {
                        classDecl = (AbstractClassifier) container;
                    } else {
                        classDecl = null;
                    }
                    Identifier underlyingName;
                    if (classDecl != null) {
                        ValueClassRepresentation representation = classDecl.getValueClassRepresentation();
                        InlineClassRepresentation singleProperty;
                        if (representation instanceof InlineClassRepresentation) {
                            singleProperty = (InlineClassRepresentation) representation;
                        } else {
                            singleProperty = null;
                        }
                        if (singleProperty != null) {
                            underlyingName = singleProperty.underlyingPropertyName;
                        } else {
                            underlyingName = null;
                        }
                    } else {
                        underlyingName = null;
                    }
                    if (Equality.areEqual(underlyingName, descriptor.getName())
                            && Equality.areEqual(accessor.getProperty().getDescriptor().getVisibility(), VisibilityKinds.INTERNAL)) {
                        DeclarationDescriptor owner = accessor.getProperty().getDescriptor().getContainingDeclaration();
                        if (owner instanceof AbstractClassifier && InlineClasses.isInlineClass(owner)) {
                            AbstractClassifier ownerClass = (AbstractClassifier) owner;
                            inlineClass = JvmMappings.toJavaClass(ownerClass);
                            if (inlineClass == null) {
                                throw new ReflectionError("Class object for the class " + ownerClass.getName()
                                        + " cannot be found (classId=" + Descriptors.findOwnerPath(ownerClass) + ")");
                            }
                        }
                        if (inlineClass == null) {
                            throw new ReflectionError("Underlying property of inline class " + accessor.getProperty()
                                    + " should have a field");
                        }
                        // The unbox method read from inlineClass provides the value. A bound
                        // property also passes its invokeDefaultValue result to MethodInvoker.
                        Method unboxMethod = ReflectionSupport.unboxMethod(inlineClass, accessor.getProperty());
                        caller = CoreUtils.isBound(accessor.getProperty())
                                ? new MethodInvoker(unboxMethod, CoreUtils.invokeDefaultValue(accessor.getProperty()))
                                : new ReflectiveInvoker(unboxMethod);
                        return CacheUtils.wrapFunctionSignature(caller, (TypeLike) accessor, EmptyList.INSTANCE, false);
                    }
                }
                // With no accessor method and no unbox case, the property must have a backing
                // field, otherwise it is reported as not found.
                Field field = accessor.getProperty().getField();
                if (field == null) {
                    ReflectionFailures.notFound(accessor.getProperty(), "No accessors or field is found for property ");
                    return null;
                }
                caller = createFieldCaller(accessor, isGetter, field);
            } else {
                // Instance methods get a bound or unbound reflective caller. Static methods are
                // split by whether the property carries JVM_STATIC_NAME, and each of those
                // branches is split again by binding.
                caller = !Modifier.isStatic(method.getModifiers())
                        ? CoreUtils.isBound(accessor.getProperty())
                        ? new ReflectiveMethodInvoker2(method, CoreUtils.invokeDefaultValue(accessor.getProperty()))
                        : new MethodCaller((byte) 0, 6, method, false)
                        : accessor.getProperty().getDescriptor().getAnnotations().contains(JvmMappings.JVM_STATIC_NAME)
                        ? CoreUtils.isBound(accessor.getProperty()) ? new MethodInvoker2(method, false, 4)
                        : new MethodCaller((byte) 1, 4, method, true)
                        : CoreUtils.isBound(accessor.getProperty())
                        ? new ReflectiveMethodInvoker3(method, false, CoreUtils.invokeDefaultValue(accessor.getProperty()))
                        : new MethodCaller((byte) 2, 6, method, false);
            }
        } else if (signature instanceof JavaFieldJvmSignature) {
            caller = createFieldCaller(accessor, isGetter, ((JavaFieldJvmSignature) signature).field);
        } else {
            if (!(signature instanceof JavaMethodJvmSignature)) {
                if (signature instanceof MappedJvmSignature) {
                    MethodSignature methodSignature;
                    // A getter signature is always taken. A missing setter signature is reported
                    // as not found.
                    if (isGetter) {
                        methodSignature = ((MappedJvmSignature) signature).getterSignature;
                    } else {
                        methodSignature = ((MappedJvmSignature) signature).setterSignature;
                        if (methodSignature == null) {
                            ReflectionFailures.notFound(accessor.getProperty(), "No setter found for property ");
                            return null;
                        }
                    }
                    DeclarationContainer container = accessor.getProperty().container();
                    NameAndDesc nameAndDesc = methodSignature.nameAndDesc;
                    Method method = container.findMethod(nameAndDesc.name, nameAndDesc.desc);
                    if (method != null) {
                        Modifier.isStatic(method.getModifiers());
                        if (CoreUtils.isBound(accessor.getProperty())) {
                            return new ReflectiveMethodInvoker2(method, CoreUtils.invokeDefaultValue(accessor.getProperty()));
                        }
                        return new MethodCaller((byte) 0, 6, method, false);
                    }
                    ReflectionFailures.notFound(accessor.getProperty(), "No accessor found for property ");
                    return null;
                }
                Errors.noWhenBranch();
                return null;
            }
            Method javaMethod;
            if (isGetter) {
                javaMethod = ((JavaMethodJvmSignature) signature).getter;
            } else {
                JavaMethodJvmSignature methodSignature = (JavaMethodJvmSignature) signature;
                javaMethod = methodSignature.setter;
                // A Java-method property without a setter is reported as not found, naming its
                // getter.
                if (javaMethod == null) {
                    ReflectionFailures.notFound(methodSignature.getter, "No source found for setter of Java method property: ");
                    return null;
                }
            }
            caller = CoreUtils.isBound(accessor.getProperty())
                    ? new ReflectiveMethodInvoker2(javaMethod, CoreUtils.invokeDefaultValue(accessor.getProperty()))
                    : new MethodCaller(javaMethod);
        }
        // The chosen caller is wrapped through wrapFunctionSignature with an empty list before it
        // is returned.
        return CacheUtils.wrapFunctionSignature(caller, (TypeLike) accessor, EmptyList.INSTANCE, false);
    }

    /**
     * Returns a copy of type carrying the mapping from readOnlyToMutable when type's class has a
     * mutable counterpart, keeping the same classifier, arguments and nullability. It returns null
     * when the classifier is not a TypeResolver or has no qualified name or counterpart. Callers
     * fall back to the original type on null.
     */
    public static final DeclaredTypeNode withCollectionMutability(DeclaredTypeNode type, Type javaType) {
        HeaderInfo classifier = type.qualifier;
        TypeResolver classRef;
        if (classifier instanceof TypeResolver) {
            classRef = (TypeResolver) classifier;
        } else {
            classRef = null;
        }
        if (classRef != null) {
            String prefix = MetricRegistry.prefix;
            String qualifiedName = classRef.getQualifiedName();
            QualifiedName mutableName = MetricRegistry.readOnlyToMutable(
                    qualifiedName != null ? new ClassDescriptor(qualifiedName) : null);
            if (mutableName != null) {
                HeaderInfo sameClassifier = type.qualifier;
                List arguments = type.typeArguments;
                boolean nullable = type.nullable;
                MutableCollectionKClass attributes = HeatmapUtils.createTypeMapping(mutableName, classRef);
                JavaTypeProvider provider = new JavaTypeProvider(javaType, (byte) 3);
                EmptyList noAnnotations = EmptyList.INSTANCE;
                return new DeclaredTypeNode(sameClassifier, arguments, nullable, noAnnotations, null, false, false, false,
                        attributes, provider);
            }
        }
        return null;
    }

    /**
     * Formats value in base 16 with a "0x" prefix. Negative values keep their sign, so -255 gives
     * "0x-ff".
     */
    public static final String toHexString(int value) {
        Radix.check(16);
        String hex = Integer.toString(value, 16);
        hex.getClass();
        return "0x".concat(hex);
    }

    /**
     * True when the Java canonical name of the class differs from the class reference's qualified
     * name. Classes whose two names match give false.
     */
    public static final boolean hasKotlinSpecificName(TypeResolver classRef) {
        classRef.getClass();
        return !Equality.areEqual(Helpers.javaClassOf(classRef).getCanonicalName(), classRef.getQualifiedName());
    }

    /**
     * Attaches suppressed to target, doing nothing when both are the same object. When SDK_VERSION
     * is null or at least 19, Throwable.addSuppressed is called directly. Below that level the
     * reflective ADD_SUPPRESSED method is used if present, and otherwise nothing happens. Null
     * arguments and reflective failures propagate unchecked.
     */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            target.getClass();
            suppressed.getClass();
            if (target != suppressed) {
                Integer apiLevel = AndroidVersion.SDK_VERSION;
                if ((apiLevel != null && apiLevel.intValue() < 19 ? 0 : 1) != 0) {
                    target.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressed = SuppressedMethods.ADD_SUPPRESSED;
                if (addSuppressed != null) {
                    addSuppressed.invoke(target, suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Double-checked creation: the unlocked null check avoids locking once the Handler exists, and
     * the second check under HANDLER_LOCK keeps two threads from both creating one.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            Object lock;
            lock = ExceptionUtils.HANDLER_LOCK;
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Converts an entity into a script value, with null giving UNDEFINED. Kind 2 gives a string,
     * kind 3 a number, kind 4 a boolean, and kind 5 a named call whose arguments are the converted
     * children. A missing string becomes EMPTY_STRING, while a missing number or boolean wraps
     * null. Any other kind goes to Preconditions.fail.
     */
    public static ScriptValue fromEntity(EntityValue entity) {
        if (entity == null) {
            return ScriptValue.UNDEFINED;
        }
        int kind = entity.kind() - 1;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind == 4) {
                        List children = entity.children();
                        ArrayList values = new ArrayList<>();
                        for (EntityValue child : (List<EntityValue>) children) {
                            values.add(fromEntity(child));
                        }
                        String name = entity.name();
                        return new ScriptCall(name, values);
                    }
                    Preconditions.fail("Unknown type found. Cannot convert entity");
                    return null;
                }
                if (entity.hasBoolean()) {
                    return new BooleanValue(entity.booleanValue());
                }
                return new BooleanValue(null);
            }
            if (entity.hasNumber()) {
                return new KeyStatusSuccess(entity.numberValue());
            }
            return new KeyStatusSuccess(null);
        }
        if (entity.hasString()) {
            return new StringValue(entity.stringValue());
        }
        return ScriptValue.EMPTY_STRING;
    }

    public static final boolean isCtrlPressed(KeyEvent event) {
        return event.isCtrlPressed();
    }

    /**
     * Returns the text between the first "(" and the first ")" in the query part. For example,
     * "geo:0,0?q=1,2(Cafe)" gives "Cafe". The result is null without a "?", when the "?" is the
     * last character, or when the first ")" does not come after the first "(".
     */
    public static String labelFromGeoUri(Uri uri) {
        String schemeSpecificPart = uri.getSchemeSpecificPart();
        schemeSpecificPart.getClass();
        int queryStart = Texts.indexOfChar(schemeSpecificPart, '?', 0, 6);
        if (queryStart != -1 && queryStart < schemeSpecificPart.length() - 1) {
            queryStart++;
            String query = schemeSpecificPart.substring(queryStart);
            int open = Texts.indexOfChar(query, '(', 0, 6);
            int close = Texts.indexOfChar(query, ')', 0, 6);
            if (open != -1 && close != -1 && close > open) {
                open++;
                return query.substring(open, close);
            }
        }
        return null;
    }

    /**
     * Throws thrown without wrapping it, checked or not. Its declared return type lets callers
     * write "throw sneakyThrow(e)", so the compiler sees a statement that ends the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
