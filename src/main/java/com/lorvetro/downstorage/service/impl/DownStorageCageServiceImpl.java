/*
 * Spring service for cage task rows built on MyBatis-Plus ServiceImpl, which supplies generic CRUD
 * through its own mapper. gettask calls the mapper's selectList with a null wrapper, so the query
 * applies no conditions.
 */
package com.lorvetro.downstorage.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.downstorage.entity.DownStorageCage;
import com.lorvetro.downstorage.mapper.DownStorageCageMapper;
import com.lorvetro.downstorage.service.DownStorageCageService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 下片罩笼任务表
 */
@Service
public class DownStorageCageServiceImpl extends ServiceImpl<DownStorageCageMapper, DownStorageCage>
        implements DownStorageCageService {

    /**
     * Injected separately from the mapper that ServiceImpl already holds; both point to the same
     * Spring mapper bean.
     */
    @Autowired
    private DownStorageCageMapper downStorageCageMapper;

    @Override
    public List<Map> gettask() {
        downStorageCageMapper.selectList(null);
        return null;
    }
}
