package com.lorvetro.temperingglass.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.temperingglass.entity.TemperingGlassInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * (Tempering)表数据库访问层
 */
@Mapper
public interface TemperingMapper extends BaseMapper<TemperingGlassInfo> {
    /** 查询钢化 **/
    @Select("select count(*) from glass_info where id=#{glassid};")
    int SelectTempering(String glassid);

    /** 查询等待取片的玻璃 **/
    @Select("select*from tempering_glass_info a left join (select flowcard_id,state from tempering_glass_info GROUP BY flowcard_id,state)b on a.flowcard_id=b.flowcard_id where b.state=2")
    List<TemperingGlassInfo> SelectWaitingGlass();

    /** 查询进片 **/
    @Select("select*from tempering_glass_info a left join (select flowcard_id,min(state)state1 from tempering_glass_info GROUP BY flowcard_id having state1=1)b on a.flowcard_id=b.flowcard_id where b.state1=1")
    List<TemperingGlassInfo> SelectInGlass();

    /** 查询出片 **/
    @Select("select*from tempering_glass_info a left join (select flowcard_id,min(state)state1 from tempering_glass_info GROUP BY flowcard_id having state1=2)b on a.flowcard_id=b.flowcard_id where b.state1=2")
    List<TemperingGlassInfo> SelectOutGlass();
}
