package com.lorvetro.bigstorage.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.lorvetro.bigstorage.entity.BigStorageCage;

/**
* @description 针对表【big_storage_cage(大理片笼表)】的数据库操作Mapper
* @Entity com.lorvetro.bigstorage.entity.BigStorageCage
*/
public interface BigStorageCageMapper extends MPJBaseMapper<BigStorageCage> {

}
