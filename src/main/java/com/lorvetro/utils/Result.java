/*
 * Generic reply wrapper of code, message and data that controllers serialise to JSON; build sets
 * all three and success fills in code 200.
 */
package com.lorvetro.utils;

import lombok.Data;

/**
 * 统一返回结果
 */
@Data
public class Result<T> {
    private Integer code;
    private String message;
    private T data;

    public static <T> Result<T> build(Integer code, String message, T data) {
        Result<T> result = new Result<>();
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        return result;
    }

    public static <T> Result<T> success(T data) {
        return build(200, "成功", data);
    }
}
