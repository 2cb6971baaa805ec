/*
 * Defines the top-level system component. invoke installs a constructor as the root of
 * ->TopLevelSystem, which builds an empty map with start and stop in its metadata. Both start and
 * stop only log and return the component unchanged.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import org.apache.log4j.Logger;

// The top-level system component: a map whose metadata holds its Lifecycle start and stop.
public final class system$def_TopLevelSystem extends AFunction {
  public static final Logger log = Logger.getLogger("example-rest.server.components.system");

  public static final Var factoryVar = RT.var("example-rest.server.components.system", "->TopLevelSystem");

  public Object invoke() {
    factoryVar.bindRoot(new __GT_TopLevelSystem());
    return factoryVar;
  }

  public static final class __GT_TopLevelSystem extends AFunction {
    public Object invoke() {
      // Because init makes this component depend on config, logger and httpd, its start runs after
      // theirs and its stop runs before theirs, so these two messages bracket the system's
      // lifetime.
      return PersistentArrayMap.EMPTY.withMeta(RT.map(Symbol.intern("com.stuartsierra.component", "start"), new start(),
                                                      Symbol.intern("com.stuartsierra.component", "stop"), new stop()));
    }
  }

  public static final class start extends AFunction {
    public Object invoke(Object component) {
      log.info("System started.");
      return component;
    }
  }

  public static final class stop extends AFunction {
    public Object invoke(Object component) {
      log.info("System shutting down ...");
      return component;
    }
  }
}
