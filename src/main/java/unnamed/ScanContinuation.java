/*
 * Holds the suspended state of ArchiveImporter.importArchive: its fields keep that method's locals
 * across suspensions, such as the iterator, item lists, file, stream and counters. When resumed,
 * invokeSuspend stores the result, marks suspendFlags and calls importArchive again with this
 * object so it can continue from the saved state.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class ScanContinuation extends InterceptedContinuation2 {

  public ScanContinuation(ArchiveImporter parent, InterceptedContinuation2 completion) {
    super(completion);
    this.parent = parent;
  }

  public String label;
  public boolean isDirectory;

  public File file;
  public ExternalPhotoReference stream;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits of suspendFlags
    // unchanged.
    this.suspendFlags |= Integer.MIN_VALUE;
    return this.parent.importArchive(null, this);
  }

  public final ArchiveImporter parent;
  public Counter startState;
  public Pair2 secondDefer;
  public Iterator iterator;
  public Counter endState;
  public Counter currentState;
  public Pair2 firstDefer;
  public ArchiveImporter owner;
  public TempFileHandle scope;
  public List visited;
  public List pendingItems;
  public Object result;
  public int suspendFlags;
}
