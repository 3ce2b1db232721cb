// Stand-in for the BASIC-to-Android tool's runtime class Timer, which no registry serves: while
// enabled, it raises eventName + "_tick" every interval ms through BA.handler.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String tickEvent;
	private long interval;
	private boolean enabled;
	private final Runnable ticker = new Runnable() {
		public void run() {
			// The next tick is due before this one's sub runs, so a message box in the sub does not
			// stop the clock.
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent(Timer.this, tickEvent);
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.tickEvent = eventName + "_tick";
		this.interval = interval;
	}
	/** Enabling a running timer starts no second series of ticks. */
	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		if (enabled)
			BA.handler.postDelayed(ticker, interval);
		else
			BA.handler.removeCallbacks(ticker);
	}
}
