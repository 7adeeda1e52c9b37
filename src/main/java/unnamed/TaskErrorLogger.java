/*
 * Listens for the completion of a Task<Void> and logs a fixed error message through Timber when
 * the task did not succeed. The four shared instances LOGGER_0 to LOGGER_3 carry caseIds 0 to 3,
 * and a successful task produces no output.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskErrorLogger<TResult> implements OnCompleteListener<Void> {
  public static final TaskErrorLogger LOGGER_0 = new TaskErrorLogger<>(0);
  public static final TaskErrorLogger LOGGER_1 = new TaskErrorLogger<>(1);
  public static final TaskErrorLogger LOGGER_2 = new TaskErrorLogger<>(2);
  public static final TaskErrorLogger LOGGER_3 = new TaskErrorLogger<>(3);
  /**
   * Set once by the constructor; onClick handles only the values 0 to 3.
   */
  public final int caseId;

  @Override
  public final void onComplete(Task<Void> task) {
    // All four cases behave the same: when isSuccessful() on the finished task is false, the fixed message is
    // passed on. A caseId outside 0 to 3 throws NullPointerException.
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        if (caseId != 2) {
          if (caseId != 3) {
            throw null;
          }
          // checkNotNullParameter makes a null task throw before isSuccessful is read.
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
          if (!task.isSuccessful()) {
            Object[] args = new Object[0];
            // The message has no format arguments, so the task's exception is not included in the
            // log.
            timber.log.Timber.e("task is error ", args);
          }
          return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
          Object[] args = new Object[0];
          timber.log.Timber.e("task is error ", args);
        }
        return;
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
      if (!task.isSuccessful()) {
        Object[] args = new Object[0];
        timber.log.Timber.e("task is error ", args);
      }
      return;
    }
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
    if (!task.isSuccessful()) {
      Object[] args = new Object[0];
      timber.log.Timber.e("task is error ", args);
    }
  }

  public TaskErrorLogger(int caseId) {
    this.caseId = caseId;
  }
}
