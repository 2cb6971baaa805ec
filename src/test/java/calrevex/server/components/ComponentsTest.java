/*
 * Drives Clojure components from JUnit through the Clojure runtime: a Clojure resource is loaded
 * once, then functions are fetched by namespace and name and called directly. One test builds a
 * logger component with an info level and checks its level, its namespaces and what it prints once
 * started. The other test wraps a handler with inject-app and checks that the component reaches
 * the request.
 */
package calrevex.server.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.junit.jupiter.api.Test;

class ComponentsTest {
  static {
    // Runs once, when the class initializes, so the Clojure code is loaded before any test looks
    // up a var.
    RT.var("clojure.core", "load").invoke("/calrevex/server/components");
  }

  static IFn var(String ns, String name) {
    // Takes the var's root value, ignoring any thread-local binding.
    return (IFn) RT.var(ns, name).getRawRoot();
  }

  @Test
  void loggerComponentSetsTheConfiguredLevelOnItsNamespaces() {
    Object config = RT.map(RT.keyword(null, "logging"),
                           RT.map(RT.keyword(null, "level"), "info",
                                  RT.keyword(null, "namespaces"), RT.vector("logger-test")));
    Object logger = RT.assoc(var("example-rest.server.components.logger", "new-logger").invoke(),
                             RT.keyword(null, "config"), config);
    assertEquals(RT.keyword(null, "info"), var("example-rest.server.components.logger", "get-log-level").invoke(logger));
    // The namespace given as the string "logger-test" is expected back as a symbol.
    assertEquals(RT.vector(Symbol.intern("logger-test")),
                 var("example-rest.server.components.logger", "get-namespaces").invoke(logger));

    StringWriter out = new StringWriter();
    // Start runs with the output stream bound to the writer, and the test still expects log lines
    // in that writer after the binding is popped.
    Var.pushThreadBindings(RT.map(RT.OUT, out));
    try {
      var("com.stuartsierra.component", "start").invoke(logger);
    } finally {
      Var.popThreadBindings();
    }
    Logger.getLogger("logger-test.part").info("shown");
    Logger.getLogger("logger-test.part").debug("hidden");
    // At level info the info line passes and the debug line is dropped; the captured text is the
    // failure message.
    assertTrue(out.toString().contains("INFO logger-test.part - shown\n"), out.toString());
    assertFalse(out.toString().contains("hidden"));
  }

  @Test
  void injectAppHandsTheComponentToTheHandler() {
    IFn handler = new AFunction() {
      public Object invoke(Object request) {
        // Returning the :component entry shows what inject-app added to the request.
        return RT.get(request, RT.keyword(null, "component"));
      }
    };
    Object component = RT.map(RT.keyword(null, "name"), "httpd");
    IFn injected = (IFn) var("example-rest.server.components.httpd", "inject-app").invoke(handler, component);
    assertEquals(component, injected.invoke(RT.map(RT.keyword(null, "uri"), "/items")));
  }
}
