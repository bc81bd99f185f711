/*
 * Reads optimize_detail rows as raw column maps through PpMapper, either for one project and stock
 * id or for a whole project.
 */
package com.lorvetro.taskcache.service;

import com.lorvetro.taskcache.mapper.HangzhouMesMapper;
import com.lorvetro.taskcache.mapper.PpMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PpService {

    @Autowired
    private PpMapper ppMapper;
    @Autowired
    private HangzhouMesMapper hangzhouMesMapper;
    /**
     * The no-argument form queries a fixed project number with stock id "1".
     */
    public List<Map> selectCutTerritory(){
        String process_id="P24032204";
        String territory_id="1";
        return ppMapper.selectCutTerritory(process_id,territory_id);
    }
    public List<Map> selectCutTerritory(String process_id){
        return ppMapper.selectCutTerritoryByProject(process_id);
    }
    /**
     * Same statement as the no-argument form, but the caller supplies both keys.
     */
    public List<Map> selectCutTerritory(String process_id,String TerritoryId){
        return ppMapper.selectCutTerritory(process_id,TerritoryId);
    }
}
