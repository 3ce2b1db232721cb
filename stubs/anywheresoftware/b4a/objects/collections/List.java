// Stand-in for the BASIC-to-Android tool's runtime class List, which no registry serves: a list of
// objects over java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	/** Starts a new, empty list. */
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}
	public void AddAll(List list) {
		getObject().addAll(list.getObject());
	}
	public Object Get(int index) {
		return getObject().get(index);
	}
	public int getSize() {
		return getObject().size();
	}
	/** Sorts the numbers by value, ascending or descending. */
	public void Sort(boolean ascending) {
		// Items are compared only as numbers in this stub, unlike B4A, whose Sort also orders
		// lists of strings.
		Comparator<Object> byValue = new Comparator<Object>() {
			public int compare(Object a, Object b) {
				return Double.compare(BA.ObjectToNumber(a), BA.ObjectToNumber(b));
			}
		};
		Collections.sort(getObject(), ascending ? byValue : Collections.reverseOrder(byValue));
	}
}
