// Stand-in for the BASIC-to-Android tool's runtime interface B4AActivity, which no registry serves.
package anywheresoftware.b4a;

public interface B4AActivity {
	/** Adds an item to the activity's options menu. */
	void addMenuItem(B4AMenuItem item);
}
