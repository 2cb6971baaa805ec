/*
 * Prepares the server app namespace before its definitions run: it refers clojure.core, requires
 * the Ring middleware, logging-config and component libraries, then loads the util, components and
 * routes files.
 */
package calrevex.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class app$loading extends AFunction {
  public static final Var referVar = RT.var("clojure.core", "refer");

  public static final Var requireVar = RT.var("clojure.core", "require");

  public static final Var loadVar = RT.var("clojure.core", "load");

  public Object invoke() {
    ((IFn)referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
    ((IFn)requireVar.getRawRoot()).invoke(Symbol.intern(null, "ring.middleware.defaults"),
                                          Symbol.intern(null, "ring.middleware.json"),
                                          Symbol.intern(null, "ring.middleware.logger"),
                                          Symbol.intern(null, "clj-logging-config.log4j"),
                                          Symbol.intern(null, "com.stuartsierra.component"));
    // This runs after require, so the loaded files find those libraries present. load takes the
    // paths in the order given, and the leading slash makes each one resolve from the classpath
    // root.
    return ((IFn)loadVar.getRawRoot()).invoke("/calrevex/util",
                                              "/calrevex/server/components",
                                              "/calrevex/server/routes");
  }
}
