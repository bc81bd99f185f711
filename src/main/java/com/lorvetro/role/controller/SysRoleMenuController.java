/*
 * REST controller that claims the /role/sys-role-menu path but defines no handlers.
 */
package com.lorvetro.role.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/role/sys-role-menu")
public class SysRoleMenuController {

}
