/*
 * Restarts one component by stopping it with stop and starting the result with start, and returns
 * the new system map. Components that received the old value as a dependency keep that copy,
 * because only the entry under componentKey is replaced.
 */
package calrevex.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class components$restart extends AFunction {
  public static final Var stopVar = RT.var("example-rest.server.components", "stop");

  public static final Var startVar = RT.var("example-rest.server.components", "start");

  public Object invoke(Object system, Object componentKey) {
    return ((IFn)startVar.getRawRoot()).invoke(((IFn)stopVar.getRawRoot()).invoke(system, componentKey), componentKey);
  }
}
