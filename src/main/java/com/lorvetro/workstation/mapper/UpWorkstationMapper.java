/*
 * Mapper for workstation rows, with a query listing the work sequence rows for one workstation.
 */
package com.lorvetro.workstation.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.workstation.entity.UpWorkSequence;
import com.lorvetro.workstation.entity.UpWorkstation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UpWorkstationMapper extends BaseMapper<UpWorkstation> {

    public List<UpWorkSequence> selectPriority(@Param("id") int id);

}
