package com.lorvetro;

import lombok.extern.slf4j.Slf4j;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Mapper interfaces in any com.lorvetro.<module>.mapper package are registered through the wildcard.
 */
@SpringBootApplication
@EnableSwagger2
@EnableDiscoveryClient
@Slf4j
@MapperScan(basePackages = {"com.lorvetro.*.mapper"})
public class CacheVerticalClassModuleApplication {
    public static void main(String[] args) {
        // Startup exceptions are logged by their message and rethrown.
        try {
            SpringApplication.run(CacheVerticalClassModuleApplication.class, args);
        } catch (Exception e) {
            log.error(e.getMessage());
            throw e;
        }
    }
}
