/*
 * Gives Java a class whose main entry point and Object methods hand off to Clojure functions held
 * in vars. Class initialization first loads the Clojure code at "/calrevex/server/app". Each
 * method fetches its var and calls the bound function, or falls back to Object's behaviour, while
 * main throws when unbound.
 */
package calrevex.server;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class app {

    /**
     * The vars exist once interned even while unbound, so binding one later changes the matching
     * method.
     */
    private static final Var mainVar = Var.internPrivate("example-rest.server.app", "-main");

    private static final Var equalsVar = Var.internPrivate("example-rest.server.app", "-equals");

    private static final Var toStringVar = Var.internPrivate("example-rest.server.app", "-toString");

    private static final Var hashCodeVar = Var.internPrivate("example-rest.server.app", "-hashCode");

    private static final Var cloneVar = Var.internPrivate("example-rest.server.app", "-clone");

    static {
      try { Util.loadWithClass("/calrevex/server/app", app.class); } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public boolean equals(Object obj) {
      IFn fn = (IFn)(equalsVar.isBound() ? equalsVar.get() : null);
      // A non-Boolean result raises ClassCastException; null raises NullPointerException.
      return fn != null ? ((Boolean) fn.invoke(this, obj)).booleanValue() : super.equals(obj);
    }

    public String toString() {
      IFn fn = (IFn)(toStringVar.isBound() ? toStringVar.get() : null);
      return fn != null ? (String) fn.invoke(this) : super.toString();
    }

    public int hashCode() {
      IFn fn = (IFn)(hashCodeVar.isBound() ? hashCodeVar.get() : null);
      // Any Number works; a Long 4294967297 becomes int 1 through intValue.
      return fn != null ? ((Number) fn.invoke(this)).intValue() : super.hashCode();
    }

    public Object clone() {
      try {
        IFn fn = (IFn)(cloneVar.isBound() ? cloneVar.get() : null);
        // Without Cloneable, super.clone throws CloneNotSupportedException, which rethrow passes
        // on unchanged.
        return fn != null ? fn.invoke(this) : super.clone();
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static void main(String[] args) {
      IFn fn = (IFn)(mainVar.isBound() ? mainVar.get() : null);
      if (fn != null) {
        // Each string becomes a separate argument; an empty array gives no arguments.
        fn.applyTo(RT.seq(args));
      } else {
        throw new UnsupportedOperationException("example-rest.server.app/-main not defined");
      }
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable leaves as is.
      throw (T) thrown;
    }

}
