/*
 * Prepares the util namespace by referring clojure.core; no other library is required.
 */
package calrevex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class util$loading extends AFunction {
  public static final Var referVar = RT.var("clojure.core", "refer");

  public Object invoke() {
    return ((IFn)referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
  }
}
