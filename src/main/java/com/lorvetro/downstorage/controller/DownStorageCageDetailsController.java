/*
 * Exposes one POST endpoint that binds the JSON request body to a DownStorageCageDetails object
 * and passes it to the details service to be saved. It then replies with a fixed text message and
 * holds no state besides the injected service.
 */
package com.lorvetro.downstorage.controller;

import com.lorvetro.downstorage.entity.DownStorageCageDetails;
import com.lorvetro.downstorage.service.DownStorageCageDetailsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 下片架明细表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/down-storage-cage-details")
public class DownStorageCageDetailsController {
    @Autowired
    private DownStorageCageDetailsService downStorageCageDetailsService;

    @PostMapping("/add")
    public String addDownStorageCageDetails(@RequestBody DownStorageCageDetails downStorageCageDetails) {
        // 调用服务方法保存玻璃详细信息
        downStorageCageDetailsService.addDownStorageCageDetails(downStorageCageDetails);
        // This fixed text is returned only when the service call returns normally. An exception
        // thrown by the service propagates instead of this message.
        return "Details added successfully";
    }

}
