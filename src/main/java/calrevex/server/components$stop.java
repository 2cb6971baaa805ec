/*
 * Stops only the component under componentKey and returns a new system map holding the stopped
 * value. The original map still holds the running component, so callers must use the result.
 */
package calrevex.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class components$stop extends AFunction {
  public static final Var stopVar = RT.var("com.stuartsierra.component", "stop");

  public Object invoke(Object system, Object componentKey) {
    return RT.assoc(system, componentKey, ((IFn)stopVar.getRawRoot()).invoke(RT.get(system, componentKey)));
  }
}
