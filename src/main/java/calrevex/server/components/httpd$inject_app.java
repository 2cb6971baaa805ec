/*
 * Wraps a Ring handler so that each request reaches it with component added under :component,
 * which gives the handler access to the component passed here.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class httpd$inject_app extends AFunction {
  public Object invoke(final Object handler, final Object component) {
    return new AFunction() {
      public Object invoke(Object request) {
        return ((IFn) handler).invoke(RT.assoc(request, RT.keyword(null, "component"), component));
      }
    };
  }
}
