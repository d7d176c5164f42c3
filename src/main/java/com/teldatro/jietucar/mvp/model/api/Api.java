/*
 * Holds shared constants: the API base address and the success code.
 */
package com.teldatro.jietucar.mvp.model.api;

/**
 * 定义一个全局常量的接口
 */
public interface Api {
    String APP_DOMAIN = "http://test.rental-api.example/mapi/index.php";

    // 请求成功响应
    String RequestSuccess = "0";
}
