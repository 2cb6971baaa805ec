package calrevex.server.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Server;

// The HTTP server component: a map whose metadata holds its Lifecycle start and stop.
public final class httpd$def_HTTPServer extends AFunction {
  public static final Logger log = Logger.getLogger("example-rest.server.components.httpd");

  public static final Var factoryVar = RT.var("example-rest.server.components.httpd", "->HTTPServer");

  public static final Var injectAppVar = RT.var("example-rest.server.components.httpd", "inject-app");

  public static final Var runJettyVar = RT.var("ring.adapter.jetty", "run-jetty");

  public static final Keyword ringHandler = RT.keyword(null, "ring-handler");

  public static final Keyword server = RT.keyword(null, "server");

  public Object invoke() {
    // Binds the ->HTTPServer root to the factory and returns the Var.
    factoryVar.bindRoot(new __GT_HTTPServer());
    return factoryVar;
  }

  /**
   * The map holds only the ring handler. Lifecycle comes from metadata, and :config and :logger
   * are assoc'd in by the system before start.
   */
  public static final class __GT_HTTPServer extends AFunction {
    public Object invoke(Object ringHandlerArg) {
      return ((IObj)RT.map(ringHandler, ringHandlerArg)).withMeta(
               RT.map(Symbol.intern("com.stuartsierra.component", "start"), new start(),
                      Symbol.intern("com.stuartsierra.component", "stop"), new stop()));
    }
  }

  public static final class start extends AFunction {
    public Object invoke(Object component) {
      // Reads [:config :httpd], so the config dependency must be present. If it is missing, host
      // and port are nil.
      Object settings = RT.get(RT.get(component, RT.keyword(null, "config")), RT.keyword(null, "httpd"));
      Object host = RT.get(settings, RT.keyword(null, "host"));
      Object port = RT.get(settings, RT.keyword(null, "port"));
      log.info("Starting HTTP server ...");
      // The wrapped handler sees the started component on every request.
      Object handler = ((IFn)injectAppVar.getRawRoot()).invoke(RT.get(component, ringHandler), component);
      // :join? false makes run-jetty return the Server instead of blocking the starting thread.
      Object jetty = ((IFn)runJettyVar.getRawRoot()).invoke(handler,
                       RT.map(RT.keyword(null, "host"), host, RT.keyword(null, "port"), port,
                              RT.keyword(null, "join?"), Boolean.FALSE));
      log.info("HTTP server listening on " + host + ":" + port);
      // Kept under :server so stop can reach the running instance.
      return RT.assoc(component, server, jetty);
    }
  }

  public static final class stop extends AFunction {
    public Object invoke(Object component) {
      log.info("Stopping HTTP server ...");
      Object jetty = RT.get(component, server);
      // A component that was never started, or is already stopped, has no :server. Stop then only
      // drops the key.
      if (jetty != null) {
        try {
          ((Server) jetty).stop();
        } catch (Exception e) {
          // Rethrows the checked exception as is, without wrapping it.
          throw Util.sneakyThrow(e);
        }
      }
      // Removing :server makes a second stop a no-op and lets restart start fresh.
      return ((IPersistentMap) component).without(server);
    }
  }
}
