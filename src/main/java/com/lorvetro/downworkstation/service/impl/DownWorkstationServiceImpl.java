/*
 * Reads and updates down-workstation rows through MyBatis-Plus wrappers on the inherited
 * baseMapper, matching rows by workstation_id or flow_card_id. The two count getters read a single
 * column and return 0 when no row matches. updateFlowCardIdAndCount binds a flow card and glass
 * count to one workstation, updateracksnumber later sets its rack count by flow card, and
 * clearFlowCardId resets all three fields together. Each call is a separate statement; only
 * crossDatabaseQuery runs inside a transaction.
 */
package com.lorvetro.downworkstation.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.downworkstation.entity.DownWorkstation;
import com.lorvetro.downworkstation.mapper.DownWorkstationMapper;
import com.lorvetro.downworkstation.mapper.DownWorkstationTaskMapper;
import com.lorvetro.downworkstation.service.DownWorkstationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DownWorkstationServiceImpl extends ServiceImpl<DownWorkstationMapper, DownWorkstation> implements DownWorkstationService {

    @Autowired
    private DownWorkstationMapper downWorkstationMapper; // 直接注入 mapper

    @Override
    public int getTotalQuantity(int workstationId) {
        // 使用 QueryWrapper 来构造查询条件
        QueryWrapper<DownWorkstation> queryWrapper = new QueryWrapper<>();
        // Only total_quantity is selected, so the other fields of the returned entity stay empty.
        // selectOne expects at most one row per workstation_id and raises an error if several
        // match.
        queryWrapper.select("total_quantity")  // 只查询总玻璃数量字段
                .eq("workstation_id", workstationId);  // 根据工作站ID过滤

        // 直接使用 baseMapper 来查询
        DownWorkstation result = baseMapper.selectOne(queryWrapper);

        // 返回查询结果
        return result != null ? result.getTotalquantity() : 0;  // 如果结果为 null，返回 0
    }

    @Override
    public int getRacksNumber(int workstationId) {
        // 使用 QueryWrapper 来构造查询条件
        QueryWrapper<DownWorkstation> queryWrapper = new QueryWrapper<>();
        // Same pattern as getTotalQuantity: one column, at most one matching row, and 0 when none
        // is found.
        queryWrapper.select("racks_number")  // 只查询架子数量字段
                .eq("workstation_id", workstationId);  // 根据工作站ID过滤

        // 直接使用 baseMapper 来查询
        DownWorkstation result = baseMapper.selectOne(queryWrapper);

        // 返回查询结果
        return result != null ? result.getRacksnumber() : 0;  // 如果结果为 null，返回 0
    }

    @Override
    public List<DownWorkstation> getoneDownWorkstations(int startId, int endId) {
        QueryWrapper<DownWorkstation> queryWrapper = new QueryWrapper<>();
        // BETWEEN includes both ends, so startId 1 and endId 3 returns workstations 1, 2 and 3. If
        // startId is greater than endId, no rows are returned.
        queryWrapper.between("workstation_id", startId, endId);  // workstation_id 在 startId 与 endId 之间

        // 执行查询并返回结果
        return baseMapper.selectList(queryWrapper);
    }

    @Override
    public void updateracksnumber(String flowCardId, int racksNumber) {
        UpdateWrapper<DownWorkstation> updateWrapper = new UpdateWrapper<>();
        // Every row carrying this flow card is updated. If no row has it yet, for example before
        // updateFlowCardIdAndCount has run, nothing changes.
        updateWrapper.set("racks_number", racksNumber)  // 设置 racks_number 字段
                .eq("flow_card_id", flowCardId);  // 条件：根据 flow_card_id 更新记录

        // 执行更新
        baseMapper.update(null, updateWrapper);  // 第一个参数是实体对象，不需要传递，设置为 null
    }

    @Override
    public int updateFlowCardIdAndCount(String flowCardId, int workstationId, int glassInfoCount) {
        UpdateWrapper<DownWorkstation> updateWrapper = new UpdateWrapper<>();
        updateWrapper.set("total_quantity", glassInfoCount)  // 更新为落片数量
                .set("flow_card_id", flowCardId)  // 更新为流程卡号
                .eq("workstation_id", workstationId);  // 根据 workstation_id 查找对应的记录

        // Returns the number of affected rows, which is 0 when no row has this workstation_id.
        return baseMapper.update(null, updateWrapper);  // 执行更新操作
    }

    @Override
    public void clearFlowCardId(int workstationId) {
        // 创建一个 UpdateWrapper 对象，用于设置更新条件
        UpdateWrapper<DownWorkstation> updateWrapper = new UpdateWrapper<>();

        // Setting null through UpdateWrapper writes SQL NULL explicitly, which an entity-based
        // update would skip.
        updateWrapper.set("flow_card_id", null)  // 设置字段为 NULL
                .set("total_quantity", 0)
                .set("racks_number", 0)
                .eq("workstation_id", workstationId);  // 根据 workstationId 进行更新条件

        // 执行更新操作
        baseMapper.update(null, updateWrapper);
    }

    @Transactional  // 开启事务
    public void crossDatabaseQuery() {
        // 在同一事务中依次执行两次查询，结果不使用
        downWorkstationTaskMapper.selectdownWorkstationstate();

        downWorkstationTaskMapper.selectList();
    }


    /**
     * Field injection fills this after construction, so declaring it below crossDatabaseQuery does
     * not matter.
     */
    @Autowired
    private DownWorkstationTaskMapper downWorkstationTaskMapper;
}
