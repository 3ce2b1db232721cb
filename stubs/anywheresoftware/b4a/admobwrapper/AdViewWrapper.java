// Plain stand-in for the ad service's view wrapper AdViewWrapper: ads are not rebuilt here. It makes
// a plain view in the ad's place and asks no network for an ad.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	/**
	 * eventName and publisherId are ignored; the real wrapper uses both.
	 */
	public void Initialize(BA ba, String eventName, String publisherId) {
		View view = new View(ba.context);
		view.setBackgroundColor(Color.DKGRAY);
		setObject(view);
	}
	public void LoadAd() {
		// No ad network is asked: the plain view stays as it is.
	}
}
