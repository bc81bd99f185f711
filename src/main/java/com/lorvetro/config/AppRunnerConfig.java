/*
 * At startup, after the context is ready, runs once and starts three components in order: a
 * PLCAutoMes and a Plchome made here with new, then the injected PlcStorageCage bean.
 */
package com.lorvetro.config;

import com.lorvetro.common.Plchome;
import com.lorvetro.common.PLCAutoMes;
import com.lorvetro.component.PlcStorageCage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

//只执行一次的方法
@Order(value=1) //多个自启动类的优先级问题，value值越小，优先级越高
@Component
public class AppRunnerConfig implements ApplicationRunner{

	@Autowired
	private PlcStorageCage plcStorageCage;

	@Override
	public void run(ApplicationArguments args) throws Exception {
		System.out.println("启动完成");
		// Made with new, so Spring injects nothing into it, unlike plcStorageCage.
		PLCAutoMes plcAuto = new PLCAutoMes();
		plcAuto.start();
		
		new Plchome().start();
		// 大库架进出片线程由 Spring 创建，才能注入其业务层
		plcStorageCage.start();
	}

}
