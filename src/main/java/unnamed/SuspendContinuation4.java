package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Carries the state of ReportRepository.fetchReports across suspension points. Each resume
 * re-enters fetchReports with this object.
 */
public final class SuspendContinuation4 extends InterceptedContinuation2 {
   public final ReportRepository repository;
   public int resultState;
   public Object result;
   public Object lastValue;
   public Map entries;
   public Iterator iterator;
   public ServiceKind stateHolder;
   public Map keyedMap;

   public SuspendContinuation4(ReportRepository repository, InterceptedContinuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks that the suspended call is being resumed
      this.resultState |= Integer.MIN_VALUE;
      // The stored result and flagged state are read back by fetchReports when it re-enters.
      return this.repository.fetchReports(this);
   }
}
