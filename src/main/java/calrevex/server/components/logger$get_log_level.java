/*
 * Reads [:config :logging :level] from the logger component and turns it into a keyword: "debug"
 * gives :debug, a keyword stays as it is, and a missing value gives nil.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class logger$get_log_level extends AFunction {
  public static final Var keywordVar = RT.var("clojure.core", "keyword");

  public static final Var getInVar = RT.var("clojure.core", "get-in");

  public Object invoke(Object component) {
    return ((IFn)keywordVar.getRawRoot()).invoke(((IFn)getInVar.getRawRoot()).invoke(component,
      RT.vector(RT.keyword(null, "config"), RT.keyword(null, "logging"), RT.keyword(null, "level"))));
  }
}
