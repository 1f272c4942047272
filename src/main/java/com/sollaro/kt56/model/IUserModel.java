/*
 * Declares how to look up a user by name and password, and how to change the current user's
 * password.
 */
package com.sollaro.kt56.model;

import com.sollaro.kt56.model.bean.UserBean;

public interface IUserModel {
    public UserBean getUser(String userName, String password);

    public boolean updateUser(String curUserName, String oldPassword,
            String newPassWord);
}
