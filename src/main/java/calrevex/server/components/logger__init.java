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
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__12;

    public static Var const__13;

    public static AFn const__16;

    public static Var const__17;

    public static AFn const__20;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("calrevex.server.components.logger__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        ((IFn)(Object)new logger$loading__5569__auto____4580()).invoke();
        // Register the namespace as loaded unless it is clojure.core itself
        if (!((Symbol)(Object)const__1).equals(const__2)) {
            try { LockingTransaction.runInTransaction((Callable)(Object)new logger$fn__4582()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var getLogLevel = const__3;
        getLogLevel.setMeta((IPersistentMap)const__12);
        getLogLevel.bindRoot(new logger$get_log_level());
        Var getNamespaces = const__13;
        getNamespaces.setMeta((IPersistentMap)const__16);
        getNamespaces.bindRoot(new logger$get_namespaces());
        ((IFn)(Object)new logger$fn__4587()).invoke();
        Var newLogger = const__17;
        newLogger.setMeta((IPersistentMap)const__20);
        newLogger.bindRoot(new logger$new_logger());
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)(Object)Symbol.intern(null, "example-rest.server.components.logger");
        const__2 = (AFn)(Object)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("example-rest.server.components.logger", "get-log-level");
        const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "component")))), RT.keyword(null, "doc"), "A convenience function for use in the Logger component.", RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/logger.clj");
        const__13 = (Var)RT.var("example-rest.server.components.logger", "get-namespaces");
        const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "component")))), RT.keyword(null, "doc"), "A convenience function for use in the Logger component.", RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/logger.clj");
        const__17 = (Var)RT.var("example-rest.server.components.logger", "new-logger");
        const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/logger.clj");
    }
}
