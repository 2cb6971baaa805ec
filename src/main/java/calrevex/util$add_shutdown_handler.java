/*
 * Registers a function to run on its own new thread when the JVM shuts down.
 */
package calrevex;

import clojure.lang.AFunction;

public final class util$add_shutdown_handler extends AFunction {
  public Object invoke(Object func) {
    Runtime.getRuntime().addShutdownHook(new Thread((Runnable) func));
    return null;
  }
}
