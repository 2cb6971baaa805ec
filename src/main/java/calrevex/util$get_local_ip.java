/*
 * Returns the local host's IP address as text.
 */
package calrevex;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class util$get_local_ip extends AFunction {
  public Object invoke() {
    try {
      return InetAddress.getLocalHost().getHostAddress();
    } catch (UnknownHostException e) {
      // Rethrows the checked lookup failure unchanged, without declaring or wrapping it.
      throw Util.sneakyThrow(e);
    }
  }
}
