/*
 * Runs a background loop that, every 300 ms, handles feed requests and finished feeds for the big
 * storage rack and then its out-feed step. The feed line, 1 or 2, is picked from two request
 * flags. On a request, the glass is looked up by id and a rack slot is bound through feedGlass; a
 * feed task is then added with the type from judgeTasktype, or the full alarm is set when no slot
 * is found. With no request, the finished feed tasks are listed, each detail row is set to state 1
 * and the task is deleted. Any exception is printed and the loop goes on.
 */
package com.lorvetro.component;

import cn.hutool.json.JSONObject;

import com.lorvetro.bigstorage.entity.BigStorageCageDetails;
import com.lorvetro.bigstorage.service.BigStorageCageDetailsService;
import com.lorvetro.bigstorage.service.BigStorageCageService;
import com.lorvetro.bigstoragetask.entity.BigStorageCageFeedTask;
import com.lorvetro.bigstoragetask.service.BigStorageCageFeedTaskService;
import com.lorvetro.bigstoragetask.service.BigStorageCageOutTaskService;
import com.lorvetro.edgstoragetask.service.TaskCacheService;
import com.lorvetro.glassinfo.entity.GlassInfo;
import com.lorvetro.glassinfo.service.GlassInfoService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description plc 大库架进出片线程
 */
@Component
public class PlcStorageCage extends Thread {
    private static final Logger log = LoggerFactory.getLogger(PlcStorageCage.class);
    // 大库架业务层
    @Autowired
    private BigStorageCageService bigStorageCageService;
    @Autowired
    private BigStorageCageDetailsService bigStorageCageDetailsService;
    @Autowired
    private GlassInfoService glassInfoService;
    @Autowired
    private BigStorageCageFeedTaskService bigStorageCageFeedTaskService;
    @Autowired
    private BigStorageCageOutTaskService bigStorageCageOutTaskService;
    @Autowired
    private TaskCacheService taskCacheService;

    @Override
    public void run() {

        //传递参数 JSON 对象
        while (this != null) {//一直运行
            // Made fresh on each pass, so an alarm flag from a previous pass never carries over.
            JSONObject jsonObject = new JSONObject();
            try {

                Thread.sleep(300L);
                //初始化 大库架无告警
                boolean bigStorageCageFullAlarm = false;

//                初始化读取值 测试用
                String plcD01FeedReq = "0";
                String plcD04FeedReq = "0";
                String plcFeedGlassid = "111";
                String plcFeedReqLine = "0";

//                读取进入大库架的请求线体号 0不请求 1三线一 2四线一
                if ("1".equals(plcD01FeedReq)) {
                    plcFeedReqLine = "1";
                }
                // Checked after the D01 flag, so when both are "1" the request line is 2.
                if ("1".equals(plcD04FeedReq)) {
                    plcFeedReqLine = "2";
                }

//                进片请求申请时
                if (!("0".equals(plcFeedReqLine))) {
                    log.info("1、Plc进片请求时");
//                玻璃信息
                    BigStorageCageDetails bigStorageCageDetails = new BigStorageCageDetails();

//                根据plc玻璃id获取 玻璃对象信息
                    GlassInfo glassInfo = glassInfoService.getById(plcFeedGlassid);
                    log.info("2、根据玻璃id获取玻璃信息" + glassInfo);

//                查询可用库位并绑定到大库架详情表中
                    BigStorageCageDetails slotInfo = bigStorageCageService.feedGlass(glassInfo, bigStorageCageDetails);

                    // A null result means no free slot was found; that sets the full alarm and
                    // adds no task.
                    if (slotInfo != null) {
//                查询任务表判断当前任务类型为上车等到还是上车启动
                        int taskType = taskCacheService.judgeTasktype();
                        log.info("3、查询任务表判断当前任务类型为上车等到还是上车启动" + taskType);
//                      3、4线体7寸输送机申请放片，并记录加入任务缓存表
                        bigStorageCageFeedTaskService.addFeedTask(slotInfo, Integer.parseInt(plcFeedReqLine), taskType);
                        log.info("4、添加任务到任务表");
//                            如果申请到了，进行下一步任务(如果没申请到下步则暂停)
                        bigStorageCageFullAlarm = false;
                    } else {
                        bigStorageCageFullAlarm = true;
                    }

                } else {
//                进片任务完成时 查询任务缓存表中以及任务执行完毕的任务 并删除任务
                    List<BigStorageCageFeedTask> bigStorageCageFeedTaskList = bigStorageCageFeedTaskService.querybigStorageCageFeedTask(1);
                    log.info("5、查询任务表是否有已经完成的进片任务" + bigStorageCageFeedTaskList.size());
                    for (BigStorageCageFeedTask bigStorageCageFeedTask : bigStorageCageFeedTaskList) {
                        //                    修改大库架库位状态为绑定状态
                        BigStorageCageDetails bigStorageCageDetails = new BigStorageCageDetails();
                        // The detail row is picked by the feed task's id, and only id and state
                        // are set on the object given to updateById.
                        bigStorageCageDetails.setId(bigStorageCageFeedTask.getId());
                        //                    状态 1：绑定
                        bigStorageCageDetails.setState(1);
                        //                    修改大库架库位状态为绑定

                        bigStorageCageDetailsService.updateById(bigStorageCageDetails);
                        log.info("6、修改理片笼详情玻璃状态");
//                  移除已经完成的进片任务
                        bigStorageCageFeedTaskService.removeById(bigStorageCageFeedTask);
                        log.info("7、删除已经完成的进片任务");
                    }
                }

//              出片(测试用代码)
                String plcOutReq = "0";
                boolean result = false;
                if ("1".equals(plcOutReq)) {
                    result = bigStorageCageService.outGlass();
                    log.info("8、出片请求时调用出片接口" + result);
                }else{
                    // With no out request, updateOutTask runs on every pass instead.
                    bigStorageCageOutTaskService.updateOutTask();
                }

                jsonObject.append("bigStorageCageFullAlarm", bigStorageCageFullAlarm);

            } catch (Exception e) {
                // Prints the error and lets the while loop start its next pass.
                e.printStackTrace();
            }
        }
    }
}
