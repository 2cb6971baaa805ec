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

public class config__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__11;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("calrevex.server.components.config__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        ((IFn)(Object)new config$loading__5569__auto____3179()).invoke();
        // Register the namespace as loaded unless it is clojure.core itself
        if (!((Symbol)(Object)const__1).equals(const__2)) {
            try { LockingTransaction.runInTransaction((Callable)(Object)new config$fn__4559()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        ((IFn)(Object)new config$fn__4562()).invoke();
        Var newConfiguration = const__3;
        newConfiguration.setMeta((IPersistentMap)const__11);
        newConfiguration.bindRoot(new config$new_configuration());
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)(Object)Symbol.intern(null, "example-rest.server.components.config");
        const__2 = (AFn)(Object)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("example-rest.server.components.config", "new-configuration");
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/config.clj");
    }
}
