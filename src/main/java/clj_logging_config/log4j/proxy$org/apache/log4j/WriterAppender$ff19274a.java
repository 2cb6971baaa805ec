/*
 * Builds a log4j WriterAppender whose every overridden method, including write-path hooks such as
 * subAppend, createWriter, writeHeader, writeFooter and closeWriter, can be replaced by a Clojure
 * function. Each method looks up a function by its own name in __clojureFnMap, invokes it with
 * this followed by its arguments, and casts the result. With no entry it calls the WriterAppender
 * implementation, so no method here throws UnsupportedOperationException for a missing function.
 * __initClojureFnMappings installs the map and __updateClojureFnMappings extends it.
 */
package clj_logging_config.log4j.proxy$org.apache.log4j;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.apache.log4j.Layout;
import org.apache.log4j.Priority;
import org.apache.log4j.WriterAppender;
import org.apache.log4j.spi.ErrorHandler;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

public class WriterAppender$ff19274a extends WriterAppender implements IProxy {
	/**
	 * Read afresh on each call, so a replaced map takes effect on the next logged event, and
	 * volatile makes the replacement visible across logging threads. While null, RT.get yields
	 * null, so every method takes its WriterAppender fallback.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public WriterAppender$ff19274a() {
		super();
	}

	/**
	 * The map is still null while the superclass constructor runs, so any overridden method it
	 * calls dispatches to the WriterAppender version.
	 */
	public WriterAppender$ff19274a(Layout layout, OutputStream stream) {
		super(layout, stream);
	}

	public WriterAppender$ff19274a(Layout layout, Writer writer) {
		super(layout, writer);
	}

	public void __initClojureFnMappings(IPersistentMap map) {
		__clojureFnMap = map;
	}

	public void __updateClojureFnMappings(IPersistentMap map) {
		// The new entries are merged via cons, so passing {"append" f} replaces only the append
		// function and keeps the rest. The map must have been initialised first, or the
		// cast-and-cons throws NullPointerException.
		__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public void setWriter(Writer writer) {
		Object fn = RT.get(__clojureFnMap, "setWriter");
		if (fn != null) {
			((IFn) fn).invoke(this, writer);
		} else {
			super.setWriter(writer);
		}
	}

	public String getEncoding() {
		Object fn = RT.get(__clojureFnMap, "getEncoding");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return (String) result;
		} else {
			return super.getEncoding();
		}
	}

	public boolean getImmediateFlush() {
		Object fn = RT.get(__clojureFnMap, "getImmediateFlush");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			// The result must be a real Boolean: nil throws NullPointerException on booleanValue,
			// and any other type throws ClassCastException. The same holds for every boolean
			// method below.
			return ((Boolean) result).booleanValue();
		} else {
			return super.getImmediateFlush();
		}
	}

	public void setThreshold(Priority priority) {
		Object fn = RT.get(__clojureFnMap, "setThreshold");
		if (fn != null) {
			((IFn) fn).invoke(this, priority);
		} else {
			super.setThreshold(priority);
		}
	}

	public void close() {
		Object fn = RT.get(__clojureFnMap, "close");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.close();
		}
	}

	public void writeHeader() {
		Object fn = RT.get(__clojureFnMap, "writeHeader");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.writeHeader();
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

	public void subAppend(LoggingEvent event) {
		Object fn = RT.get(__clojureFnMap, "subAppend");
		if (fn != null) {
			((IFn) fn).invoke(this, event);
		} else {
			super.subAppend(event);
		}
	}

	public OutputStreamWriter createWriter(OutputStream stream) {
		Object fn = RT.get(__clojureFnMap, "createWriter");
		if (fn != null) {
			// The function must return an OutputStreamWriter, not just any Writer, or the cast
			// fails.
			Object result = ((IFn) fn).invoke(this, stream);
			return (OutputStreamWriter) result;
		} else {
			return super.createWriter(stream);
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

	public void setImmediateFlush(boolean immediateFlush) {
		Object fn = RT.get(__clojureFnMap, "setImmediateFlush");
		if (fn != null) {
			((IFn) fn).invoke(this, immediateFlush ? Boolean.TRUE : Boolean.FALSE);
		} else {
			super.setImmediateFlush(immediateFlush);
		}
	}

	public boolean checkEntryConditions() {
		Object fn = RT.get(__clojureFnMap, "checkEntryConditions");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return ((Boolean) result).booleanValue();
		} else {
			return super.checkEntryConditions();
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

	public boolean shouldFlush(LoggingEvent event) {
		Object fn = RT.get(__clojureFnMap, "shouldFlush");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this, event);
			return ((Boolean) result).booleanValue();
		} else {
			return super.shouldFlush(event);
		}
	}

	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(__clojureFnMap, "clone");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return result;
		} else {
			// Without a "clone" entry the inherited clone runs and may throw
			// CloneNotSupportedException; a function's result is returned without any type check.
			return super.clone();
		}
	}

	public void reset() {
		Object fn = RT.get(__clojureFnMap, "reset");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.reset();
		}
	}

	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			// Any Number works. intValue keeps the low 32 bits, so a Long of 4294967298 yields 2.
			return ((Number) result).intValue();
		} else {
			return super.hashCode();
		}
	}

	/**
	 * A doAppend function replaces the super call entirely, so for each event only what that
	 * function does takes place.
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

	public boolean requiresLayout() {
		Object fn = RT.get(__clojureFnMap, "requiresLayout");
		if (fn != null) {
			Object result = ((IFn) fn).invoke(this);
			return ((Boolean) result).booleanValue();
		} else {
			return super.requiresLayout();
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

	public void closeWriter() {
		Object fn = RT.get(__clojureFnMap, "closeWriter");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.closeWriter();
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

	public void setEncoding(String encoding) {
		Object fn = RT.get(__clojureFnMap, "setEncoding");
		if (fn != null) {
			((IFn) fn).invoke(this, encoding);
		} else {
			super.setEncoding(encoding);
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

	public void append(LoggingEvent event) {
		Object fn = RT.get(__clojureFnMap, "append");
		if (fn != null) {
			((IFn) fn).invoke(this, event);
		} else {
			// With no entry, the inherited append runs, so a function is needed only to change how
			// events are written.
			super.append(event);
		}
	}

	public void writeFooter() {
		Object fn = RT.get(__clojureFnMap, "writeFooter");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.writeFooter();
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
