// Stand-in for the BASIC-to-Android tool's runtime class B4AMenuItem, which no registry serves: an
// options menu item, raising eventName + "_click".
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
}
