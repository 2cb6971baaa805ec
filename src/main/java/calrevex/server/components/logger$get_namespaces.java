/*
 * Reads [:config :logging :namespaces] from the logger component and turns each entry into a
 * symbol in a vector, so ["a.b"] gives [a.b]. A missing entry gives an empty vector, which start's
 * loop skips.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class logger$get_namespaces extends AFunction {
  public static final Var mapvVar = RT.var("clojure.core", "mapv");

  public static final Var symbolVar = RT.var("clojure.core", "symbol");

  public static final Var getInVar = RT.var("clojure.core", "get-in");

  public Object invoke(Object component) {
    return ((IFn)mapvVar.getRawRoot()).invoke(symbolVar.getRawRoot(), ((IFn)getInVar.getRawRoot()).invoke(component,
      RT.vector(RT.keyword(null, "config"), RT.keyword(null, "logging"), RT.keyword(null, "namespaces"))));
  }
}
