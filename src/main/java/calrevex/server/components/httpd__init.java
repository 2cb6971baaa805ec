/*
 * Loads a Clojure namespace when the class is initialised, and binds two vars, inject-app and
 * new-server, with a type-defining step between them. __init0 fills every static field before load
 * reads them, so the two must run in that order. The static block wraps load in pushed namespace
 * and loader bindings and pops them afterwards. Within load, the namespace switch and registration
 * come first. inject-app is then bound, httpd$def_HTTPServer runs, and new-server is bound last.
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

public class httpd__init {
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn coreSymbol;

    public static Var injectAppVar;

    public static AFn injectAppMeta;

    public static Var newServerVar;

    public static AFn newServerMeta;

    static {
        __init0();
        // Binds the current namespace and this class's loader for the duration of load; the
        // finally block undoes the push even when load fails.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("calrevex.server.components.httpd__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new httpd$loading().invoke();
        // Register the namespace as loaded unless it is clojure.core itself
        if (!nsSymbol.equals(coreSymbol)) {
            // The registration runs as a Callable inside an STM transaction. Any checked exception
            // it raises is rethrown unwrapped, since load cannot declare it.
            try { LockingTransaction.runInTransaction((Callable)new httpd$register_loaded()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var injectApp = injectAppVar;
        injectApp.setMeta((IPersistentMap)injectAppMeta);
        // inject-app already has its metadata and root when httpd$def_HTTPServer runs; new-server
        // is bound only after that step.
        injectApp.bindRoot(new httpd$inject_app());
        new httpd$def_HTTPServer().invoke();
        Var newServer = newServerVar;
        newServer.setMeta((IPersistentMap)newServerMeta);
        newServer.bindRoot(new httpd$new_server());
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "example-rest.server.components.httpd");
        coreSymbol = Symbol.intern(null, "clojure.core");
        injectAppVar = RT.var("example-rest.server.components.httpd", "inject-app");
        injectAppMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "component")))), RT.keyword(null, "doc"), "Make app components available to request handlers.\n\n  Note that even though it is called ``:component``, the association performed\n  in this function is for the ``:httpd`` component as defined in\n  ``example-rest.server.components``. This is done for the sake of clarity in\n  other parts of the example-rest.server codebase where ``:httpd`` might be\n  ambigious and``:component`` is a better symmantic fit.", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/httpd.clj");
        newServerVar = RT.var("example-rest.server.components.httpd", "new-server");
        newServerMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ring-handler")))), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/httpd.clj");
    }
}
