/*
 * Manages workstation task rows built from glass information. insertdownWorkstationtask copies the
 * flow card, size, thickness and coating of one glass into a new task with state 1.
 * updateTaskStateToZero then moves every task of a flow card to state 0 in a single update.
 */
package com.lorvetro.downworkstation.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.downglassinfo.entity.DownGlassInfo;
import com.lorvetro.downworkstation.entity.DownWorkstationTask;
import com.lorvetro.downworkstation.mapper.DownWorkstationTaskMapper;
import com.lorvetro.downworkstation.service.DownWorkstationTaskService;

import org.springframework.stereotype.Service;

@Service
public class DownWorkstationTaskServiceImpl extends ServiceImpl<DownWorkstationTaskMapper, DownWorkstationTask> implements DownWorkstationTaskService {

    @Override
    public void insertdownWorkstationtask(DownGlassInfo downGlassInfo) {
        // 将 DownGlassInfo 的属性映射到 DownWorkstationTask
        DownWorkstationTask task = new DownWorkstationTask();
        task.setFlowCardId(downGlassInfo.getFlowCardId());  // 设置流程卡号
        task.setWidth(downGlassInfo.getWidth());            // 设置宽度
        task.setHeight(downGlassInfo.getHeight());          // 设置高度
        task.setThickness(downGlassInfo.getThickness());    // 设置厚度
        task.setFilmsid(downGlassInfo.getFilmsid());        // 设置镀膜
        // New tasks always start at 1; updateTaskStateToZero is the only step here that changes
        // it, to 0.
        task.setState(1);                                   // 设置状态为 1

        baseMapper.insert(task);  // 插入数据
    }

    @Override
    public void updateTaskStateToZero(String flowCardId) {
        UpdateWrapper<DownWorkstationTask> updateWrapper = new UpdateWrapper<>();
        // The match is on flow card only, so if several glasses of one card were inserted, all
        // their tasks switch to 0 together.
        updateWrapper.set("state", 0)  // 将 state 设为 0
                .eq("flow_card_id", flowCardId);  // 根据 flowCardId 条件更新

        // 执行更新操作
        baseMapper.update(null, updateWrapper);  // 第一个参数是实体对象，这里设置为 null，因为我们不需要使用实体对象来更新
    }
}
