/*
 * Spring service that stores cage shelf detail rows through MyBatis-Plus; ServiceImpl supplies the
 * generic CRUD methods over its bound mapper, and addDownStorageCageDetails forwards one entity to
 * them.
 */
package com.lorvetro.downstorage.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.downstorage.entity.DownStorageCageDetails;
import com.lorvetro.downstorage.mapper.DownStorageCageDetailsMapper;
import com.lorvetro.downstorage.service.DownStorageCageDetailsService;

import org.springframework.stereotype.Service;

/**
 * 下片货车笼暂存架子明细
 */
@Service
public class DownStorageCageDetailsServiceImpl extends ServiceImpl<DownStorageCageDetailsMapper, DownStorageCageDetails>
        implements DownStorageCageDetailsService {
    @Override
    public void addDownStorageCageDetails(DownStorageCageDetails details) {
        // save inserts the entity as one new row through the mapper that ServiceImpl is bound to.
        save(details);
    }

}
