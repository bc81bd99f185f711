/*
 * Declares the cage-detail service on the MyBatis-Plus-Join base, adding a per-glass state update
 * plus two cut-territory list queries, one for all territories and one for a given cage.
 */
package com.lorvetro.edgstoragecage.service;

import com.github.yulichang.base.MPJBaseService;
import com.lorvetro.edgstoragecage.entity.EdgStorageCageDetails;

import java.util.List;
import java.util.Map;

public interface EdgStorageCageDetailsService extends MPJBaseService<EdgStorageCageDetails> {

    boolean identWorn(String glassid,Integer controlsId);

    List<Map> selectCutTerritory();

    List<Map> selectCurrentCutTerritory(String cage);
}
