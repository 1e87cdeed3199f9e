package com.torvorix.aier.app.ui.pojoentity;

public class PatientInfoEntity extends BaseEntity{

	
	public PatientData jsondata;
	
	public PatientInfoEntity(String code, String message) {
		super(code, message);
	}

	/**
	 * This is an inner (non-static) class, so a PatientData can only be created with an enclosing
	 * PatientInfoEntity instance.
	 */
	public class PatientData{
		public String patientsName;// 会员名称 描述: 会员的用户名
		public String patientsMobile; // 会员手机号,可用于登入 描述:可用于登入的手机号
		public String mobile; // 会员手机号,可用于登入 描述:可用于登入的手机号
		public String username; // 会员姓名 描述: 会员姓名
		/**
		 * sex and the other int fields read 0 when never set, which looks the same as a 0 that was
		 * sent.
		 */
		public int sex;
		public String familyState; // 家庭状态 描述: 0：子女 1：配偶 2：父母
		public String truename; // 联系人名字 描述: 联系人名字(父母与子女共享用户名，不能修改)
		public int weight; // 体重 描述: 单位KG
		public int height; // 身高 描述: 单位CM
		public String birthday; // 生日 描述: 格式：YYYY-MM-DD
		public String nickname; // 隐身名称 描述: 隐身名称
		public String avatar;
		public int isFinishInfo; 
		public int isFinishQues; 
	}
}
