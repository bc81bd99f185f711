/*
 * MyBatis-Plus mapper for down_workstation, routed to the datasource named hangzhoumes and exempt
 * from the tenant-line interceptor. It inherits CRUD from BaseMapper and adds one joined query.
 */
package com.lorvetro.downworkstation.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.downworkstation.entity.DownWorkstation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * The added query joins tasks in state 1 to workstations on flow_card_id. LIMIT 1 keeps the list
 * to at most one row, and only flow_card_id, id and racks_number are filled in; all other fields
 * stay null.
 */
@Mapper
@Repository // 用于数据访问层
@InterceptorIgnore(tenantLine = "true") // 忽略多租户拦截器
@DS("hangzhoumes") // 指定数据源
public interface DownWorkstationMapper extends BaseMapper<DownWorkstation> {


    // 查询任务状态为1的站台流筐卡
    @Select("SELECT dwt.flow_card_id,dw.id,dw.racks_number FROM down_workstation_task dwt JOIN down_workstation dw ON dwt.flow_card_id = dw.flow_card_id WHERE dwt.state = 1 LIMIT 1")
    List<DownWorkstation> selectdownWorkstationstate();

}
