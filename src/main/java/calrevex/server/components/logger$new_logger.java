/*
 * Returns a new, unstarted logger component from whatever ->Logger holds at call time, so its
 * defining code must have run first.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class logger$new_logger extends AFunction {
  public static final Var factoryVar = RT.var("example-rest.server.components.logger", "->Logger");

  public Object invoke() {
    return ((IFn)factoryVar.getRawRoot()).invoke();
  }
}
