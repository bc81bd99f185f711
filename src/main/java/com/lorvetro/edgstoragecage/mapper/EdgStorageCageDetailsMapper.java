/*
 * Gives MyBatis-Plus-Join mapper access to EdgStorageCageDetails rows, adding no queries of its
 * own.
 */
package com.lorvetro.edgstoragecage.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.lorvetro.edgstoragecage.entity.EdgStorageCageDetails;

public interface EdgStorageCageDetailsMapper extends MPJBaseMapper<EdgStorageCageDetails> {
}
