/*
 * Runs the server from the command line: it sets the example-rest logger to info, builds the
 * component system around the app handler, starts it, and passes add-shutdown-handler a closure
 * that stops that started system. That closure is the only holder of the started system.
 */
package calrevex.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class app$_main extends RestFn {
  public static final Var setLoggerVar = RT.var("clj-logging-config.log4j", "set-logger!");

  public static final Var initVar = RT.var("example-rest.server.components", "init");

  public static final Var appVar = RT.var("example-rest.server.app", "app");

  public static final Var startVar = RT.var("com.stuartsierra.component", "start");

  public static final Var stopVar = RT.var("com.stuartsierra.component", "stop");

  public static final Var addShutdownHandlerVar = RT.var("example-rest.util", "add-shutdown-handler");

  public int getRequiredArity() {
    return 0;
  }

  protected Object doInvoke(Object args) {
    ((IFn)setLoggerVar.getRawRoot()).invoke("example-rest", RT.keyword(null, "level"),
                                            RT.keyword(null, "info"));
    // appVar is passed as the Var itself rather than its root; invoking a Var calls its current
    // root, so later redefinitions of app reach requests.
    Object system = ((IFn)startVar.getRawRoot()).invoke(((IFn)initVar.getRawRoot()).invoke(appVar));
    return ((IFn)addShutdownHandlerVar.getRawRoot()).invoke(new stop_system(system));
  }

  // (fn [] (component/stop system))
  public static final class stop_system extends AFunction {
    final Object system;

    stop_system(Object system) {
      this.system = system;
    }

    public Object invoke() {
      return ((IFn)stopVar.getRawRoot()).invoke(system);
    }
  }
}
