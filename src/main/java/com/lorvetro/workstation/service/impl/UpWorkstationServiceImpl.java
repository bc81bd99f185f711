/*
 * Spring service over the workstation mapper that inherits the MyBatis-Plus CRUD methods.
 * selectPriority fetches the first sequence row for workstations 1 and 2 into local variables.
 * updateGlassMessage updates the rows matched on workstation_id. isCanLoadGlass compares a fixed
 * local string with "1".
 */
package com.lorvetro.workstation.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.workstation.entity.UpWorkSequence;
import com.lorvetro.workstation.entity.UpWorkstation;
import com.lorvetro.workstation.mapper.UpWorkstationMapper;
import com.lorvetro.workstation.service.UpWorkstationService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UpWorkstationServiceImpl extends ServiceImpl<UpWorkstationMapper, UpWorkstation> implements UpWorkstationService
{

    private static final Logger log = LoggerFactory.getLogger(UpWorkstationServiceImpl.class);

    public static final String DB_100_10 = "DB_100_10";

    /**
     * 判断上料允许信号是否为 "1"
     *
     * @return true: 可以上片   false：不可以上片
     */
    public boolean isCanLoadGlass() {

        //上料允许信号   1：允许真空吸片
        String loadstart = "吸片信号";

        return "1".equals(loadstart);
    }
    /**
     * 查询工作站1和工作站2中序列排名第一的玻璃
     */
    @Override
    public void selectPriority() {

        // The first sequence row of each workstation, or null when it has none.
        UpWorkSequence loadid1 = baseMapper.selectPriority(1).stream().findFirst().orElse(null);
        UpWorkSequence loadid2 = baseMapper.selectPriority(2).stream().findFirst().orElse(null);


    }

    /**
     * 按工作站ID更新工作站玻璃信息
     *
     * @param upwork
     */
    @Override
    public void updateGlassMessage(UpWorkstation upwork) {
        // Matching on workstation_id instead of the primary key updates every row carrying that
        // id. A null id compares against null and matches no rows.
        UpdateWrapper<UpWorkstation> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("workstation_id",upwork.getWorkstationId());
        // With the default field strategy only the non-null fields of upwork go into SET, so its
        // null fields leave stored values unchanged.
        baseMapper.update(upwork,updateWrapper);
    }


}
