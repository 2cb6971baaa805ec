package calrevex.server.components;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class logger__init {
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn coreSymbol;

    public static Var getLogLevelVar;

    public static AFn getLogLevelMeta;

    public static Var getNamespacesVar;

    public static AFn getNamespacesMeta;

    public static Var newLoggerVar;

    public static AFn newLoggerMeta;

    static {
        __init0();
        // The pushed bindings make this class's loader and the namespace current while load runs;
        // popping them in the finally block keeps the thread's binding stack balanced on failure.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("calrevex.server.components.logger__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new logger$loading().invoke();
        // Register the namespace as loaded unless it is clojure.core itself
        if (!nsSymbol.equals(coreSymbol)) {
            // The registration step runs as a Callable inside an STM transaction. sneakyThrow
            // passes a checked exception through unwrapped, because load declares none.
            try { LockingTransaction.runInTransaction((Callable)new logger$register_loaded()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var getLogLevel = getLogLevelVar;
        getLogLevel.setMeta((IPersistentMap)getLogLevelMeta);
        // setMeta replaces the var's metadata before bindRoot installs the function object, so the
        // var carries its arglists and doc once it becomes usable.
        getLogLevel.bindRoot(new logger$get_log_level());
        Var getNamespaces = getNamespacesVar;
        getNamespaces.setMeta((IPersistentMap)getNamespacesMeta);
        getNamespaces.bindRoot(new logger$get_namespaces());
        // By this point get-log-level and get-namespaces are both bound, whatever
        // logger$def_Logger does with them.
        new logger$def_Logger().invoke();
        Var newLogger = newLoggerVar;
        newLogger.setMeta((IPersistentMap)newLoggerMeta);
        newLogger.bindRoot(new logger$new_logger());
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "example-rest.server.components.logger");
        coreSymbol = Symbol.intern(null, "clojure.core");
        getLogLevelVar = RT.var("example-rest.server.components.logger", "get-log-level");
        // get-log-level takes one component argument. Its doc string is the same as the one given
        // to get-namespaces.
        getLogLevelMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "component")))), RT.keyword(null, "doc"), "A convenience function for use in the Logger component.", RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/logger.clj");
        getNamespacesVar = RT.var("example-rest.server.components.logger", "get-namespaces");
        getNamespacesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "component")))), RT.keyword(null, "doc"), "A convenience function for use in the Logger component.", RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/logger.clj");
        newLoggerVar = RT.var("example-rest.server.components.logger", "new-logger");
        newLoggerMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/logger.clj");
    }
}
