// Stand-in for the BASIC-to-Android tool's runtime class Common (the language's keywords), which no
// registry serves: only the keywords this program calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	private static final Random random = new Random();

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}
	/** A whole number from min (included) to max (not included). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}
	public static List ArrayToList(int[] values) {
		return ArrayToList(Arrays.stream(values).boxed().toArray());
	}
	public static List ArrayToList(Object[] values) {
		List list = new List();
		list.Initialize();
		Collections.addAll(list.getObject(), values);
		return list;
	}
	public static int DipToCurrent(int dip) {
		return Math.round(dip * BALayout.getDeviceScale());
	}
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, file);
		return bitmap;
	}
	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
	/** A modal message box with an OK button. */
	public static void Msgbox(String message, String title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message), "OK", "", "");
	}
	/** A modal message box; a button with empty text is not shown. Returns the DialogResponse. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
		return Msgbox.show(builder, positive, cancel, negative);
	}
	/** The object whose event is being raised. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static class File {
		/** The assets folder: the files in it are read through the AssetManager. */
		public static String getDirAssets() {
			return "AssetsDir";
		}
		/** Opens a file of the assets folder, the only folder this program reads. */
		public static AssetFileDescriptor OpenFd(String dir, String file) throws IOException {
			return BA.applicationContext.getAssets().openFd(file);
		}
	}
	public static class DialogResponse {
		public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
	}
	public static class Colors {
		public static final int Black = android.graphics.Color.BLACK;
		public static final int White = android.graphics.Color.WHITE;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}
	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
	}
	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}
}
