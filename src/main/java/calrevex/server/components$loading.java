/*
 * Prepares the components namespace: it refers clojure.core, requires the component library, then
 * loads the config, logger, httpd and system component files from the classpath root.
 */
package calrevex.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class components$loading extends AFunction {
  public static final Var referVar = RT.var("clojure.core", "refer");

  public static final Var requireVar = RT.var("clojure.core", "require");

  public static final Var loadVar = RT.var("clojure.core", "load");

  public Object invoke() {
    ((IFn)referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
    ((IFn)requireVar.getRawRoot()).invoke(Symbol.intern(null, "com.stuartsierra.component"));
    // init resolves the constructor Vars of these namespaces only when it runs, so these loads
    // must finish before init is called.
    return ((IFn)loadVar.getRawRoot()).invoke("/calrevex/server/components/config",
                                              "/calrevex/server/components/logger",
                                              "/calrevex/server/components/httpd",
                                              "/calrevex/server/components/system");
  }
}
