/*
 * Returns a fresh Date holding the current time on each call.
 */
package calrevex;

import clojure.lang.AFunction;

import java.util.Date;

public final class util$now extends AFunction {
  public Object invoke() {
    return new Date();
  }
}
