/*
 * Declares cage service operations beyond the MyBatis-Plus-Join base: three list queries that
 * return rows as column maps, and an update of a single cage.
 */
package com.lorvetro.edgstoragecage.service;

import com.github.yulichang.base.MPJBaseService;
import com.lorvetro.edgstoragecage.entity.EdgStorageCage;

import java.util.List;
import java.util.Map;

public interface EdgStorageCageService extends MPJBaseService<EdgStorageCage> {


    List<Map> selectCacheEmpty();

    List<Map> selectCacheOut();

    List<Map> selectEdgStorageCages();

    boolean updateEdgStorageCage(EdgStorageCage edgStorageCage);

}
