/*
 * Gson target for one PLC parameter file, holding the block's start address and byte length, both
 * kept as text, and the parameter entries that callers find by code.
 */
package com.lorvetro.device;

import java.util.List;

import lombok.Data;

/**
 * @Description PLC 地址块：JsonFile 下一个文件的内容（起始地址、长度、数据类型、参数列表）
 */
@Data
public class PlcParameterObject {
    private String plcAddressBegin;
    private String plcAddressLenght;
    private String dataType;
    private List<PlcParameterInfo> parameteInfor;

    /**
     * 按参数编码取参数，没有时返回 null
     */
    public PlcParameterInfo getPlcParameter(String codeId) {
        // Linear scan in list order, so with duplicate codes the first entry wins.
        for (PlcParameterInfo info : parameteInfor) {
            if (info.getCodeId().equals(codeId)) {
                return info;
            }
        }
        return null;
    }
}
