/*
 * Declares an empty public class with no fields or methods.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.userManage;

public class UserManageModule {

}
