/*
 * Implements the detail service by writing the state column through the inherited update and
 * handing both cut-territory queries to PpService, which does the actual reading. No state is kept
 * between calls beyond the injected beans.
 */
package com.lorvetro.edgstoragecage.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.github.yulichang.base.MPJBaseServiceImpl;
import com.lorvetro.edgstoragecage.entity.EdgStorageCageDetails;
import com.lorvetro.edgstoragecage.mapper.EdgStorageCageDetailsMapper;
import com.lorvetro.edgstoragecage.service.EdgStorageCageDetailsService;
import com.lorvetro.taskcache.service.PpService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EdgStorageCageDetailsServiceImpl  extends MPJBaseServiceImpl<EdgStorageCageDetailsMapper, EdgStorageCageDetails> implements EdgStorageCageDetailsService{

    @Autowired
    private EdgStorageCageDetailsMapper edgStorageCageDetailsMapper;

    @Autowired
    private PpService ppService;


    /**
     * Every detail row whose glass_id equals glassid gets its state set, so several rows for one
     * glass all change together in a single update.
     */
    @Override
    public boolean identWorn(String glassid, Integer controlsId) {
        // 该玻璃的状态置为控制编号，有行被修改时返回 true
        return update(new UpdateWrapper<EdgStorageCageDetails>().set("state", controlsId).eq("glass_id", glassid));
    }


    @Override
    public List<Map> selectCutTerritory() {
        // Calls the no-argument overload, so no cage filter reaches PpService.
        return ppService.selectCutTerritory();
    }

    @Override
    public List<Map> selectCurrentCutTerritory(String current) {
        // Uses the one-argument overload of PpService.selectCutTerritory, passing the cage string
        // unchanged.
        return ppService.selectCutTerritory(current);
    }

}
