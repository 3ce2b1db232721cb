// Stand-in for the BASIC-to-Android tool's runtime class ButtonWrapper, which no registry serves.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
