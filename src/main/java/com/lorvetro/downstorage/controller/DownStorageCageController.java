package com.lorvetro.downstorage.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 下片架表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/downStorageCage")
public class DownStorageCageController {

}
