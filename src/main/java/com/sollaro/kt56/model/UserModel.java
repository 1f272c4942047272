/*
 * Implements the user model with fixed results: getUser returns null and updateUser returns false
 * for every input.
 */
package com.sollaro.kt56.model;

import com.sollaro.kt56.model.bean.UserBean;

public class UserModel implements IUserModel {

    /**
     * 根据用户名密码获取登录用户信息
     */
    public UserBean getUser(String userName, String password) {
        return null;
    }

    public boolean updateUser(String curUserName, String oldPassword,
            String newPassWord) {
        return false;
    }

}
