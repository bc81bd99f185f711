/*
 * Starts the Spring Boot application with discovery registration, Swagger 2 and the wildcard
 * mapper scan, then passes the running application context to WebSocketServer through its static
 * setter.
 */
package com.lorvetro;

import com.lorvetro.tools.WebSocketServer;

import lombok.extern.slf4j.Slf4j;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.ConfigurableApplicationContext;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Slf4j
@EnableSwagger2
@SpringBootApplication
@EnableDiscoveryClient
@MapperScan(basePackages = {"com.lorvetro.*.mapper"})
public class UnLoadGlassApplication {
    public static void main(String[] args) {
        SpringApplication springApplication = new SpringApplication(UnLoadGlassApplication.class);
        // The returned context is kept so it can be handed on below.
        ConfigurableApplicationContext applicationContext = springApplication.run(args);
        // This runs only after run has returned a started context; if startup throws, the setter
        // is never reached.
        WebSocketServer.setApplicationContext(applicationContext);
    }
}
