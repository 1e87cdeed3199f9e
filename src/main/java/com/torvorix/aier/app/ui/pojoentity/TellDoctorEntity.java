package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

/**
 * Paged doctor list. Its fields match SearchDoctorEntity.JsondataBean, except that doctorSex,
 * telPhone and mobPhone are Strings here.
 */
public class TellDoctorEntity {

//	code (响应代码) [N] integer 200 请求成功 500 请求失败
//	message (响应消息) [N] string
//	jsondata (返回数据) [N] json 返回数据
//	doctorId (医生id) [Y] string 医生id 描述: 医生id
//	doctorName (医生名) [N] string 医生名 描述: 医生名
//	doctorTruename (医生实际姓名) [N] string 医生实际姓名 描述: 医生实际姓名
//	doctorSex (医生性别) [N] string 医生性别 描述: 医生性别 0男 1女
//	doctorAvatar (医生头像) [N] string 医生头像 描述: 医生头像
//	hospitalId (医院id) [N] string 医院id 描述: 医院id
//	hospitalName (医院名字) [N] string 医院名字 描述: 医院名字
//	workAddress (工作地点) [N] string 工作地点 描述: 工作地点
//	doctorPosition (职位) [N] string 职位 描述: 职位
//	deptName (医院科室) [N] string 医院科室 描述: 医院科室
//	doctorAuth (医院是否签约) [N] int 医院是否签约 描述: 医院是否签约
//	description (介绍) [N] string 介绍 描述: 介绍
//	telPhone (联系电话) [N] string 联系电话 描述: 联系电话
//	mobPhone （手机） [N] string 手机 描述: 手机
//	isRsv (是否提供预约服务) [N] string 是否提供预约服务 描述: 提供预约服务（1/充值会对于 2：暂未签约）
//	rsvNum（预约总数）[N] integer 预约总数 描述: 预约总数
//	votesNum（投票总数）[N] integer 投票总数 描述: 投票总数
//	recommend（是否推荐）[N] integer 是否推荐 描述: 1-推荐 0-不推荐
//	pageNo (页码) [N] integer 页码
//	pageSize (分页大小) [N] integer 分页大小
//	total (总条数) [N] integer 总条数 描述: 总条数
//	pageCount (分页总数) [N] integer 分页总数 描述: 分页总数

    public String code;//响应代码
    public String message;//响应消息
    public List<YiShengEntity> jsondata;
    public int pageNo;
    public int pageSize;
    public int total;
    public int pageCount;

    /**
     * This is an inner class, so a YiShengEntity needs an enclosing TellDoctorEntity.
     */
    public class YiShengEntity {
        public String doctorId;//医生id
        public String doctorName;//医生名
        public String doctorTruename;//医生实际姓名
        /**
         * doctorSex is a String here, so it is compared against "0" or "1" as text, not as an int.
         */
        public String doctorSex;//医生性别
        public String doctorAvatar;//医生头像
        public String hospitalId;// 医院id
        public String hospitalName;//医院名字
        public String workAddress;//工作地点
        public String doctorPosition;//职位
        public String deptName;//医院科室
        public int doctorAuth;//医院是否签约
        public String description;// 描述
        public String telPhone;//联系电话
        public String mobPhone;//手机
        /**
         * isRsv, rsvNum, votesNum and recommend are ints and read 0 when unset.
         */
        public int isRsv;//是否提供预约服务
        public int rsvNum;//预约总数
        public int votesNum;//投票总数
        public int recommend;//是否推荐 1-推荐 0-不推荐
    }
}
