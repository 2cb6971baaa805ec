/*
 * Loads the example-rest.server.components namespace at class initialization and installs four
 * lifecycle functions in it. init takes one app argument, and stop, start and restart each take a
 * system and a component key. The static block brackets load with pushed namespace and loader
 * bindings that are popped even on failure. load switches to the namespace and runs its loading
 * and registration steps. For each var it then sets the metadata before binding a new function
 * object as the root.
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

public class components__init {
  /**
   * Its root, called with nsSymbol at the start of load, sets *ns* to this namespace.
   */
  public static final Var inNsVar = (Var)RT.var("clojure.core", "in-ns");

  public static final AFn nsSymbol =
                         (AFn)Symbol.intern((String) null,
                                            "example-rest.server.components");

  public static final AFn coreSymbol =
                         (AFn)Symbol.intern((String) null,
                                            "clojure.core");

  /**
   * RT.var finds or creates the var while static fields initialize; this class gives it no root
   * until load binds one.
   */
  public static final Var initVar = (Var)RT.var("example-rest.server.components", "init");

  public static final AFn initMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(Symbol.intern((String) null, "app"))})),
                             RT.keyword((String) null,
                                        "line"),
                             8,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/server/components.clj"});

  public static final Var stopVar =
                          (Var)RT.var("example-rest.server.components", "stop");

  /**
   * stop, start and restart share the same arglist [system component-key]; their maps differ only
   * in line number: 24, 30 and 36.
   */
  public static final AFn stopMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(
                                     Symbol.intern((String) null, "system"),
                                     Symbol.intern((String) null, "component-key"))})),
                             RT.keyword((String) null,
                                        "line"),
                             24,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/server/components.clj"});

  public static final Var startVar =
                          (Var)RT.var("example-rest.server.components", "start");

  public static final AFn startMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(
                                     Symbol.intern((String) null, "system"),
                                     Symbol.intern((String) null, "component-key"))})),
                             RT.keyword((String) null,
                                        "line"),
                             30,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/server/components.clj"});

  public static final Var restartVar =
                          (Var)RT.var("example-rest.server.components", "restart");

  public static final AFn restartMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(
                                     Symbol.intern((String) null, "system"),
                                     Symbol.intern((String) null, "component-key"))})),
                             RT.keyword((String) null,
                                        "line"),
                             36,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/server/components.clj"});

  static {
    __init0();
    // Uses this class's own loader as the compiler loader and pushes a thread binding for *ns*,
    // which in-ns needs in order to switch namespaces.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName(
                               "calrevex.server.components__init").getClassLoader());

    try {
      load();
    } finally {
      // Always undoes the push above, whether load returns or throws.
      Var.popThreadBindings();
    }
  }

  // Constants are set by the field initializers above.
  public static void __init0() {}

  public static void load() {
    ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
    // Runs after in-ns, so it executes with this namespace current.
    new components$loading().invoke();

    // nsSymbol never equals clojure.core here, so the registration callable always runs inside an
    // STM transaction; sneakyThrow rethrows checked exceptions without wrapping them.
    if (!nsSymbol.equals(coreSymbol))
        try { LockingTransaction.runInTransaction((Callable)new components$register_loaded()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }

    Var init = initVar;
    init.setMeta((IPersistentMap)initMeta);
    // Each var gets its metadata first and then its root; invoking one of these vars before its
    // bindRoot has run fails because the var is still unbound.
    init.bindRoot(new components$init());

    Var stop = stopVar;
    stop.setMeta((IPersistentMap)stopMeta);
    stop.bindRoot(new components$stop());

    Var start = startVar;
    start.setMeta((IPersistentMap)startMeta);
    start.bindRoot(new components$start());

    Var restart = restartVar;
    restart.setMeta((IPersistentMap)restartMeta);
    restart.bindRoot(new components$restart());
  }
}
