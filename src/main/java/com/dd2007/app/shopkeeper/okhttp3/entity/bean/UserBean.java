/*
 * The signed-in user. It is both the data of LoginResponse and a row of the LiteOrm table "user".
 * BaseApplication.getUserBean reloads it from that table through ORMUtils.getUserInfo when none is
 * held in memory.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("user")
public class UserBean {

    /**
     * BY_MYSELF means the key comes from the object and is not generated by the database. userId
     * must therefore be filled before the object is stored. Two objects with the same userId share
     * one key.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private String userId;
    private String mobile;
    private String nickName;
    private String photoUrl;
    private String businessId;
    private String roleId;
    private String gender;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
