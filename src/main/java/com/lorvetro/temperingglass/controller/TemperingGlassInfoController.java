/*
 * Exposes three endpoints under /temperingGlassInfo that list tempering glass. Waiting panes and
 * incoming panes come from TemperingService, and outgoing panes come from TemperingOverService.
 * Each handler prints its list to standard output and wraps it in a Result with code 200 and an
 * empty message.
 */
package com.lorvetro.temperingglass.controller;

import com.lorvetro.temperingglass.entity.TemperingGlassInfo;
import com.lorvetro.temperingglass.service.TemperingOverService;
import com.lorvetro.temperingglass.service.TemperingService;
import com.lorvetro.utils.Result;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/temperingGlassInfo")
public class TemperingGlassInfoController {

    @Autowired
    TemperingService temperingService;

    @Autowired
    private TemperingOverService temperingOverService;

    /**
     * This handler takes POST while the other two take GET. ProcessId is optional here, and on the
     * GET handlers it binds from a query parameter of the same name when one is present.
     */
    @PostMapping("/SelectWaitingGlass")
    @ResponseBody
    public Result SelectWaitingGlass(@RequestParam(value = "ProcessId", required = false) String ProcessId) {
        List<TemperingGlassInfo> glass = temperingService.SelectWaitingGlass();
        System.out.println(glass);
        return Result.build(200, "", glass);
    }

    @GetMapping("/SelectIntoGlass")
    @ResponseBody
    public Result SelectIntoGlass(String ProcessId) {
        List<TemperingGlassInfo> glass = temperingService.SelectIntoGlass();
        System.out.println(glass);
        return Result.build(200, "", glass);
    }

    @GetMapping("/SelectOutGlass")
    @ResponseBody
    public Result SelectOutGlass(String ProcessId) {
        List<TemperingGlassInfo> glass = temperingOverService.SelectOutGlass();
        System.out.println(glass);
        return Result.build(200, "", glass);
    }
}
