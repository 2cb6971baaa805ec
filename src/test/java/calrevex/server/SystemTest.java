/*
 * Exercises the whole server over HTTP. Each test builds and starts the system as -main does,
 * sends JSON requests with a shared client, and stops the system afterwards. One test checks that
 * restarting only httpd keeps the server answering and that stopping closes the port; the other
 * walks items through create, list, read, replace and delete.
 */
package calrevex.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;

import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class SystemTest {
  static {
    // Loads the app file once for the class, before any test looks up its Vars.
    RT.var("clojure.core", "load").invoke("/calrevex/server/app");
  }

  static final HttpClient client = HttpClient.newHttpClient();

  // The system as -main builds it, with the shipped settings (localhost:8080), started.
  static Object startSystem() {
    Object system = ((IFn) RT.var("example-rest.server.components", "init").getRawRoot())
                      .invoke(RT.var("example-rest.server.app", "app"));
    return ((IFn) RT.var("com.stuartsierra.component", "start").getRawRoot()).invoke(system);
  }

  static void stopSystem(Object system) {
    ((IFn) RT.var("com.stuartsierra.component", "stop").getRawRoot()).invoke(system);
  }

  /**
   * Every request carries a JSON Content-Type, and a null json sends no body, as for GET and
   * DELETE.
   */
  static HttpResponse<String> send(String method, String path, String json) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080" + path))
      .header("Content-Type", "application/json");
    request.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
    return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  /**
   * Takes the first number after "id": in the body and fails with the body as message when there
   * is none; for example, {"name":"first","id":3} gives 3.
   */
  static String id(HttpResponse<String> response) {
    Matcher m = Pattern.compile("\"id\":(\\d+)").matcher(response.body());
    assertTrue(m.find(), response.body());
    return m.group(1);
  }

  @Test
  void systemServesRestartsHttpdAndStops() throws Exception {
    Object system = startSystem();
    assertEquals(200, send("GET", "/items", null).statusCode());
    // restart returns a new system map, and it must replace the old one, or stop would act on the
    // httpd that was already stopped.
    system = ((IFn) RT.var("example-rest.server.components", "restart").getRawRoot())
               .invoke(system, RT.keyword(null, "httpd"));
    assertEquals(200, send("GET", "/items", null).statusCode());
    stopSystem(system);
    // Once the system is stopped nothing listens on the port, so the connection is refused.
    assertThrows(ConnectException.class, () -> send("GET", "/items", null));
  }

  @Test
  void itemsCanBeCreatedListedReadReplacedAndDeleted() throws Exception {
    Object system = startSystem();
    // Stopping in finally frees the port even when an assertion fails, so the next test can start
    // its own server.
    try {
      HttpResponse<String> first = send("POST", "/items", "{\"name\":\"first\"}");
      HttpResponse<String> second = send("POST", "/items", "{\"name\":\"second\"}");
      assertEquals(201, first.statusCode());
      assertEquals("{\"name\":\"second\",\"id\":" + id(second) + "}", second.body());

      String list = send("GET", "/items", null).body();
      assertTrue(list.contains(first.body()) && list.contains(second.body()), list);
      assertEquals(first.body(), send("GET", "/items/" + id(first), null).body());

      HttpResponse<String> replaced = send("PUT", "/items/" + id(second), "{\"name\":\"other\"}");
      assertEquals(200, replaced.statusCode());
      assertEquals("{\"name\":\"other\",\"id\":" + id(second) + "}", replaced.body());

      assertEquals(204, send("DELETE", "/items/" + id(first), null).statusCode());
      assertEquals(404, send("GET", "/items/" + id(first), null).statusCode());
      assertEquals(404, send("DELETE", "/items/" + id(first), null).statusCode());
      assertEquals(400, send("POST", "/items", "{\"name\":").statusCode());
    } finally {
      stopSystem(system);
    }
  }
}
