package calrevex.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class app$loading__5569__auto____36 extends AFunction {
  public static final Var referVar = (Var)RT.var("clojure.core", "refer");

  public static final Var requireVar = (Var)RT.var("clojure.core", "require");

  public static final Var loadVar = (Var)RT.var("clojure.core", "load");

  public Object invoke() {
    ((IFn)referVar.getRawRoot()).invoke(Symbol.intern((String) null, "clojure.core"));
    ((IFn)requireVar.getRawRoot()).invoke(Symbol.intern((String) null, "ring.middleware.defaults"),
                                          Symbol.intern((String) null, "ring.middleware.json"),
                                          Symbol.intern((String) null, "ring.middleware.logger"),
                                          Symbol.intern((String) null, "clj-logging-config.log4j"),
                                          Symbol.intern((String) null, "com.stuartsierra.component"));
    return ((IFn)loadVar.getRawRoot()).invoke("/calrevex/util",
                                              "/calrevex/server/components",
                                              "/calrevex/server/routes");
  }
}
