/*
 * Runs one of two stored callbacks when a dialog button is pressed, then dismisses the dialog. A
 * caseId of 0 invokes cancelAction, 1 invokes confirmAction, and any other value throws
 * NullPointerException. onClick never reads the other stored constructor arguments.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
  public final int caseId;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;
  public final Object cancelAction;
  public final Object arg6;
  public final Object confirmAction;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        throw null;
      }
      ((Function0) confirmAction).invoke();
      // Dismissal comes after the callback, so an exception thrown by the callback leaves the
      // dialog open.
      dialog.dismiss();
      return;
    }
    ((Function0) cancelAction).invoke();
    dialog.dismiss();
  }

  public DialogButtonClickListener(int caseId, Object arg1, Object arg2, Object arg3, Object arg4, Object cancelAction, Object arg6, Object confirmAction) {
    this.caseId = caseId;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.cancelAction = cancelAction;
    this.arg6 = arg6;
    this.confirmAction = confirmAction;
  }
}
