package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Runs the program as its own process through GeneratedMain, as java -jar does, with the settings
 * that a test in this JVM cannot change once the program has started here.
 */
class StartStopTest {

    static Process start(int port, String... settings) throws Exception {
        List<String> command = new ArrayList<>(List.of("java", "-Dquarkus.http.port=" + port));
        command.addAll(List.of(settings));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName()));
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }

    /** Reads the output up to the line that contains the text, or to its end, and returns it. */
    static String readUntil(BufferedReader reader, String text) throws Exception {
        StringBuilder output = new StringBuilder();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            output.append(line).append('\n');
            if (line.contains(text)) {
                break;
            }
        }
        return output.toString();
    }

    @Test
    void corsAndSwaggerUiFollowTheirSettingsAndSigtermStops() throws Exception {
        Process process = start(8182, "-Dquarkus.http.cors=true", "-Dquarkus.swagger-ui.enable=false");
        BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
        assertTrue(readUntil(output, "started in").contains("Listening on: http://0.0.0.0:8182"));
        HttpClient client = HttpClient.newHttpClient();
        HttpResponse<String> preflight = client.send(HttpRequest.newBuilder(URI.create("http://localhost:8182/"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody()).header("Origin", "http://example.org")
                .header("Access-Control-Request-Method", "GET").build(), HttpResponse.BodyHandlers.ofString());
        assertEquals("http://example.org", preflight.headers().firstValue("access-control-allow-origin").orElse(null));
        assertEquals(404, client.send(HttpRequest.newBuilder(URI.create("http://localhost:8182/swagger-ui.html")).build(),
                HttpResponse.BodyHandlers.ofString()).statusCode());
        // Sends SIGTERM, and unlike Process.destroy leaves the output open.
        process.toHandle().destroy();
        assertTrue(readUntil(output, "stopped in").contains("employee-rostering stopped in"));
        assertTrue(process.waitFor(10, TimeUnit.SECONDS));
    }

    @Test
    void busyPortFailsTheStart() throws Exception {
        try (ServerSocket busy = new ServerSocket(8183)) {
            Process process = start(8183);
            String output = readUntil(new BufferedReader(new InputStreamReader(process.getInputStream())), "\u0000");
            assertTrue(process.waitFor(30, TimeUnit.SECONDS));
            assertNotEquals(0, process.exitValue());
            assertTrue(output.contains("Port 8183 seems to be in use"), output);
        }
    }
}
