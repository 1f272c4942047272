/*
 * View contract for the authentication screen: replace the whole item list, switch the
 * already-authenticated display, or replace one item by its index.
 */
package com.sollaro.kt56.module.authentication;

import com.sollaro.kt56.app.IBaseView;
import com.sollaro.kt56.model.bean.AuthenticationBean;

import java.util.List;

public interface IAuthentication extends IBaseView {

    void refreshList(List<AuthenticationBean> items);

    void isAlreadyAuthentication(boolean isAuth);

    void refreshItem(int index, AuthenticationBean bean);

}
