/*
 * Carries one string argument and an opcode, and invoke dispatches on the opcode to act on the
 * object passed in: key and value writes on a ResultListener3 (0, 1, 2, 6, 8), SQL on a Database
 * (3, 4, 13, 14, 15 and the default), deletion of stored objects through a PresenterImpl (7, 10,
 * 11, 12), tagging a Scope2 (5), or joining strings (9). The caller must pass the receiver type
 * its opcode expects, since each branch casts it unchecked. Any exception inside the switch leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMMarkerPhoto;
import com.ralbemex.ralbemex.models.VMTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkDatabaseAction implements Function1 {
    public final String arg;
    public final byte opcode;

    /**
     * Used for the Scope2 tagging branch only; the Timeline argument is not kept, because opcode 5
     * reaches the tag through Timeline's static members.
     */
    public WorkDatabaseAction(Timeline timeline, String arg) {
        this.opcode = 5;
        this.arg = arg;
    }

    /**
     * b selects the branch in invoke and s is the single string every branch uses; a value outside
     * 0 to 15 runs the default period_count update.
     */
    public WorkDatabaseAction(String s, byte b) {
        this.opcode = b;
        this.arg = s;
    }

    @Override
    public final Object invoke(Object dbObj) {
        try {
            switch (this.opcode) {
                case 0:
                    // Writes two entries in order: a fresh Assertive under nameKey, then arg under
                    // valueKey; each getClass call on a key fails fast with NullPointerException
                    // if the key is null.
                    ResultListener3 args = (ResultListener3) dbObj;
                    AccessibilityKey accessibilityKey = ColumnKeys.nameKey;
                    ClassifierType classifierType = Columns.properties[3];
                    Assertive assertive = new Assertive();
                    accessibilityKey.getClass();
                    args.onResult(accessibilityKey, assertive);
                    AccessibilityKey accessibilityKey2 = ColumnKeys.valueKey;
                    ClassifierType classifierType2 = Columns.properties[2];
                    accessibilityKey2.getClass();
                    args.onResult(accessibilityKey2, this.arg);
                    return Unit.INSTANCE;
                case 1:
                    ResultListener3 query = (ResultListener3) dbObj;
                    // Sets only the content description to arg; opcode 6 does the same and adds a
                    // role.
                    Columns.setContentDescription(query, this.arg);
                    return Unit.INSTANCE;
                case 2:
                    ResultListener3 results = (ResultListener3) dbObj;
                    AccessibilityKey accessibilityKey3 = ColumnKeys.valueKey;
                    ClassifierType classifierType4 = Columns.properties[2];
                    accessibilityKey3.getClass();
                    // The same value write as the second half of opcode 0, without the name entry.
                    results.onResult(accessibilityKey3, this.arg);
                    return Unit.INSTANCE;
                case 3:
                    Database runWithOrder = (Database) dbObj;
                    runWithOrder.getClass();
                    // True when at least one dependency row names arg as its prerequisite;
                    // COUNT(*)>0 yields 1 or 0, so the long from column 0 is narrowed to int and
                    // compared with 0.
                    String sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                    Statement stmt = runWithOrder.prepare(sql);
                    try {
                        stmt.bindText(1, this.arg);
                        Boolean bool = Boolean.FALSE;
                        // If step produces no row the result stays FALSE.
                        if (stmt.step()) {
                            if (((int) stmt.getLong(0)) != 0) {
                                bool = Boolean.TRUE;
                            }
                        }
                        // The statement is closed on the normal path here and on the failing path
                        // in the catch before the rethrow.
                        stmt.close();
                        return bool;
                    } catch (Throwable th) {
                        stmt.close();
                        throw th;
                    }
                case 4:
                    Database runInTransaction = (Database) dbObj;
                    runInTransaction.getClass();
                    // True when no dependency of work_spec_id = arg points at a workspec row whose
                    // state differs from 2, including when arg has no dependencies at all, since
                    // COUNT(*) is then 0 and the comparison gives 1.
                    String sql1 = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                    Statement statement = runInTransaction.prepare(sql1);
                    try {
                        statement.bindText(1, this.arg);
                        Boolean isSuccess = Boolean.FALSE;
                        if (statement.step()) {
                            if (((int) statement.getLong(0)) != 0) {
                                isSuccess = Boolean.TRUE;
                            }
                        }
                        statement.close();
                        return isSuccess;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                case 5:
                    // Stores arg under Timeline.tag in the scope, then passes the scope and arg to
                    // Timeline.markTag; returns null rather than Unit, unlike the listener
                    // branches.
                    Scope2 scope = (Scope2) dbObj;
                    scope.set(Timeline.tag, this.arg);
                    Timeline.markTag(scope, this.arg);
                    return null;
                case 6:
                    ResultListener3 query2 = (ResultListener3) dbObj;
                    Columns.setContentDescription(query2, this.arg);
                    // Role 5: an image.
                    Columns.setRole(query2, 5);
                    return Unit.INSTANCE;
                case 7:
                    PresenterImpl presenterImpl = (PresenterImpl) dbObj;
                    presenterImpl.getClass();
                    Class<VMMarker> vmMarkerRealmObjectClass = VMMarker.class;
                    // Only the first marker whose uuid equals arg is loaded, from a snapshot of
                    // the query result.
                    VMMarker marker = (VMMarker) presenterImpl.query(AdapterFactory.factory.create(vmMarkerRealmObjectClass), "uuid = $0", Arrays.copyOf(new Object[]{this.arg}, 1)).snapshot().findFirstObject();
                    ArrayList photoPaths = null;
                    // When no marker matches, nothing is deleted and null is returned rather than
                    // an empty list.
                    if (marker != null) {
                        Iterable<VMMarkerPhoto> photos = marker.getPhotos();
                        int capacityOf = CollectionMath.capacityOf(photos, 10);
                        ArrayList paths = new ArrayList(capacityOf);
                        // Relative paths are gathered before any delete, so the returned list is
                        // built while every photo still exists.
                        for (VMMarkerPhoto photo : photos) {
                            paths.add(photo.getRelativePath());
                        }
                        Iterable asIterable = CollectionHelpers.asIterable(marker.getPhotos());
                        for (VMMarkerPhoto element : (Iterable<VMMarkerPhoto>) asIterable) {
                            // Photos are deleted before the marker that holds them.
                            presenterImpl.delete(element);
                        }
                        presenterImpl.delete(marker);
                        photoPaths = paths;
                    }
                    return photoPaths;
                case 8:
                    ResultListener3 query3 = (ResultListener3) dbObj;
                    AccessibilityKey accessibilityKey4 = ColumnKeys.valueKey;
                    ClassifierType classifierType7 = Columns.properties[2];
                    accessibilityKey4.getClass();
                    // Writes arg under valueKey, then a Float 0 under ORDER_KEY, in that order.
                    query3.onResult(accessibilityKey4, this.arg);
                    AccessibilityKey accessibilityKey5 = ColumnKeys.ORDER_KEY;
                    ClassifierType classifierType8 = Columns.properties[11];
                    Float f2 = 0.0f;
                    accessibilityKey5.getClass();
                    query3.onResult(accessibilityKey5, f2);
                    return Unit.INSTANCE;
                case 9:
                    // Here the input is a string, not a database object.
                    String result = (String) dbObj;
                    result.getClass();
                    // When isBlank accepts the input, the longer of input and arg wins, ties going
                    // to the input: a blank input of length 3 beats arg "ab" but loses to arg
                    // "abcd". Otherwise the input is appended to arg: arg "x" and input "y" give
                    // "xy".
                    if (TextChecks.isBlank(result)) {
                        if (this.arg.length() <= result.length()) {
                            return result;
                        }
                        return this.arg;
                    }
                    return this.arg.concat(result);
                case 10:
                    PresenterImpl trackRealm = (PresenterImpl) dbObj;
                    trackRealm.getClass();
                    Class<VMTrack> vmTrackRealmObjectClass = VMTrack.class;
                    Object[] trackArgs = {this.arg};
                    // Deletes every track with this uuid (StorageAction.deleteTrack); with no match, nothing is deleted.
                    Iterable asIterable2 = CollectionHelpers.asIterable(trackRealm.query(AdapterFactory.factory.create(vmTrackRealmObjectClass), "uuid = $0", Arrays.copyOf(trackArgs, 1)).buildNativeQuery());
                    for (VMTrack element2 : (Iterable<VMTrack>) asIterable2) {
                        StorageAction.deleteTrack(trackRealm, element2);
                    }
                    return Unit.INSTANCE;
                case 11:
                    PresenterImpl drawRealm = (PresenterImpl) dbObj;
                    drawRealm.getClass();
                    Class<VMDraw> vmDrawRealmObjectClass = VMDraw.class;
                    Object[] drawArgs = {this.arg};
                    // Deletes every drawing whose uuid equals arg through
                    // StorageAction.deleteDraw; opcode 12 runs the identical steps.
                    Iterable asIterable3 = CollectionHelpers.asIterable(drawRealm.query(AdapterFactory.factory.create(vmDrawRealmObjectClass), "uuid = $0", Arrays.copyOf(drawArgs, 1)).buildNativeQuery());
                    for (VMDraw it : (Iterable<VMDraw>) asIterable3) {
                        StorageAction.deleteDraw(drawRealm, it);
                    }
                    return Unit.INSTANCE;
                case 12:
                    PresenterImpl drawRealm2 = (PresenterImpl) dbObj;
                    drawRealm2.getClass();
                    Class<VMDraw> vmDrawRealmObjectClass2 = VMDraw.class;
                    Object[] drawArgs2 = {this.arg};
                    Iterable asIterable4 = CollectionHelpers.asIterable(drawRealm2.query(AdapterFactory.factory.create(vmDrawRealmObjectClass2), "uuid = $0", Arrays.copyOf(drawArgs2, 1)).buildNativeQuery());
                    for (VMDraw draw : (Iterable<VMDraw>) asIterable4) {
                        StorageAction.deleteDraw(drawRealm2, draw);
                    }
                    return Unit.INSTANCE;
                case 13:
                    Database findByIds = (Database) dbObj;
                    findByIds.getClass();
                    // Collects every name for work_spec_id = arg in the order step returns them;
                    // an unknown id yields an empty list, not null.
                    String sql2 = "SELECT name FROM workname WHERE work_spec_id=?";
                    Statement statement2 = findByIds.prepare(sql2);
                    try {
                        statement2.bindText(1, this.arg);
                        ArrayList strings = new ArrayList();
                        while (statement2.step()) {
                            strings.add(statement2.getString(0));
                        }
                        statement2.close();
                        return strings;
                    } catch (Throwable th2) {
                        statement2.close();
                        throw th2;
                    }
                case 14:
                    Database runInTransaction2 = (Database) dbObj;
                    runInTransaction2.getClass();
                    // Deletes the progress rows for arg; one step runs the DELETE, and finally
                    // closes the statement after the return value is chosen.
                    String sql3 = "DELETE from WorkProgress where work_spec_id=?";
                    Statement statement3 = runInTransaction2.prepare(sql3);
                    try {
                        statement3.bindText(1, this.arg);
                        statement3.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement3.close();
                    }
                case 15:
                    Database runInTransaction3 = (Database) dbObj;
                    runInTransaction3.getClass();
                    String sql4 = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                    Statement statement4 = runInTransaction3.prepare(sql4);
                    try {
                        statement4.bindText(1, this.arg);
                        statement4.step();
                        // Resets the attempt counter for workspec id = arg and returns, as an
                        // Integer, the change count JobFactory reads from the same database after
                        // the step and before finally closes the statement.
                        return Integer.valueOf(JobFactory.getChangeCount(runInTransaction3));
                    } finally {
                        statement4.close();
                    }
                default:
                    Database runInTransaction4 = (Database) dbObj;
                    runInTransaction4.getClass();
                    // Increments period_count for the workspec with id = arg; covers opcode 16 and
                    // any other value not listed above.
                    String sql5 = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                    Statement statement5 = runInTransaction4.prepare(sql5);
                    try {
                        statement5.bindText(1, this.arg);
                        statement5.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement5.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw here only lets the compiler see that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the database calls through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
