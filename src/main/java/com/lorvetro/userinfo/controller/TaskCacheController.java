package com.lorvetro.userinfo.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 任务需求存放表 前端控制器
 * </p>
 *
 */
@RestController("userTaskCacheController")
@RequestMapping("/task-cache")
public class TaskCacheController {

}
