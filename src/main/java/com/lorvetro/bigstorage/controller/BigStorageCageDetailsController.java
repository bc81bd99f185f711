/*
 * Returns every record from BigStorageCageDetailsService as a list via POST
 * /bigStorageCageDetails/bigStorageCageDetails, taking no request parameters.
 */
package com.lorvetro.bigstorage.controller;

import com.lorvetro.bigstorage.entity.BigStorageCageDetails;
import com.lorvetro.bigstorage.service.BigStorageCageDetailsService;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@ApiModel(description = "理片笼详情")
@RestController
@RequestMapping("/bigStorageCageDetails")
public class BigStorageCageDetailsController {
    @Autowired
    private BigStorageCageDetailsService bigStorageCageDetailsService;

    @ApiOperation(value = "理片笼详情")
    @PostMapping(value = "/bigStorageCageDetails")
    public List<BigStorageCageDetails> bigStorageCageDetails() {
        // Delegates to the service's no-argument list(). Nothing here filters, pages or maps the
        // result, so whatever that call returns is sent back as the response body.
        return bigStorageCageDetailsService.list();

    }
}
