/*
 * Starts only the component under componentKey and returns a new system map holding the started
 * value. The map passed in is left unchanged, so callers must keep the result.
 */
package calrevex.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class components$start extends AFunction {
  public static final Var startVar = RT.var("com.stuartsierra.component", "start");

  public Object invoke(Object system, Object componentKey) {
    return RT.assoc(system, componentKey, ((IFn)startVar.getRawRoot()).invoke(RT.get(system, componentKey)));
  }
}
