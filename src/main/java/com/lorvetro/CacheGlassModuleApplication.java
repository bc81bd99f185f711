package com.lorvetro;

import lombok.extern.slf4j.Slf4j;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * The wildcard scans the mapper package under every module package directly below com.lorvetro.
 */
@EnableSwagger2
@MapperScan(value = {"com.lorvetro.*.mapper"})
@SpringBootApplication
@EnableDiscoveryClient
@Slf4j
public class CacheGlassModuleApplication {
    public static void main(String[] args) {
        // A startup failure is logged as its message and thrown on, so main ends with it.
        try {
            SpringApplication.run(CacheGlassModuleApplication.class, args);
        } catch (Exception e) {
            log.error(e.getMessage());
            throw e;
        }
    }


}
