/*
 * Lets Clojure functions supply an appender's behaviour and swap it at run time. Each overridden
 * log4j method looks up a function under its own Java name in __clojureFnMap. It calls that
 * function with this followed by the Java arguments and casts the result to the declared return
 * type. With no entry, append, close and requiresLayout throw UnsupportedOperationException, while
 * every other overridden method calls the AppenderSkeleton implementation. __initClojureFnMappings
 * installs the map and __updateClojureFnMappings extends it.
 */
package clj_logging_config.log4j.proxy$org.apache.log4j;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.Priority;
import org.apache.log4j.spi.ErrorHandler;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

public class AppenderSkeleton$ff19274a extends AppenderSkeleton implements IProxy {
	/**
	 * Every dispatching method reads this map afresh, so a replaced map applies from the next call
	 * on, and volatile makes that replacement visible to other threads. It stays null until
	 * __initClojureFnMappings runs, and RT.get on a null map yields null, so until then each call
	 * takes its fallback or throw branch.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public AppenderSkeleton$ff19274a(boolean isActive) {
		super(isActive);
	}

	public AppenderSkeleton$ff19274a() {
		super();
	}

	/**
	 * Keys must be the exact method names as strings, such as "append", because each method looks
	 * itself up by that literal.
	 */
	public void __initClojureFnMappings(IPersistentMap map) {
		__clojureFnMap = map;
	}

	/**
	 * cons merges the given map's entries into the current persistent map, so a new key adds a
	 * function and an existing key replaces one. The field must already be set, since consing onto
	 * null throws NullPointerException.
	 */
	public void __updateClojureFnMappings(IPersistentMap map) {
		__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public void append(LoggingEvent event) {
		Object fn = RT.get(__clojureFnMap, "append");
		if (fn != null) {
			((IFn) fn).invoke(this, event);
		} else {
			// append is abstract in AppenderSkeleton, so a missing entry has no body to fall back
			// on; close and requiresLayout below behave the same way.
			throw new UnsupportedOperationException("append");
		}
	}

	public void close() {
		Object fn = RT.get(__clojureFnMap, "close");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			throw new UnsupportedOperationException("close");
		}
	}

	public boolean requiresLayout() {
		Object fn = RT.get(__clojureFnMap, "requiresLayout");
		if (fn != null) {
			// The function must return a Boolean. A nil result fails unboxing with
			// NullPointerException, and any other type fails the cast.
			return (Boolean) ((IFn) fn).invoke(this);
		} else {
			throw new UnsupportedOperationException("requiresLayout");
		}
	}

	/**
	 * From here on, a missing entry falls back to the inherited implementation instead of
	 * throwing.
	 */
	public void setThreshold(Priority priority) {
		Object fn = RT.get(__clojureFnMap, "setThreshold");
		if (fn != null) {
			((IFn) fn).invoke(this, priority);
		} else {
			super.setThreshold(priority);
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

	public void setName(String name) {
		Object fn = RT.get(__clojureFnMap, "setName");
		if (fn != null) {
			((IFn) fn).invoke(this, name);
		} else {
			super.setName(name);
		}
	}

	public void activateOptions() {
		Object fn = RT.get(__clojureFnMap, "activateOptions");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.activateOptions();
		}
	}

	public void setLayout(Layout layout) {
		Object fn = RT.get(__clojureFnMap, "setLayout");
		if (fn != null) {
			((IFn) fn).invoke(this, layout);
		} else {
			super.setLayout(layout);
		}
	}

	public Filter getFilter() {
		Object fn = RT.get(__clojureFnMap, "getFilter");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return (Filter) result;
		} else {
			return super.getFilter();
		}
	}

	public Priority getThreshold() {
		Object fn = RT.get(__clojureFnMap, "getThreshold");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return (Priority) result;
		} else {
			return super.getThreshold();
		}
	}

	public void clearFilters() {
		Object fn = RT.get(__clojureFnMap, "clearFilters");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.clearFilters();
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
			// Any Number is accepted, since Clojure integers arrive as Long. intValue keeps the
			// low 32 bits, so 4294967297 becomes 1.
			return ((Number) result).intValue();
		} else {
			return super.hashCode();
		}
	}

	/**
	 * A doAppend function replaces the super call entirely, so whatever the inherited doAppend
	 * would do happens only if the function does it.
	 */
	public void doAppend(LoggingEvent event) {
		Object fn = RT.get(__clojureFnMap, "doAppend");
		if (fn != null) {
			((IFn) fn).invoke(this, event);
		} else {
			super.doAppend(event);
		}
	}

	public ErrorHandler getErrorHandler() {
		Object fn = RT.get(__clojureFnMap, "getErrorHandler");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return (ErrorHandler) result;
		} else {
			return super.getErrorHandler();
		}
	}

	public Layout getLayout() {
		Object fn = RT.get(__clojureFnMap, "getLayout");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return (Layout) result;
		} else {
			return super.getLayout();
		}
	}

	public boolean isAsSevereAsThreshold(Priority priority) {
		Object fn = RT.get(__clojureFnMap, "isAsSevereAsThreshold");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this, priority);
			return ((Boolean) result).booleanValue();
		} else {
			return super.isAsSevereAsThreshold(priority);
		}
	}

	public void addFilter(Filter filter) {
		Object fn = RT.get(__clojureFnMap, "addFilter");
		if (fn != null) {
			((IFn) fn).invoke(this, filter);
		} else {
			super.addFilter(filter);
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

	public void setErrorHandler(ErrorHandler handler) {
		Object fn = RT.get(__clojureFnMap, "setErrorHandler");
		if (fn != null) {
			((IFn) fn).invoke(this, handler);
		} else {
			super.setErrorHandler(handler);
		}
	}
}
