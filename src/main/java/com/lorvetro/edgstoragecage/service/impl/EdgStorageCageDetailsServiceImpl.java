package com.lorvetro.edgstoragecage.service.impl;

import com.github.yulichang.base.MPJBaseServiceImpl;
import com.lorvetro.edgstoragecage.entity.EdgStorageCageDetails;
import com.lorvetro.edgstoragecage.mapper.EdgStorageCageDetailsMapper;
import com.lorvetro.edgstoragecage.service.EdgStorageCageDetailsService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean backing EdgStorageCageDetailsService; CRUD calls go through the inherited base
 * service.
 */
@Service
public class EdgStorageCageDetailsServiceImpl  extends MPJBaseServiceImpl<EdgStorageCageDetailsMapper, EdgStorageCageDetails> implements EdgStorageCageDetailsService{

    @Autowired
    private EdgStorageCageDetailsMapper edgStorageCageDetailsMapper;


    @Override
    public boolean identWorn(String glassid, int ControlsId) {
        return false;
    }


    @Override
    public List<Map> selectCutTerritory() {
        return null;
    }

    @Override
    public List<Map> selectCurrentCutTerritory(String current) {
        return null;
    }

}
