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
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__12;

    public static Var const__13;

    public static AFn const__16;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("calrevex.server.components.httpd__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        ((IFn)(Object)new httpd$loading__5569__auto____4615()).invoke();
        // Register the namespace as loaded unless it is clojure.core itself
        if (!((Symbol)(Object)const__1).equals(const__2)) {
            try { LockingTransaction.runInTransaction((Callable)(Object)new httpd$fn__4745()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var injectApp = const__3;
        injectApp.setMeta((IPersistentMap)const__12);
        injectApp.bindRoot(new httpd$inject_app());
        ((IFn)(Object)new httpd$fn__4751()).invoke();
        Var newServer = const__13;
        newServer.setMeta((IPersistentMap)const__16);
        newServer.bindRoot(new httpd$new_server());
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)(Object)Symbol.intern(null, "example-rest.server.components.httpd");
        const__2 = (AFn)(Object)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("example-rest.server.components.httpd", "inject-app");
        const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "component")))), RT.keyword(null, "doc"), "Make app components available to request handlers.\n\n  Note that even though it is called ``:component``, the association performed\n  in this function is for the ``:httpd`` component as defined in\n  ``example-rest.server.components``. This is done for the sake of clarity in\n  other parts of the example-rest.server codebase where ``:httpd`` might be\n  ambigious and``:component`` is a better symmantic fit.", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/httpd.clj");
        const__13 = (Var)RT.var("example-rest.server.components.httpd", "new-server");
        const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ring-handler")))), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "calrevex/server/components/httpd.clj");
    }
}
