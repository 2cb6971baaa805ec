/*
 * Lets a log4j Layout be written as Clojure functions. Each overridden method finds a function
 * under its own name in __clojureFnMap, calls it with this plus the Java arguments, and casts the
 * result back. A missing activateOptions, format or ignoresThrowable throws
 * UnsupportedOperationException, and the other methods fall back to Layout's own.
 */
package clj_logging_config.log4j.proxy$org.apache.log4j;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;

public class Layout$ff19274a extends Layout implements IProxy {
	private volatile IPersistentMap __clojureFnMap;

	/**
	 * The function map stays null until __initClojureFnMappings is called, so until then only
	 * methods with a Layout fallback work.
	 */
	public Layout$ff19274a() {
	}

	public void __initClojureFnMappings(IPersistentMap map) {
		__clojureFnMap = map;
	}

	public void __updateClojureFnMappings(IPersistentMap map) {
		// Adds the given map's entries onto the current one, replacing same-named functions. It
		// needs a prior __initClojureFnMappings, because a null field cannot be consed onto.
		__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap)
				.cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public void activateOptions() {
		Object fn = RT.get(__clojureFnMap, "activateOptions");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			throw new UnsupportedOperationException("activateOptions");
		}
	}

	public String format(LoggingEvent event) {
		Object fn = RT.get(__clojureFnMap, "format");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this, event);
			// A non-string result throws ClassCastException, while nil passes through as a null
			// line.
			return (String) result;
		} else {
			throw new UnsupportedOperationException("format");
		}
	}

	public boolean equals(Object obj) {
		Object fn = RT.get(__clojureFnMap, "equals");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this, obj);
			return ((Boolean) result).booleanValue();
		} else {
			return super.equals(obj);
		}
	}

	public String getFooter() {
		Object fn = RT.get(__clojureFnMap, "getFooter");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return (String) result;
		} else {
			return super.getFooter();
		}
	}

	public String getHeader() {
		Object fn = RT.get(__clojureFnMap, "getHeader");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return (String) result;
		} else {
			return super.getHeader();
		}
	}

	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(__clojureFnMap, "clone");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return result;
		} else {
			return super.clone();
		}
	}

	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return ((Number) result).intValue();
		} else {
			return super.hashCode();
		}
	}

	public boolean ignoresThrowable() {
		Object fn = RT.get(__clojureFnMap, "ignoresThrowable");
		if (fn != null) {
			// The result is unboxed directly, so the function must return true or false, never
			// nil.
			return (Boolean) ((IFn) fn).invoke(this);
		} else {
			throw new UnsupportedOperationException("ignoresThrowable");
		}
	}

	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return (String) result;
		} else {
			return super.toString();
		}
	}

	public String getContentType() {
		Object fn = RT.get(__clojureFnMap, "getContentType");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return (String) result;
		} else {
			return super.getContentType();
		}
	}
}
