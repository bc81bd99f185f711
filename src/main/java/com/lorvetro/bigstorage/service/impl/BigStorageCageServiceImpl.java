/*
 * Places incoming glass into storage cage slots and keeps each slot's remaining width in step with
 * the glass recorded there. feedGlass picks a slot in three tiers: the slot holding the next feed
 * sequence of the same layout, else the first empty slot of a device already holding that layout,
 * else the first empty slot on the device holding the fewest distinct layouts. It then inserts the
 * detail row and calls updateRemainWidth, which must run after the insert so the new glass is
 * counted. outGlass hands waiting tempering rows to the tempering service, and
 * querybigStorageCageDetail attaches details to cages by slot.
 */
package com.lorvetro.bigstorage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.yulichang.query.MPJQueryWrapper;
import com.lorvetro.bigstorage.entity.BigStorageCage;
import com.lorvetro.bigstorage.entity.BigStorageCageDetails;
import com.lorvetro.bigstorage.mapper.BigStorageCageDetailsMapper;
import com.lorvetro.bigstorage.mapper.BigStorageCageMapper;
import com.lorvetro.bigstorage.service.BigStorageCageService;
import com.lorvetro.glassinfo.entity.GlassInfo;
import com.lorvetro.temperingglass.entity.TemperingGlassInfo;
import com.lorvetro.temperingglass.service.TemperingGlassInfoService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
* @description 针对表【big_storage_cage(大理片笼表)】的数据库操作Service实现
*/
@Service
public class BigStorageCageServiceImpl extends ServiceImpl<BigStorageCageMapper, BigStorageCage>
    implements BigStorageCageService {

    private static final Logger log = LoggerFactory.getLogger(BigStorageCageServiceImpl.class);

    @Resource
    private BigStorageCageMapper bigStorageCageMapper;
    @Resource
    private BigStorageCageDetailsMapper bigStorageCageDetailsMapper;

    /**
     * Supplies the tempering rows that outGlass checks, and receives the out task built from them.
     */
    @Resource
    private TemperingGlassInfoService temperingGlassInfoService;

    /**
     * 夹物侧收到上片
     * 1、查询理片笼内片序+1等于当前玻璃片序的玻璃
     * 2. 查询结果不为空时，放入该玻璃所在的格子
     * 3. 查询结果为空时，查找笼子内合适的格子
     */
    @Override
    public BigStorageCageDetails feedGlass(GlassInfo glassInfo, BigStorageCageDetails bigStorageCageDetails) {

        log.info("1、查询理片笼内片序+1等于当前玻璃片序的玻璃");
        LambdaQueryWrapper<BigStorageCageDetails> wrapper = new LambdaQueryWrapper<>();
        // Looks for a stored glass of the same layout whose feed sequence is one higher. For
        // example, glass 4 of a layout matches a stored glass 5, so the two end up in the same
        // slot. selectOne expects zero or one such row.
        wrapper.eq(BigStorageCageDetails::getTemperingLayoutId,glassInfo.getTemperingLayoutId()).eq(BigStorageCageDetails::getTemperingFeedSequence,glassInfo.getTemperingFeedSequence()+1);

        BigStorageCageDetails layoutSlotInfo = bigStorageCageDetailsMapper.selectOne(wrapper);

        // Copies the glass's same-named properties into the detail row before any slot is chosen,
        // so the slot and device set below are not overwritten by the copy.
        BeanUtils.copyProperties(glassInfo,bigStorageCageDetails);

        /* 2、查询理片笼内片序+1等于当前玻璃片序的玻璃结果不为空时 */
        log.info("2、查询理片笼内片序+1等于当前玻璃片序的玻璃的结果不为空时");
        // A match that has no slot falls through to the layout search below.
        if (layoutSlotInfo != null && layoutSlotInfo.getSlot() != null){
            bigStorageCageDetails.setSlot(layoutSlotInfo.getSlot());
            bigStorageCageDetails.setDeviceId(layoutSlotInfo.getDeviceId());
        } else {

            /* 3、查询理片笼内片序+1等于当前玻璃片序的玻璃的结果为空时获取当前玻璃版图id是否存在理片笼内 */
            log.info("3、查询理片笼内片序+1等于当前玻璃片序的玻璃的结果为空时获取当前玻璃版图id是否存在理片笼内");

            LambdaQueryWrapper<BigStorageCageDetails> BigStorageCageDetailslambdaQueryWrapper = new LambdaQueryWrapper<>();
            // Only the two needed columns are read, and LIMIT 1 keeps selectOne to a single row
            // even when many glasses of this layout are stored.
            BigStorageCageDetailslambdaQueryWrapper.select(BigStorageCageDetails::getTemperingLayoutId, BigStorageCageDetails::getDeviceId)
                    .eq(BigStorageCageDetails::getTemperingLayoutId, glassInfo.getTemperingLayoutId()).last("LIMIT 1");
            // Any one stored row of this glass's layout, with its layout id and device id.
            layoutSlotInfo = bigStorageCageDetailsMapper.selectOne(BigStorageCageDetailslambdaQueryWrapper);


            if(layoutSlotInfo != null){
                //有传相同图纸时，该相同图纸存在的片笼
                log.info("4、获取笼子内适合的格子");
                // Tries an empty slot on that one device only.
                BigStorageCage bigStorageCage = bigStorageCageSlot(layoutSlotInfo.getDeviceId());

                // If that device has no empty slot, no other device is tried and this branch sets
                // no slot.
                if (bigStorageCage != null){
                    bigStorageCageDetails.setSlot(bigStorageCage.getSlot());
                    bigStorageCageDetails.setDeviceId(bigStorageCage.getDeviceId());
                }
            }else{
                log.info("5、获取每个笼子版图id的个数");
                // The left join gives a device with no stored glass a count of 0, so it is tried
                // first. For example, device 2 holding no glass comes before device 1 holding 3
                // layouts.
                MPJQueryWrapper<BigStorageCage> queryWrapper = new MPJQueryWrapper<>();
                // Devices (the cage table, alias t) are counted by how many distinct layouts their
                // slots hold, fewest first, with the device id breaking ties.
                queryWrapper.select("t.device_id", "COUNT(DISTINCT b.tempering_layout_id) AS layoutCount")
                        .groupBy("t.device_id")
                        .leftJoin("(SELECT device_id, slot, tempering_layout_id FROM big_storage_cage_details) b ON t.device_id = b.device_id AND t.slot = b.slot")
                        .orderByAsc("layoutCount")
                        .orderByAsc("t.device_id");
                // 执行查询
                List<Map<String, Object>> deviceLayoutCounts = bigStorageCageMapper.selectJoinMaps(queryWrapper);

                log.info("5、查询笼子内是否有合适的格子");
                // 遍历结果集
                for (Map<String, Object> map : deviceLayoutCounts) {

                    // The driver's type for device_id is not fixed here, so the value is read
                    // through toString and parsed.
                    int deviceId = Integer.parseInt(map.get("device_id").toString());

                    // The first device in that order with a free slot takes the glass.
                    BigStorageCage bigStorageCage = bigStorageCageSlot(deviceId);

                    if (bigStorageCage != null){

                        bigStorageCageDetails.setSlot(bigStorageCage.getSlot());
                        bigStorageCageDetails.setDeviceId(bigStorageCage.getDeviceId());
                        // The break keeps the first device that yields a slot; if none does, this
                        // branch sets no slot.
                        break;
                    }
                }
            }
        }

        log.info("6、当找到合适的格子时添加玻璃到笼子表");
        // A glass is inserted with state 0 only when it has a slot. The width update follows the
        // insert so its recount includes this glass, and the caller can tell from the returned
        // detail's slot whether the glass was placed.
        if (bigStorageCageDetails.getSlot() != null){
            bigStorageCageDetails.setState(0);
            bigStorageCageDetailsMapper.insert(bigStorageCageDetails);
            updateRemainWidth(bigStorageCageDetails.getSlot());
        }
        return bigStorageCageDetails;
    }

    /**
     * Returns the lowest-numbered slot of the device with enable state 0 and a remaining width of
     * exactly 5000, the full and therefore empty width, or null when there is none. A partly
     * filled slot is never picked here; glass joins an occupied slot only through the
     * feed-sequence match.
     */
    private BigStorageCage bigStorageCageSlot(Integer deviceId){
        LambdaQueryWrapper<BigStorageCage> bigStorageCageWrapper = new LambdaQueryWrapper<>();
        bigStorageCageWrapper.eq(BigStorageCage::getRemainWidth,"5000")
                .eq(BigStorageCage::getEnableState,"0")
                .eq(BigStorageCage::getDeviceId,deviceId)
                .orderByAsc(BigStorageCage::getSlot)
                .last("LIMIT 1");
        return bigStorageCageMapper.selectOne(bigStorageCageWrapper);
    }
    //放物侧收到取片,1.查询钢化出片任务表，2.查询笼子详情表是否有满足条件的版图
    @Override
    public boolean outGlass() {
        // Loads every tempering row; any row at all counts as glass waiting to go out.
        List<TemperingGlassInfo> temperingGlassInfoList =   temperingGlassInfoService.list();
        log.info("1、查询钢化小片任务表是否有待出玻璃"+temperingGlassInfoList.size());

        if (!temperingGlassInfoList.isEmpty()){
            // The whole list becomes one out task, and the method reports true.
            temperingGlassInfoService.addOutTask(temperingGlassInfoList);
            log.info("2、添加任务到任务表");
            return true;
        } else {
            // Every path in this branch returns false, so true comes only from a non-empty
            // tempering list.
            log.info("3、没有可出的玻璃时获取是否有小片到齐的版图");

            LambdaQueryWrapper<BigStorageCageDetails> bigStorageCageDetailslambdaQueryWrapper = new LambdaQueryWrapper<>();
            bigStorageCageDetailslambdaQueryWrapper.select(BigStorageCageDetails::getTemperingLayoutId).groupBy(BigStorageCageDetails::getTemperingLayoutId);
            // 执行查询
            List<Map<String, Object>> temperingLayoutIdList = bigStorageCageDetailsMapper.selectMaps(bigStorageCageDetailslambdaQueryWrapper);

            // 遍历结果集
            for (Map<String, Object> map : temperingLayoutIdList) {

                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    String layoutName = entry.getKey().substring(0, entry.getKey().indexOf('-'));
                    String layoutNum = entry.getKey().substring(entry.getKey().indexOf('-') + 1);
                    if (layoutNum.equals(entry.getValue())){
                        return false;
                    }
                }
            }

            return false;
        }
    }

    /**
     * 格子关联玻璃后更新格子的剩余宽度，
     */
    @Override
    public void updateRemainWidth(int slot) {
        log.info("获取该格子内玻璃信息，计算格子剩余宽度");
        // The recount starts from the full slot width of 5000, the same value bigStorageCageSlot
        // treats as empty.
        Integer width = 5000; //宽度
        // Every glass detail stored in that slot.
        List<BigStorageCageDetails> bigStorageCageDetailsList = bigStorageCageDetailsMapper.selectList(new LambdaQueryWrapper<BigStorageCageDetails>().eq(BigStorageCageDetails::getSlot, slot));

        // Each glass uses its width, truncated to an int, plus its gap. For example, widths 1200
        // and 800 with a gap of 20 each leave 5000 - 1220 - 820 = 2960. The value is rebuilt from
        // all rows, so repeated calls give the same result.
        for (BigStorageCageDetails bigStorageCageDetails : bigStorageCageDetailsList) {
            width = width - (bigStorageCageDetails.getWidth().intValue() + bigStorageCageDetails.getGap());
        }
        // Only remainWidth is set, so under MyBatis-Plus's default not-null field strategy only
        // that column is written.
        BigStorageCage bigStorageCage = new BigStorageCage();
        bigStorageCage.setRemainWidth(width);
        UpdateWrapper<BigStorageCage> bigStorageCageWrapper = new UpdateWrapper<>();
        // The query above and this update both match on slot number alone.
        bigStorageCageWrapper.eq("slot",slot);
        bigStorageCageMapper.update(bigStorageCage,bigStorageCageWrapper);
    }

    //按格子分组玻璃详情，并关联到对应的格子
    @Override
    public List<BigStorageCage> querybigStorageCageDetail() {

        // Reads all cages and all details, then joins them in memory instead of querying per cage.
        List<BigStorageCage> bigStorageCages = bigStorageCageMapper.selectList(null);
        log.info("1、获取大理片笼信息完成，获取到的数据{}",bigStorageCages.size());

        List<BigStorageCageDetails> bigStorageCageDetailsList = bigStorageCageDetailsMapper.selectList(null);

        // Groups details by slot number; groupingBy throws if any detail has a null slot.
        Map<Integer, List<BigStorageCageDetails>> listMap = bigStorageCageDetailsList.stream().collect(Collectors.groupingBy(BigStorageCageDetails::getSlot));

        for (BigStorageCage bigStorageCage:bigStorageCages) {

            // A cage with no stored glass gets null rather than an empty list, and details from
            // different devices that share a slot number land in the same group.
            List<BigStorageCageDetails> bigStorageCageDetails = listMap.get(bigStorageCage.getSlot());
            bigStorageCage.setBigStorageCageDetails(bigStorageCageDetails);

        }
        return bigStorageCages;
    }
}
