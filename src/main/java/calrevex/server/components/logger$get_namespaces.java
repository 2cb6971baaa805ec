package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class logger$get_namespaces extends AFunction {
  public static final Var mapvVar = (Var)RT.var("clojure.core", "mapv");

  public static final Var symbolVar = (Var)RT.var("clojure.core", "symbol");

  public static final Var getInVar = (Var)RT.var("clojure.core", "get-in");

  public Object invoke(Object component) {
    return ((IFn)mapvVar.getRawRoot()).invoke(symbolVar.getRawRoot(), ((IFn)getInVar.getRawRoot()).invoke(component,
      RT.vector(RT.keyword((String) null, "config"), RT.keyword((String) null, "logging"), RT.keyword((String) null, "namespaces"))));
  }
}
