// Stand-in for the BASIC-to-Android tool's runtime class AbsObjectWrapper, which no registry serves:
// the base of the wrappers, holding the Android object each wraps.
package anywheresoftware.b4a.objects;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}
	public void setObject(T object) {
		this.object = object;
	}
}
