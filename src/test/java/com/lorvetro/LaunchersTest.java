/*
 * Starts each of the five application classes in turn as a full web server and fetches its Swagger
 * document over HTTP, checking the spec version and that the big storage cage index path is
 * listed.
 */
package com.lorvetro;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.web.client.RestTemplate;

/**
 * Each launcher starts the service on MariaDB and its Swagger 2 document answers.
 */
public class LaunchersTest {

    @Test
    public void eachLauncherStartsAndServesApiDocs() {
        for (Class<?> launcher : Arrays.asList(CacheGlassModuleApplication.class, CacheVerticalClassModuleApplication.class,
                LoadGlassModuleApplication.class, TemperingGlassModuleApplication.class, UnLoadGlassApplication.class)) {
            // Port 0 lets each server pick a free port, so contexts left running by earlier
            // launchers do not clash; a real web server also makes WebSocketConfig register its
            // endpoint exporter.
            ServletWebServerApplicationContext context =
                    (ServletWebServerApplicationContext) SpringApplication.run(launcher, "--server.port=0");
            String docs = new RestTemplate().getForObject(
                    "http://127.0.0.1:" + context.getWebServer().getPort() + "/v2/api-docs", String.class);
            assertTrue(launcher.getSimpleName(), docs.contains("\"swagger\":\"2.0\"") && docs.contains("/bigStorageCage/index"));
        }
    }
}
