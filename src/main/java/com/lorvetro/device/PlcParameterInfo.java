/*
 * Parameter entry looked up by codeId; address is filled in when the JSON file is loaded.
 */
package com.lorvetro.device;

import lombok.Data;

/**
 * @Description PLC 单个参数：addressIndex 为相对块起始地址的字节偏移，value 为最近一次读到的值
 */
@Data
public class PlcParameterInfo {
    private String codeId;
    private int addressIndex;
    private String address;
    private String value;
}
