package com.sollaro.kt56.utils;

/**
 * 网页可以通过 HostApp 调用的本地方法：每个 public static 方法的第一个参数是 WebView，其余参数为
 * String、数字或布尔值。应用自己的页面目前不调用任何方法。
 */
public class HostJsScope {
}
