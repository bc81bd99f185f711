/*
 * MyBatis mapper for menu rows that adds a permission-string query by user id to the inherited
 * CRUD.
 */
package com.lorvetro.menu.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.menu.entity.SysMenu;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysMenuMapper extends BaseMapper<SysMenu> {

    List<String> selectPermsByUserId(long userId);
}
