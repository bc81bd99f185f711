/*
 * Gives MyBatis-Plus-Join mapper access to EdgStorageCage rows, with no added query methods.
 */
package com.lorvetro.edgstoragecage.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.lorvetro.edgstoragecage.entity.EdgStorageCage;

public interface EdgStorageCageMapper extends MPJBaseMapper<EdgStorageCage> {
}
