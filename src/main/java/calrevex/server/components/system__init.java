/*
 * Loads a Clojure namespace when the class is initialised. __init0 resolves the in-ns var, the
 * namespace and core symbols, and the new-toplevel-system var with its metadata. The static block
 * then runs load inside pushed namespace and loader bindings. load switches namespaces, runs the
 * loading and registration steps, invokes system$def_TopLevelSystem, and only then gives
 * new-toplevel-system its metadata and root.
 */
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

public class system__init {
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn coreSymbol;

    public static Var newToplevelSystemVar;

    public static AFn newToplevelSystemMeta;

    static {
        __init0();
        // Pushes bindings for the current namespace and this class's loader; the finally block
        // pops them even if load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("calrevex.server.components.system__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new system$loading().invoke();
        // Register the namespace as loaded unless it is clojure.core itself
        if (!nsSymbol.equals(coreSymbol)) {
            // Runs the registration Callable in an STM transaction. Because the nsSymbol and
            // coreSymbol values differ, this branch is always taken. Checked exceptions are
            // rethrown unwrapped.
            try { LockingTransaction.runInTransaction((Callable)new system$register_loaded()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        new system$def_TopLevelSystem().invoke();
        Var newToplevelSystem = newToplevelSystemVar;
        newToplevelSystem.setMeta((IPersistentMap)newToplevelSystemMeta);
        // The var was interned by __init0 but is given a root value only here, after
        // system$def_TopLevelSystem has run.
        newToplevelSystem.bindRoot(new system$new_toplevel_system());
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "example-rest.server.components.system");
        coreSymbol = Symbol.intern(null, "clojure.core");
        newToplevelSystemVar = RT.var("example-rest.server.components.system", "new-toplevel-system");
        newToplevelSystemMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/system.clj");
    }
}
