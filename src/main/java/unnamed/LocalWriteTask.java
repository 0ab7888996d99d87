/*
 * Four untyped captured values are read differently by each callback, so which method may run
 * depends on what the instance was built with; a cast in the wrong callback throws
 * ClassCastException. onSetupFinished reads them as billing wrapper, activity, flow params and
 * purchase listener, and launches a purchase flow. get reads them as query engine state, key set,
 * mutation list and write time. It reads documents and overlays, derives base mutations from field
 * transforms, stores a new batch with its index rows in SQLite, saves overlays and returns the
 * batch id with the resulting documents. onFailure passes them and the error to the credential
 * provider's handler.
 */
package unnamed;

import android.app.Activity;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

// Holds four captured values shared by the billing, local write and credential callbacks.
public final class LocalWriteTask implements OnFailureListener, BillingSetupCallback, TransactionBlock {
    /**
     * Field types are fixed only by the casts at the start of whichever callback runs.
     */
    public final Object store;
    public final Object keys;
    public final Object batches;
    public final Object localWriteTime;

    public LocalWriteTask(Object store, Object keys, Object batches, Object localWriteTime) {
        this.store = store;
        this.keys = keys;
        this.batches = batches;
        this.localWriteTime = localWriteTime;
    }

    /**
     * Launches the purchase flow once billing setup ends; the listener is called here only for
     * failures, either a non-zero launch result or a built result when no client exists.
     */
    @Override
    public void onSetupFinished(ResponseInfo responseInfo) {
        BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.store;
        Activity activityObj = (Activity) this.keys;
        BillingFlowParams purchaseParams = (BillingFlowParams) this.batches;
        PurchaseManager purchaseListener = (PurchaseManager) this.localWriteTime;
        BillingConnection billingClient = billingClientWrapper.billingClientImpl;
        if (billingClient != null) {
            ResponseInfo result = billingClient.launchBillingFlow(activityObj, purchaseParams);
            // A zero response code leaves the listener uncalled in this method.
            if (result.responseCode != 0) {
                purchaseListener.onPurchasesUpdated(result, null);
            }
            return;
        }
        CallbackRegistry.EMPTY_ENTRY.log("launchPurchaseFlow: BillingClient is null.");
        // Builds a default ResponseInfo through OffsetApplier, sets -3000 as its offset and the
        // message as its delegate, and passes a copy to the listener.
        OffsetApplier billingResult = ResponseInfo.createDefault();
        billingResult.offset = -3000;
        billingResult.delegate = "BillingClient is null.";
        purchaseListener.onPurchasesUpdated(billingResult.copy(), null);
    }

    /**
     * Runs as a transaction block, so the batch row, the document index rows and the overlays are
     * written inside one unit of work.
     */
    @Override
    public Object get() {
        QueryEngineState lm = (QueryEngineState) this.store;
        HashSet set = (HashSet) this.keys;
        List list = (List) this.batches;
        Timestamp timestamp = (Timestamp) this.localWriteTime;

        // Later steps dereference the looked-up pair for every mutation key, so each mutation's
        // key must be in the key set.
        HashMap c = ((SocketConnection) lm.firstMetric).getAll(set);

        // Keys whose documents are not valid get no overlay mutation below.
        HashSet hashSet = new HashSet<>();
        for (Map.Entry entry : (Set<Map.Entry>) c.entrySet()) {
            Document document = (Document) entry.getValue();
            if (!document.isKnownDocument()) {
                hashSet.add((DocumentKey) entry.getKey());
            }
        }

        SocketConnection localDocuments = (SocketConnection) lm.secondMetric;
        HashMap overlays = new HashMap<>();
        // Overlays for all read keys are loaded first, then combined with the read documents into
        // a map from key to pair; the pair's first element is the document later mutated in place,
        // and its second feeds applyToView.
        localDocuments.populateOverlays(overlays, c.keySet());
        HashMap documentsMap = localDocuments.getOverlays(c, overlays, new HashSet<>());

        ArrayList arrayList = new ArrayList<>();

        // Each field transform is applied to the field's current value; non-null results gather
        // into one ObjectValue that becomes a FieldPatch with precondition exists(true). For
        // example, two transforms where only one returns a value give a patch whose mask holds
        // that one path; a mutation with no non-null result adds nothing.
        for (MutationRecord mutationBatch : (List<MutationRecord>) list) {
            Document entry = ((TypedPair) documentsMap.get(mutationBatch.key)).first;
            ObjectValue objectValue = null;
            for (ResultKey fieldTransform : (List<ResultKey>) mutationBatch.fieldTransforms) {
                FieldPath fieldPath = fieldTransform.first;
                ExpressionNode currentValue = entry.value.getField(fieldPath);
                ExpressionNode transformResult = fieldTransform.second.apply(currentValue);
                if (transformResult != null) {
                    if (objectValue == null) {
                        objectValue = new ObjectValue();
                    }
                    objectValue.set(fieldTransform.first, transformResult);
                }
            }
            if (objectValue != null) {
                arrayList.add(
                        new FieldPatch(
                                mutationBatch.key,
                                objectValue,
                                ObjectValue.extractFieldMask(objectValue.buildProto().getMapValue()),
                                Precondition.exists(true)));
            }
        }

        UserQueue batchRegistry = (UserQueue) lm.pendingMutations;
        // The id is taken from the queue's counter, which is bumped at once; nextBatchId 7 gives
        // this batch id 7 and leaves 8 for the next.
        int size = batchRegistry.nextBatchId;
        batchRegistry.nextBatchId = size + 1;
        MutationBatch mutationBatch =
                new MutationBatch(size, timestamp, arrayList, list);
        int batchId = mutationBatch.batchId;

        // The batch is stored as a WriteBatch message: base mutations ahead of the batch's own.
        Object[] args = new Object[3];
        byte[] mutation = batchRegistry.serializer.encodeMutationBatch(mutationBatch);
        SQLitePersistence mutationStore = batchRegistry.persistence;
        String uid = batchRegistry.uid;
        args[0] = uid;
        args[1] = size;
        args[2] = mutation;
        mutationStore.execute("INSERT INTO mutations (uid, batch_id, mutations) VALUES (?, ?, ?)", args);

        // A list may touch one document more than once; the set gives each document one
        // document_mutations row and one collection_parents upsert per batch.
        HashSet processedDocuments = new HashSet<>();
        SQLiteStatement preparedStatement = mutationStore.database.compileStatement("INSERT INTO document_mutations (uid, path, batch_id) VALUES (?, ?, ?)");
        for (MutationRecord mutationBatch2 : (List<MutationRecord>) list) {
            DocumentKey key = mutationBatch2.getKey();
            if (processedDocuments.add(key)) {
                Object[] rowArgs = {uid, PlatformUtils.encodePath(key.path), size};
                // The compiled statement is reused for every row, so old bindings are cleared
                // before the new uid, path and batch id are bound.
                preparedStatement.clearBindings();
                ByteBufferSource.bindArgs(preparedStatement, rowArgs);
                preparedStatement.executeUpdateDelete();
                // Records the document's collection: the parent path's last segment is the
                // collection id and the path above it is the parent, e.g. key rooms/a/messages/m1
                // gives messages under rooms/a.
                SegmentPath collection = key.getParent();
                mutationStore.execute("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)",
                        collection.last(), PlatformUtils.encodePath(collection.popLast()));
            }
        }

        HashMap hashMap = new HashMap<>();
        // The batch is applied to each touched document in the map; the result feeds
        // calculateOverlayMutation, except for keys not known at read time, which pass null
        // instead.
        for (DocumentKey key2 : (HashSet<DocumentKey>) mutationBatch.getKeys()) {
            Document mutableDocument = ((TypedPair) documentsMap.get(key2)).first;
            FieldMaskSet objectValue2 = mutationBatch.applyToView(mutableDocument, ((TypedPair) documentsMap.get(key2)).second);
            if (hashSet.contains(key2)) {
                objectValue2 = null;
            }
            MutationRecord from = LocalDocumentsSteps.calculateOverlayMutation(mutableDocument, objectValue2);
            if (from != null) {
                hashMap.put(key2, from);
            }
            // Documents still unknown after applying the batch become no-document entries at
            // version NONE before being returned.
            if (!mutableDocument.isKnownDocument()) {
                mutableDocument.convertToNoDocument(SnapshotVersion.NONE);
            }
        }
        // Overlays are stored under the new batch id, only for keys where an overlay mutation was
        // computed.
        OverlayRowConsumer.saveOverlays((ByteBufferSource) lm.pendingRemoteKeys, batchId, hashMap);

        return MappingSnapshot.fromMap(batchId, documentsMap);
    }

    /**
     * Reads the captured values as provider, cancellation signal, executor and callback, and hands
     * them with the error to the provider's static handler.
     */
    @Override
    public void onFailure(Exception e) {
        CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl) store,
                (CancellationSignal) keys, (Executor) batches, (CredentialCallback) localWriteTime, e);
    }
}
