/*
 * Hands pending WorkSpecs to a list of WorkScheduler instances. One database transaction reads and
 * marks the specs; dispatch happens only after that transaction ends. Limited-slot schedulers and
 * other schedulers receive different lists.
 */
package unnamed;


import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
   public static final int DEFAULT;

   static {
      DEFAULT = 0;
      // The returned tag is discarded; the class initializer only triggers this call.
      ValuePolicies.workerTag("Schedulers");
   }

   /**
    * Does nothing for an empty list. Otherwise it calls dao.deleteLong once per spec, with one
    * timestamp taken before the loop, so every spec in a batch gets the same value.
    */
   public static void markScheduled(DatabaseHelper dao, ExecutorAdapter adapter, List workSpecs) {
      if (workSpecs.size() > 0) {
         long now = System.currentTimeMillis();
         Iterator iterator = workSpecs.iterator();

         while(iterator.hasNext()) {
            dao.deleteLong(now, ((WorkSpec)iterator.next()).workSpecId);
         }
      }

   }

   public static void schedule(Executors2 configuration, WorkDatabase database, List schedulers) {
      // A null or empty scheduler list returns before the database is touched.
      if (schedulers != null && schedulers.size() != 0) {
         DatabaseHelper dao = database.workSpecDao();
         // Paired with endTransaction in the finally block, so it runs even if a query throws.
         // setTransactionSuccessful is reached only when every step succeeded.
         database.beginTransaction();

         List allEligibleSpecs;
         Iterator iterator;
         WorkScheduler scheduler;
         List scheduledSpecs;
         try {
            DatabaseDriver driver = dao.database;
            DatabaseDriver queryDriver = dao.database;
            // The three queries and both marking passes run inside the transaction, so the batches
            // that are read and marked stay consistent.
            List prioritizedSpecs = (List)ExecutorHelper.performBlocking(driver, true, false, new FlowTransform((byte)0));
            markScheduled(dao, configuration.computeThread, prioritizedSpecs);
            scheduledSpecs = (List)ExecutorHelper.performBlocking(queryDriver, true, false, new OperationFunction((byte)28));
            markScheduled(dao, configuration.computeThread, scheduledSpecs);
            // The second batch comes first, then the first batch. If the queries return [A] and
            // then [B, C], limited-slot schedulers receive [B, C, A].
            scheduledSpecs.addAll(prioritizedSpecs);
            // This third query only reads; its results are not marked before being handed out.
            allEligibleSpecs = (List)ExecutorHelper.performBlocking(queryDriver, true, false, new FlowTransform((byte)2));
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         // Schedulers with limited slots get the bounded batch, the others get every eligible spec.
         if (scheduledSpecs.size() > 0) {
            WorkSpec[] buffer = new WorkSpec[scheduledSpecs.size()];
            WorkSpec[] specs = (WorkSpec[])scheduledSpecs.toArray(buffer);
            iterator = schedulers.iterator();

            while(iterator.hasNext()) {
               scheduler = (WorkScheduler)iterator.next();
               if (scheduler.hasLimitedSchedulingSlots()) {
                  scheduler.schedule(specs);
               }
            }
         }

         if (allEligibleSpecs.size() > 0) {
            WorkSpec[] buffer = new WorkSpec[allEligibleSpecs.size()];
            WorkSpec[] specs = (WorkSpec[])allEligibleSpecs.toArray(buffer);
            iterator = schedulers.iterator();

            while(iterator.hasNext()) {
               scheduler = (WorkScheduler)iterator.next();
               if (!scheduler.hasLimitedSchedulingSlots()) {
                  scheduler.schedule(specs);
               }
            }
         }
      }

   }
}
