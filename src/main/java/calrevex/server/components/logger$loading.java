/*
 * Prepares the logger namespace by referring clojure.core and requiring clj-logging-config.log4j,
 * whose set-logger! the logger component's start calls for each configured namespace.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class logger$loading extends AFunction {
  public static final Var referVar = RT.var("clojure.core", "refer");

  public static final Var requireVar = RT.var("clojure.core", "require");

  public Object invoke() {
    ((IFn)referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
    return ((IFn)requireVar.getRawRoot()).invoke(Symbol.intern(null, "clj-logging-config.log4j"));
  }
}
