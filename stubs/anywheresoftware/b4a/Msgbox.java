// Stand-in for the BASIC-to-Android tool's runtime class Msgbox, which no registry serves: the modal
// loop behind Common.Msgbox, Common.Msgbox2 and NumberDialog.Show.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
	/** True while the activity is pausing and closes its message box. */
	public static boolean isDismissing;
	private static AlertDialog open;

	/** Closes the open message box: the call that showed it returns DialogResponse.CANCEL. */
	public static void dismiss(boolean closing) {
		isDismissing = closing;
		if (open != null)
			open.dismiss();
	}
	/**
	 * Shows the dialog with a button for each non-empty text and handles the main looper's messages
	 * until a button or a dismissal answers it; returns that answer as a DialogResponse.
	 */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		final int[] answer = {0};
		DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, onClick);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, onClick);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, onClick);
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (answer[0] == 0)
					answer[0] = Common.DialogResponse.CANCEL;
			}
		});
		AlertDialog dialog = builder.create();
		AlertDialog outer = open;
		open = dialog;
		dialog.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (answer[0] == 0) {
				Message msg = (Message)next.invoke(queue);
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			open = outer;
			dialog.dismiss();
		}
		return answer[0];
	}
}
