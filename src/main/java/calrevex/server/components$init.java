/*
 * Builds the unstarted component system map around a Ring handler: configuration, logger, HTTP
 * server and top-level system, each naming through using the keys it depends on.
 */
package calrevex.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class components$init extends AFunction {
  public static final Var systemMapVar = RT.var("com.stuartsierra.component", "system-map");

  public static final Var usingVar = RT.var("com.stuartsierra.component", "using");

  public static final Var newConfigurationVar =
                          RT.var("example-rest.server.components.config", "new-configuration");

  public static final Var newLoggerVar = RT.var("example-rest.server.components.logger", "new-logger");

  public static final Var newServerVar = RT.var("example-rest.server.components.httpd", "new-server");

  public static final Var newToplevelSystemVar =
                          RT.var("example-rest.server.components.system", "new-toplevel-system");

  public static final Keyword config = RT.keyword(null, "config");

  public static final Keyword logger = RT.keyword(null, "logger");

  public static final Keyword httpd = RT.keyword(null, "httpd");

  public static final Keyword system = RT.keyword(null, "system");

  public Object invoke(Object app) {
    IFn using = (IFn)usingVar.getRawRoot();
    // The using vectors fix the start order: config, then logger, then httpd, then system, with
    // stop running in reverse. Before each start the library puts the named dependencies into the
    // component, so the logger finds its settings under :config.
    return ((IFn)systemMapVar.getRawRoot()).invoke(
      config, ((IFn)newConfigurationVar.getRawRoot()).invoke(),
      logger, using.invoke(((IFn)newLoggerVar.getRawRoot()).invoke(), RT.vector(config)),
      httpd, using.invoke(((IFn)newServerVar.getRawRoot()).invoke(app), RT.vector(config, logger)),
      system, using.invoke(((IFn)newToplevelSystemVar.getRawRoot()).invoke(), RT.vector(config, logger, httpd)));
  }
}
