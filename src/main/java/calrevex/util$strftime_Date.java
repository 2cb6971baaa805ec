package calrevex;

import clojure.lang.AFunction;

// (defmethod strftime java.util.Date [fmt t] ...): each %X of fmt becomes Java's %1$tX.
public final class util$strftime_Date extends AFunction {
  /**
   * For example, "%Y-%m" becomes "%1$tY-%1$tm", so every directive reads argument 1.
   */
  public Object invoke(Object fmt, Object t) {
    return String.format(((String) fmt).replaceAll("%([a-zA-Z])", "%1\\$t$1"), t);
  }
}
