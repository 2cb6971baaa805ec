/*
 * Loads the example-rest.server.app namespace into the Clojure runtime when this class is
 * initialized: the static block pushes namespace and class-loader bindings, calls load, then pops
 * them. load makes the namespace current and runs its loading and registration steps. It then
 * installs two vars with source metadata: app, a Ring handler made by wrapping the v1 routes value
 * in three middleware layers, and -main, bound to a new app$_main object. Java runs the field
 * initializers before the later static block, so load can use every constant.
 */
package calrevex.server;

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

public class app__init {
  /**
   * load calls the root of clojure.core/in-ns with nsSymbol, which sets *ns* to that namespace for
   * the rest of loading.
   */
  public static final Var inNsVar = (Var)RT.var("clojure.core", "in-ns");

  public static final AFn nsSymbol =
                         (AFn)Symbol.intern((String) null,
                                            "example-rest.server.app");

  public static final AFn coreSymbol =
                         (AFn)Symbol.intern((String) null,
                                            "clojure.core");

  public static final Var appVar = (Var)RT.var("example-rest.server.app", "app");

  public static final AFn appMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "line"),
                             13,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/server/app.clj"});

  public static final Var wrapWithLoggerVar =
                          (Var)RT.var("ring.middleware.logger", "wrap-with-logger");

  public static final Var wrapJsonBodyVar =
                          (Var)RT.var("ring.middleware.json", "wrap-json-body");

  public static final Var wrapDefaultsVar =
                          (Var)RT.var("ring.middleware.defaults", "wrap-defaults");

  public static final Var v1Var =
                          (Var)RT.var("example-rest.server.routes", "v1");

  public static final Var apiDefaultsVar =
                          (Var)RT.var("ring.middleware.defaults", "api-defaults");

  /**
   * load passes this map as the option argument of wrap-json-body, not wrap-defaults; with
   * :keywords? true, that middleware turns JSON object keys into keywords.
   */
  public static final AFn wrapDefaultsOptsMap =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "keywords?"),
                             Boolean.TRUE});

  public static final Var mainVar =
                          (Var)RT.var("example-rest.server.app", "-main");

  public static final AFn mainMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(
                                     (Object)Symbol.intern((String) null, "&"),
                                     Symbol.intern((String) null, "args"))})),
                             RT.keyword((String) null,
                                        "doc"),
                             "This is the entry point. Note, however, that the system components are\n  defined in example-rest.server.components. In particular,\n  example-rest.server.components.system brings together all the defined (and\n  active) components; that is the module which is used to bring the system up\n  when (component/start ...) is called.\n\n  'lein run' will use this as well as 'java -jar'.",
                             RT.keyword((String) null,
                                        "line"),
                             19,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/server/app.clj"});

  static {
    __init0();
    // Pushes thread bindings for *ns* and the compiler loader, using this class's own loader;
    // in-ns can only change *ns* while *ns* has a thread binding, so this must happen before load.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName(
                               "calrevex.server.app__init").getClassLoader());

    try {
      load();
    } finally {
      // Pops the one frame pushed above even if load throws, so the thread's bindings stay
      // balanced; the exception still fails class initialization.
      Var.popThreadBindings();
    }
  }

  // Constants are set by the field initializers above.
  public static void __init0() {}

  public static void load() {
    ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
    new app$loading().invoke();

    // Both symbols are fixed and differ, so registration always runs here; it runs in an STM
    // transaction, and sneakyThrow rethrows any checked exception unwrapped.
    if (!nsSymbol.equals(coreSymbol))
        try { LockingTransaction.runInTransaction((Callable)new app$register_loaded()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }

    Var app = appVar;
    app.setMeta((IPersistentMap)appMeta);
    // Built inside out: wrap-defaults wraps v1's root with api-defaults, wrap-json-body wraps that
    // with the options map, and wrap-with-logger wraps the result, so a request meets the logger
    // first and v1 last. Each root is read once here, so later rebinding v1 or a middleware var
    // leaves app unchanged.
    app.bindRoot(((IFn)wrapWithLoggerVar.getRawRoot()).invoke(((IFn)wrapJsonBodyVar.getRawRoot()).invoke(((IFn)wrapDefaultsVar.getRawRoot()).invoke(v1Var.getRawRoot(),
                                                                                                                                                            apiDefaultsVar.getRawRoot()),
                                                                                                              wrapDefaultsOptsMap)));

    Var main = mainVar;
    main.setMeta((IPersistentMap)mainMeta);
    main.bindRoot(new app$_main());
  }
}
