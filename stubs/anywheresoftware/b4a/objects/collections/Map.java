// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects.collections;

import java.util.HashMap;

public class Map {
	private HashMap<Object, Object> map;

	public void Initialize() {
		map = new HashMap<Object, Object>();
	}

	public boolean ContainsKey(Object key) {
		return map.containsKey(key);
	}

	public Object Get(Object key) {
		return map.get(key);
	}

	public void Put(Object key, Object value) {
		map.put(key, value);
	}
}
