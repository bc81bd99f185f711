/*
 * Spring service bean that gives the cage details table the generic MyBatis-Plus CRUD operations,
 * which the base class runs through the details mapper; it declares no methods of its own beyond
 * the inherited ones.
 */
package com.lorvetro.bigstorage.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.bigstorage.entity.BigStorageCageDetails;
import com.lorvetro.bigstorage.mapper.BigStorageCageDetailsMapper;
import com.lorvetro.bigstorage.mapper.BigStorageCageMapper;
import com.lorvetro.bigstorage.service.BigStorageCageDetailsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
* @description 针对表【big_storage_cage_details(大理片笼详情表)】的数据库操作Service实现
*/
@Service
public class BigStorageCageDetailsServiceImpl extends ServiceImpl<BigStorageCageDetailsMapper, BigStorageCageDetails>
    implements BigStorageCageDetailsService {

    @Resource
    private BigStorageCageMapper bigStorageCageMapper;

}
