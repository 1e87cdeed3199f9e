package com.torvorix.aier.app.ui.pojoentity;

/**
 * Profile fields sit directly on this entity rather than in a nested jsondata object, with
 * memberId added.
 */
public class PatientInfoUpdateEntity extends BaseEntity{

	public String memberId;
	public String patientsName;// 会员名称 描述: 会员的用户名
	public String patientsMobile; // 会员手机号,可用于登入 描述:可用于登入的手机号
	public String mobile; // 会员手机号,可用于登入 描述:可用于登入的手机号
	public String username; // 会员姓名 描述: 会员姓名
	public int sex;
	public String familyState; // 家庭状态 描述: 0：子女 1：配偶 2：父母
	public String truename; // 联系人名字 描述: 联系人名字(父母与子女共享用户名，不能修改)
	public int weight; // 体重 描述: 单位KG
	public int height; // 身高 描述: 单位CM
	public String birthday; // 生日 描述: 格式：YYYY-MM-DD
	public String nickname; // 隐身名称 描述: 隐身名称
	public String avatar;
	/**
	 * isFinishInfo and isFinishQues are ints, so they read 0 until they are assigned.
	 */
	public int isFinishInfo; 
	public int isFinishQues; 
	
	public PatientInfoUpdateEntity(String code, String message) {
		super(code, message);
	}

}
