/*
 * Returns a throwable's message; a non-Throwable argument fails the cast.
 */
package calrevex;

import clojure.lang.AFunction;

public final class util$get_message extends AFunction {
  public Object invoke(Object exception) {
    return ((Throwable) exception).getMessage();
  }
}
