/*
 * Decides whether a glass piece is stored in or released from the unloading storage cage. It reads
 * a result code and a piece number from the PLC over S7, chooses a cage slot or a glass with
 * DownStorageCageDetailsMapper queries, and records that choice as a down_glass_task row through
 * insertCacheTask before writing a reply to the PLC. process dispatches to processInto or
 * processOut, and for code 3 it tries processOut first. Both of these return true only after a
 * task row is inserted and the PLC is written to. PLC addresses are resolved through the shared
 * PLCAutoMes.PlcMesObject. selectMessageId, deleteMessageId and isExist only report whether
 * glassInfoService finds a record for the number.
 */
package com.lorvetro.downstorage.service;

import com.lorvetro.common.PLCAutoMes;
import com.lorvetro.common.S7control;
import com.lorvetro.device.PlcParameterObject;
import com.lorvetro.downglassinfo.service.DownGlassTaskService;
import com.lorvetro.downstorage.entity.DownStorageCageDetails;
import com.lorvetro.downstorage.mapper.DownStorageCageDetailsMapper;
import com.lorvetro.glassinfo.entity.GlassInfo;
import com.lorvetro.glassinfo.service.GlassInfoService;
import com.lorvetro.tools.WebSocketServer;

import java.util.List;

import lombok.Data;
import lombok.Setter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description:下片缓存位置交互逻辑
 */
@Data
@Service
public class DownGlassCacheLogic {
    /**
     * Runs every slot query and every task insert in this class.
     */
    @Autowired
    private DownStorageCageDetailsMapper downStorageCageDetailsMapper;
    /**
     * processInto overwrites this shared field with a bean fetched from the application context,
     * so calls made afterwards use that bean.
     */
    @Autowired
    @Setter
    private GlassInfoService glassInfoService;
    @Setter
    private DownStorageCageDetailsService downStorageCageDetailsService;
    @Setter
    private DownGlassTaskService downGlassTaskService;
    /**
     * Compared with the PLC result word after it has been turned into decimal text, so "1" means
     * store, "2" means release and "3" means try release and then store.
     */
    public static final String RESULT_IN= "1";
    public static final String RESULT_OUT= "2";
    public static final String RESULT_IN_OUT= "3";

    /**
     * Writes 1 to the MESToGaStatus address, reads one word from DB14.26, and then checks the
     * number with isExist.
     */
    public void identify(String number){
        // 初始化plc对象
        PlcParameterObject plcmes = PLCAutoMes.PlcMesObject;
        //更新miselus为1
        S7control.getinstance().WriteWord(plcmes.getPlcParameter("MESToGaStatus").getAddress(),(short) 1);
        //取出0线读取告警信息
        String s=S7control.getinstance().ReadWord("DB14.26", 1).get(0)+"";
        isExist(number);
    }

    /**
     * 读取PLC中的结果进行初次判断:1为进，2为出，3为进出
     */
    public void process(){
        //取0线计算结果
        String result=S7control.getinstance().ReadWord("DB14.0", 1).get(0)+"";
        //取miselsu地址
        String number=S7control.getinstance().ReadWord("DB14.2", 1).get(0)+"";
        // Any other result text, for example "0", falls through all three branches and does
        // nothing.
        if (RESULT_IN.equals(result)){
            processInto(number);
        }else if (RESULT_OUT.equals(result)){
            processOut();
        }else if (RESULT_IN_OUT.equals(result)){
            //出片不能放片时再进片
            if (!processOut()){
                // Storing happens only when processOut returns false, so for code 3 releasing a
                // glass takes priority.
                processInto(number);
            }
        }
    }

    /**
     * 进片判断
     * @param number
     * @return
     */
    public boolean processInto(String number){
        // The bean is looked up again from the context on every call, which replaces the injected
        // bean.
        glassInfoService=WebSocketServer.applicationContext.getBean(GlassInfoService.class);
        // When no record is found, the method returns false without querying slots or writing to
        // the PLC.
        GlassInfo glassInfo = glassInfoService.selectGlassId(number);
            // 初始化plc对象
            PlcParameterObject plcmes = PLCAutoMes.PlcMesObject;
                if (glassInfo!=null){
                    // First choice is a slot with the same tempering layout and an earlier feed
                    // sequence whose remain_width minus the glass width is above zero. With width
                    // 500, a slot whose remain_width is 500 gives 0 and is excluded.
                    List<DownStorageCageDetails> list = downStorageCageDetailsMapper.SelectIsExistIntoCache(glassInfo.getTemperingLayoutId(),
                            glassInfo.getTemperingFeedSequence(),glassInfo.getWidth());
                    if (list.size()==0){
                        // Second choice is any cage slot that has no detail row.
                        list=downStorageCageDetailsMapper.SelectCacheLeisure();
                    }
                    // 验证是否能放片
                    if (list.size()==0){
                        // Last choice searches earlier layouts, newest layout first, under the
                        // same width rule.
                        list=downStorageCageDetailsMapper.SelectIsExistIntoCacheEarlierLayout(glassInfo.getTemperingLayoutId(),glassInfo.getWidth());
                    }
                    if (list.size()>0){
                        //先添加再发送消息
                        DownStorageCageDetails d = list.get(0);
                        // The first candidate's slot becomes the task end, with start "0" and type
                        // "1". The task row must exist before the PLC is told the request is done.
                        downStorageCageDetailsMapper.insertCacheTask(glassInfo.getId()+"","0",d.getSlot()+"","1",glassInfo.getWidth(), glassInfo.getHeight(),glassInfo.getFilmsid(),glassInfo.getThickness(), glassInfo.getFlowcardId());
                        //回复PLC process请求已经结束
                        S7control.getinstance().WriteWord(plcmes.getPlcParameter("MESToGaStatus").getAddress(),(short) 1);
                        return true;
                    }
                }
        return false;
    }

    /**
     * 出片判断
     */
    public boolean processOut(){
        // G06 is read from DB14.56 and G11 from DB14.58. Each is compared as text with "0" or "1".
        String G06=S7control.getinstance().ReadWord("DB14.56",1).get(0)+"";
        String G11=S7control.getinstance().ReadWord("DB14.58",1).get(0)+"";
        String G13=S7control.getinstance().ReadWord("DB14.58",1).get(0)+"";
        // 初始化plc对象
        PlcParameterObject plcmes = PLCAutoMes.PlcMesObject;
        String endcell="";
        String SendEndcell="";
        // Lists glasses at workstations 1–5, 6–10 and 1–10. Each list is ordered by tempering
        // layout and then by feed sequence.
        List<DownStorageCageDetails> list=downStorageCageDetailsMapper.SelectCacheOut(1,5);
        List<DownStorageCageDetails> list2=downStorageCageDetailsMapper.SelectCacheOut(6,10);
        List<DownStorageCageDetails> list3=downStorageCageDetailsMapper.SelectCacheOut(1, 10);
        // Only the first non-empty list is considered. If its gate check fails, the later lists
        // are not tried and the method returns false.
        if (!list.isEmpty()){
            DownStorageCageDetails d = list.get(0);

            // 验证是否能放片
            if (G06.equals("0") && G11.equals("1")){
                // G06 "0" with G11 "1" sends the glass to cell 06, and DB14.28 receives "1".
                endcell="06";
                //发送G6到滚床
                downStorageCageDetailsMapper.insertCacheTask(d.getGlassId()+"","0",endcell,"2",d.getWidth(), d.getHeight(),d.getFilmsid(),d.getThickness(), d.getFlowCardId());
                // DB14.28 is written before the completion flag DB14.20, so the target is in place
                // when completion is signalled.
                S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.28").getAddress(), "1");
                //回复PLC close已经处理结束
                S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.20").getAddress(), "1");
                return true;
            }

        }else if (!list2.isEmpty()){
            DownStorageCageDetails d= list2.get(0);
            if (G06.equals("1") && G11.equals("0")){
                // The opposite states, G06 "1" with G11 "0", send the glass to cell 11, and
                // DB14.28 receives "2".
                endcell="11";
                //发送G11到滚床
                downStorageCageDetailsMapper.insertCacheTask(d.getGlassId()+"","0",endcell,"2",d.getWidth(), d.getHeight(),d.getFilmsid(),d.getThickness(), d.getFlowCardId());
                SendEndcell="2";
                S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.28").getAddress(), SendEndcell);
                //回复PLC close已经处理结束
                S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.20").getAddress(), "1");
                return true;
            }
        }else if(!list3.isEmpty()){
            DownStorageCageDetails d= list3.get(0);
            // The glass passes only when both dimensions reach the limits: 3440 × 1500 passes,
            // while 3000 × 2000 fails on height.
            if (d.getHeight()>=3440 && d.getWidth()>=1440){
                endcell="06";
                SendEndcell="1";
                //发送G06到滚床
                downStorageCageDetailsMapper.insertCacheTask(d.getGlassId()+"","0",endcell,"2",d.getWidth(), d.getHeight(),d.getFilmsid(),d.getThickness(), d.getFlowCardId());
                S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.28").getAddress(), SendEndcell);
                //回复PLC close已经处理结束
                S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.20").getAddress(), "1");
                return true;
            }
        }
        // Reached when all three lists are empty or the chosen list's gate check fails. No task
        // row is written.
        return false;
    }

    /**
     * 模拟写入
     * @param number
     */
    public void processMb(String number){
        // Uses the injected field and does not do the context lookup that
        // processInto does.
        GlassInfo glassInfo = glassInfoService.selectGlassId(number);
            // 初始化plc对象
            PlcParameterObject plcmes = PLCAutoMes.PlcMesObject;
            // When a record is found, writes fixed strings to DB14.22 through DB14.30 and then
            // sets DB14.20 to "1" last. When no record is found, nothing is written.
            if (glassInfo!=null){
                    //回复PLC请求已经结束
                        S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.22").getAddress(), "N10000");
                        S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.24").getAddress(), "1000");
                        S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.26").getAddress(), "800");
                        S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.28").getAddress(), "60");
                        S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.30").getAddress(), "2");
                        //回复PLC close已经处理结束
                        S7control.getinstance().writeString(plcmes.getPlcParameter("DB14.20").getAddress(), "1");
            }
    }

    /**
     * 询问此订单是否存在
     * @param number
     * @return
     */
    public boolean selectMessageId(String number ){
        // Returns true exactly when the lookup finds a record.
        GlassInfo glassInfo=glassInfoService.selectGlassId(number);
            if (glassInfo==null){
                return false;
            }
        return true;
    }
    /**
     * 通过messageId查询订单是否存在
     * @param number
     * @return
     */
    public boolean deleteMessageId(String number){
        // Only checks existence, with the same lookup as selectMessageId. Nothing is removed.
        GlassInfo glassInfo = glassInfoService.selectGlassId(number);
        if (glassInfo==null){
            return false;
        }
        return true;
    }
    /**
     * 是否存在miselus
     * @param number
     * @return
     */
    public boolean isExist(String number){
        // Returns true exactly when the lookup finds a record.
        GlassInfo glassInfo = glassInfoService.selectGlassId(number);
        if (glassInfo==null){
            return false;
        }
        return true;
    }
}
