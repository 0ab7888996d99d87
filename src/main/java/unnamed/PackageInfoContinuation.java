/*
 * Continuation that carries owner.mapAll across suspension, keeping its locals in fields.
 * invokeSuspend records the resumed result, sets the sign bit of label, and calls mapAll again
 * with this same continuation.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.Collection;
import java.util.Iterator;

public final class PackageInfoContinuation extends InterceptedContinuation2 {
   public PackageInfoContinuation(AppInfoMapper owner, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   public final AppInfoMapper owner;
   public int label;
   public Object result;
   public Collection apps;
   public ApplicationInfo firstApp;
   public ApplicationInfo appInfo;
   public Iterator iterator;
   public Collection collection;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.mapAll(null, this);
   }
}
