// Stand-in for the BASIC-to-Android tool's runtime class LabelWrapper, which no registry serves.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
