/*
 * Turns pending unloading tasks into glass records and workstation tasks, then advances
 * workstation rack counts and removes the handled tasks. insertdownglassinfo looks up its services
 * and mappers in WebSocketServer.applicationContext and stores them in fields. downWorkstation
 * reuses those fields, so it needs insertdownglassinfo to have run first on the same bean. PLC
 * values are read into fields once, when the bean is created.
 */
package com.lorvetro.downworkstation.service;

import com.lorvetro.common.PLCAutoMes;
import com.lorvetro.device.PlcParameterObject;
import com.lorvetro.downglassinfo.entity.DownGlassInfo;
import com.lorvetro.downglassinfo.entity.DownGlassTask;
import com.lorvetro.downglassinfo.mapper.DownGlassInfoMapper;
import com.lorvetro.downglassinfo.service.DownGlassInfoService;
import com.lorvetro.downglassinfo.service.DownGlassTaskService;
import com.lorvetro.downstorage.entity.DownStorageCageDetails;
import com.lorvetro.downworkstation.entity.DownWorkstation;
import com.lorvetro.downworkstation.mapper.DownWorkstationMapper;
import com.lorvetro.tools.WebSocketServer;

import java.util.List;

import lombok.Data;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @fileName：DownGlassLogic.java
 * @description：DownGlass 定义玻璃类
 */
@Service
@Data
public class DownGlassLogic {

    @Autowired
    private DownGlassInfo downGlassInfo;

    private DownWorkstation downWorkstation;

    /**
     * These collaborators are not injected; they stay null until insertdownglassinfo fetches them
     * from the application context.
     */
    private DownGlassInfoMapper downGlassInfoMapper;

    private DownGlassInfoService downGlassInfoService;

    private DownGlassTaskService downGlassTaskService;

    private DownWorkstationMapper downWorkstationMapper;

    private DownWorkstationService downWorkstationService;

    private DownWorkstationTaskService downWorkstationTaskService;

    /**
     * Shared PLC read object; the string fields below copy their values from it once at
     * construction, and neither method refreshes them.
     */
    PlcParameterObject plcread = PLCAutoMes.PlcReadObject;
    String robot1PLCrequestword = plcread.getPlcParameter("A01Position").getValue();
    String robot2PLCrequestword = plcread.getPlcParameter("A01Position").getValue();


    String glassID =plcread.getPlcParameter("A01Position").getValue();
    String glasswidth = plcread.getPlcParameter("A01Position").getValue();
    String glassheight = plcread.getPlcParameter("A01Position").getValue();
    String glassthickness = plcread.getPlcParameter("A01Position").getValue();
    String pLcwancheng = plcread.getPlcParameter("A01Position").getValue();

    private List<DownGlassInfo> glassList;

    private List<DownStorageCageDetails> cageDetailsList;
    /**
     * For each unloading task, builds a glass record numbered after the flow card's current
     * highest sequence, saves it, derives a workstation task from it and sets the source task's
     * state to 0.
     */
    public void insertdownglassinfo(){
        downWorkstationMapper= WebSocketServer.applicationContext.getBean(DownWorkstationMapper.class);
        downWorkstationService = WebSocketServer.applicationContext.getBean(DownWorkstationService.class);
        downWorkstationTaskService=WebSocketServer.applicationContext.getBean(DownWorkstationTaskService.class);
        downGlassInfoService=WebSocketServer.applicationContext.getBean(DownGlassInfoService.class);
        downGlassInfoMapper=WebSocketServer.applicationContext.getBean(DownGlassInfoMapper.class);
        downGlassTaskService=WebSocketServer.applicationContext.getBean(DownGlassTaskService.class);

        // 获取下片任务
        List<DownGlassTask> downGlassTasks = downGlassTaskService.getUnloadingTaskState();

        // A null or empty task list leaves the method without writing anything.
        if (downGlassTasks != null && !downGlassTasks.isEmpty()) {
            for (DownGlassTask downGlassTask : downGlassTasks) {
                // 根据任务构建 DownGlassInfo 信息
                DownGlassInfo newdownGlassInfo = new DownGlassInfo();
                newdownGlassInfo.setFlowCardId(downGlassTask.getFlowCardId());
                Integer maxSequence = downGlassInfoService.getMaxSequenceByFlowCardId(downGlassTask.getFlowCardId());
                // Continues the flow card's numbering: a maximum of 4 gives 5, and no existing
                // record (null maximum) starts at 1.
                int sequence = (maxSequence != null ? maxSequence + 1 : 1);
                newdownGlassInfo.setWidth(downGlassTask.getWidth());
                newdownGlassInfo.setHeight(downGlassTask.getHeight());
                newdownGlassInfo.setThickness(downGlassTask.getThickness());
                newdownGlassInfo.setFilmsid(downGlassTask.getFilmsid());
                newdownGlassInfo.setSequence(sequence);
                // The glass record is written first and then passed in to build the workstation
                // task; only after both writes is the source task's state set to 0 by flow card
                // id.
                downGlassInfoService.insertDownGlassInfo(newdownGlassInfo);
                downWorkstationTaskService.insertdownWorkstationtask(newdownGlassInfo);
                downGlassTaskService.updateTaskStateToZero(downGlassTask.getFlowCardId());
                // 增加 sequence 值
                sequence++;
            }
        }
    }
    /**
     * For each workstation returned by the state query, raises its rack count by one, sets that
     * flow card's workstation tasks to state 0 and deletes its unloading tasks.
     */
    public void downWorkstation(){
        try {
            //判断下片情况
            // 查询下片工作站状态
            List<DownWorkstation> taskdownWorkstation =downWorkstationMapper.selectdownWorkstationstate();

            if (taskdownWorkstation != null && !taskdownWorkstation.isEmpty()) {
                for (DownWorkstation downWorkstation : taskdownWorkstation) {
                    // The rack count is read from the queried row and written back plus one, keyed
                    // by flow card id; for example, 3 becomes 4.
                    downWorkstationService.updateracksnumber(downWorkstation.getFlowCardId(),downWorkstation.getRacksnumber()+1);

                    //将对应flowCardId的工作站任务状态置为 0
                    downWorkstationTaskService.updateTaskStateToZero(downWorkstation.getFlowCardId());

                    downGlassTaskService.deleteTask(downWorkstation.getFlowCardId());
                }
            }
        } catch (Exception e) {
            // Any exception, including a null collaborator when insertdownglassinfo has not run,
            // is printed and swallowed; the loop stops at the failing workstation and the caller
            // receives no error.
            e.printStackTrace();
        }

    }
}
