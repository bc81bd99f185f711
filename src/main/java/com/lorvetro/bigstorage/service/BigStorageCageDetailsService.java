package com.lorvetro.bigstorage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.bigstorage.entity.BigStorageCageDetails;

/**
* @description 针对表【big_storage_cage_details(大理片笼详情表)】的数据库操作Service
*/
public interface BigStorageCageDetailsService extends IService<BigStorageCageDetails> {

}
