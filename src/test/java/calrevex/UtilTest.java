/*
 * Tests the util namespace through its Vars (in?, strftime, process-error and add-error-handler),
 * loading the util file once before any test runs.
 */
package calrevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class UtilTest {
  static {
    RT.var("clojure.core", "load").invoke("/calrevex/util");
  }

  /**
   * Looks the function up at call time, so the result is whatever the Var's root holds when each
   * test asks for it.
   */
  static IFn util(String name) {
    return (IFn) RT.var("example-rest.util", name).getRawRoot();
  }

  // Divides 1 by x: x = 0 throws ArithmeticException; a string throws ClassCastException.
  static final class divide extends AFunction {
    public Object invoke(Object x) {
      return 1 / (Integer) x;
    }
  }

  @Test
  void inTellsWhetherTheSequenceHoldsTheElement() {
    assertEquals(true, util("in?").invoke(RT.vector("a", "b"), "b"));
    assertEquals(false, util("in?").invoke(RT.vector("a", "b"), "c"));
  }

  @Test
  void strftimeFormatsADate() {
    // GregorianCalendar months count from zero, so 11 is December, which the expected 12 reflects.
    Object date = new GregorianCalendar(2026, 11, 1, 9, 5, 7).getTime();
    assertEquals("2026-12-01 09:05:07", util("strftime").invoke("%Y-%m-%d %H:%M:%S", date));
  }

  @Test
  void processErrorAnswersTheIdAndMessage() {
    assertEquals(RT.map(RT.keyword(null, "id"), "E1", RT.keyword(null, "message"), "boom"),
                 util("process-error").invoke(new IllegalStateException("boom"), "E1"));
  }

  @Test
  void addErrorHandlerAnswersForItsExceptionClassOnly() {
    // Each test Var starts with its own divide, so the two handlers stay independent.
    Var plain = Var.create(new divide());
    Var custom = Var.create(new divide());
    util("add-error-handler").invoke(plain, ArithmeticException.class, "E1", 400);
    util("add-error-handler").invoke(custom, ArithmeticException.class, "E2", 500, new AFunction() {
      public Object invoke(Object e, Object id, Object status) {
        return RT.vector(((Throwable) e).getMessage(), id, status);
      }
    });

    // A non-zero integer passes straight through the wrapper: 1/1 gives 1.
    assertEquals(1, plain.invoke(1));
    assertEquals(RT.map(RT.keyword(null, "id"), "E1", RT.keyword(null, "message"), "/ by zero",
                        RT.keyword(null, "status"), 400),
                 plain.invoke(0));
    assertEquals(RT.vector("/ by zero", "E2", 500), custom.invoke(0));
    // A string makes the cast fail with ClassCastException, which is not an ArithmeticException,
    // so the wrapper rethrows it.
    assertThrows(ClassCastException.class, () -> plain.invoke("x"));
  }
}
