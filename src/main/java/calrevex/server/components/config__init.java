/*
 * Loads a Clojure namespace when the class is first initialised. The static block first fills the
 * static fields through __init0, then pushes namespace and class-loader bindings and runs load.
 * load switches into the namespace, runs the loading and registration steps, invokes
 * config$def_Configuration, and gives new-configuration its metadata and root value. load only
 * reads fields that __init0 writes, so calling load before __init0 would dereference null fields.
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

public class config__init {
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn coreSymbol;

    public static Var newConfigurationVar;

    public static AFn newConfigurationMeta;

    static {
        __init0();
        // Pushes bindings for the current namespace and this class's loader. The finally block
        // pops them even if load throws, which keeps the thread's binding stack balanced.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("calrevex.server.components.config__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new config$loading().invoke();
        // Register the namespace as loaded unless it is clojure.core itself
        if (!nsSymbol.equals(coreSymbol)) {
            // sneakyThrow rethrows a checked exception from the transaction as it is, because load
            // declares no throws clause.
            try { LockingTransaction.runInTransaction((Callable)new config$register_loaded()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        new config$def_Configuration().invoke();
        Var newConfiguration = newConfigurationVar;
        newConfiguration.setMeta((IPersistentMap)newConfigurationMeta);
        newConfiguration.bindRoot(new config$new_configuration());
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "example-rest.server.components.config");
        coreSymbol = Symbol.intern(null, "clojure.core");
        newConfigurationVar = RT.var("example-rest.server.components.config", "new-configuration");
        // The arglists entry holds one empty vector, so new-configuration is recorded as taking no
        // arguments; line, column and file locate its definition.
        newConfigurationMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/config.clj");
    }
}
