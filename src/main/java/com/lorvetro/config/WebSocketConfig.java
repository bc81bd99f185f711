/*
 * Registers WebSocket @ServerEndpoint classes through a ServerEndpointExporter bean, but only when
 * the application runs inside an embedded servlet web server.
 */
package com.lorvetro.config;

import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

//向内嵌容器注册 @ServerEndpoint 端点
@Configuration
public class WebSocketConfig {

	/**
	 * A context started with a real server, as the launcher test does with SpringApplication.run,
	 * passes the instanceof check and gets the exporter.
	 */
	@Bean
	public ServerEndpointExporter serverEndpointExporter(ApplicationContext context) {
		// 没有内嵌容器时（如 MOCK 测试环境）不注册
		return context instanceof ServletWebServerApplicationContext ? new ServerEndpointExporter() : null;
	}

}
