/*
 * REST controller mapped at /downWorkstationTask; it declares no handler methods, so it answers no
 * requests.
 */
package com.lorvetro.downworkstation.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/downWorkstationTask")
public class DownWorkstationTaskController {

}
