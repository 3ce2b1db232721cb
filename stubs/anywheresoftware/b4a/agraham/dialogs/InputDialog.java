// Stand-in for the dialogs library's class InputDialog, which no registry serves: only its
// NumberDialog, a modal dialog to type a whole number.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

public class InputDialog {
	public static class NumberDialog {
		private int digits = 9, decimal, number;
		private boolean showSign = true;

		public void setDigits(int digits) {
			this.digits = digits;
		}
		public void setDecimal(int decimal) {
			this.decimal = decimal;
		}
		public void setNumber(int number) {
			this.number = number;
		}
		public int getNumber() {
			return number;
		}
		public void setShowSign(boolean showSign) {
			this.showSign = showSign;
		}
		/**
		 * Shows the number to edit, with at most digits digits; the positive button keeps the typed
		 * number (0 when nothing is typed). Returns the DialogResponse.
		 */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			// The number is typed into an EditText here, whereas the library's NumberDialog sets
			// each digit with its own up and down controls.
			EditText edit = new EditText(ba.activity);
			edit.setInputType(InputType.TYPE_CLASS_NUMBER | (decimal > 0 ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0)
					| (showSign ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
			edit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(digits)});
			edit.setText(String.valueOf(number));
			AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setTitle(title).setView(edit);
			if (icon != null)
				builder.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
			int result = Msgbox.show(builder, positive, cancel, negative);
			if (result == Common.DialogResponse.POSITIVE) {
				String typed = edit.getText().toString();
				number = typed.length() == 0 ? 0 : (int)Math.round(Double.parseDouble(typed));
			}
			return result;
		}
	}
}
