/*
 * Returns a new, unstarted top-level system component from whatever ->TopLevelSystem holds at call
 * time.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class system$new_toplevel_system extends AFunction {
  public static final Var factoryVar = RT.var("example-rest.server.components.system", "->TopLevelSystem");

  public Object invoke() {
    return ((IFn)factoryVar.getRawRoot()).invoke();
  }
}
