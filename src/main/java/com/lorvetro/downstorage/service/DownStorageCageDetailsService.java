/*
 * Declares the service contract for adding storage slot detail records.
 */
package com.lorvetro.downstorage.service;

import com.lorvetro.downstorage.entity.DownStorageCageDetails;

/**
 * <p>
 * 存片位置 服务类
 * </p>
 *  
 */
public interface DownStorageCageDetailsService{

    /**
     * Adds one storage slot detail record.
     */
    void addDownStorageCageDetails(DownStorageCageDetails downStorageCageDetails);

}
