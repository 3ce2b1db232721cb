// Stand-in for the BASIC-to-Android tool's runtime class ViewWrapper, which no registry serves.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id of the last view a layout loaded; the next one gets lastId + 1. */
	public static int lastId;

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}
	public void Invalidate() {
		getObject().invalidate();
	}
}
