/*
 * View contract through which the main screen's presenter hands back banner images to display.
 */
package com.sollaro.kt56.module.main;

import com.sollaro.kt56.app.IBaseView;
import com.sollaro.kt56.model.bean.ImageBean;

import java.util.List;

public interface IMain extends IBaseView{
    /**
     * 显示读取到的banner信息
     * @param imageIdList
     */
    void initBanner(List<ImageBean> imageIdList);
}
