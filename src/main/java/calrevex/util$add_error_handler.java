/*
 * Replaces the root of the Var func with a variadic wrapper that applies the old function and
 * turns exceptions of class ex into the value returned by errorFunc. The four-argument form uses
 * error_status, which logs through process-error and adds the status. Calling it twice on one Var
 * stacks two wrappers, with the later one outermost.
 */
package calrevex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

public final class util$add_error_handler extends AFunction {
  public static final Var alterVarRootVar = RT.var("clojure.core", "alter-var-root");

  public static final Var processErrorVar = RT.var("example-rest.util", "process-error");

  public Object invoke(Object func, Object ex, Object errId, Object errStatus) {
    return invoke(func, ex, errId, errStatus, new error_status());
  }

  public Object invoke(Object func, Object ex, Object errId, Object errStatus, Object errorFunc) {
    return ((IFn)alterVarRootVar.getRawRoot()).invoke(func, new wrap(ex, errId, errStatus, errorFunc));
  }

  // (fn [e id status] (assoc (process-error e id) :status status))
  public static final class error_status extends AFunction {
    public Object invoke(Object e, Object id, Object status) {
      return RT.assoc(((IFn)processErrorVar.getRawRoot()).invoke(e, id), RT.keyword(null, "status"), status);
    }
  }

  // (fn [f] (fn [& args] (try (apply f args) (catch ex e (error-func e err-id err-status)))))
  public static final class wrap extends AFunction {
    final Object ex, errId, errStatus, errorFunc;

    wrap(Object ex, Object errId, Object errStatus, Object errorFunc) {
      this.ex = ex;
      this.errId = errId;
      this.errStatus = errStatus;
      this.errorFunc = errorFunc;
    }

    public Object invoke(final Object f) {
      return new RestFn() {
        public int getRequiredArity() {
          return 0;
        }

        protected Object doInvoke(Object args) {
          try {
            return ((IFn) f).applyTo((ISeq) args);
          } catch (Throwable e) {
            // ex must be a Class, or this cast throws. Other exceptions are rethrown unchanged,
            // and sneakyThrow lets checked ones pass without wrapping.
            if (!((Class) ex).isInstance(e))
              throw Util.sneakyThrow(e);
            // For example, 1/0 handled with error_status, id E1 and status 400 gives {:id E1,
            // :message "/ by zero", :status 400}.
            return ((IFn) errorFunc).invoke(e, errId, errStatus);
          }
        }
      };
    }
  }
}
