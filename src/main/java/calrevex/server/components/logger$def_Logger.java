/*
 * Defines the logger component. invoke installs a constructor as the root of ->Logger, which
 * builds an empty map with start and stop in its metadata. start reads the level and namespace
 * list from the :config dependency through get-log-level and get-namespaces, then sets that level
 * on each namespace's logger; stop only logs. Neither one changes the component.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import org.apache.log4j.Logger;

// The Logger component: a map whose metadata holds its Lifecycle start and stop.
public final class logger$def_Logger extends AFunction {
  public static final Logger log = Logger.getLogger("example-rest.server.components.logger");

  public static final Var factoryVar = RT.var("example-rest.server.components.logger", "->Logger");

  public static final Var getLogLevelVar = RT.var("example-rest.server.components.logger", "get-log-level");

  public static final Var getNamespacesVar = RT.var("example-rest.server.components.logger", "get-namespaces");

  public static final Var setLoggerVar = RT.var("clj-logging-config.log4j", "set-logger!");

  public Object invoke() {
    factoryVar.bindRoot(new __GT_Logger());
    return factoryVar;
  }

  public static final class __GT_Logger extends AFunction {
    public Object invoke() {
      return PersistentArrayMap.EMPTY.withMeta(RT.map(Symbol.intern("com.stuartsierra.component", "start"), new start(),
                                                      Symbol.intern("com.stuartsierra.component", "stop"), new stop()));
    }
  }

  public static final class start extends AFunction {
    public Object invoke(Object component) {
      log.info("Setting up logging ...");
      Object level = ((IFn)getLogLevelVar.getRawRoot()).invoke(component);
      Object namespaces = ((IFn)getNamespacesVar.getRawRoot()).invoke(component);
      // With no namespaces configured the loop does nothing. For example, level :debug with
      // namespaces [a.b] makes one call, set-logger! "a.b" :level :debug, because each symbol is
      // passed as its name string.
      for (ISeq s = RT.seq(namespaces); s != null; s = s.next())
        ((IFn)setLoggerVar.getRawRoot()).invoke(s.first().toString(), RT.keyword(null, "level"), level);
      log.info("Logging level " + level + " set for " + namespaces);
      return component;
    }
  }

  public static final class stop extends AFunction {
    public Object invoke(Object component) {
      log.info("Tearing down logging ...");
      return component;
    }
  }
}
