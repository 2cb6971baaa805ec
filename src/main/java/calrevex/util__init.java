/*
 * Loads the example-rest.util namespace at class initialization and installs seven helper
 * functions plus a strftime multimethod with a method for java.util.Date. The static block
 * brackets load with pushed namespace and loader bindings that are popped even when loading fails.
 * load switches to the namespace and runs its loading and registration steps. It then sets each
 * helper var's metadata and binds a new function object as its root, in a fixed order. strftime
 * differs: a separate step defines it, and its Date method can only be added after that step.
 */
package calrevex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class util__init {
  /**
   * load calls its root with nsSymbol, making example-rest.util the current namespace.
   */
  public static final Var inNsVar = (Var)RT.var("clojure.core", "in-ns");

  public static final AFn nsSymbol =
                         (AFn)Symbol.intern((String) null,
                                            "example-rest.util");

  public static final AFn coreSymbol =
                         (AFn)Symbol.intern((String) null,
                                            "clojure.core");

  /**
   * RT.var creates or finds this var during static field setup; load sets its metadata and root.
   */
  public static final Var inQVar = (Var)RT.var("example-rest.util", "in?");

  /**
   * Metadata for in?: arglist [sequence elm], its doc string and source position; setMeta replaces
   * any previous metadata on the var with this map.
   */
  public static final AFn inQMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(
                                     Symbol.intern((String) null,
                                                   "sequence"),
                                     Symbol.intern((String) null, "elm"))})),
                             RT.keyword((String) null,
                                        "doc"),
                             "This function returns true if the provided seqenuce contains the given\n  elment.",
                             RT.keyword((String) null,
                                        "line"),
                             6,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/util.clj"});

  public static final Var nowVar = (Var)RT.var("example-rest.util", "now");

  /**
   * The single empty arglist [] records that now takes no arguments.
   */
  public static final AFn nowMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(new Object[] {Tuple.create()})),
                             RT.keyword((String) null,
                                        "line"),
                             12,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/util.clj"});

  /**
   * Unlike the other vars, strftime has no metadata map here: util$def_strftime sets its root in
   * load, and load then casts that root to MultiFn to add a method.
   */
  public static final Var strftimeVar =
                          (Var)RT.var("example-rest.util", "strftime");

  /**
   * Resolved to the Class object for java.util.Date during static initialization; load uses it as
   * the dispatch value for registering the Date method.
   */
  public static final Object dateClass = RT.classForName("java.util.Date");

  public static final Var getLocalIpVar =
                          (Var)RT.var("example-rest.util", "get-local-ip");

  public static final AFn getLocalIpMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(new Object[] {Tuple.create()})),
                             RT.keyword((String) null,
                                        "doc"),
                             "Get the IP address of the local machine.",
                             RT.keyword((String) null,
                                        "line"),
                             28,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/util.clj"});

  public static final Var addShutdownHandlerVar =
                          (Var)RT.var("example-rest.util",
                                      "add-shutdown-handler");

  /**
   * add-shutdown-handler takes one argument, func.
   */
  public static final AFn addShutdownHandlerMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(
                                     Symbol.intern((String) null, "func"))})),
                             RT.keyword((String) null,
                                        "line"),
                             33,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/util.clj"});

  public static final Var getMessageVar =
                          (Var)RT.var("example-rest.util", "get-message");

  /**
   * get-message takes a single argument named exception.
   */
  public static final AFn getMessageMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(
                                     Symbol.intern((String) null,
                                                   "exception"))})),
                             RT.keyword((String) null,
                                        "line"),
                             37,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/util.clj"});

  public static final Var processErrorVar =
                          (Var)RT.var("example-rest.util", "process-error");

  /**
   * process-error takes two arguments, exception and id.
   */
  public static final AFn processErrorMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(
                                     Symbol.intern((String) null, "exception"),
                                     Symbol.intern((String) null, "id"))})),
                             RT.keyword((String) null,
                                        "line"),
                             42,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/util.clj"});

  public static final Var addErrorHandlerVar =
                          (Var)RT.var("example-rest.util", "add-error-handler");

  /**
   * Records two arglists for add-error-handler, [func ex err-id err-status] and the same with
   * error-func appended, so the documented call forms take four or five arguments.
   */
  public static final AFn addErrorHandlerMeta =
                         (AFn)RT.map(
                           new Object[] {
                             RT.keyword((String) null,
                                        "arglists"),
                             PersistentList.create(
                               Arrays.asList(
                                 new Object[] {
                                   Tuple.create(
                                     Symbol.intern((String) null, "func"),
                                     Symbol.intern((String) null, "ex"),
                                     Symbol.intern((String) null, "err-id"),
                                     Symbol.intern((String) null, "err-status")),
                                   Tuple.create(
                                     Symbol.intern((String) null, "func"),
                                     Symbol.intern((String) null, "ex"),
                                     Symbol.intern((String) null, "err-id"),
                                     Symbol.intern((String) null, "err-status"),
                                     Symbol.intern((String) null,
                                                   "error-func"))})),
                             RT.keyword((String) null,
                                        "line"),
                             47,
                             RT.keyword((String) null,
                                        "column"),
                             1,
                             RT.keyword((String) null,
                                        "file"),
                             "calrevex/util.clj"});

  static {
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName(
                               "calrevex.util__init").getClassLoader());

    try {
      load();
    } finally {
      // Pops that push whether load completes or throws, keeping the initializing thread's
      // bindings balanced; an exception still aborts class initialization.
      Var.popThreadBindings();
    }
  }

  // Constants are set by the field initializers above.
  public static void __init0() {}

  /**
   * Order matters: in-ns comes first, then the loading and registration steps, then each var's
   * metadata and root. The strftime method must follow the step that defines the multimethod.
   */
  public static void load() {
    ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
    // Runs with example-rest.util already current, since in-ns came first.
    new util$loading().invoke();

    // The symbols are fixed and unequal, so registration always runs inside an STM transaction;
    // sneakyThrow lets checked exceptions escape load unwrapped.
    if (!nsSymbol.equals(coreSymbol))
        try { LockingTransaction.runInTransaction((Callable)new util$register_loaded()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }

    Var inQ = inQVar;
    inQ.setMeta((IPersistentMap)inQMeta);
    // Metadata goes on before the root, and each function var below follows the same pattern.
    inQ.bindRoot(new util$in_QMARK_());

    Var now = nowVar;
    now.setMeta((IPersistentMap)nowMeta);
    now.bindRoot(new util$now());
    // Must run before the next line: the cast to MultiFn succeeds only when this step has made
    // strftime's root a multimethod, and any other root makes the cast throw ClassCastException.
    // addMethod then registers util$strftime_Date under the Date dispatch value.
    new util$def_strftime().invoke();
    ((MultiFn)strftimeVar.getRawRoot()).addMethod(dateClass, new util$strftime_Date());

    Var getLocalIp = getLocalIpVar;
    getLocalIp.setMeta((IPersistentMap)getLocalIpMeta);
    getLocalIp.bindRoot(new util$get_local_ip());

    Var addShutdownHandler = addShutdownHandlerVar;
    addShutdownHandler.setMeta((IPersistentMap)addShutdownHandlerMeta);
    addShutdownHandler.bindRoot(new util$add_shutdown_handler());

    Var getMessage = getMessageVar;
    getMessage.setMeta((IPersistentMap)getMessageMeta);
    getMessage.bindRoot(new util$get_message());

    Var processError = processErrorVar;
    processError.setMeta((IPersistentMap)processErrorMeta);
    processError.bindRoot(new util$process_error());

    Var addErrorHandler = addErrorHandlerVar;
    addErrorHandler.setMeta((IPersistentMap)addErrorHandlerMeta);
    addErrorHandler.bindRoot(new util$add_error_handler());
  }
}
