// Stand-in for the BASIC-to-Android tool's runtime class ActivityWrapper, which no registry serves:
// the activity as the program sees it. LoadLayout reads layouts in this project's own plain text
// format (src/main/assets/16bit.bal says how), not the tool's binary one.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ActivityWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
	}
	/**
	 * Creates each view of the layout name + ".bal" in its parent, at its place in dip, hands it to
	 * the activity's wrapper field "_" + its name, and makes a click raise its event name + "_click".
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String name, final BA ba) throws Exception {
		HashMap<String, ViewGroup> panels = new HashMap<String, ViewGroup>();
		BufferedReader in = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".bal"), "UTF-8"));
		try {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String[] f = line.trim().split("\\s+");
				if (f[0].length() == 0 || f[0].startsWith("#"))
					continue;
				View v;
				if (f[0].equals("panel"))
					v = new BALayout(ba.context);
				else if (f[0].equals("button"))
					v = new Button(ba.context);
				else if (f[0].equals("label"))
					v = new TextView(ba.context);
				else
					v = new ImageView(ba.context);
				String event = f[1];
				for (int i = 7; i < f.length; i++) {
					String value = f[i].substring(f[i].indexOf('=') + 1);
					if (f[i].startsWith("event="))
						event = value;
					else if (f[i].startsWith("text="))
						((TextView)v).setText(value);
					else if (f[i].startsWith("image="))
						((ImageView)v).setImageBitmap(Common.LoadBitmap(Common.File.getDirAssets(), value).getObject());
					else if (f[i].startsWith("color=") && v instanceof TextView)
						((TextView)v).setTextColor(Color.parseColor(value));
					else if (f[i].startsWith("color="))
						v.setBackgroundColor(Color.parseColor(value));
					else if (f[i].equals("hidden"))
						v.setVisibility(View.GONE);
				}
				v.setId(++ViewWrapper.lastId);
				ViewGroup parent = f[2].equals("-") ? ba.vg : panels.get(f[2]);
				parent.addView(v, new BALayout.LayoutParams(Common.DipToCurrent(Integer.parseInt(f[3])),
						Common.DipToCurrent(Integer.parseInt(f[4])), Common.DipToCurrent(Integer.parseInt(f[5])),
						Common.DipToCurrent(Integer.parseInt(f[6]))));
				if (v instanceof BALayout)
					panels.put(f[1], (BALayout)v);
				final String click = event + "_click";
				// Only a click is wired in this stub, while B4A also raises the view's other
				// events, such as LongClick, when their subs exist.
				if (ba.subExists(click)) {
					v.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {
							ba.raiseEvent(view, click);
						}
					});
				}
				((AbsObjectWrapper<View>)ba.activity.getClass().getField("_" + f[1]).get(ba.activity)).setObject(v);
			}
		} finally {
			in.close();
		}
	}
	public void Finish() {
		ba.activity.finish();
	}
}
