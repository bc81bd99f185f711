/*
 * REST controller at /downGlassInfo that declares no handler methods, so no endpoint answers.
 */
package com.lorvetro.downglassinfo.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/downGlassInfo")
public class DownGlassInfoController {


}
