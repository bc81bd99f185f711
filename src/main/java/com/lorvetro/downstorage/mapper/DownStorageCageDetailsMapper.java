package com.lorvetro.downstorage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.downstorage.entity.DownStorageCageDetails;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 存片位置 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DownStorageCageDetailsMapper extends BaseMapper<DownStorageCageDetails> {


    /**
     * The cage slots that have no detail row, with their cage columns.
     */
    @Select("select esc.* from down_storage_cage as esc LEFT JOIN down_storage_cage_details as escd on " +
            "esc.slot=escd.slot where escd.slot is null order by escd.slot")
    List<DownStorageCageDetails> SelectCacheLeisure();

	/**
	 * 显示出片小车位置对应的点位
	 * @return
	 */
	@Select("select escd.* from down_storage_cage as esc LEFT JOIN down_storage_cage_details as escd on " +
			"esc.slot=escd.slot left join down_workstation as dw  on escd.flow_card_id=dw.flow_card_id " +
			"WHERE escd.slot IS NOT NULL and dw.workstation_id BETWEEN #{start} and #{end} " +
			"order by escd.tempering_layout_id,escd.tempering_feed_sequence")
	List<DownStorageCageDetails> SelectCacheOut(int start, int end);
	/**
	 * Lists every cage slot in slot order, with the escd columns left null for empty slots.
	 */
	@Select("select escd.* from down_storage_cage as esc LEFT JOIN down_storage_cage_details as escd on " +
			"esc.slot=escd.slot order by esc.slot")
	List<DownStorageCageDetails> SelectCachInfo();
	/**
	 * Finds occupied slots holding glass of the same tempering layout with an earlier feed
	 * sequence whose remaining width is still strictly greater than the incoming width.
	 */
	@Select("select escd.* from down_storage_cage as esc LEFT JOIN down_storage_cage_details as escd on " +
			"esc.slot=escd.slot where escd.slot is not null and escd.tempering_layout_id=#{tempering_layout_id} and escd.tempering_feed_sequence<#{tempering_feed_sequence} " +
			"and esc.remain_width-#{width}>0 " +
			"order by escd.tempering_feed_sequence")
	List<DownStorageCageDetails> SelectIsExistIntoCache(Integer tempering_layout_id, Integer tempering_feed_sequence, double width);

	/**
	 * Fallback that looks across earlier tempering layouts, taking the newest layout first, under
	 * the same strict width rule. MyBatis keys a statement by method name, so it is not an overload.
	 */
	@Select("select escd.* from down_storage_cage as esc LEFT JOIN down_storage_cage_details as escd on " +
			"esc.slot=escd.slot where escd.slot is not null " +
			"and escd.tempering_layout_id<#{tempering_layout_id} and esc.remain_width-#{width}>0 " +
			"order by escd.tempering_layout_id desc,escd.tempering_feed_sequence")
	List<DownStorageCageDetails> SelectIsExistIntoCacheEarlierLayout(Integer tempering_layout_id, double width);

	/**
	 * Positional insert in the column order of down_glass_task; the task state is always 0.
	 */
	@Insert("INSERT into down_glass_task VALUES(#{id},#{start},#{end},#{type},0,#{width},#{height},#{f},#{thickness},#{flowCardId})")
	Integer insertCacheTask(String id, String start, String end, String type, double width, double height,Integer f, double thickness, String flowCardId);


}
