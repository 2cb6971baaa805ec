/*
 * Defines the configuration component. invoke installs a constructor as the root of
 * ->Configuration, and that constructor builds an empty map carrying start and stop in its
 * metadata. start reads config.edn from the classpath as EDN and merges it in; stop only logs. The
 * logger later receives the started map under :config.
 */
package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import org.apache.log4j.Logger;

// The Configuration component: a map whose metadata holds its Lifecycle start and stop.
public final class config$def_Configuration extends AFunction {
  public static final Logger log = Logger.getLogger("example-rest.server.components.config");

  public static final Var factoryVar = RT.var("example-rest.server.components.config", "->Configuration");

  public static final Var mergeVar = RT.var("clojure.core", "merge");

  public static final Var slurpVar = RT.var("clojure.core", "slurp");

  public static final Var resourceVar = RT.var("clojure.java.io", "resource");

  public static final Var readStringVar = RT.var("clojure.edn", "read-string");

  public Object invoke() {
    factoryVar.bindRoot(new __GT_Configuration());
    return factoryVar;
  }

  public static final class __GT_Configuration extends AFunction {
    public Object invoke() {
      // The metadata keys are the fully qualified symbols of the protocol methods, which is how
      // dispatch by metadata finds them. Each call builds fresh start and stop instances.
      return PersistentArrayMap.EMPTY.withMeta(RT.map(Symbol.intern("com.stuartsierra.component", "start"), new start(),
                                                      Symbol.intern("com.stuartsierra.component", "stop"), new stop()));
    }
  }

  public static final class start extends AFunction {
    public Object invoke(Object component) {
      log.info("Starting configuration component ...");
      // If config.edn is not on the classpath, resource returns nil and slurp throws, so start
      // throws.
      Object settings = ((IFn)readStringVar.getRawRoot()).invoke(
                          ((IFn)slurpVar.getRawRoot()).invoke(((IFn)resourceVar.getRawRoot()).invoke("config.edn")));
      // merge conjoins onto component, so its metadata, including stop, stays attached. Keys read
      // from the file replace any existing keys of the same name.
      return ((IFn)mergeVar.getRawRoot()).invoke(component, settings);
    }
  }

  public static final class stop extends AFunction {
    public Object invoke(Object component) {
      log.info("Stopping configuration component ...");
      return component;
    }
  }
}
