/*
 * Builds an unstarted HTTP server component by passing ringHandler to the constructor that
 * ->HTTPServer holds at call time.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class httpd$new_server extends AFunction {
  public static final Var factoryVar = RT.var("example-rest.server.components.httpd", "->HTTPServer");

  public Object invoke(Object ringHandler) {
    return ((IFn)factoryVar.getRawRoot()).invoke(ringHandler);
  }
}
