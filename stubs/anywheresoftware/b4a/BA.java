// Stand-in for the BASIC-to-Android tool's runtime class BA, which no registry serves: it raises the
// program's subs by name and holds the activity and process state they share.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	/** The application of the newest BA, through which the stand-ins read the assets and show toasts. */
	public static Context applicationContext;
	public final Context context;
	/** The activity of an activity's BA, null for the process BA. */
	public final Activity activity;
	public final BALayout vg;
	public WeakReference<BA> activityBA;
	private final BA processBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean paused;
	private Object sender;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity)context : null;
		this.vg = vg;
		this.processBA = processBA;
		applicationContext = context.getApplicationContext();
	}
	/** An activity's BA raises its process BA's subs, under the process BA's pause state. */
	private BA subsBA() {
		return processBA == null ? this : processBA;
	}
	/** Indexes each method _name of the class as the sub name. */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}
	public boolean subExists(String sub) {
		return subsBA().htSubs.containsKey(sub.toLowerCase(cul));
	}
	public void setActivityPaused(boolean value) {
		subsBA().paused = value;
	}
	/** The sender of the event being raised, what Common.Sender returns. */
	public Object getSender() {
		return subsBA().sender;
	}
	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}
	/** Calls the sub named by the lowercased event and returns its result; null if it is missing or the activity is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		BA ba = subsBA();
		if (ba.paused && !allowDuringPause)
			return null;
		Method m = ba.htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Object previous = ba.sender;
		ba.sender = sender;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException)t;
			if (t instanceof Error)
				throw (Error)t;
			throw new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			ba.sender = previous;
		}
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// No sub of this program starts an activity for a result, so no request waits for one.
	}
	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}
	/** Whole numbers print without a decimal part. */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return String.valueOf((long)value);
		return String.valueOf(value);
	}
	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number)o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}
	/** The index of the first choice equal to the value, else -1. */
	public static int switchObjectToInt(Object value, Object... choices) {
		for (int i = 0; i < choices.length; i++) {
			if (choices[i].equals(value))
				return i;
		}
		return -1;
	}
	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
