package com.lorvetro.bigstorage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.bigstorage.entity.BigStorageCageDetails;

/**
* @description 针对表【big_storage_cage_details(大理片笼详情表)】的数据库操作Mapper
* @Entity com.lorvetro.bigstorage.entity.BigStorageCageDetails
*/
public interface BigStorageCageDetailsMapper extends BaseMapper<BigStorageCageDetails> {

}
