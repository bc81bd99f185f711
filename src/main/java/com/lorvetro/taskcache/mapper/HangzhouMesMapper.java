/*
 * Declares MyBatis statements for the edging cage and the task queue: a glass_info read by id,
 * task_cache reads filtered by task_type and task_stauts codes, and joins of edg_storage_cage with
 * edg_storage_cage_details. The joins find empty slots, occupied slots in feed order, or occupied
 * slots whose cage can still take a pane of a given width. Each statement runs on its own and the
 * interface holds no state. The one insert writes tasks with status 0, the status that the
 * pending-task queries filter on.
 */
package com.lorvetro.taskcache.mapper;

import com.lorvetro.edgstoragecage.entity.EdgStorageCageDetails;
import com.lorvetro.glassinfo.entity.GlassInfo;
import com.lorvetro.taskcache.entity.TaskCache;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface HangzhouMesMapper {
    @Select("select * from `glass_info` where id=#{id}")
    GlassInfo selectGlassId(String id);
    /**
     * Returns raw column maps, keyed by column name, for tasks of type '2' in status '2' bound for
     * one end cell; the codes are compared as strings.
     */
    @Select("select * from task_cache where task_type='2' and task_stauts='2' and end_cell=#{EndCell}")
    List<Map> selectEdgInfo(String EndCell);
    /**
     * LEFT JOIN then filtering escd.slot is null yields cage slots with no detail row, with their
     * cage columns; the order by is on a column that is null in every row.
     */
    @Select("select esc.* from edg_storage_cage as esc LEFT JOIN edg_storage_cage_details as escd " +
            "on esc.slot=escd.slot " +
            "where escd.slot is null " +
            "order by escd.slot")
    List<Map> selectCacheLeisure();
    /**
     * Only occupied slots pass the IS NOT NULL filter, and each row holds only detail columns,
     * grouped by tempering layout and then by feed sequence within that layout.
     */
    @Select("select escd.* from edg_storage_cage as esc LEFT JOIN edg_storage_cage_details as escd " +
            "on esc.slot=escd.slot WHERE escd.slot IS NOT NULL order by escd.tempering_layout_id,escd.tempering_feed_sequence")
    List<Map> selectCacheOut();
    /**
     * Each slot appears once per detail row, and an empty slot appears once with its detail fields
     * null, all in slot order; the detail id and device_id are aliased so they sit beside any cage
     * columns of the same name instead of sharing a map key.
     */
    @Select("select esc.*," +
            "escd.id as detailsID," +
            "escd.device_id as details_device_id," +
            "escd.glass_id," +
            "escd.sequence," +
            "escd.flow_card_id," +
            "escd.glass_type," +
            "escd.width," +
            "escd.height," +
            "escd.thickness," +
            "escd.edg_width," +
            "escd.edg_height," +
            "escd.tempering_layout_id," +
            "escd.tempering_feed_sequence," +
            "escd.pattern_sequence," +
            "escd.state," +
            "escd.gap " +
            "from edg_storage_cage as esc " +
            "LEFT JOIN edg_storage_cage_details as escd " +
            "on esc.slot=escd.slot " +
            "order by esc.slot")
    List<Map> selectCachInfo();

    /**
     * Finds occupied slots holding earlier panes of the same layout (a lower feed sequence) whose
     * cage still has room; remain_width minus width must be strictly positive, so with
     * remain_width 500 a width of 300 matches (200) but 500 does not (0).
     */
    @Select("select escd.* from edg_storage_cage as esc LEFT JOIN edg_storage_cage_details as escd " +
            "on esc.slot=escd.slot " +
            "where escd.slot is not null and escd.tempering_layout_id=#{tempering_layout_id} and escd.tempering_feed_sequence<#{tempering_feed_sequence} and esc.remain_width-#{width}>0 " +
            "order by escd.tempering_feed_sequence")
    List<EdgStorageCageDetails> selectIsExistIntoCache(Integer tempering_layout_id, Integer tempering_feed_sequence,double width);

    /**
     * Keyed on earlier layouts only, newest layout first; MyBatis keys a statement by method name,
     * so it is not an overload of the one above.
     */
    @Select("select escd.* from edg_storage_cage as esc LEFT JOIN edg_storage_cage_details as escd " +
            "on esc.slot=escd.slot " +
            "where escd.slot is not null and escd.tempering_layout_id<#{tempering_layout_id} and esc.remain_width-#{width}>0 " +
            "order by escd.tempering_layout_id desc,escd.tempering_feed_sequence")
    List<EdgStorageCageDetails> selectIsExistIntoCacheEarlierLayout(Integer tempering_layout_id,double width);

    @Select("select * from task_cache")
    List<TaskCache> selectCacheInfoAll();
    /**
     * Type '1' with status '0' here and type '2' with status '0' below; status 0 is the value
     * insertCacheTask writes.
     */
    @Select("select * from task_cache where task_type='1' and task_stauts='0'")
    List<TaskCache> selectInputCacheInfo();

    @Select("select * from task_cache where task_type='2' and task_stauts='0'")
    List<TaskCache>selectOutCacheInfo();

    /**
     * The limit 1 has no order by, so the database decides which matching row comes back, and its
     * columns are mapped onto GlassInfo.
     */
    @Select("select * from task_cache where task_type='2' and task_stauts='2' and end_cell=#{EndCell} limit 1")
    GlassInfo selectLastOutCacheInfo(String EndCell);
    @Update("update")
    Integer updateCache(@Param("id")Integer id,@Param("order_id")String order_id);

    /**
     * The insert lists no columns, so the four arguments and the literal status 0 fill
     * task_cache's columns in table order, and the table must have exactly five.
     */
    @Insert("INSERT into task_cache VALUES(#{id},#{start},#{end},#{type},0)")
    Integer insertCacheTask(String id,String start,String end,String type);
}
