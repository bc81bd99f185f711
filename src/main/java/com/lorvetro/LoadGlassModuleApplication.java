/*
 * Starts the Spring Boot application with service-discovery registration, Swagger 2 documentation
 * and MyBatis mapper scanning across every com.lorvetro.<module>.mapper package.
 */
package com.lorvetro;

import lombok.extern.slf4j.Slf4j;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@SpringBootApplication
@EnableSwagger2
@EnableDiscoveryClient
@Slf4j
@MapperScan(basePackages = {"com.lorvetro.*.mapper"})
public class LoadGlassModuleApplication {

    // Startup exceptions are not caught or logged here, so they leave main directly.
    public static void main(String[] args) {
        SpringApplication.run(LoadGlassModuleApplication.class, args);
    }
}
