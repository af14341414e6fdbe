/*
 * Button handler for the cancellation success dialog; it finishes the coupon details activity,
 * reached through the task's creating listener.
 */
package unnamed;

import android.content.DialogInterface;

final class SporTotoCancelDialogListener implements DialogInterface.OnClickListener {
  final SporTotoCancelTask parentTask;
  
  SporTotoCancelDialogListener(SporTotoCancelTask task)
  {
    parentTask = task;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    parentTask.listener.details.finish();
  }
}
