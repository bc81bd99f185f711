package com.lorvetro.downstorage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.downstorage.entity.DownStorageCage;

/**
 * <p>
 * 片笼记录 Mapper 接口
 * </p>
 *  
 */
public interface DownStorageCageMapper extends BaseMapper<DownStorageCage> {

}
