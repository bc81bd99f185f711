/*
 * Serves cage reads and writes: each list query returns the HangzhouMesMapper result as is, a list
 * of column maps, while the update goes through the cage mapper by primary key.
 */
package com.lorvetro.edgstoragecage.service.impl;

import com.github.yulichang.base.MPJBaseServiceImpl;
import com.lorvetro.edgstoragecage.entity.EdgStorageCage;
import com.lorvetro.edgstoragecage.mapper.EdgStorageCageDetailsMapper;
import com.lorvetro.edgstoragecage.mapper.EdgStorageCageMapper;
import com.lorvetro.edgstoragecage.service.EdgStorageCageService;
import com.lorvetro.taskcache.mapper.HangzhouMesMapper;
import com.lorvetro.uppattenusage.mapper.UpPattenUsageMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean backing EdgStorageCageService; it holds the cage, detail and pattern-usage mappers,
 * and its three list methods read through HangzhouMesMapper.
 */
@Service
public class EdgStorageCageServiceImpl extends MPJBaseServiceImpl<EdgStorageCageMapper, EdgStorageCage> implements EdgStorageCageService {


    @Autowired
    EdgStorageCageMapper edgStorageCageMapper;

    @Autowired
    EdgStorageCageDetailsMapper edgStorageCageDetailsMapper;

    @Autowired
    UpPattenUsageMapper upPattenUsageMapper;

    @Autowired
    HangzhouMesMapper hangzhouMesMapper;

    @Override
    public List<Map> selectCacheEmpty() {
        // The empty-cage listing comes from the mapper's leisure query.
        return hangzhouMesMapper.selectCacheLeisure();
    }

    @Override
    public List<Map> selectCacheOut() {
        return hangzhouMesMapper.selectCacheOut();
    }

    @Override
    public List<Map> selectEdgStorageCages() {
        // The full cage listing comes from the mapper's selectCachInfo query.
        return hangzhouMesMapper.selectCachInfo();
    }

    @Override
    public boolean updateEdgStorageCage(EdgStorageCage edgStorageCage) {
        // The affected-row count from updateById is not checked, so true is returned whenever this
        // call completes without an exception, even if no row had the given id.
        edgStorageCageMapper.updateById(edgStorageCage);
        return true;
    }

}
