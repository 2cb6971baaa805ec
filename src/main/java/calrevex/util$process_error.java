/*
 * Logs an exception at error level with its id and the text from get-message, then returns a map
 * of that id and message, as in {:id E1, :message boom}.
 */
package calrevex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.apache.log4j.Logger;

public final class util$process_error extends AFunction {
  public static final Logger log = Logger.getLogger("example-rest.util");

  public static final Var getMessageVar = RT.var("example-rest.util", "get-message");

  public Object invoke(Object exception, Object id) {
    Object message = ((IFn)getMessageVar.getRawRoot()).invoke(exception);
    log.error("Error " + id + ": " + message, (Throwable) exception);
    return RT.map(RT.keyword(null, "id"), id, RT.keyword(null, "message"), message);
  }
}
