/*
 * MyBatis mapper for workstation rows. Its query left-joins a workstation to pattern usage rows
 * with the same width, height and thickness, and returns layout_sequence and number.
 */
package com.lorvetro.workstation.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.workstation.entity.UpWorkstation;

import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface LoadGlassMapper extends BaseMapper<UpWorkstation> {

    /**
     * The left join keeps the workstation row when no pattern matches, so layout_sequence can be
     * null. A Map return means more than one result row raises an error.
     */
    @Select("select b.layout_sequence,a.number from up_workstation a left join up_patten_usage b " +
            "on a.pattern_width=b.width and a.pattern_heigth=b.height and a.pattern_thickness=b.thickness where a.workstation_id=#{id}")
    public Map<String, Object> selectPriority(int id);
}
