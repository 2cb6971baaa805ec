/*
 * Installs strftime as a multimethod that dispatches on the class of its second argument, with
 * :default as the fallback dispatch value and the global hierarchy for isa? matching.
 */
package calrevex;

import clojure.lang.AFunction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defmulti strftime (fn [fmt t] (class t)))
public final class util$def_strftime extends AFunction {
  public static final Var strftimeVar = RT.var("example-rest.util", "strftime");

  public static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");

  public Object invoke() {
    // bindRoot replaces the whole method table, so methods such as the Date one must be added
    // after this runs.
    strftimeVar.bindRoot(new MultiFn("strftime", new dispatch(), RT.keyword(null, "default"),
                                     globalHierarchyVar));
    return strftimeVar;
  }

  public static final class dispatch extends AFunction {
    public Object invoke(Object fmt, Object t) {
      return t == null ? null : t.getClass();
    }
  }
}
