/*
 * Mapper over DownWorkstationTask rows that inherits BaseMapper CRUD and adds two queries with no
 * arguments.
 */
package com.lorvetro.downworkstation.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.downworkstation.entity.DownWorkstation;
import com.lorvetro.downworkstation.entity.DownWorkstationTask;

import java.util.List;

public interface DownWorkstationTaskMapper extends BaseMapper<DownWorkstationTask> {

    /**
     * This no-argument selectList overloads BaseMapper's selectList(wrapper) rather than
     * overriding it.
     */
    List<DownWorkstationTask> selectList();

    /**
     * Returns a single DownWorkstation rather than a list, so if the statement yields several
     * rows, MyBatis throws TooManyResultsException.
     */
    DownWorkstation selectdownWorkstationstate();
}
