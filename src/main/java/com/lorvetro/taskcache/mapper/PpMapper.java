package com.lorvetro.taskcache.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface PpMapper {
    /**
     * By project and stock, or by project alone; MyBatis keys a statement by method name, so the
     * two carry different names. Parameters are bound by name from the method signature.
     */
    @Select("select * from optimize_detail where project_no=#{projeceid} and stock_id=#{TerritoryId}")
    List<Map> selectCutTerritory(String projeceid,String TerritoryId);
    @Select("select * from optimize_detail where project_no=#{projeceid} ")
    List<Map> selectCutTerritoryByProject(String projeceid);
}
