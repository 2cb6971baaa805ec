/*
 * Tests whether a value is a member of a seqable collection.
 */
package calrevex;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;

public final class util$in_QMARK_ extends AFunction {
  public Object invoke(Object sequence, Object elm) {
    // Linear scan using Clojure equality; nil or empty input yields false.
    for (ISeq s = RT.seq(sequence); s != null; s = s.next())
      if (Util.equiv(s.first(), elm))
        return Boolean.TRUE;
    return Boolean.FALSE;
  }
}
